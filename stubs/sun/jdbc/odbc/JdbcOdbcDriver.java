/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK in Java 8. It is a test source only:
 * a jdbc:odbc: URL naming an Access file after DBQ= is opened through UCanAccess, which reads
 * and writes .mdb files for real. Login and password are not passed on: UCanAccess refuses
 * the empty ones that DBProviderMDB gives.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
 private static final String PREFIX = "jdbc:odbc:";

 static
 {
  try
   {
    DriverManager.registerDriver( new JdbcOdbcDriver() );
   }
  catch ( SQLException e )
   {
    throw new ExceptionInInitializerError( e );
   }
 }

 @Override
 public boolean acceptsURL( String url )
 {
  return url != null && url.startsWith( PREFIX );
 }

 @Override
 public Connection connect( String url, Properties info ) throws SQLException
 {
  if ( !acceptsURL( url ) )
   return null;
  int start = url.indexOf( "DBQ=" );
  if ( start < 0 )
   throw new SQLException( "No DBQ= file in " + url );
  int end = url.indexOf( ';', start );
  String file = url.substring( start + 4, end < 0 ? url.length() : end );
  return DriverManager.getConnection( "jdbc:ucanaccess://" + file );
 }

 @Override
 public DriverPropertyInfo[] getPropertyInfo( String url, Properties info )
 {
  return new DriverPropertyInfo[0];
 }

 @Override
 public int getMajorVersion()
 {
  return 1;
 }

 @Override
 public int getMinorVersion()
 {
  return 0;
 }

 @Override
 public boolean jdbcCompliant()
 {
  return false;
 }

 @Override
 public Logger getParentLogger() throws SQLFeatureNotSupportedException
 {
  throw new SQLFeatureNotSupportedException();
 }
}
