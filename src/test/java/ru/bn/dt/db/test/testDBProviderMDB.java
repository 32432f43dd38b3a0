/*
 * Tests the .mdb provider on a real Access file made through the UCanAccess JDBC driver. setUp
 * builds the file once per run, with a second row whose name is null, then creates the one
 * ICommand the tests share. They check string values, empty results, failure results and that a
 * query does not lock out another command.
 */
package ru.bn.dt.db.test;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import junit.framework.TestCase;

import ru.bn.dt.db.DBProviderMDB;
import ru.bn.dt.db.ICommand;
import ru.bn.dt.db.Row;
import ru.bn.dt.db.RowList;

public class testDBProviderMDB extends TestCase
{
 // The .mdb file named by the setting that the pom sets; it is made anew once per run.
 private static final String path = System.getProperty( "mdb.path" );
 // One command for all tests, made with the file.
 private static ICommand comm;

 @Override
 protected void setUp() throws Exception
 {
  // JUnit 3 makes a fresh instance for each test method, so the static command marks that the file
  // is already built and setUp does the work once.
  if ( comm != null )
   return;
  // Removing any earlier file lets the driver create a new Access 2003 database at the path.
  new File( path ).delete();
  Connection conn = DriverManager.getConnection( "jdbc:ucanaccess://" + path + ";newdatabaseversion=V2003" );
  conn.createStatement().execute( "create table testTable (id integer, name varchar(50))" );
  PreparedStatement ps = conn.prepareStatement( "insert into testTable (id, name) values (?, ?)" );
  ps.setInt( 1, 1 );
  ps.setString( 2, "first" );
  ps.executeUpdate();
  ps.setInt( 1, 2 );
  // This null is what testExecuteQueryReadsEveryRowAsStrings expects back as an empty string.
  ps.setString( 2, null );
  ps.executeUpdate();
  conn.close();
  comm = DBProviderMDB.createCommand( path );
 }

 public void test(  )
 {
  // Passes even when no row has id -2, since execute reports only whether the statement ran.
  assertEquals(true,comm.execute("update testTable set name ='' where " +
                                                                "id = -2"));
 }

 public void testExecuteQueryReadsEveryRowAsStrings()
 {
  RowList list = comm.executeQuery( "select id, name from testTable order by id" );
  assertEquals( 2, list.getRowCount() );
  assertEquals( "1", list.getRow( 0 ).getFieldValue( 0 ) );
  assertEquals( "first", list.getRow( 0 ).getFieldValue( 1 ) );
  assertEquals( "2", list.getRow( 1 ).getFieldValue( 0 ) );
  assertEquals( "", list.getRow( 1 ).getFieldValue( 1 ) );
 }

 public void testSelectRowWithNoRowsGivesEmptyColumns()
 {
  Row row = comm.selectRow( "select id, name from testTable where id = -1" );
  assertEquals( 2, row.getFieldCount() );
  assertEquals( "", row.getFieldValue( 0 ) );
  assertEquals( "", row.getFieldValue( 1 ) );
 }

 public void testFailuresAreReported()
 {
  assertEquals( false, comm.execute( "update noSuchTable set name = ''" ) );
  // A failed select gives null, unlike a select that matches nothing.
  assertEquals( null, comm.selectRow( "select noSuchColumn from testTable" ) );
  // A file that cannot be opened leaves the command without a connection.
  ICommand missing = DBProviderMDB.createCommand( path + ".missing" );
  assertEquals( false, missing.execute( "update testTable set name = ''" ) );
  assertEquals( null, missing.executeQuery( "select id from testTable" ) );
 }

 public void testQueryLeavesTheFileFreeForAnotherCommand() throws Exception
 {
  comm.executeQuery( "select id from testTable" );
  final ICommand other = DBProviderMDB.createCommand( path );
  // The lambda cannot assign a local, so the result goes through a one-element array.
  final boolean[] updated = new boolean[1];
  Thread update = new Thread( () -> updated[0] = other.execute( "update testTable set name = 'first' where id = 1" ) );
  update.setDaemon( true );
  update.start();
  // If the update blocks on a lock, join gives up after ten seconds and the daemon thread does not
  // keep the JVM alive. updated[0] then stays false, so the test fails rather than hangs.
  update.join( 10000 );
  assertEquals( true, updated[0] );
 }
}
