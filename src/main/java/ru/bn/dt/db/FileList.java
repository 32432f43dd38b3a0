/*
 * Reads text files line by line into this list of strings and writes the list back out, one
 * element per line, in a caller-chosen charset. addSetFromFile sorts the file's lines and drops
 * duplicate lines before appending them; addListFromFile keeps the file's order and any repeats.
 * Neither method checks for lines already in the list. On an IOException, each method prints the
 * error; the read methods still append whatever lines were read before the failure.
 */
package ru.bn.dt.db;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

public class FileList extends ArrayList<String>
{
   static final long serialVersionUID = 1;

   public FileList(Collection<String>col)
   {
    super(col);
   }

   public FileList()
   {

   }
   public void addSetFromFile(String fileName, String charSet)
   {
    // A TreeSet, so lines come out in natural string order with repeats removed. For example, the
    // lines b, a, b are appended as a, b.
    TreeSet<String> list = new TreeSet<String>();
    try
    {
     BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(fileName),charSet));
     String s = "";
     while ( (s = bf.readLine())!=null )
      {
       list.add(s);
      }
     bf.close();
      }
    catch (IOException e )
     {
      System.out.println(e.toString()+"\nSQLError is in class SuperList method setFromFile()");
     }

     addAll(list);
   }

   public void addListFromFile(String fileName, String charSet)
   {
    ArrayList<String>list = new ArrayList<String>();
    try
    {
     BufferedReader bf = new BufferedReader( new InputStreamReader( new FileInputStream( fileName ),charSet ));
     String s = "";
     while ( (s = bf.readLine( ))!=null )
     {
     list.add( s );
     }
     bf.close( );
    }
    catch (IOException e )
    {
     System.out.println( e.toString( )+"\nSQLError is in class SuperList method addListFromFile()" );
    }

   addAll( list );
   }

   public void saveToFile(String fileName, String charSet)
   {
    // A bare file name has no parent, so this is null and no directories are made.
    File parent = new File( fileName ).getParentFile( );
    if ( parent != null )
     parent.mkdirs( );
    try
    {

     // FileOutputStream replaces any existing file. An unknown charset name raises
     // UnsupportedEncodingException, which the IOException handler below catches.
     BufferedWriter bw = new BufferedWriter(
                         new OutputStreamWriter( new FileOutputStream(fileName),charSet ));

     Iterator<String> iter = iterator();
     while ( iter.hasNext() )
     {
      // Every element, the last one included, ends with the platform line separator.
      bw.write( iter.next()+System.getProperty("line.separator") );
     }

    bw.close( );
   }
   catch (IOException e )
    {
     System.out.println( e.toString( )+"\nSQLError is in class SuperList method saveToFile()" );
    }
   }

}
