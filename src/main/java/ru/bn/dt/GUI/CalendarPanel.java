/*
 * Shows one month as a seven-column table under a month combo box and a year spinner, and keeps
 * the chosen date in its own Calendar copy. Changing the month or year moves that calendar,
 * rebuilds the rows through loadTableData and addWeek, then calls cancelCellEditing on the shared
 * editor so its label matches the new month. Clicking a non-empty cell starts editing, which sets
 * the day of month and repaints. The renderer then draws a border around the cell whose number
 * equals that day, and getCalendar hands out a clone of the date.
 */
package ru.bn.dt.GUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CalendarPanel extends JPanel {
	
	/**
	 * One editor serves every column, and editing a cell is how a click picks a day; row and
	 * column remember the last edited cell so cancelCellEditing can refresh the label after the
	 * table is rebuilt.
	 */
	class CellEditor implements TableCellEditor{
		private JLabel label;
		private int row;
		private int column;
		CellEditor(){
			label = new JLabel();
		}
		@Override
		public void addCellEditorListener(CellEditorListener l) {}
		@Override
		public void cancelCellEditing() {
			// Uses the row and column of the last edited cell, or 0,0 if no cell was edited; a row
			// that the new month lacks shows empty. It removes the border from the edit label so
			// the renderer's border is the only one shown.
			label.setText(row < dtm.getRowCount() ? dtm.getValueAt(row, column).toString() : "");
			label.setBorder(null);
		}
		@Override
		public Object getCellEditorValue() {
			return null;
		}
		@Override
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			this.row = row;
			this.column = column;
			label.setText(value.toString());
			// Blank cells are days outside the month, so they leave the selected day unchanged and
			// show no border.
			if (!value.toString().equals("")){
				// Setting the day here is what moves the selection; the repaint lets the renderer
				// move its border off the previous day.
				calendar.set(Calendar.DAY_OF_MONTH, new Integer(value.toString()));
				table.repaint();
				label.setBorder(new LineBorder(Color.BLACK));
				// Columns 5 and 6 are Saturday and Sunday and are drawn red, the same rule the
				// renderer uses.
				if (column > 4)
					label.setForeground(Color.RED);
				else
					label.setForeground(Color.BLACK);
			}
			else{
				label.setBorder(null);
				table.repaint();
			}
			return label;
		}
		@Override
		public boolean isCellEditable(EventObject anEvent) {
			// Any event starts editing, so a single click selects a day.
			return true;
		}
		@Override
		public void removeCellEditorListener(CellEditorListener l) {}
		@Override
		public boolean shouldSelectCell(EventObject anEvent) {
			// Returning false leaves the table's own row selection alone; the chosen day is kept
			// only in the calendar.
			return false;
		}
		@Override
		public boolean stopCellEditing() {
			return true;
		}
		
	}
	
	/**
	 * Reuses one label for every cell, so each call resets text, border and colour before deciding
	 * on them.
	 */
	class CellRenderer extends DefaultTableCellRenderer{
		private static final long serialVersionUID = 1L;
		
		private JLabel label;
		CellRenderer(){
			label = new JLabel();
		}
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			label.setText(value.toString());
			label.setBorder(null);
			if (column > 4)
				label.setForeground(Color.RED);
			else
				label.setForeground(Color.BLACK);
			
			// Only the cell whose number equals the calendar's day of month gets a border, e.g.
			// day 15 boxes the cell reading "15"; blank cells are skipped before parsing.
			if (!value.toString().equals("") && 
					new Integer(value.toString()).equals(calendar.get(Calendar.DAY_OF_MONTH)))
				label.setBorder(new LineBorder(Color.BLACK));
			
			return label;
		}
	}
	
	private static final long serialVersionUID = 180334294597462867L;
	private String months[] = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь",
			"Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
	
	/**
	 * Month index 0 to 11, as Calendar.MONTH uses, mapped to the combo's names; the reverse map
	 * turns a combo selection back into an index.
	 */
	private Map<Integer, String>monthsToStringsMap = new HashMap<Integer, String>();
	private Map<String, Integer>stringsToMonthsMap;
	
	
	private Calendar calendar;
	private DefaultTableModel dtm;
	private JTable tbl;
	
	public CalendarPanel(){
		this(Calendar.getInstance());
	}
	public CalendarPanel(Calendar calendar){
		super();
		monthsToStringsMap.put(0, months[0]);
		monthsToStringsMap.put(1, months[1]);
		monthsToStringsMap.put(2, months[2]);
		monthsToStringsMap.put(3, months[3]);
		monthsToStringsMap.put(4, months[4]);
		monthsToStringsMap.put(5, months[5]);
		monthsToStringsMap.put(6, months[6]);
		monthsToStringsMap.put(7, months[7]);
		monthsToStringsMap.put(8, months[8]);
		monthsToStringsMap.put(9, months[9]);
		monthsToStringsMap.put(10, months[10]);
		monthsToStringsMap.put(11, months[11]);
		
		stringsToMonthsMap = new HashMap<String, Integer>();
		stringsToMonthsMap.put(months[0], 0);
		stringsToMonthsMap.put(months[1], 1);
		stringsToMonthsMap.put(months[2], 2);
		stringsToMonthsMap.put(months[3], 3);
		stringsToMonthsMap.put(months[4], 4);
		stringsToMonthsMap.put(months[5], 5);
		stringsToMonthsMap.put(months[6], 6);
		stringsToMonthsMap.put(months[7], 7);
		stringsToMonthsMap.put(months[8], 8);
		stringsToMonthsMap.put(months[9], 9);
		stringsToMonthsMap.put(months[10], 10);
		stringsToMonthsMap.put(months[11], 11);
		
		this.calendar = Calendar.getInstance();
		dtm = new DefaultTableModel();		
		// A clone, so the caller's Calendar and the panel's date move independently.
		this.calendar = (Calendar)calendar.clone();
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		this.add(panel);
		
		// The top panel is built while tbl is still null; its listeners are attached only after
		// their initial values are set, so nothing reaches tbl before it exists.
		panel.add(topPanel());
		tbl = createCalendarTable();
		JScrollPane scrollPane = new JScrollPane(tbl,
												 JScrollPane.VERTICAL_SCROLLBAR_NEVER,
												 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);		
		// With both scroll bars off, sizing the pane to the table's minimum size keeps the whole
		// month visible at a fixed size.
		scrollPane.setPreferredSize(tbl.getMinimumSize());
		panel.add(scrollPane);
		
		panel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		loadTableData();		
	}
	private JTable createCalendarTable(){
		JTable tbl = new JTable(dtm);
		// The columns must exist before the loop below reads them from the column model; column 0
		// is Monday.
		dtm.setColumnCount(7);
		String[] days = {"ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ", "ВС"};
		tbl.setShowHorizontalLines(false);
		tbl.setShowVerticalLines(false);
		TableColumnModel colModel = tbl.getColumnModel();
		Enumeration<TableColumn> columns = colModel.getColumns();		
		TableCellRenderer cellRenderer = new CellRenderer();
		TableCellEditor cellEditor = new CellEditor();	
		
		for(int i = 0; columns.hasMoreElements(); i++){
			TableColumn column = columns.nextElement();
			column.setCellRenderer(cellRenderer);
			// Each column is twice the font size wide, e.g. font size 12 gives 24.
			int doubleFontSize = tbl.getFont().getSize()*2;
			column.setMaxWidth(doubleFontSize);
			column.setMinWidth(doubleFontSize);
			column.setCellEditor(cellEditor);
			column.setHeaderValue(days[i]);
		}
		
		tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Seven such columns plus 7 wide, five rows of double font size high, e.g. font size 12
		// gives 175 by 120.
		tbl.setMinimumSize(new Dimension(tbl.getFont().getSize() * 2 * 7 + 7, tbl.getFont().getSize() * 5 * 2));
		return tbl;
		
	}
	private void loadTableData() {
		// Old weeks are cleared before the month is rebuilt from its first day.
		while (dtm.getRowCount() > 0)
			dtm.removeRow(0);
		
		// Walks a clone so stepping through the days does not move the selected date.
		Calendar workCalendar = (Calendar)calendar.clone();
		int currMonth = workCalendar.get(Calendar.MONTH);
		
		int week[] = new int[7];
		Arrays.fill(week, 0);
		workCalendar.set(Calendar.DAY_OF_MONTH, 1);
		
		//формировать недели, пока находимся в том же месяце
		while (workCalendar.get(Calendar.MONTH) == currMonth){
			//день недели в формате отображения (понедельник - первый день)
			int dayOfWeek = workCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : workCalendar.get(Calendar.DAY_OF_WEEK) - 1;
			// E.g. when the 1st is a Wednesday, dayOfWeek is 3 and slot 2 gets 1, while Monday and
			// Tuesday stay 0 and show blank.
			week[dayOfWeek - 1] = workCalendar.get(Calendar.DAY_OF_MONTH);
			// Sunday closes the row; addWeek also zeroes the array for the next week.
			if (dayOfWeek == 7)
				addWeek(week);
			// Stepping past the last day changes the month, which ends the loop.
			workCalendar.set(Calendar.DAY_OF_YEAR, workCalendar.get(Calendar.DAY_OF_YEAR) + 1);
		}	    
		// Adds the last partial week; when the month ends on a Sunday this row is all blank.
		addWeek(week);
		tbl.repaint();
	}
	//добавление недели в таблицу
	private void addWeek(int[] week) {
		Vector<String> list = new Vector<String>();
		for (int i = 0; i < 7; i++){
			// Zero marks a day outside the month and becomes an empty string, which the renderer
			// and editor treat as blank.
			if (week[i] != 0)
				list.add(week[i] + "");
			else
				list.add("");
		}
		dtm.addRow(list);
		Arrays.fill(week, 0);		
	}
	
	public Calendar getCalendar(){
		return (Calendar)calendar.clone();
	}
	
	private JComboBox monthComboBox(){
		JComboBox monthCombo = new JComboBox(months);
		monthCombo.setSelectedItem(monthsToStringsMap.get(calendar.get(Calendar.MONTH)));
		monthCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JComboBox monthComboBox = (JComboBox)e.getSource();
				Object monthStr = monthComboBox.getSelectedItem();
				//день ограничивается длиной нового месяца, чтобы не перескочить в следующий
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				// Day 1 first, so changing the month cannot carry over, e.g. from the 31st into a
				// 30-day month.
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				calendar.set(Calendar.MONTH, stringsToMonthsMap.get(monthStr));
				// E.g. 31 January switched to February in a non-leap year becomes the 28th.
				calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
				loadTableData();
				// All columns share one editor, so column 0's editor refreshes whichever cell was
				// last edited.
				tbl.getColumnModel().getColumn(0).getCellEditor().cancelCellEditing();
				
			}
		});
		monthCombo.setFont(this.getFont());
		monthCombo.setPreferredSize(new Dimension(85, 25));
		return monthCombo;
	}
	private JSpinner yearSpinner(){
		SpinnerNumberModel yearSpinnerModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
		JSpinner spinner = new JSpinner(yearSpinnerModel);
		JSpinner.NumberEditor editor = (JSpinner.NumberEditor)spinner.getEditor();
		// Turning off grouping shows years without thousands separators.
		editor.getFormat().setGroupingUsed(false);
		// Four text columns fit a four-digit year.
		GUITools.fixSpinnersSize( new JSpinner[] {spinner}, 4);
		spinner.setValue(calendar.get(Calendar.YEAR));
		spinner.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				JSpinner spinner = (JSpinner)e.getSource();
				SpinnerNumberModel model = ((SpinnerNumberModel)spinner.getModel());
				//день ограничивается длиной месяца в новом году (29 февраля)
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				calendar.set(Calendar.YEAR, model.getNumber().intValue());
				calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
				loadTableData();
				// Refreshes the shared editor's label for the rebuilt month, as the month combo
				// does.
				tbl.getColumnModel().getColumn(0).getCellEditor().cancelCellEditing();
			}
		});

		return spinner;
		
	}
	private JPanel topPanel(){
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 5));
		panel.add(monthComboBox());
		panel.add(yearSpinner());		
		return panel;
	}
}
