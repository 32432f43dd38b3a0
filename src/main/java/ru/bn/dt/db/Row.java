/*
 * Holds one result row as field names mapped to string values, in the order the fields were first
 * added.
 */
package ru.bn.dt.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Row
{
 /**
  * A LinkedHashMap keeps insertion order, which the positional getters rely on. Re-adding an
  * existing name replaces its value but keeps its place.
  */
 private LinkedHashMap<String, String> row = new LinkedHashMap<String, String>( );

 // if no fieldName in row method return null
 public String getFieldValue ( String fieldName )
 {
  return row.get( fieldName );
 }
 public void addNewField( String fieldName, String fieldValue )
 {
  row.put( fieldName, fieldValue );
 }
 public void removeField( String fieldName )
 {
  row.remove( fieldName );
 }
 public int getFieldCount()
 {
  return row.size( );
 }

 // get field name by position
 public String getFieldName( int i )
 {
  // Copies the keys on every call, so each positional access costs time in proportion to the field
  // count. An index outside 0 to getFieldCount()-1 throws IndexOutOfBoundsException.
  ArrayList<String> fieldNames = new ArrayList<String>(row.keySet( ));
  return fieldNames.get( i );
 }
 // get field value by position
 public String getFieldValue( int i )
 {
  ArrayList<String> fieldNames = new ArrayList<String>(row.keySet( ));
  return row.get( fieldNames.get( i ) );
 }
 public Row()
 {

 }
 /**
  * Builds a separate map with the same names, values and order, so later changes to either row
  * leave the other unchanged.
  */
 public Row(Row row)
 {
  this();
  int n = row.getFieldCount( );
  for( int i = 0; i < n; i++ )
  {
   this.row.put( row.getFieldName( i ),row.getFieldValue( i ) );
  }
 }
}
