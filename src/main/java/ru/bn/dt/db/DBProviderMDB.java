/*
 * Opens a JDBC-ODBC connection to the mdb file at dbPath when constructed and hands it out through
 * getConnection; createCommand wraps a new provider in a Command. If opening fails, the error is
 * printed and the connection stays null.
 */
package ru.bn.dt.db;

import java.sql.Connection;
import java.sql.DriverManager;

public class DBProviderMDB implements IDBProvider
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
public DBProviderMDB( String dbPath )
{
try
{
Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
String url = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ="+dbPath;
String login = "";
String pass = "";
// The timeout is set on DriverManager, so it holds for every later connection attempt in the JVM,
// not only this one.
DriverManager.setLoginTimeout(60);
conn = DriverManager.getConnection(url,login,pass);
}
catch ( Exception e )
{
System.out.println( e );
}
}
 //======================================================================
 /**
  * Creates mdb Command provider from given DB file
  * @param dbPath - path to mdb file
  * @return ICommand
  */
 public static ICommand createCommand(String dbPath)
 {
  return new Command(new DBProviderMDB(dbPath));
 }
}
