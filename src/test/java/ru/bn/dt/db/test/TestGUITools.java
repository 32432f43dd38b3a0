/*
 * Tests GUITools' static layout helpers on Swing components that are never shown: equalizing
 * preferred sizes, computing a container's size for a given width with wrapping rows, centring one
 * component over another, and pinning spinner heights and editor widths.
 */
package ru.bn.dt.db.test;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import junit.framework.TestCase;

import ru.bn.dt.GUI.GUITools;

public class TestGUITools extends TestCase
{
 public void testSetEqualFixedSize()
 {
  JButton btn1 = new JButton("jnjlnjlnjlnjln");
  JButton btn2 = new JButton("jnjnjl");
  // Labels of different length give different preferred sizes before the call.
  assertEquals( false, btn1.getPreferredSize()
                        .equals(btn2.getPreferredSize()));
  GUITools.setEqualFixedSize(new JComponent[]{btn1,btn2});
  assertEquals( true, btn1.getPreferredSize()
                        .equals(btn2.getPreferredSize()));

 }
 public void testGetContainerSize()
 {
  JPanel p = new JPanel();
  JButton btn = new JButton("hkjhkjnjnl");
  JTextField txtField = new JTextField(200);
  p.add(btn); p.add(txtField);

  // Expected height adds the insets and preferred heights of both components; the argument 10 is
  // not part of it.
  assertEquals(
   btn.getInsets().top+
   btn.getPreferredSize().height+
   btn.getInsets().bottom+
   txtField.getInsets().top+
   txtField.getPreferredSize().height+
   txtField.getInsets().bottom,GUITools.getContainerSize(p,10).height);

 }
 private static JPanel panelOf( int[][] sizes )
 {
  JPanel p = new JPanel();
  for ( int[] size : sizes )
   {
    JPanel child = new JPanel();
    child.setPreferredSize( new Dimension( size[0], size[1] ) );
    p.add( child );
   }
  return p;
 }
 public void testGetContainerSizeWrapsRows()
 {
  assertEquals( new Dimension( 50, 10 ), GUITools.getContainerSize( panelOf( new int[][]{ {50,10} } ), 1000 ) );
  // At width 120 the first two children fit one row (50 + 50 = 100) and the third wraps; height is
  // max(10, 30) + 20 = 50 and width is the widest row, 100, with no layout gaps added.
  assertEquals( new Dimension( 100, 50 ), GUITools.getContainerSize( panelOf( new int[][]{ {50,10}, {50,30}, {50,20} } ), 120 ) );
  // 50 + 80 = 130 exceeds 100, so each child takes its own row: height 10 + 30 = 40, width the
  // larger 80.
  assertEquals( new Dimension( 80, 40 ), GUITools.getContainerSize( panelOf( new int[][]{ {50,10}, {80,30} } ), 100 ) );
 }
 public void testGetCentrFramePosition()
 {
  JPanel bottom = new JPanel();
  bottom.setBounds( 100, 100, 400, 300 );
  JPanel top = new JPanel();
  top.setSize( 200, 100 );
  // The bottom panel's centre is (300, 250); subtracting half the top size (100, 50) gives (200,
  // 200).
  assertEquals( new Point( 200, 200 ), GUITools.getCentrFramePosition( bottom, top ) );
 }
 public void testFixSpinnersSize()
 {
  JSpinner spinner = new JSpinner();
  GUITools.fixSpinnersSize( new JSpinner[]{ spinner }, 6 );
  // Pinning the maximum height to the preferred one stops layouts that honour maximum size from
  // stretching the spinner vertically.
  assertEquals( spinner.getPreferredSize().height, spinner.getMaximumSize().height );
  // The column count goes to the text field of the spinner's default editor.
  assertEquals( 6, ( (JSpinner.DefaultEditor) spinner.getEditor() ).getTextField().getColumns() );

  JSpinner other = new JSpinner();
  // Without a column count the height is still pinned.
  GUITools.fixSpinnersSize( new JSpinner[]{ other } );
  assertEquals( other.getPreferredSize().height, other.getMaximumSize().height );
 }
}
