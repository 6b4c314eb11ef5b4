/*
 * Lays out a form for a suppress action with a notification name field, a Yes/No choice for
 * suppressing all, and an interval field. setProperties loads a Properties object into the
 * widgets, and getProperties reads them back as a new Properties object that also names a fixed
 * filter action class. The interval field is enabled only while No is selected; the two radio
 * handlers and setProperties keep this rule. The name field is locked when the loaded properties
 * already carry a name, and it is unlocked again by getProperties or by the next setProperties
 * call.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class RMESuppressActionPanel extends JPanel
{
    private JButton cancelButton;
    private JButton helpButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JButton okButton;
    /**
     * Suppress interval as entered text; it is not parsed or validated in this panel.
     */
    private JTextField saInt;
    private JTextField saName;
    /**
     * The two radio buttons are not joined in a ButtonGroup, so the action handlers and
     * setProperties set both selections by hand to keep exactly one selected.
     */
    private JRadioButton saNo;
    private JRadioButton saYes;
    
        public RMESuppressActionPanel()
        {
            initComponents();
        }

	/**
	 * Builds a nested layout: jPanel2 holds the grid of labels and editors and sits in the north
	 * of jPanel1's BorderLayout, so the grid keeps its preferred height; jPanel1 is then added to
	 * this panel.
	 */
	private void initComponents()
	{
            this.jPanel1 = new JPanel();
            this.jPanel2 = new JPanel();
            this.jLabel1 = new JLabel();
            this.jLabel2 = new JLabel();
            this.jLabel3 = new JLabel();
            this.saName = new JTextField();
            this.saInt = new JTextField();
            this.jPanel3 = new JPanel();
            this.jLabel4 = new JLabel();
            this.jSeparator2 = new JSeparator();
            this.jSeparator1 = new JSeparator();
            this.jPanel4 = new JPanel();
            this.saYes = new JRadioButton();
            this.saNo = new JRadioButton();
            this.jPanel7 = new JPanel();
            this.jPanel8 = new JPanel();
            this.jPanel9 = new JPanel();
            this.helpButton = new JButton();
            this.jPanel10 = new JPanel();
            this.okButton = new JButton();
            this.cancelButton = new JButton();

            this.jPanel1.setLayout( new BorderLayout());

            this.jPanel2.setLayout( new GridBagLayout());

            this.jLabel1.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel1.setText(NmsClientUtil.GetString("NotificationName"));

            // Rows of jPanel2 are name at row 1, Yes/No at row 2, interval at row 3 and the
            // closing separator at row 4, with a header strip spanning both columns. Labels sit in
            // column 0, anchored NORTHEAST so they align right against the editors in column 1.
            GridBagConstraints nameLabelConstraints = new GridBagConstraints();
            nameLabelConstraints.gridx = 0;
            nameLabelConstraints.gridy = 1;
            nameLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            nameLabelConstraints.insets = new Insets(6, 11, 6, 6);
            this.jPanel2.add(this.jLabel1, nameLabelConstraints);

            this.jLabel2.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel2.setText(NmsClientUtil.GetString("SuppressAll"));

            GridBagConstraints suppressAllLabelConstraints = new GridBagConstraints();
            suppressAllLabelConstraints.gridx = 0;
            suppressAllLabelConstraints.gridy = 2;
            suppressAllLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            suppressAllLabelConstraints.insets = new Insets(2, 11, 1, 6);
            this.jPanel2.add(this.jLabel2, suppressAllLabelConstraints);

            this.jLabel3.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel3.setText(NmsClientUtil.GetString("SuppressInterval"));

            GridBagConstraints intervalLabelConstraints = new GridBagConstraints();
            intervalLabelConstraints.gridx = 0;
            intervalLabelConstraints.gridy = 3;
            intervalLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
            intervalLabelConstraints.insets = new Insets(6, 11, 1, 6);
            this.jPanel2.add(this.jLabel3, intervalLabelConstraints);

            this.saName.setFont(NmsClientUtil.getFont("DIALOG"));

            GridBagConstraints nameFieldConstraints = new GridBagConstraints();
            nameFieldConstraints.gridx = 1;
            nameFieldConstraints.gridy = 1;
            nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            nameFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
            nameFieldConstraints.weightx = 0.1;
            nameFieldConstraints.insets = new Insets(6, 6, 6, 11);
            this.jPanel2.add(this.saName, nameFieldConstraints);

            this.saInt.setFont(NmsClientUtil.getFont("DIALOG"));

            GridBagConstraints intervalFieldConstraints = new GridBagConstraints();
            intervalFieldConstraints.gridx = 1;
            intervalFieldConstraints.gridy = 3;
            intervalFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
            intervalFieldConstraints.anchor = GridBagConstraints.NORTHEAST;
            intervalFieldConstraints.weightx = 0.1;
            intervalFieldConstraints.insets = new Insets(6, 6, 1, 11);
            this.jPanel2.add(this.saInt, intervalFieldConstraints);

            this.jPanel3.setLayout( new GridBagLayout());

            this.jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel4.setText(NmsClientUtil.GetString("SuppressAction"));
            this.jPanel3.add(this.jLabel4, new GridBagConstraints());

            this.jSeparator2.setPreferredSize( new Dimension(300, 5));

            // The separator's weightx lets the header line stretch across whatever width the
            // header label leaves; its preferred size of 300 by 5 sets the width it asks for.
            GridBagConstraints headerSeparatorConstraints = new GridBagConstraints();
            headerSeparatorConstraints.fill = GridBagConstraints.HORIZONTAL;
            headerSeparatorConstraints.weightx = 0.1;
            headerSeparatorConstraints.insets = new Insets(0, 5, 0, 0);
            this.jPanel3.add(this.jSeparator2, headerSeparatorConstraints);

            // The header strip spans both columns of jPanel2, with extra space above it separating
            // it from the panel's edge.
            GridBagConstraints headerConstraints = new GridBagConstraints();
            headerConstraints.gridwidth = 2;
            headerConstraints.fill = GridBagConstraints.HORIZONTAL;
            headerConstraints.anchor = GridBagConstraints.NORTHEAST;
            headerConstraints.weightx = 0.1;
            headerConstraints.insets = new Insets(15, 5, 5, 5);
            this.jPanel2.add(this.jPanel3, headerConstraints);

            GridBagConstraints separatorConstraints = new GridBagConstraints();
            separatorConstraints.gridx = 0;
            separatorConstraints.gridy = 4;
            separatorConstraints.gridwidth = 2;
            separatorConstraints.fill = GridBagConstraints.HORIZONTAL;
            separatorConstraints.anchor = GridBagConstraints.NORTHEAST;
            separatorConstraints.weightx = 0.1;
            separatorConstraints.weighty = 0.1;
            separatorConstraints.insets = new Insets(10, 5, 0, 5);
            this.jPanel2.add(this.jSeparator1, separatorConstraints);

            // GridLayout(1, 0) places Yes and No side by side in cells of equal width.
            this.jPanel4.setLayout( new GridLayout(1, 0));

            this.saYes.setFont(NmsClientUtil.getFont("DIALOG"));
            // The initial state matches setProperties(null): Yes is selected and the interval
            // field is disabled.
            this.saYes.setSelected( true);
            this.saInt.setEnabled( false);
            this.saYes.setText(NmsClientUtil.GetString("Yes"));
            this.saYes.addActionListener( new ActionListener(){
                    public void actionPerformed( ActionEvent evt) {
                        saYesActionPerformed(evt);
                    }
            });

            this.jPanel4.add(this.saYes);

            this.saNo.setFont(NmsClientUtil.getFont("DIALOG"));
            this.saNo.setText(NmsClientUtil.GetString("No"));
            this.saNo.addActionListener( new ActionListener(){
                    public void actionPerformed( ActionEvent evt){
                        saNoActionPerformed(evt);
                    }
            });

            this.jPanel4.add(this.saNo);

            GridBagConstraints choiceConstraints = new GridBagConstraints();
            choiceConstraints.gridx = 1;
            choiceConstraints.gridy = 2;
            choiceConstraints.fill = GridBagConstraints.HORIZONTAL;
            choiceConstraints.anchor = GridBagConstraints.NORTHEAST;
            choiceConstraints.weightx = 0.1;
            choiceConstraints.insets = new Insets(1, 11, 1, 16);
            this.jPanel2.add(this.jPanel4, choiceConstraints);

            this.jPanel1.add( this.jPanel2,  "North");

            // This panel keeps JPanel's default FlowLayout, which ignores the "Center" constraint,
            // so jPanel1 is shown at its preferred size.
            this.add( this.jPanel1,  "Center");
        }
                /**
                 * No chosen: the interval becomes editable and Yes is cleared by hand, since the
                 * buttons are not grouped.
                 */
                private void saNoActionPerformed(ActionEvent evt)
                {
                    this.saNo.setSelected( true);
                    this.saInt.setEnabled( true);
                    this.saYes.setSelected( false);
                }

                /**
                 * Yes chosen: the interval field is disabled, but its text is kept and still
                 * returned by getProperties.
                 */
                private void saYesActionPerformed(ActionEvent evt)
                {
                    this.saNo.setSelected( false);
                    this.saInt.setEnabled( false);
                    this.saYes.setSelected( true);
                }
        /**
         * Loads the widgets from a properties object, or resets them to defaults when given null.
         */
        public void setProperties(Properties p)
	{
        // Unlocking first means a name locked by an earlier load does not stay locked when the new
        // properties carry none.
        this.saName.setEnabled( true);
		// The null case resets to interval "0", Yes selected, interval disabled and an empty,
		// editable name.
		if( p == null)
		{
			this.saInt.setText("0");
			this.saYes.setSelected( true);
			this.saInt.setEnabled( false);
			this.saNo.setSelected( false);
			this.saName.setText("");
			this.saName.setEnabled( true);
			return;
		}
		String tmp = p.getProperty("suppressInt");
		if( tmp == null)
		{
			tmp = "0";
		}
		this.saInt.setText(tmp);
		tmp = p.getProperty("name");
		// Only an absent name keeps the field editable. A present name, even an empty string such
		// as one produced by getProperties on a blank form, locks the field so it is shown but
		// cannot be edited.
		if( tmp == null)
		{
			tmp = "";
		}
		else
		{
			this.saName.setEnabled( false);
		}
		this.saName.setText( tmp);
		tmp = p.getProperty("suppressAll");
		// Yes is selected only for the exact string "true"; "TRUE", any other value or an absent
		// key selects No and enables the interval.
		if( tmp != null && tmp.equals("true"))
		{
			this.saYes.setSelected( true);
			this.saInt.setEnabled( false);
			this.saNo.setSelected( false);
		}
		else
		{
			this.saYes.setSelected( false);
			this.saInt.setEnabled( true);
			this.saNo.setSelected( true);
		}
	}
	/**
	 * Unlocks the name field, then returns name, suppressInt and suppressAll as raw strings, plus
	 * the fixed className. suppressAll is "true" or "false" from Yes's state. The text is not
	 * trimmed or checked, so an empty name or a non-numeric interval is passed through.
	 */
	public Properties getProperties()
	{
        this.saName.setEnabled( true);
		Properties properties = new Properties();
		String name = this.saName.getText();
		String interval = this.saInt.getText();
		boolean suppressAll = this.saYes.isSelected();
		properties.put("name", name);
		properties.put("suppressInt", interval);
		properties.put("suppressAll", suppressAll+"");
		properties.put("className", "com.adventnet.nms.eventdb.FilterAction");
		return properties;
	}
}
