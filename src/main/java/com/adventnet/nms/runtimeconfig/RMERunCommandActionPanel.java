/*
 * Builds a form for a notification action that runs a system command: a name, the command line,
 * two check boxes for appending output and error, and an abort time in seconds that starts at 60.
 * setProperties fills the form from a Properties object, and getProperties reads it back into a
 * new one with the keys name, command, timeout, append and errappend plus a fixed className. Both
 * methods use the same keys and the same "true"/"false" text for the check boxes, so what
 * getProperties writes can be loaded again by setProperties. Values are read from the widgets only
 * when getProperties is called.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class RMERunCommandActionPanel extends JPanel {

	/**
	 * The five controls whose values setProperties and getProperties exchange; the fields declared
	 * at the end of the class are assigned only in initComponents.
	 */
	private JTextField abort;
	private JCheckBox appendError;
	private JCheckBox appendOutput;
	private JTextField command;
	private JTextField name;



    public RMERunCommandActionPanel() {
        super();
        initComponents();
    }
	/**
	 * Creates every component first, then lays them out in jPanel3 with GridBagLayout. Labels sit
	 * in column 0, and editors sit in column 1 with weightx 0.1 and horizontal fill so they
	 * stretch. Row 1 holds the name, row 2 the command, rows 3 and 4 the check boxes, row 5 the
	 * abort time and row 6 a separator.
	 */
	private void initComponents() {
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		name = new JTextField();
		command = new JTextField();
		jPanel4 = new JPanel();
		jLabel4 = new JLabel();
		jSeparator2 = new JSeparator();
		jSeparator1 = new JSeparator();
		appendOutput = new JCheckBox();
		appendError = new JCheckBox();
		jLabel3 = new JLabel();
		jPanel1 = new JPanel();
		abort = new JTextField();
		jLabel5 = new JLabel();
		jPanel7 = new JPanel();
		jPanel8 = new JPanel();
		jPanel9 = new JPanel();
		helpButton = new JButton();
		jPanel10 = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();

		jPanel2.setLayout(new BorderLayout());
		jPanel2.setPreferredSize(new Dimension(450, 250));

		this.add(jPanel2, BorderLayout.CENTER);
		jPanel3.setLayout(new GridBagLayout());
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel3.setPreferredSize(new Dimension(376, 500));
		jPanel3.setMinimumSize(new Dimension(376, 300));

		jLabel1.setFont(NmsClientUtil.getFont("DIALOG"));
		jLabel1.setText(NmsClientUtil.GetString("NotificationName"));
		GridBagConstraints jLabel1Constraints = new GridBagConstraints();
		jLabel1Constraints.gridx = 0;
		jLabel1Constraints.gridy = 1;
		// Anchoring north-east keeps each label against the right edge of its cell, next to its
		// field.
		jLabel1Constraints.anchor = GridBagConstraints.NORTHEAST;
		jLabel1Constraints.insets = new Insets(13, 15, 7, 5);
		jPanel3.add(jLabel1, jLabel1Constraints);

		jLabel2.setFont(NmsClientUtil.getFont("DIALOG"));
		jLabel2.setText(NmsClientUtil.GetString("SystemCommand"));
		GridBagConstraints jLabel2Constraints = new GridBagConstraints();
		jLabel2Constraints.gridx = 0;
		jLabel2Constraints.gridy = 2;
		jLabel2Constraints.anchor = GridBagConstraints.NORTHEAST;
		jLabel2Constraints.insets = new Insets(10, 15, 7, 5);
		jPanel3.add(jLabel2, jLabel2Constraints);

		name.setFont(NmsClientUtil.getFont("DIALOG"));
		GridBagConstraints nameConstraints = new GridBagConstraints();
		nameConstraints.gridx = 1;
		nameConstraints.gridy = 1;
		nameConstraints.fill = GridBagConstraints.HORIZONTAL;
		nameConstraints.weightx = 0.1;
		nameConstraints.insets = new Insets(13, 6, 10, 15);
		jPanel3.add(name, nameConstraints);

		command.setFont(NmsClientUtil.getFont("DIALOG"));
		GridBagConstraints commandConstraints = new GridBagConstraints();
		commandConstraints.gridx = 1;
		commandConstraints.gridy = 2;
		commandConstraints.fill = GridBagConstraints.HORIZONTAL;
		commandConstraints.weightx = 0.1;
		commandConstraints.insets = new Insets(10, 6, 7, 15);
		jPanel3.add(command, commandConstraints);

		// jPanel4 is the section header: the title label followed by a separator that takes the
		// remaining width, and it spans both columns of jPanel3.
		jPanel4.setLayout(new GridBagLayout());
		jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));
		jLabel4.setText(NmsClientUtil.GetString("RunCommandAction"));
		GridBagConstraints jLabel4Constraints = new GridBagConstraints();
		jPanel4.add(jLabel4, jLabel4Constraints);

		GridBagConstraints jSeparator2Constraints = new GridBagConstraints();
		jSeparator2Constraints.fill = GridBagConstraints.HORIZONTAL;
		jSeparator2Constraints.weightx = 0.1;
		jSeparator2Constraints.insets = new Insets(0, 5, 0, 0);
		jPanel4.add(jSeparator2, jSeparator2Constraints);

		GridBagConstraints jPanel4Constraints = new GridBagConstraints();
		jPanel4Constraints.gridwidth = 2;
		jPanel4Constraints.fill = GridBagConstraints.HORIZONTAL;
		jPanel4Constraints.weightx = 0.1;
		jPanel4Constraints.insets = new Insets(15, 5, 5, 5);
		jPanel3.add(jPanel4, jPanel4Constraints);

		GridBagConstraints jSeparator1Constraints = new GridBagConstraints();
		jSeparator1Constraints.gridx = 0;
		jSeparator1Constraints.gridy = 6;
		jSeparator1Constraints.gridwidth = 2;
		jSeparator1Constraints.fill = GridBagConstraints.HORIZONTAL;
		jSeparator1Constraints.weightx = 0.1;
		jSeparator1Constraints.insets = new Insets(0, 5, 5, 5);
		jPanel3.add(jSeparator1, jSeparator1Constraints);

		appendOutput.setFont(NmsClientUtil.getFont("DIALOG"));
		appendOutput.setText(NmsClientUtil.GetString("appendOutput"));
		appendOutput.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				appendOutputActionPerformed(evt);
			}
		});
		GridBagConstraints appendOutputConstraints = new GridBagConstraints();
		appendOutputConstraints.gridx = 1;
		appendOutputConstraints.gridy = 3;
		appendOutputConstraints.fill = GridBagConstraints.HORIZONTAL;
		appendOutputConstraints.weightx = 0.1;
		appendOutputConstraints.insets = new Insets(7, 6, 5, 15);
		jPanel3.add(appendOutput, appendOutputConstraints);

		appendError.setFont(NmsClientUtil.getFont("DIALOG"));
		appendError.setText(NmsClientUtil.GetString("appendError"));
		appendError.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				appendErrorActionPerformed(evt);
			}
		});
		GridBagConstraints appendErrorConstraints = new GridBagConstraints();
		appendErrorConstraints.gridx = 1;
		appendErrorConstraints.gridy = 4;
		appendErrorConstraints.fill = GridBagConstraints.HORIZONTAL;
		appendErrorConstraints.weightx = 0.1;
		appendErrorConstraints.insets = new Insets(5, 6, 5, 15);
		jPanel3.add(appendError, appendErrorConstraints);

		jLabel3.setFont(NmsClientUtil.getFont("DIALOG"));
		jLabel3.setText(NmsClientUtil.GetString("AbortAfter"));
		GridBagConstraints jLabel3Constraints = new GridBagConstraints();
		jLabel3Constraints.gridx = 0;
		jLabel3Constraints.gridy = 5;
		jLabel3Constraints.insets = new Insets(10, 15, 13, 5);
		jPanel3.add(jLabel3, jLabel3Constraints);

		// jPanel1 puts the abort field in the center with the Seconds label to its east, so the
		// pair fills a single grid cell.
		jPanel1.setLayout(new BorderLayout());
		abort.setFont(NmsClientUtil.getFont("DIALOG"));
		// 60 is the same default setProperties uses when it is given null or no timeout.
		abort.setText("60");
		abort.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				abortActionPerformed(evt);
			}
		});
		jPanel1.add(abort, BorderLayout.CENTER);

		jLabel5.setFont(NmsClientUtil.getFont("DIALOG"));
		jLabel5.setText(NmsClientUtil.GetString("Seconds"));
		jPanel1.add(jLabel5, BorderLayout.EAST);
		GridBagConstraints jPanel1Constraints = new GridBagConstraints();
		jPanel1Constraints.gridx = 1;
		jPanel1Constraints.gridy = 5;
		jPanel1Constraints.fill = GridBagConstraints.HORIZONTAL;
		jPanel1Constraints.weightx = 0.1;
		jPanel1Constraints.insets = new Insets(10, 6, 7, 15);
		jPanel3.add(jPanel1, jPanel1Constraints);

	}

	/**
	 * These handlers do nothing; the check box and abort values are read only when getProperties
	 * runs.
	 */
	private void appendErrorActionPerformed(ActionEvent evt) {
	}

	private void appendOutputActionPerformed(ActionEvent evt) {
	}

	private void abortActionPerformed(ActionEvent evt) {
	}

	/**
	 * Null resets the form for a new action, with an editable name and the default 60 seconds.
	 * Otherwise each key is read with a fallback when missing, and the name field is disabled so a
	 * loaded action's name cannot be edited. Enabling the name first matters, because without it a
	 * reset after a load would leave the name field locked.
	 */
	public void setProperties(Properties prop)
	{
		name.setEnabled(true);
		if(prop == null)
		{
			name.setText("");
			command.setText("");
			abort.setText("60");
			appendError.setSelected(false);
			appendOutput.setSelected(false);
			return;
		}
		else
		{
			String strTemp = prop.getProperty("name");
			if (strTemp == null)
			{
				strTemp = "";
			}
			name.setText(strTemp);
			name.setEnabled(false);
			strTemp = prop.getProperty("command");
			if (strTemp == null)
			{
				strTemp = "";
			}
			command.setText(strTemp);
			strTemp = prop.getProperty("timeout");
			if (strTemp == null)
			{
				strTemp = "60";
			}
			abort.setText(strTemp);

			strTemp = prop.getProperty("errappend");
			if (strTemp == null)
			{
				strTemp = "false";
			}
			// Only the exact text "true" checks the box; "TRUE", "yes" or any other value leaves
			// it unchecked.
			if (strTemp.equals("true"))
			{
				appendError.setSelected(true);
			}
			else
			{
				appendError.setSelected(false);
			}
			strTemp = prop.getProperty("append");
			if (strTemp == null)
			{
				strTemp = "false";
			}
			if (strTemp.equals("true"))
			{
				appendOutput.setSelected(true);
			}
			else
			{
				appendOutput.setSelected(false);
			}
		}
	}
     /**
      * Always builds a new Properties holding all six keys, taking the text fields as typed with
      * no trimming or number check. Check box states become "true" or "false" through string
      * concatenation, the form setProperties accepts.
      */
     public Properties getProperties()
	{
		Properties props = new Properties();

		props.setProperty("name",name.getText());
		props.setProperty("command",command.getText());
		props.setProperty("timeout",abort.getText());
		props.setProperty("append",appendOutput.isSelected()+"");
		props.setProperty("errappend",appendError.isSelected()+"");
		// className is the same fixed value on every call, whatever the form holds.
		props.setProperty("className","com.adventnet.nms.eventdb.FilterCommand");
		return props;
	}
	/**
	 * Layout pieces kept as fields; only initComponents assigns them.
	 */
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JSeparator jSeparator1;
	private JLabel jLabel4;
	private JPanel jPanel4;
	private JLabel jLabel3;
	private JPanel jPanel1;
	private JLabel jLabel5;
	private JSeparator jSeparator2;
	private JPanel jPanel7;
	private JPanel jPanel8;
	private JPanel jPanel9;
	private JPanel jPanel10;
	private JButton helpButton;
	private JButton okButton;
	private JButton cancelButton;
}
