/*
 * Runs SQL against a live Oracle database through a Command and checks that execute reports
 * success.
 */
package ru.bn.dt.db.test;

import junit.framework.TestCase;

import ru.bn.dt.db.DBProviderOracle;
import ru.bn.dt.db.ICommand;

public class testDBProviderOracle extends TestCase
{
 public void test()
 {
  // URL, user and password are settings that the pom sets.
  ICommand comm = DBProviderOracle.createCommand(System.getProperty("oracle.url"),System.getProperty("oracle.user"),System.getProperty("oracle.password"));
  // This passes only if no table named contacts exists yet.
  assertEquals(true, comm.execute("create table contacts (id number(10), name varchar2(50))"));
  // execute also returns true for a select; the result it produces is discarded.
  assertEquals(true, comm.execute("select * from contacts"));
 }
}
