/*
 * Supplies the JDBC connection that a Command runs its SQL over.
 */
package ru.bn.dt.db;

import java.sql.Connection;

public interface IDBProvider
{
 Connection getConnection( );
}
