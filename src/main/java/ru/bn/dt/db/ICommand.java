package ru.bn.dt.db;

/**
 * 
 * Interface for classes provided access to SQL
 *
 */
public interface ICommand
{
 /**
  * Executes SQL
  *
  * @param str SQL
  * @return Boolean ( true if executing was successful or false if not )
  */
 public boolean execute( String str );

 /**
  * Executes a select statement
  * @param str - select statement
  * @return RowList
  */
 public RowList executeQuery( String str );

 /**
  * Returns row with data only from first row in
  * query ( str )
  * If query returns empty row then
  * returns row with all fields of
  * table received in str. Values of
  * fields will be empty strings
  * @param str - SQL
  * @return Row
  */
 public Row selectRow(String str);
}
