/*
 * A runnable demo, not a JUnit test, for trying CalendarPanel by hand.
 */
package ru.bn.dt.example;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import ru.bn.dt.GUI.CalendarPanel;

// Opens a window with a CalendarPanel; when the window is closed, prints the picked date.
public class CalendarExample {
	public static void main(String[] args) {
		// Swing components are built on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				final CalendarPanel panel = new CalendarPanel();
				JFrame frame = new JFrame("CalendarPanel");
				// Disposing rather than the default hiding is what makes windowClosed below fire.
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				frame.add(panel);
				frame.addWindowListener(new WindowAdapter() {
					@Override
					public void windowClosed(WindowEvent e) {
						// The calendar is read at close time, so it holds the last date picked.
						System.out.println(new SimpleDateFormat("yyyy-MM-dd").format(panel.getCalendar().getTime()));
					}
				});
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
