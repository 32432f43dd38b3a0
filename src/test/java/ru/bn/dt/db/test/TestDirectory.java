/*
 * Checks that Directory.create builds every missing level of a nested path and clear empties a
 * directory, while a plain file or a missing path passes through both calls untouched and without
 * exceptions.
 */
package ru.bn.dt.db.test;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

import ru.bn.dt.file.Directory;

public class TestDirectory extends TestCase
{
 public void testCreateAndClear() throws Exception
 {
  // Neither "a" nor "b" exists yet, so create must make both levels.
  File path = new File( Files.createTempDirectory( "directory" ).toFile(), "a/b" );
  Directory dir = new Directory( path.getPath() );
  dir.create();
  assertEquals( true, path.isDirectory() );

  new File( path, "one.txt" ).createNewFile();
  new File( path, "two.txt" ).createNewFile();
  dir.clear();
  // listFiles returns null for a non-directory, so this also shows clear keeps the directory
  // itself.
  assertEquals( 0, path.listFiles().length );
 }

 public void testPlainFileAndMissingDirectoryAreLeftAlone() throws Exception
 {
  File file = Files.createTempFile( "directory", ".txt" ).toFile();
  Directory dir = new Directory( file.getPath() );
  dir.create();
  dir.clear();
  assertEquals( true, file.isFile() );

  // Passes only if clear on a nonexistent path throws nothing.
  new Directory( new File( file.getParentFile(), file.getName() + ".missing" ).getPath() ).clear();
 }
}
