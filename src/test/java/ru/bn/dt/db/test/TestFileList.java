/*
 * Round-trips a FileList through a cp1251 text file, then reads it back both as a sorted set and
 * as a plain list.
 */
package ru.bn.dt.db.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import junit.framework.TestCase;

import ru.bn.dt.db.FileList;

public class TestFileList extends TestCase
{
 public void testSaveAndRead() throws Exception
 {
  // The "new/dir" parents do not exist, so saveToFile must create them.
  String fileName = Files.createTempDirectory( "filelist" ) + "/new/dir/lines.txt";
  new FileList( Arrays.asList( "в", "а", "в", "б" ) ).saveToFile( fileName, "cp1251" );
  assertEquals( true, new File( fileName ).isFile() );

  FileList set = new FileList();
  set.addSetFromFile( fileName, "cp1251" );
  // The set read drops the repeated "в" and sorts.
  assertEquals( Arrays.asList( "а", "б", "в" ), set );

  FileList list = new FileList();
  list.addListFromFile( fileName, "cp1251" );
  // The list read keeps file order and duplicates.
  assertEquals( Arrays.asList( "в", "а", "в", "б" ), list );
 }
}
