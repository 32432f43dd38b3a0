/*
 * Tests CalendarPanel by building it on fixed dates, finding its day table, month combo box and
 * year spinner, driving them as a user would and checking getCalendar. The grid puts Monday in
 * column zero, and editing a cell picks its day. Month and year changes keep the day, lowered to
 * the new month's last day when it does not fit.
 */
package ru.bn.dt.db.test;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;

import junit.framework.TestCase;

import ru.bn.dt.GUI.CalendarPanel;

public class TestCalendar extends TestCase
{
 public void testCalendar()
 {
  CalendarPanel panel = new CalendarPanel();
  assertEquals(true,panel!=null);
  Calendar calendar = Calendar.getInstance();
  // The default panel starts on today's date.
  assertEquals(calendar.get(Calendar.DAY_OF_YEAR),panel.getCalendar().get(Calendar.DAY_OF_YEAR));
  assertEquals(calendar.get(Calendar.YEAR),panel.getCalendar().get(Calendar.YEAR));
  panel = new CalendarPanel(calendar);

  assertEquals(calendar.get(Calendar.DAY_OF_YEAR),panel.getCalendar().get(Calendar.DAY_OF_YEAR));
  assertEquals(calendar.get(Calendar.YEAR),panel.getCalendar().get(Calendar.YEAR));
  // The panel must keep its own copy, not the passed instance.
  assertEquals(false,calendar==panel.getCalendar());
 }

 // The first component of the given class in the panel's tree.
 private static <T> T find( Container container, Class<T> type )
 {
  for ( Component c : container.getComponents() )
   {
    // Searches depth first in component order, so a nested match is returned before a later
    // sibling's. Non-matching children are searched as containers, and null comes back when
    // nothing matches.
    T found = type.isInstance( c ) ? type.cast( c ) : find( (Container) c, type );
    if ( found != null )
     return found;
   }
  return null;
 }

 private static void assertDate( int year, int month, int day, Calendar calendar )
 {
  assertEquals( year, calendar.get( Calendar.YEAR ) );
  assertEquals( month, calendar.get( Calendar.MONTH ) );
  assertEquals( day, calendar.get( Calendar.DAY_OF_MONTH ) );
 }

 public void testGridAndPick()
 {
  // February 1, 2023 is a Wednesday, so with Monday first the first row is blank in columns zero
  // and one.
  CalendarPanel panel = new CalendarPanel( new GregorianCalendar( 2023, Calendar.FEBRUARY, 10 ) );
  JTable table = find( panel, JTable.class );
  String[] first = { "", "", "1", "2", "3", "4", "5" };
  for ( int i = 0; i < 7; i++ )
   assertEquals( first[i], table.getValueAt( 0, i ) );

  // Row 2 starts on the 13th, so column 3 (Thursday) is the 16th.
  table.editCellAt( 2, 3 );
  assertDate( 2023, Calendar.FEBRUARY, 16, panel.getCalendar() );
 }

 public void testMonthAndYearChangeKeepDayInMonth()
 {
  CalendarPanel panel = new CalendarPanel( new GregorianCalendar( 2024, Calendar.JANUARY, 31 ) );
  // Calendar.FEBRUARY is 1, the combo box index for February; 2024 is a leap year, so January 31
  // becomes February 29.
  find( panel, JComboBox.class ).setSelectedIndex( Calendar.FEBRUARY );
  assertDate( 2024, Calendar.FEBRUARY, 29, panel.getCalendar() );
  find( panel, JSpinner.class ).setValue( 2023 );
  assertDate( 2023, Calendar.FEBRUARY, 28, panel.getCalendar() );
 }

 public void testChangeAfterPickInSixthWeek()
 {
  // July 2023 has six week rows, and 31 stands in the sixth; February 2023 and July 2024 have five.
  CalendarPanel panel = new CalendarPanel( new GregorianCalendar( 2023, Calendar.JULY, 1 ) );
  JTable table = find( panel, JTable.class );
  table.editCellAt( 5, 0 );
  find( panel, JComboBox.class ).setSelectedIndex( Calendar.FEBRUARY );
  assertDate( 2023, Calendar.FEBRUARY, 28, panel.getCalendar() );
  // The editor opened on row 5 stays open, and February's grid has no day in that cell, so its
  // label is blank.
  assertEquals( "", ( (JLabel) table.getEditorComponent() ).getText() );

  panel = new CalendarPanel( new GregorianCalendar( 2023, Calendar.JULY, 1 ) );
  find( panel, JTable.class ).editCellAt( 5, 0 );
  // July 2024 also has 31 days, so the day survives the year change.
  find( panel, JSpinner.class ).setValue( 2024 );
  assertDate( 2024, Calendar.JULY, 31, panel.getCalendar() );
 }
}
