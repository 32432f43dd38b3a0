/*
 * Unit tests for building a RowList by hand with addRow and removeRow, and for the metadata row
 * that addRow fills.
 */
package ru.bn.dt.db.test;

import junit.framework.TestCase;

import ru.bn.dt.db.Row;
import ru.bn.dt.db.RowList;

public class TestRowList extends TestCase
{
 public void testRowCount()
 {
  RowList rowList = new RowList();
  for( int i = 0; i<3; i++ )
  rowList.addRow( new Row() );

  assertEquals(3, rowList.getRowCount());
 }
 public void testGetRow()
 {
  RowList rowList = new RowList();
  Row row = new Row();
  rowList.addRow(row);
  // Row does not override equals, so this holds only if the list returns the very object that was
  // added.
  assertEquals(true, row.equals(rowList.getRow( 0 )));
 }
 public void testRemoveRow()
 {
  RowList rowList = new RowList();
  rowList.addRow( new Row() );
  // removeRow matches by equals, which here means the same object, so it removes the added row.
  rowList.removeRow( rowList.getRow( 0 ) );
  assertEquals(0,rowList.getRowCount());
 }

 public void testMetaData()
 {
  RowList rowList = new RowList();
  Row row = new Row();
  row.addNewField( "field1", "" );
  rowList.addRow( row );
  assertEquals( 1, rowList.getMetaData().getFieldCount());
  // The same row object is added a second time, so the list holds it twice. The metadata gains
  // field2, while field1 stays a single entry.
  row.addNewField( "field2", "" );
  rowList.addRow(row);
  
 }

}
