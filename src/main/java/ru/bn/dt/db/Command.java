package ru.bn.dt.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Provides SQL execute commands over the connection of a DB provider
 */
class Command implements ICommand
{
 //======================================================================
 IDBProvider db;
 /**
  * Taken from the provider once in the constructor; every statement in this class runs on this
  * connection.
  */
 private Connection conn;

 public Command( IDBProvider db )
 {
  this.db = db;
  conn    = db.getConnection();
 }

 //======================================================================
 // scrollable statement, RowList rewinds the result set with beforeFirst()
 private Statement getStatement( Connection conn ) throws SQLException
 {
  // A provider that could not connect leaves conn null; that, like a driver that throws on these
  // options, reaches the caller as a failed statement.
  if ( conn == null )
   throw new SQLException( "No connection" );
  // Read-only: no result set leaves this class, and an updatable one can hold its locks after it
  // is closed, so another connection's update to the same file waits for good.
  return conn.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                               ResultSet.CONCUR_READ_ONLY );
 }
  /**
   * Executes SQL
   *
   * @param str SQL
   * @return Boolean ( true if executing was successful or false if not )
   */
  //======================================================================
  public boolean execute( String str )
  {
   // The statement is closed afterwards, with any result set it holds.
   try ( Statement st = getStatement( conn ) )
    {
     // The flag from execute() that tells whether a result set came back is ignored, so a select
     // also counts as success.
     st.execute( str );
     return true;
    }
   catch ( SQLException e )
    {
     System.out.println( e );
     return false;
    }
  }
 //======================================================================

 /**
  * Executes a select statement
  * @param str - select statement
  * @return RowList ( null if executing failed )
  */
 public RowList executeQuery( String str )
 {
  RowList rowList;
  try ( Statement st = getStatement( conn ) )
   {
    ResultSet rs = st.executeQuery( str );
    // RowList reads every row into memory as strings, so closing the statement afterwards, and
    // rs with it, loses nothing.
    rowList      = new RowList( rs );
   }
  catch ( SQLException e )
   {
    System.out.println( e );
    return null;
   }
  return rowList;
 }

 /**
  * Returns row with data only from first row in
  * query ( str )
  * If query returns empty row then
  * returns row with all fields of
  * table received in str. Values of
  * fields will be empty strings
  * @param str - SQL
  * @return Row ( null if executing failed )
  */
 public Row selectRow( String str )
 {
  RowList list = executeQuery( str );
  Row row;
  if ( list == null )
   return null;
  // With no rows, the result set's column names are returned, each mapped to an empty string.
  if ( list.getRowCount()>0 )
   row = list.getRow( 0 );
  else
   row = list.getMetaData();

  return row;
 }
}
