package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Form for an action whose properties are all plain texts: a title with a separator, then one
 * labelled field a property. The first property is the action's name. setProperties and
 * getProperties exchange the given keys, and getProperties adds the action's className.
 */
abstract class RMETextFieldActionPanel extends JPanel
{
	private String[] keys;
	private JTextField[] fields;
	private String className;

	RMETextFieldActionPanel(String title, String[] labels, String[] keys, String className)
	{
		super(new BorderLayout());
		this.keys = keys;
		this.className = className;
		fields = new JTextField[keys.length];

		JPanel jPanel3 = new JPanel(new GridBagLayout());
		// The title label and the separator share one row at the top, and only the separator has
		// weightx, so it stretches across the rest of the header.
		JPanel jPanel4 = new JPanel(new GridBagLayout());
		JLabel jLabel4 = new JLabel(NmsClientUtil.GetString(title));
		jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));
		jPanel4.add(jLabel4, new GridBagConstraints());
		GridBagConstraints jSeparator2Constraints = new GridBagConstraints();
		jSeparator2Constraints.fill = GridBagConstraints.HORIZONTAL;
		jSeparator2Constraints.weightx = 0.1;
		jSeparator2Constraints.insets = new Insets(0, 5, 0, 0);
		jPanel4.add(new JSeparator(), jSeparator2Constraints);
		GridBagConstraints jPanel4Constraints = new GridBagConstraints();
		jPanel4Constraints.gridwidth = 2;
		jPanel4Constraints.fill = GridBagConstraints.HORIZONTAL;
		jPanel4Constraints.weightx = 0.1;
		jPanel4Constraints.insets = new Insets(15, 5, 5, 5);
		jPanel3.add(jPanel4, jPanel4Constraints);

		// Labels sit in column 0 and fields in column 1, one row a property from row 1.
		for(int i = 0; i < keys.length; i++)
		{
			JLabel label = new JLabel(NmsClientUtil.GetString(labels[i]));
			label.setFont(NmsClientUtil.getFont("DIALOG"));
			GridBagConstraints labelConstraints = new GridBagConstraints();
			labelConstraints.gridx = 0;
			labelConstraints.gridy = i + 1;
			labelConstraints.anchor = GridBagConstraints.NORTHEAST;
			labelConstraints.insets = new Insets(10, 15, 7, 5);
			jPanel3.add(label, labelConstraints);

			fields[i] = new JTextField(20);
			fields[i].setFont(NmsClientUtil.getFont("DIALOG"));
			GridBagConstraints fieldConstraints = new GridBagConstraints();
			fieldConstraints.gridx = 1;
			fieldConstraints.gridy = i + 1;
			fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
			fieldConstraints.weightx = 0.1;
			fieldConstraints.insets = new Insets(10, 6, 7, 15);
			jPanel3.add(fields[i], fieldConstraints);
		}

		GridBagConstraints jSeparator1Constraints = new GridBagConstraints();
		jSeparator1Constraints.gridx = 0;
		jSeparator1Constraints.gridy = keys.length + 1;
		jSeparator1Constraints.gridwidth = 2;
		jSeparator1Constraints.fill = GridBagConstraints.HORIZONTAL;
		jSeparator1Constraints.weightx = 0.1;
		jSeparator1Constraints.insets = new Insets(0, 5, 5, 5);
		jPanel3.add(new JSeparator(), jSeparator1Constraints);

		add(jPanel3, BorderLayout.CENTER);
	}

	/**
	 * Null resets every field to empty and leaves the name editable. Loaded properties fill the
	 * fields, a missing key gives an empty field, and the name is locked.
	 */
	public void setProperties(Properties prop)
	{
		for(int i = 0; i < keys.length; i++)
		{
			fields[i].setText(prop == null ? "" : prop.getProperty(keys[i], ""));
		}
		fields[0].setEnabled(prop == null);
	}

	/**
	 * A new Properties object on every call, with each field's text unchecked and the className.
	 */
	public Properties getProperties()
	{
		Properties props = new Properties();
		for(int i = 0; i < keys.length; i++)
		{
			props.setProperty(keys[i], fields[i].getText());
		}
		props.setProperty("className", className);
		return props;
	}
}
