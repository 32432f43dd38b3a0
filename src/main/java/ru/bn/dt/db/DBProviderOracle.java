package ru.bn.dt.db;

import java.sql.Connection;
import java.sql.DriverManager;

public class DBProviderOracle implements IDBProvider
{
 //======================================================================
 private Connection conn;
 //======================================================================
 @Override
 public Connection getConnection()
 {
  return conn;
 }
 //======================================================================
 public DBProviderOracle( String dbPath, String user, String pass )
 {
  try
   {
    // Registers the Oracle driver; dbPath is a full JDBC URL, not a file path.
    Class.forName( "oracle.jdbc.driver.OracleDriver" );
    conn = DriverManager.getConnection( dbPath, user, pass );

   }
  catch ( Exception e )
   {
    // Failures are only printed, leaving conn null.
    System.out.println( e );
   }
 }

 /**
  * Creates oracle Command provider from given connection URL
  * @param dbPath - oracle JDBC connection URL
  * @param user - user login
  * @param pass - user password
  * @return ICommand
  */
 public static ICommand createCommand(String dbPath, String user, String pass)
 {
  // Each call opens a new connection.
  return new Command(new DBProviderOracle(dbPath,user,pass));
 }
}
