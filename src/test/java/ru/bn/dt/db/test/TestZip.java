/*
 * Checks that Zip.zipDir walks subdirectories and keeps only files whose names end in a given
 * suffix, by opening the archive and comparing its entry names.
 */
package ru.bn.dt.db.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import junit.framework.TestCase;

import ru.bn.dt.file.Zip;

public class TestZip extends TestCase
{
 public void testZipDirTakesSubdirectories() throws Exception
 {
  File dir = Files.createTempDirectory( "zip" ).toFile();
  new File( dir, "sub1" ).mkdir();
  new File( dir, "sub2" ).mkdir();
  // Two files sit at the top level, one of them .log, and one .txt file sits in each subdirectory.
  for ( String name : new String[]{ "a.txt", "b.log", "sub1/c.txt", "sub2/d.txt" } )
   Files.write( new File( dir, name ).toPath(), name.getBytes() );
  // The archive goes beside the directory, not inside it, so it cannot show up among its own
  // entries.
  File zip = new File( dir.getParentFile(), dir.getName() + ".zip" );

  Zip.zipDir( dir.getPath(), zip.getPath(), new String[]{ ".txt" } );

  Set<String> names = new HashSet<String>();
  ZipFile zipFile = new ZipFile( zip );
  for ( ZipEntry entry : Collections.list( zipFile.entries() ) )
   names.add( entry.getName() );
  zipFile.close();
  // Names are relative to the zipped directory with "/" separators; b.log is filtered out.
  assertEquals( new HashSet<String>( Arrays.asList( "a.txt", "sub1/c.txt", "sub2/d.txt" ) ), names );
 }
}
