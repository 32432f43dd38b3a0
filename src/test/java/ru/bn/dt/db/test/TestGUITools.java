package ru.bn.dt.db.test;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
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
}
