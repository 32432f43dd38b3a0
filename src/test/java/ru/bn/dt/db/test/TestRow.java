/*
 * Unit tests for Row: adding, removing and counting fields, and reading them by name and by
 * position.
 */
package ru.bn.dt.db.test;

import junit.framework.TestCase;

import ru.bn.dt.db.Row;

public class TestRow extends TestCase
{
 public void testAddNewField()
 {
  Row row = new Row();
  row.addNewField("testField","value");
  assertEquals("value",row.getFieldValue("testField"));
 }
 public void testRemoveField()
 {
  Row row = new Row();
  row.addNewField("testField","value");
  row.removeField("testField");
  // Looking up a name the row does not hold returns null, not an empty string.
  assertEquals(null,row.getFieldValue("testField"));
 }
 public void testGetFieldCount()
 {
  Row row = new Row();
  row.addNewField("testField","value");
  row.addNewField("testField2","value2");
  assertEquals(2,row.getFieldCount());
 }
 public void testGetFieldname()
 {
  Row row = new Row();
  row.addNewField("testField","value");
  row.addNewField("testField2","value2");
  row.addNewField("testField3","value3");
  // Position follows insertion order. With three fields added, index 2 is the last field added and
  // index 0 is the first.
  assertEquals("testField3",row.getFieldName(2));
  assertEquals("testField2",row.getFieldName(1));
  assertEquals("testField",row.getFieldName(0));
 }
 public void testGetField()
 {
  Row row = new Row();
  row.addNewField("testField","value");
  row.addNewField("testField2","value2");
  row.addNewField("testField3","value3");
  // Reading values by position follows the same order, so index 2 gives the value of the third
  // field added.
  assertEquals("value3",row.getFieldValue(2));
  assertEquals("value2",row.getFieldValue(1));
  assertEquals("value",row.getFieldValue(0));
 }
}
