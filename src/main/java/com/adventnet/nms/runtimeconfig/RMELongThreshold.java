/*
 * Swing panel that edits one ThresholdDetails object for a long-valued threshold. The constructor
 * lays out labelled rows in a GridBagLayout and registers the panel as a listener on each input.
 * setThreshold supplies the object to edit; after that, every edit is written straight into it.
 * Combo selections arrive through itemStateChanged, and text fields through actionPerformed
 * (Enter) or focusLost, both of which go through setThresholdProperty. Localized combo labels are
 * mapped back to fixed strings such as "max" or "true", and severity names are mapped to numeric
 * strings.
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

public class RMELongThreshold  extends AbstractThreshold implements ActionListener,FocusListener,ItemListener
{
    public JComboBox severityBox = null;
    /**
     * Filled in the constructor from the shared severity names; index 0 is the default that
     * setThreshold and clearValues fall back to.
     */
    public String severityValues[] = null;

    public JTextField categoryField=null;

    public JComboBox thresholdTypeBox=null;

    /**
     * Display labels only; itemStateChanged and setThresholdProperty compare the selection against
     * these same localized strings and store the fixed English values.
     */
    public String thresholdTypes[]={NmsClientUtil.GetString("max"),
                                     NmsClientUtil.GetString("min"),
                                     NmsClientUtil.GetString("equal")};
    public NumericTextField thresholdValueField=null;
    public NumericTextField rearmValueField=null;
    public JTextField messageField=null;
    public JTextField clrMessageField=null;

    public String options[]={NmsClientUtil.GetString("false"),  
                              NmsClientUtil.GetString("true")};  
    public JComboBox sendClearBox=null;
    private Font font;
    /**
     * Target of every edit. It stays null until setThreshold is called; itemStateChanged checks
     * for null, but setThresholdProperty dereferences it directly.
     */
    ThresholdDetails currentThreshold =null;

    public RMELongThreshold()
    {
        GridBagConstraints gb;
        System.out.println("[RMELongthreshold :: Constructor]");

        // 3 selects the severity names used for thresholds
        Vector severityTypes = NmsClientUtil.severityInfo.getNames(3);
        severityValues = new String[severityTypes.size()];
        if (severityTypes != null || severityTypes.size() != 0)
        {
            for(int i=0;i < severityTypes.size();i++ )
            {
                // Copied in the order the names are returned, so combo index i shows
                // severityValues[i].
                severityValues[i] = (String) severityTypes.elementAt(i);
            }
        }

        font = NmsClientUtil.getFont("DIALOG");
        TitledBorder border=new TitledBorder(NmsClientUtil.GetString("Threshold Properties for long"));
        border.setTitleFont(font);
        this.setBorder(border);

        GridBagLayout grid = new GridBagLayout();
        this.setLayout(grid);

        gb = new GridBagConstraints();
        gb.fill=GridBagConstraints.HORIZONTAL;
        // One constraints object is reused for every component; GridBagLayout.setConstraints
        // stores a copy, so changing gb for the next row does not affect rows already added.
        gb.insets=new Insets(2,2,2,2);



	//Adds Severity JCombobox
        JLabel sevLabel=new JLabel(NmsClientUtil.GetString("Severity"));
        sevLabel.setFont(font);
        // Rows 2 to 9 each hold a label in column 0 and an input in column 1; text fields get
        // weightx 1.0 so they take the extra width, while labels and combos keep 0.0.
        gb.gridx=0;
        gb.gridy=2;
        gb.weightx=0.0;
        grid.setConstraints(sevLabel, gb);
        this.add(sevLabel);

        severityBox=new JComboBox(severityValues);
        severityBox.setFont(font);
        // thresholdTypeBox and sendClearBox get their item listeners where they are built below.
        severityBox.addItemListener(this);

        gb.gridx=1;
        gb.gridy=2;
        gb.weightx=0.0;
        grid.setConstraints(severityBox,gb);
        this.add(severityBox);

             //Adds the Category TExtField   
        JLabel catLabel=new JLabel(NmsClientUtil.GetString("Category"));
        catLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=3;
        gb.weightx=0.0;
        grid.setConstraints(catLabel,gb);
        this.add(catLabel);

        categoryField=new JTextField();
        categoryField.addActionListener(this);
        categoryField.addFocusListener(this);

        gb.gridx=1;
        gb.gridy=3;
        gb.weightx=1.0;
        grid.setConstraints(categoryField,gb);
        this.add(categoryField);

              // Adds Threshold type JCombobox   
        JLabel thresholdTypeLabel=new JLabel(NmsClientUtil.GetString("Threshold Type"));
        thresholdTypeLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=4;
        gb.weightx=0.0;
        grid.setConstraints(thresholdTypeLabel,gb);
        this.add(thresholdTypeLabel);

        thresholdTypeBox=new JComboBox(thresholdTypes);
        thresholdTypeBox.setFont(font);
        thresholdTypeBox.addItemListener(this);
        gb.gridx=1;
        gb.gridy=4;
        gb.weightx=0.0;
        grid.setConstraints(thresholdTypeBox,gb);
        this.add(thresholdTypeBox);

            //Adds Threshold Value TExtField   
        JLabel thresholdValueLabel=new JLabel(NmsClientUtil.GetString("Threshold Value"));
        thresholdValueLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=5;
        gb.weightx=0.0;
        grid.setConstraints(thresholdValueLabel,gb);
        this.add(thresholdValueLabel);

        thresholdValueField= new NumericTextField(50);
        thresholdValueField.addActionListener(this);
	thresholdValueField.addFocusListener(this);
        gb.gridx=1;
        gb.gridy=5;
        gb.weightx=1.0;
        grid.setConstraints(thresholdValueField,gb);
        this.add(thresholdValueField);

                      // Adds Rearm Value TExtField 
        JLabel rearmValueLabel=new JLabel(NmsClientUtil.GetString("Rearm Value"));
        rearmValueLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=6;
        gb.weightx=0.0;
        grid.setConstraints(rearmValueLabel, gb);
        this.add(rearmValueLabel);

        rearmValueField= new NumericTextField(50);
        rearmValueField.addActionListener(this);
	rearmValueField.addFocusListener(this);
        gb.gridx=1;
        gb.gridy=6;
        gb.weightx=1.0;
        grid.setConstraints(rearmValueField,gb);
        this.add(rearmValueField);

              // Adds Message TExtField      
        JLabel messageLabel=new JLabel(NmsClientUtil.GetString("Message"));
        messageLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=7;
        gb.weightx=0.0;
        grid.setConstraints(messageLabel,gb);
        this.add(messageLabel);

        messageField = new JTextField();
        messageField.addActionListener(this);
	messageField.addFocusListener(this);
        gb.gridx=1;
        gb.gridy=7;
        gb.weightx=1.0;
        grid.setConstraints(messageField,gb);
        this.add(messageField);
       
             //Adds Clear message TExtField       
        JLabel clrMessageLabel=new JLabel(NmsClientUtil.GetString("Clear Message"));
        clrMessageLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=8;
        gb.weightx=0.0;
        grid.setConstraints(clrMessageLabel,gb);
        this.add(clrMessageLabel);

        clrMessageField = new JTextField();
        clrMessageField.addActionListener(this);
	clrMessageField.addFocusListener(this);
        gb.gridx=1;
        gb.gridy=8;
        gb.weightx=1.0;
        grid.setConstraints(clrMessageField,gb);
        this.add(clrMessageField)    ;

            // Adds SendClear true or False JComboBoc    
        JLabel sendClearLabel=new JLabel(NmsClientUtil.GetString("Send Clear"));
        sendClearLabel.setFont(font);
        gb.gridx=0;
        gb.gridy=9;
        gb.weightx=0.0;
        grid.setConstraints(sendClearLabel,gb);
        this.add(sendClearLabel);

        sendClearBox = new JComboBox(options);
        sendClearBox.setFont(font);
        sendClearBox.addItemListener(this);
        gb.gridx=1;
        gb.gridy=9;
        gb.weightx=0.0;
        grid.setConstraints(sendClearBox,gb);
        this.add(sendClearBox);
    }
  
    public void clearValues()
    {
        System.out.println("[RMELongThreshold :: clearValues method]");
        // The listener is detached while the index is reset, so the reset does not fire
        // itemStateChanged and write the default back into currentThreshold.
        severityBox.removeItemListener(this);
        severityBox.setSelectedIndex(0);
        severityBox.addItemListener(this);

        // setText on a text field fires no action event, so the text fields need no listener
        // juggling.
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
    }


    public void setProperties(java.util.Properties thresholdRules)
    {
        System.out.println("[RMELongthreshold :: setProperty]");
    }

    public String getSeverityString(int index)
    {
        return NmsClientUtil.severityInfo.getName(index) ;
    }
    
    public String getSeverityIndex(String severityStr)
    {
        // Returns the numeric severity value as a string; e.g. a name whose value is 1 gives "1",
        // which is the form stored in ThresholdDetails.
        return String.valueOf(NmsClientUtil.severityInfo.getValue(severityStr));
    }

    public void setThreshold(  ThresholdDetails  currentThresholdDetails)
    {
          // The argument must be non-null. Only missing fields get defaults: type "max" and the
          // value of the first listed severity. The widgets are not updated to show the
          // threshold's current values.
          this.currentThreshold = currentThresholdDetails;
        if(this.currentThreshold.getThresholdType() == null)
        {
             this.currentThreshold.setThresholdType("max");
        }
        if(this.currentThreshold.getSeverity() == null)
        {
             this.currentThreshold.setSeverity(getSeverityIndex(severityValues[0]));
        }
	
    }

    public Properties getProperties()
    {
        return null;
    }

    public void focusGained(FocusEvent fe)
    {

    }
    public void focusLost(FocusEvent fe)
    {
	// Losing focus commits the field, so typed text is saved without pressing Enter.
	Object obj = fe.getSource();
        try
        {           
            setThresholdProperty(obj);
        
        }
        catch(Exception ex)
        {
            // Any exception, including one from a null currentThreshold, is reported here and the
            // edit is dropped.
            System.err.println(NmsClientUtil.GetString("No selection is done component is disabled"));
        }

    }
   
    public void actionPerformed(ActionEvent ae)
    {
        Object obj = ae.getSource();
        // Fired by Enter in the text fields; unlike focusLost, no exception is caught here.
        setThresholdProperty(obj);
        

    }
    public void itemStateChanged(ItemEvent ie)
    {
        Object obj = ie.getSource();
        // Only SELECTED events are handled; the DESELECTED event for the previous item is ignored,
        // so each change is written once.
        if( ie.getStateChange() == ItemEvent.SELECTED )
        {
            String tmp=(ie.getItem()).toString();
            if(currentThreshold != null)
            {
                if (obj.equals(severityBox))
                {
                    // The box shows names, but the threshold stores the numeric string from
                    // getSeverityIndex.
                    tmp = getSeverityIndex(tmp);
                    currentThreshold.setSeverity(tmp);
                }
                else if(obj.equals(sendClearBox))
                {
                    // A selection matching the localized "true" label stores the literal "true";
                    // the same holds for "false".
                    if (tmp.equals(NmsClientUtil.GetString("true")))
                    {
                        currentThreshold.setSendClear("true");
                    }
                    if (tmp.equals(NmsClientUtil.GetString("false")))
                    {
                        currentThreshold.setSendClear("false");
                    }
                }
                else if (obj.equals(thresholdTypeBox))
                {
                    if (tmp.equals(NmsClientUtil.GetString("max")))
                    {
                        currentThreshold.setThresholdType("max");
                    }
                    else if (tmp.equals(NmsClientUtil.GetString("min")))
                    {
                        currentThreshold.setThresholdType("min");
                    }
                    else if (tmp.equals(NmsClientUtil.GetString("equal")))
                    {
                        currentThreshold.setThresholdType("equal");
                    }
                }
            }
        }
    }

    private void setThresholdProperty(Object obj)
    {
        String text = "";
        // Text field input is trimmed and a combo gives its selected item; any other source leaves
        // text as "".
        if( obj instanceof JTextField)
        {
            text = ((JTextField)obj).getText().trim();
        }
        else if( obj instanceof JComboBox)
        {
            // The cast holds because every combo here is built from a String array.
            text = (String)(((JComboBox)obj).getSelectedItem());
        }

        if ( obj.equals(categoryField) )
        {
            currentThreshold.setCategory(text);
        }
        else if ( obj.equals(thresholdValueField) )
        {		
	   // Non-numeric input is stored as "0"; e.g. "12a" becomes "0", while " 42 " is trimmed to
	   // "42" and kept.
	   text= validateField(text);
	   currentThreshold.setThresholdValue(text);
        }
        else if ( obj.equals(messageField) )
        {
            currentThreshold.setMessage(text);
        }
        else if ( obj.equals(clrMessageField) )
        {
            currentThreshold.setClearMessage(text);
        }
        else if(obj.equals(sendClearBox))
        {
             if (text.equals(NmsClientUtil.GetString("true")))
             {
                 currentThreshold.setSendClear("true");
             }
             if (text.equals(NmsClientUtil.GetString("false")))
             {
                currentThreshold.setSendClear("false");
             }
        }
        else if (obj.equals(thresholdTypeBox))
        {
             if (text.equals(NmsClientUtil.GetString("max")))
             {
                  currentThreshold.setThresholdType("max");
             }
             else if (text.equals(NmsClientUtil.GetString("min")))
             {
                  currentThreshold.setThresholdType("min");
             }
             else if (text.equals(NmsClientUtil.GetString("equal")))
             {
                  currentThreshold.setThresholdType("equal");
             }
        }
	else if ( obj.equals(rearmValueField) )
	{
	   // Handled the same way as the threshold value, so an unparseable rearm value is saved as
	   // "0".
	   text= validateField(text);
	   currentThreshold.setRearmValue(text);
	}
	
    }

    public boolean getTextValue()
    {
	// True only when the rearm value, threshold value and category are all non-empty. The text is
	// not trimmed, so a field holding only spaces counts as filled.
	boolean rstatus=true;
        String tmp = rearmValueField.getText();
        String tmpThreshold = thresholdValueField.getText();
	String cat = categoryField.getText();
	if(tmp.equals("") || tmpThreshold.equals("") || cat.equals(""))
	{
	    rstatus = false;
	}

	return rstatus;

    }
    private String validateField(String text)
    {
	// tmp stays 0 when parsing fails, so empty text, text with letters, or a number outside the
	// long range (e.g. "9223372036854775808") all become "0".
	long tmp = 0;
	try
	{
	    tmp = Long.parseLong(text);
	}
	catch(NumberFormatException ne)
	{
	    return String.valueOf(tmp);
	}
	
	// Text that parses is returned exactly as typed, not reformatted; e.g. "007" stays "007".
	return text;

    }
}
