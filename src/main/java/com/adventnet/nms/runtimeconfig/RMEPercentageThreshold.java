/*
 * Builds a Swing form for editing one percentage threshold and writes each edit straight into a
 * ThresholdDetails object handed in through setThreshold. Combo boxes report through
 * itemStateChanged, while text fields report on Enter or on focus loss through
 * setThresholdProperty, so every change lands on the shared currentThreshold field as it is made.
 * Display strings are localized through NmsClientUtil.GetString, and the listeners map them back
 * to fixed keys such as "max", "true" or "node" before storing. clearValues resets the widgets
 * without firing those listeners, and getTextValue and getSendClear let a caller check and read
 * the form.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.pollui.AbstractThreshold;
import com.adventnet.nms.pollui.ThresholdDetails;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.utils.NumericTextField;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/*****************************************************
* This panel handles threshold properties for percenatge type.
*
********************************************************/

public class RMEPercentageThreshold extends AbstractThreshold implements ActionListener,FocusListener, ItemListener
{
	public JComboBox severityBox = null;
	/**
	 * Filled in the constructor from the severity names, in the order severityInfo returns them;
	 * index 0 is the default chosen by clearValues and by setThreshold when no severity is set.
	 */
	public String severityValues []= null;

	public JTextField categoryField = null;

	public JComboBox thresholdTypeBox = null;
	/**
	 * Order matters: index 0, max, is what clearValues selects, and it matches the "max" default
	 * that setThreshold fills in. The entries are display strings, and itemStateChanged compares
	 * against the same GetString calls to get the raw key back.
	 */
	public String thresholdTypes[]= {NmsClientUtil.GetString("max"),NmsClientUtil.GetString("min"),
					NmsClientUtil.GetString("equal")};

	public NumericTextField thresholdValueField = null;
	public NumericTextField rearmValueField = null;

	public JTextField messageField = null;
	public JTextField clrMessageField = null;

	/**
	 * Index 0 is false, so clearValues leaves Send Clear off; getSendClear turns the shown label
	 * back into "true" or "false".
	 */
	public String options []={NmsClientUtil.GetString("false"),NmsClientUtil.GetString("true")};
	public JComboBox sendClearBox = null;

	public JTextField oidField = null;
	/**
	 * node comes first, so it is the OID type shown after clearValues.
	 */
	public String oidTypes []= {NmsClientUtil.GetString("node"),NmsClientUtil.GetString("interface"),
					NmsClientUtil.GetString("multiple")};
	public JComboBox oidTypeBox = null;

	/**
	 * Dialog font applied to the labels, the combo boxes and the border title.
	 */
	public Font font ;

	public RMEPercentageThreshold ()
	{
		System.out.println("[RMEPercentageThreshold :: Constructor]");

		// Severity names from the shared severityInfo become the combo box items, in the Vector's
		// order.
		Vector v = NmsClientUtil.severityInfo.getNames(3);

		severityValues = new String [v.size()];
		if (!(v == null || v.size() == 0))
		{
			for (int i = 0; i < v.size(); i++)
			{
				severityValues[i]=(String)v.elementAt(i);
			}
		}

		font = NmsClientUtil.getFont("DIALOG");
		TitledBorder titledBorder = new TitledBorder(NmsClientUtil.GetString("Threshold Properties for percentage"));
		titledBorder.setTitleFont(font);
		setBorder(titledBorder);

		GridBagLayout bagLayout = new GridBagLayout();
		this.setLayout(bagLayout);
		// One GridBagConstraints is reused for every component, which works because
		// GridBagLayout.setConstraints stores a copy, so later changes to gc do not move
		// components already added. Labels go in column 0 with weightx 0 and editors in column 1,
		// one row each from 2 to 11; editors given weightx 1.0 take the extra width.
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(2,2,2,2);

		JLabel severityLabel = new JLabel(NmsClientUtil.GetString("Severity"));
		severityLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 2;
		gc.weightx = 0.0;
		bagLayout.setConstraints(severityLabel,gc);
		this.add(severityLabel);

		severityBox = new JComboBox(severityValues);
		severityBox.setFont(font);
		// The threshold type, send clear and OID type boxes get their item listeners where they
		// are built below.
		severityBox.addItemListener(this);
		gc.gridx = 1;
		gc.gridy = 2;
		gc.weightx = 0.0;
		bagLayout.setConstraints(severityBox,gc);
		this.add(severityBox);

		JLabel categoryLabel = new JLabel(NmsClientUtil.GetString("Category"));
		categoryLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 3;
		gc.weightx = 0.0;
		bagLayout.setConstraints(categoryLabel,gc);
		this.add(categoryLabel);

		categoryField = new JTextField();
		// Each text field registers both an action and a focus listener, so its value reaches
		// currentThreshold when the user presses Enter or moves focus away.
		categoryField.addActionListener(this);
		categoryField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 3;
		gc.weightx = 1.0;
		bagLayout.setConstraints(categoryField,gc);
		this.add(categoryField);

		JLabel thresholdTypeLabel = new JLabel(NmsClientUtil.GetString("Threshold Type"));
		thresholdTypeLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 4;
		gc.weightx = 0.0;
		bagLayout.setConstraints(thresholdTypeLabel,gc);
		this.add(thresholdTypeLabel);

		thresholdTypeBox = new JComboBox(thresholdTypes);
		thresholdTypeBox.setFont(font);
		thresholdTypeBox.addItemListener(this);
		gc.gridx = 1;
		gc.gridy = 4;
		gc.weightx = 0.0;
		bagLayout.setConstraints(thresholdTypeBox,gc);
		this.add(thresholdTypeBox);

		JLabel thresholdValueLabel = new JLabel(NmsClientUtil.GetString("Threshold Value"));
		thresholdValueLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 5;
		gc.weightx = 0.0;
		bagLayout.setConstraints(thresholdValueLabel,gc);
		this.add(thresholdValueLabel);

		thresholdValueField = new NumericTextField(50);
		thresholdValueField.addActionListener(this);
		thresholdValueField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 5;
		gc.weightx = 1.0;
		bagLayout.setConstraints(thresholdValueField,gc);
		this.add(thresholdValueField);

		JLabel rearmValueLabel = new JLabel(NmsClientUtil.GetString("Rearm Value"));
		rearmValueLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 6;
		gc.weightx = 0.0;
		bagLayout.setConstraints(rearmValueLabel,gc);
		this.add(rearmValueLabel);

		rearmValueField = new NumericTextField(50);
		rearmValueField.addActionListener(this);
		rearmValueField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 6;
		gc.weightx = 1.0;
		bagLayout.setConstraints(rearmValueField,gc);
		this.add(rearmValueField);

		JLabel messageLabel = new JLabel(NmsClientUtil.GetString("Message"));
		messageLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 7;
		gc.weightx = 0.0;
		bagLayout.setConstraints(messageLabel,gc);
		this.add(messageLabel);

		messageField = new JTextField();
		messageField.addActionListener(this);
		messageField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 7;
		gc.weightx = 1.0;
		bagLayout.setConstraints(messageField,gc);
		this.add(messageField);

		JLabel clrMessageLabel = new JLabel(NmsClientUtil.GetString("Clear Message"));
		clrMessageLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 8;
		gc.weightx = 0.0;
		bagLayout.setConstraints(clrMessageLabel,gc);
		this.add(clrMessageLabel);

		clrMessageField = new JTextField();
		clrMessageField.addActionListener(this);
		clrMessageField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 8;
		gc.weightx = 1.0;
		bagLayout.setConstraints(clrMessageField,gc);
		this.add(clrMessageField);

		JLabel sendClearLabel = new JLabel(NmsClientUtil.GetString("Send Clear"));
		sendClearLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 9;
		gc.weightx = 0.0;
		bagLayout.setConstraints(sendClearLabel,gc);
		this.add(sendClearLabel);

		sendClearBox = new JComboBox(options);
		sendClearBox.setFont(font);
		sendClearBox.addItemListener(this);
		gc.gridx = 1;
		gc.gridy = 9;
		gc.weightx = 0.0;
		bagLayout.setConstraints(sendClearBox,gc);
		this.add(sendClearBox);

		JLabel oidLabel = new JLabel(NmsClientUtil.GetString("ObjectID"));
		oidLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 10;
		gc.weightx = 0.0;
		bagLayout.setConstraints(oidLabel,gc);
		this.add(oidLabel);

		oidField = new JTextField();
		oidField.addActionListener(this);
		oidField.addFocusListener(this);
		gc.gridx = 1;
		gc.gridy = 10;
		gc.weightx = 1.0;
		bagLayout.setConstraints(oidField,gc);
		this.add(oidField);

		JLabel oidTypeLabel = new JLabel(NmsClientUtil.GetString("ObjectID Type"));
		oidTypeLabel.setFont(font);
		gc.gridx = 0;
		gc.gridy = 11;
		gc.weightx = 0.0;
		bagLayout.setConstraints(oidTypeLabel,gc);
		this.add(oidTypeLabel);

		oidTypeBox = new JComboBox(oidTypes);
		oidTypeBox.setFont(font);
		oidTypeBox.addItemListener(this);
		gc.gridx = 1;
		gc.gridy = 11;
		gc.weightx = 1.0;
		bagLayout.setConstraints(oidTypeBox,gc);
		this.add(oidTypeBox);

	}

	/**
	 * Each combo box's listener is removed around setSelectedIndex(0), because the selection
	 * change would otherwise fire itemStateChanged and write the defaults into currentThreshold.
	 * The text fields need no such guard, as setText fires neither action nor focus events.
	 */
	public void clearValues()
	{
		System.out.println("[RMEPercentageThreshold :: clearValues method]");

		severityBox.removeItemListener(this);
		severityBox.setSelectedIndex(0);
		severityBox.addItemListener(this);

		categoryField.setText("");

		thresholdTypeBox.removeItemListener(this);
		thresholdTypeBox.setSelectedIndex(0);
		thresholdTypeBox.addItemListener(this);

		thresholdValueField.setText("");

		rearmValueField.setText("");

		messageField.setText("");

		clrMessageField.setText("");

		sendClearBox.removeItemListener(this);
		sendClearBox.setSelectedIndex(0);
		sendClearBox.addItemListener(this);

		oidField.setText("");
		oidTypeBox.removeItemListener(this);
		oidTypeBox.setSelectedIndex(0);
		oidTypeBox.addItemListener(this);
	}

	public void setProperties(Properties props)
	{
		System.out.println("[RMEPercentageThreshold :: setProperty method]");

	}

	/**
	 * Maps a numeric severity to its name through the shared severityInfo.
	 */
	public String getSeverityString(int sevInt)
	{
		return NmsClientUtil.severityInfo.getName(sevInt);
	}

	/**
	 * Reverse lookup that returns the numeric value as a String, the form setSeverity takes here;
	 * a name whose value is 2 gives "2".
	 */
	public String getSeverityIndex(String sevString)
	{
		return String.valueOf(NmsClientUtil.severityInfo.getValue(sevString));
	}

	/**
	 * The object every listener writes into. It stays null until setThreshold is called, and
	 * itemStateChanged ignores selections while it is null.
	 */
	ThresholdDetails currentThreshold  = null;

	/**
	 * Fills a missing type and severity with the defaults, as RMELongThreshold does. The widgets are
	 * not updated.
	 */
	public void setThreshold(  ThresholdDetails  t  )
	{
		currentThreshold = t;
		// Defaults are written into the caller's own object, so the caller sees them too.
		if(currentThreshold.getThresholdType() == null)
		{
			currentThreshold.setThresholdType("max");
		}
		if(currentThreshold.getSeverity() == null)
		{
			// The first severity name in the combo box is turned into its numeric string before it
			// is stored.
			currentThreshold.setSeverity(getSeverityIndex(severityValues[0]));
		}
	}

	public Properties getProperties()
	{
	  return  null;
	}

	/**
	 * Nothing is stored on focus gain; a field's value is taken only when focus leaves it.
	 */
	public void focusGained (FocusEvent e)
	{
	}
     	public void focusLost   (FocusEvent e)
  	{
                Object s = e.getSource();
                // Any exception from writing the field is caught and reported on standard error
                // instead of escaping the focus event.
                try
                {
                        setThresholdProperty(s);
                }
                catch (Exception ex)
                {
                        System.err.println(NmsClientUtil.GetString("Selct any button before selecting component"));
                }

  	}


	/**
	 * Enter in any text field stores its value the same way focus loss does.
	 */
	public void actionPerformed(ActionEvent e)
	{
	       setThresholdProperty(e.getSource());
	}


	public void itemStateChanged( ItemEvent  itemEvent )
	{
		Object comp = itemEvent.getSource();

		// Changing a combo selection fires DESELECTED for the old item and SELECTED for the new
		// one; only SELECTED is handled, so each change is stored once.
		int stateChange = itemEvent.getStateChange();

		if( stateChange == ItemEvent.SELECTED )
		{

			// The item is the localized label. Each branch below compares it with the same
			// GetString call used to build the box and stores the untranslated key, and a label
			// matching none of them leaves the property unchanged.
			String selected_item =( itemEvent.getItem()).toString();


			if(currentThreshold != null)
			{
				if(comp.equals (severityBox))
				{
					String severityIndex = getSeverityIndex(selected_item);
					currentThreshold.setSeverity(severityIndex);
				}

				else if (comp.equals(sendClearBox))
				{
					if(selected_item.equals(NmsClientUtil.GetString("true")))
					{
						currentThreshold.setSendClear("true");
					}

					if(selected_item.equals(NmsClientUtil.GetString("false")))
					{
						currentThreshold.setSendClear("false");
					}
				}
				else if (comp.equals(thresholdTypeBox))
				{
					if(selected_item.equals(NmsClientUtil.GetString("max")))
					{
						currentThreshold.setThresholdType("max");
					}
					else if(selected_item.equals(NmsClientUtil.GetString("min")))
					{
						currentThreshold.setThresholdType("min");
					}
					else if(selected_item.equals(NmsClientUtil.GetString("equal")))
					{
						currentThreshold.setThresholdType("equal");
					}

				}
				else if (comp.equals(oidTypeBox))
				{
					if(selected_item.equals(NmsClientUtil.GetString("node")))
					{
						currentThreshold.setOIDType("node");
					}

					if(selected_item.equals(NmsClientUtil.GetString("multiple")))
					{
						currentThreshold.setOIDType("multiple");
					}
					if(selected_item.equals(NmsClientUtil.GetString("interface")))
					{
						currentThreshold.setOIDType("interface");
					}
				}
			}
		}

	}


	/**
	 * Writes the field's trimmed text into the current threshold. Only the text fields call this;
	 * the combo boxes reach the threshold through itemStateChanged.
	 */
	private void setThresholdProperty(Object comp)
	{
		String text = ((JTextField)comp).getText().trim();

		if(comp.equals(categoryField))
		{
			currentThreshold.setCategory(text);
		}
		else if(comp.equals(thresholdValueField))
		{
			// Numeric fields go through validateField, so text that is not a whole number is
			// stored as "0".
			currentThreshold.setThresholdValue(validateField(text));
		}
		else if(comp.equals(rearmValueField))
		{
			currentThreshold.setRearmValue(validateField(text));
		}
		else if(comp.equals(messageField))
		{
			currentThreshold.setMessage(text);
		}
		else if(comp.equals(clrMessageField))
		{
			currentThreshold.setClearMessage(text);
		}
		else if(comp.equals(oidField))
		{
			currentThreshold.setOID(text);
		}
	}

	/**
	 * Returns the text unchanged when Integer.parseInt accepts it and "0" otherwise. For example
	 * "75" and "-5" stay as they are, while "7.5", "abc" and "" all become "0", as does a value
	 * beyond the int range such as "3000000000".
	 */
	private String validateField(String prop)
	{
		int i = 0;
		try
		{
		    i = Integer.parseInt(prop);
		}catch (NumberFormatException nfe)
		{
		return String.valueOf(i);

		}
		return prop;
	}


	/**
	 * This returns true only when the threshold value, rearm value, OID and category fields are
	 * all non-empty. Whitespace alone counts as filled.
	 */
	public boolean getTextValue()
	{
		boolean complete = true;
		String tv = thresholdValueField.getText();
		String rearm = rearmValueField.getText();
		String oid = oidField.getText();
		String category = categoryField.getText();

		if (tv.equals("") || rearm.equals("")||
		    oid.equals("") || category.equals(""))
		   {
			complete = false;
		   }
		return complete;
	}

	/**
	 * Turns the selected localized label back into the key "true" or "false"; a label matching
	 * neither is returned as shown.
	 */
	public String getSendClear()
	{
		String seClear = (String)sendClearBox.getSelectedItem();

		if(seClear.equals(NmsClientUtil.GetString("true")))
		{
			seClear = "true";
		}

		if(seClear.equals(NmsClientUtil.GetString("false")))
		{
			seClear = "false";
		}
		return seClear;

	}
}
