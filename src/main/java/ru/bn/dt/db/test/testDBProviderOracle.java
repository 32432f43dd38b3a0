package ru.bn.dt.db.test;

import junit.framework.TestCase;

import ru.bn.dt.db.DBProviderOracle;
import ru.bn.dt.db.ICommand;

public class testDBProviderOracle extends TestCase
{
 public void test()
 {
  ICommand comm = DBProviderOracle.createCommand("jdbc:oracle:thin:@dbhost.example:1521:XE","developer","YOUR_PASSWORD");
  // A select also returns true; the result-set flag is not used.
  assertEquals(true, comm.execute("select * from contacts"));
 }
}
