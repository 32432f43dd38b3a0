/*
 * Holds one shared ICommand to an Oracle database, opened when the class loads.
 */
package ru.bn.dt.db.test;

import ru.bn.dt.db.DBProviderOracle;
import ru.bn.dt.db.ICommand;

public abstract class Reference
{
 public static ICommand comm = DBProviderOracle.createCommand("jdbc:oracle:thin:@dbhost.example:1521:XE","developer","");
}
