/*
 * Builds a titled form that edits one string threshold held as a ThresholdDetails: a category
 * field, trigger and reset severity combo boxes, and fields for the message, clear message,
 * allowed values and disallowed values. setThreshold must be called first, because it binds the
 * object the form writes into; it also fills missing severities with the first listed severity.
 * After that, each text field writes its trimmed text into the bound threshold when Enter is
 * pressed or focus leaves it. Each combo box writes the numeric value of its newly selected
 * severity name. clearValues resets the widgets without touching the bound threshold, and
 * getTextValue reports whether the three required fields hold text.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.pollui.AbstractThreshold;
import com.adventnet.nms.pollui.ThresholdDetails;
import com.adventnet.nms.util.NmsClientUtil;

import java.awt.Container;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/** RMEStringThreshold is the panel for string threshold. 
 *  This panel displays the details of the particular string threshold selected.
 */


public class RMEStringThreshold extends AbstractThreshold implements ActionListener,FocusListener,ItemListener
{
    /**
     * Both combo boxes are built from the same severityValues array, so a given index is the same
     * severity in each.
     */
    public JComboBox triggerSeverityBox =null;
    public JComboBox resetSeverityBox =null;
    /**
     * Severity names from NmsClientUtil.severityInfo.getNames(3), in the order returned; index 0
     * is the default chosen by clearValues and by setThreshold for missing severities.
     */
    public String[] severityValues =null;

    public JTextField categoryField =null;
    public JTextField messageField =null;
    public JTextField clrMessageField =null;
    public JTextField allowedField =null;
    public JTextField disallowedField =null;


    /**
     * Dialog font shared by the border title, the labels and the combo boxes; the text fields keep
     * their own font.
     */
    public Font font;    

    public RMEStringThreshold(){
        // The array is sized from the vector and then filled element by element; an empty vector
        // leaves a zero-length array, so both combo boxes start empty.
        Vector severityData = NmsClientUtil.severityInfo.getNames(3);   
        severityValues = new String[severityData.size()];
        if ((severityData == null) || (severityData.size() == 0))
        {
        }
        else
        {
            for(int i = 0; i < severityData.size(); i++) 
                severityValues[i] = (String)severityData.elementAt(i);
        }
       
        font= NmsClientUtil.getFont("DIALOG");
     
          TitledBorder tb = new TitledBorder(NmsClientUtil.GetString("Threshold Properties for String"));
        tb.setTitleFont(font);
        this.setBorder(tb);
        
        // One GridBagConstraints object is reused for every component; setConstraints stores a
        // copy, so only gridx, gridy and weightx need changing between components. Labels sit in
        // column 0 with weightx 0 and editors in column 1, in rows 2 to 8. Rows with no components
        // take no height, so the form still starts at the top.
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;    
        gbc.insets = new Insets(2,2,2,2);
  
        JLabel catlabel = new JLabel(NmsClientUtil.GetString("Category"));
        catlabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 2;gbc.weightx = 0;
        gbl.setConstraints(catlabel,gbc);
        add(catlabel);

        // Each text field registers both listeners, so its value reaches the threshold either when
        // Enter is pressed or when focus moves away.
        categoryField =  new JTextField();
        categoryField.addActionListener(this);
        categoryField.addFocusListener(this);
        gbc.gridx = 1;gbc.gridy = 2;gbc.weightx = 1;    
        gbl.setConstraints(categoryField,gbc);
        add(categoryField);

        JComponent triggerlabel = new JLabel(NmsClientUtil.GetString("Trigger Severity"));
        triggerlabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 3;gbc.weightx = 0;
        gbl.setConstraints(triggerlabel,gbc);
        add(triggerlabel);
 
        triggerSeverityBox = new JComboBox(severityValues);
        triggerSeverityBox.setFont(font);
        // Selection changes are pushed into the bound threshold through itemStateChanged.
        triggerSeverityBox.addItemListener(this);
        gbc.gridx = 1;gbc.gridy = 3;gbc.weightx = 0;
        gbl.setConstraints(triggerSeverityBox,gbc);
        add(triggerSeverityBox);
      
        JComponent resetlabel = new JLabel(NmsClientUtil.GetString("Reset Severity"));
        resetlabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 4;gbc.weightx = 0;
        gbl.setConstraints(resetlabel,gbc);
        add(resetlabel);
 
        resetSeverityBox = new JComboBox(severityValues);
        resetSeverityBox.setFont(font);
        resetSeverityBox.addItemListener(this);
        gbc.gridx = 1;gbc.gridy = 4;gbc.weightx = 0;
        gbl.setConstraints(resetSeverityBox,gbc);
        add(resetSeverityBox);

        JComponent msglabel = new JLabel(NmsClientUtil.GetString("Message"));
        msglabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 5;gbc.weightx = 0;
        gbl.setConstraints(msglabel,gbc);
        add(msglabel);

        messageField =  new JTextField();
        messageField.addActionListener(this);
        messageField.addFocusListener(this);
        gbc.gridx = 1;gbc.gridy = 5;gbc.weightx = 1;
        gbl.setConstraints(messageField,gbc);
        add(messageField);

        JComponent clrmsglabel = new JLabel(NmsClientUtil.GetString("Clear Message"));
        clrmsglabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 6;gbc.weightx = 0;
        gbl.setConstraints(clrmsglabel,gbc);
        add(clrmsglabel);

        clrMessageField =  new JTextField();
        clrMessageField.addActionListener(this);
        clrMessageField.addFocusListener(this);
        gbc.gridx = 1;gbc.gridy = 6;gbc.weightx = 1;
        gbl.setConstraints(clrMessageField,gbc);
        add(clrMessageField);

        JComponent allowedlabel = new JLabel(NmsClientUtil.GetString("Allowed Values"));
        allowedlabel.setFont(font);
        gbc.gridx = 0;gbc.gridy = 7;gbc.weightx = 0;
        gbl.setConstraints(allowedlabel,gbc);
        add(allowedlabel);

        allowedField =  new JTextField();
        allowedField.addActionListener(this);
        allowedField.addFocusListener(this);
        gbc.gridx = 1;gbc.gridy = 7;gbc.weightx = 1;
        gbl.setConstraints(allowedField,gbc);
        add(allowedField);

        JComponent disallowedlabel = new JLabel(NmsClientUtil.GetString("DisAllowed Values"));
        disallowedlabel.setFont(font);
        gbc.gridheight = 1;
        gbc.gridx = 0;gbc.gridy = 8;gbc.weightx = 0;
        gbl.setConstraints(disallowedlabel,gbc);
        add(disallowedlabel);

        disallowedField =  new JTextField();
        disallowedField.addActionListener(this);
        disallowedField.addFocusListener(this);
        gbc.gridx = 1;gbc.gridy = 8;gbc.weightx = 1;
        gbl.setConstraints(disallowedField,gbc);
        add(disallowedField);
    }
   
    /**
     * Returns the widgets to their defaults: the first severity in both combo boxes and every text
     * field empty.
     */
    public void clearValues()
    {
        // The listener is removed around setSelectedIndex(0) so the reset does not fire
        // itemStateChanged and overwrite the bound threshold's severity. setText on the text
        // fields fires no action or focus event, so the threshold keeps those values too.
        triggerSeverityBox.removeItemListener(this);
        triggerSeverityBox.setSelectedIndex(0);
        triggerSeverityBox.addItemListener(this);

        resetSeverityBox.removeItemListener(this);
        resetSeverityBox.setSelectedIndex(0);
        resetSeverityBox.addItemListener(this);

        this.categoryField.setText("");
        this.messageField.setText("");
        this.clrMessageField.setText("");
        this.allowedField.setText("");
        this.disallowedField.setText("");
    }
    public void setProperties(Properties allProperties)
    {
    }
    /**
     * Maps a numeric severity to its display name through the shared severity table; it is the
     * inverse of getSeverityIndex.
     */
    public String getSeverityString(int severityValue)
    {
        return NmsClientUtil.severityInfo.getName(severityValue);
    }

    /**
     * Returns the numeric severity for a name as a decimal string, which is the form
     * ThresholdDetails stores; for example, a name mapped to 4 yields "4".
     */
    public String getSeverityIndex(String severityName)
    {
       return String.valueOf(NmsClientUtil.severityInfo.getValue(severityName));
    }
    /**
     * Threshold the form writes into. It stays null until setThreshold runs, and itemStateChanged
     * ignores changes while it is null.
     */
    ThresholdDetails currentThreshold=null;
    
    /**
     * Binds the form to the given object without copying it, so later edits change the caller's
     * threshold. The widgets are not refreshed from the threshold here. Each missing severity is
     * set to the numeric string of severityValues[0], the same entry clearValues selects.
     */
    public void setThreshold (ThresholdDetails threshold)
    {
        currentThreshold = threshold;

     if (currentThreshold.getTriggerSeverity() == null) 
        {
            currentThreshold.setTriggerSeverity(getSeverityIndex(severityValues[0]));
        }
     if(currentThreshold.getResetSeverity() == null)
        {
            currentThreshold.setResetSeverity(getSeverityIndex(severityValues[0]));
        }
    

    }

    public Properties getProperties()
    {
        return null;
    }

    public void focusGained(FocusEvent e) 
    {
    }

    /**
     * Writes the field that lost focus. Any exception, such as when no threshold has been bound
     * yet, is caught, and a localized hint is printed to standard error instead of reaching the
     * event thread.
     */
    public void focusLost(FocusEvent e) 
    {
        Object src=e.getSource();
        try
        {
            setThresholdProperty(src);
        }
        catch (Exception ae)
        {
            System.err.println(NmsClientUtil.GetString("Select any button before selecting the component"));

        }
    }

    /**
     * Enter in a text field writes its value; unlike in focusLost, exceptions here are not caught.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object src=evt.getSource();
        setThresholdProperty(src);

    }
    public void itemStateChanged(ItemEvent e) {

        Object src=e.getSource();
        // Only SELECTED events are handled; the DESELECTED event that JComboBox fires for the
        // previous item is ignored, so each change writes once. The item's string is the severity
        // name, and it is converted to its numeric string before it is stored.
        if (e.getStateChange() == ItemEvent.SELECTED){
            String newValue = e.getItem().toString();
            if(currentThreshold != null) {
                if(src.equals(resetSeverityBox)) {
                    String severityValue = getSeverityIndex(newValue); 
                    currentThreshold.setResetSeverity(severityValue);
                }else if(src.equals(triggerSeverityBox)) {
                    String severityValue = getSeverityIndex(newValue);
                    currentThreshold.setTriggerSeverity(severityValue);
                }
            }
        }
    }

    /**
     * Writes the field's trimmed text into the current threshold.
     */
    private void setThresholdProperty(Object src)
    {
        // The cast relies on the source being one of the five text fields, which are the only
        // components registered with the action and focus listeners. A source matching none of
        // them writes nothing.
        String text = ((JTextField)src).getText().trim();
        if (src.equals(categoryField))
        {
            currentThreshold.setCategory(text);
        }
        else if (src.equals(messageField))
        {
            currentThreshold.setMessage(text);
        }
        else if (src.equals(clrMessageField))
        {
            currentThreshold.setClearMessage(text);
        }
        else if (src.equals(allowedField))
        {
            currentThreshold.setAllowedValues(text);
        }
        else if (src.equals(disallowedField))
        {
            currentThreshold.setDisallowedValues(text);
        }
    }

    /**
     * Returns false if the allowed values, disallowed values or category field is exactly empty.
     * The text is not trimmed, so a field holding only spaces counts as filled. Message and clear
     * message are not checked.
     */
    public boolean getTextValue()
    {
        boolean flag=true;
        String all = allowedField.getText();
        String disall = disallowedField.getText();
        String cat = categoryField.getText();
        if((all.equals(""))||(disall.equals(""))||(cat.equals("")))
        {
            flag =false;
        }

        return flag;
    }


}
