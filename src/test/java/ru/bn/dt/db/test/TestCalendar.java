package ru.bn.dt.db.test;

import java.util.Calendar;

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
}
