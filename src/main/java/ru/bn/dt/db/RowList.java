package ru.bn.dt.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class RowList
{
private ArrayList<Row> query = new ArrayList<Row>();
private Row metaRow = new Row();

/**
* tells how many rows are in query
* @return int
*/
public int getRowCount()
{
return query.size();
}
/**
* gets row from query by index
* @param i (number of row 0-query.size())
* @return Row
*/
public Row getRow( int i )
{
return query.get( i );
}

public RowList( ResultSet rs )
{
this();
try
{
metaRow = new Row();

HashMap<Integer, String> fields = new HashMap<Integer, String>( ); // хранит имена столбцов из результата  Resultset

for(int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
{
// Keys are zero-based while JDBC column indexes start at 1.
fields.put(i-1, rs.getMetaData().getColumnName(i));
// Duplicate column names collapse into one field here and in each row.
metaRow.addNewField( rs.getMetaData().getColumnName(i), "" );
}
// Needs the scrollable statement Command creates.
rs.beforeFirst();
while ( rs.next() )
{
Row row = new Row();
for( int i = 0; i<fields.size(); i++ )
{
// SQL NULL becomes an empty string.
row.addNewField( fields.get( i ), rs.getString( i+1 )!=null?rs.getString( i+1 ):"" );
}
query.add(row);
}
}
catch( SQLException e )
{
System.out.println( "Class RowList Constructor(ResultSet rs) "+e );
}

}

public RowList()
{
}

public void addRow(Row row)
{
query.add( row );
int n = row.getFieldCount();
for(int i=0;i<n ;i++)
{
// Metadata becomes the union of field names of all added rows.
metaRow.addNewField( row.getFieldName( i ), "" );
}
}

public void removeRow(Row row)
{
query.remove( row );
}

public Row getMetaData()
{
return metaRow;
}

}
