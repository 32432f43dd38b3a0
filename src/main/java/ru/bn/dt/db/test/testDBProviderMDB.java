package ru.bn.dt.db.test;

import junit.framework.TestCase;

import ru.bn.dt.db.DBProviderMDB;
import ru.bn.dt.db.ICommand;

public class testDBProviderMDB extends TestCase
{
 public void test(  )
 {
  // UNC path to the database file; the share must be reachable.
  ICommand comm = DBProviderMDB.createCommand("\\\\dbhost.example\\Projects\\DevelopmentTools\\db\\test.mdb");
  // Passes even when no row has id -2, since execute reports only whether the statement ran.
  assertEquals(true,comm.execute("update testTable set name ='' where " +
                                                                "id = -2"));
 }
}
