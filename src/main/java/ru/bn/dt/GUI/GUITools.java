/*
 * Static layout helpers for Swing components, with no shared state. They equalise sizes across a
 * group, centre one container over another, and estimate the space children take when wrapped into
 * rows of limited width. The spinner helpers cap height at the preferred height while keeping the
 * maximum width.
 */
package ru.bn.dt.GUI;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JSpinner;

public class GUITools {
	
	/**
	 * Largest preferred width and height are taken separately, e.g. 80x20 and 60x30 give 80x30,
	 * and become the preferred, minimum and maximum size of every component so a layout cannot
	 * stretch them apart.
	 */
	public static void setEqualFixedSize(JComponent[] comp) {
		Dimension size = new Dimension(0, 0);
		for (int i = 0; i < comp.length; i++) {
			if (comp[i].getPreferredSize().height > size.height)
				size.height = comp[i].getPreferredSize().height;
			if (comp[i].getPreferredSize().width > size.width)
				size.width = comp[i].getPreferredSize().width;
		}
		for (int i = 0; i < comp.length; i++) {
			comp[i].setPreferredSize(size);
			comp[i].setMaximumSize(size);
			comp[i].setMinimumSize(size);
		}
	}
	public static Point getCentrFramePosition(Container bottom, Container top){
		// Centre of bottom minus half of top, e.g. bottom at x 100 and 400 wide with top 200 wide
		// gives x 200.
		int x = bottom.getLocation().x + bottom.getSize().width/2 - top.getSize().width/2;
		int y = bottom.getLocation().y + bottom.getSize().height/2 - top.getSize().height/2;
		return new Point(x, y);
	}
	/**
	 * Wraps children left to right into rows no wider than maxWidth. Each row is as tall as its
	 * tallest child plus the largest top and bottom insets seen in that row. The result is the
	 * widest row by the summed row heights, e.g. maxWidth 100 with widths 60 and 50 gives two rows
	 * and width 60.
	 */
	public static Dimension getContainerSize(JComponent container, int maxWidth){
		int currentHeight = 0;
		int currentWidth = 0;
		//Реальная высота и ширина контейнера
		int maxPageHeight = 0;
		int maxPageWidth = 0;
		
		int maxTop = 0;
		int maxBottom = 0;
		
		int n = container.getComponentCount();
		for (int i = 0; i < n; i++){
			// Every child must be a JComponent, or the cast throws.
			JComponent component = (JComponent)container.getComponent(i);
			int top = component.getInsets().top;
			int bottom = component.getInsets().bottom;
			int width = component.getInsets().left + component.getPreferredSize().width + component.getInsets().right;
			
			currentWidth += width;
			// This child overflows the row, so the row closes without it and the child starts the
			// next one.
			if (currentWidth > maxWidth){
				if (currentWidth - width > maxPageWidth)
					maxPageWidth = currentWidth - width;
				
				currentWidth = width;				
				currentHeight += maxPageHeight;
				maxPageHeight = 0;
				maxBottom = 0;	
				maxTop = 0;			
			}				
			maxTop = top > maxTop ? top : maxTop;
			maxBottom = bottom > maxBottom ? bottom : maxBottom;
			if (maxPageHeight < maxTop + component.getPreferredSize().height + maxBottom)
				maxPageHeight = maxTop + component.getPreferredSize().height + maxBottom;
		}
		// Adds the width and height of the last, unfinished row.
		if (currentWidth > maxPageWidth)
			maxPageWidth = currentWidth;
		currentHeight = currentHeight + maxPageHeight;
		return new Dimension(maxPageWidth, currentHeight);
	}
	public static void fixSpinnersSize(JSpinner[] spinners, int columnsNumber){
		
		for(int i = 0; i < spinners.length; i++){
			((JSpinner.DefaultEditor)spinners[i].getEditor()).getTextField().setColumns(columnsNumber);
			Dimension size = spinners[i].getPreferredSize();
			// Keeps the maximum width but caps the maximum height at the preferred height, so a
			// layout can widen the spinner but not make it taller.
			size.width = spinners[i].getMaximumSize().width;
			spinners[i].setMaximumSize(size);
		}
	}
	/**
	 * Same height cap without changing the text width.
	 */
	public static void fixSpinnersSize(JSpinner[] spinners){
		
		for(int i = 0; i < spinners.length; i++){
			Dimension size = spinners[i].getPreferredSize();
			size.width = spinners[i].getMaximumSize().width;
			spinners[i].setMaximumSize(size);
		}
	}

}
