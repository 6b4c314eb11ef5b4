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

/**
 * Panel for a suppress action. getProperties produces the keys name, suppressInt, suppressAll and
 * className, and setProperties reads the first three.
 */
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
    private JTextField saInt;
    private JTextField saName;
    private JRadioButton saNo;
    private JRadioButton saYes;
    
        public RMESuppressActionPanel()
        {
            initComponents();
        }

	/**
	 * jPanel2 holds a two-column grid: row 1 is the name, row 2 the Yes/No choice, row 3 the
	 * interval and row 4 a separator. The header panel spans both columns.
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

            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints14.insets = new Insets(6, 11, 6, 6);
            this.jPanel2.add(this.jLabel1, gridBagConstraints14);

            this.jLabel2.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel2.setText(NmsClientUtil.GetString("SuppressAll"));

            GridBagConstraints gridBagConstraints512 = new GridBagConstraints();
            gridBagConstraints512.gridx = 0;
            gridBagConstraints512.gridy = 2;
            gridBagConstraints512.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints512.insets = new Insets(2, 11, 1, 6);
            this.jPanel2.add(this.jLabel2, gridBagConstraints512);

            this.jLabel3.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel3.setText(NmsClientUtil.GetString("SuppressInterval"));

            GridBagConstraints gridBagConstraints713 = new GridBagConstraints();
            gridBagConstraints713.gridx = 0;
            gridBagConstraints713.gridy = 3;
            gridBagConstraints713.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints713.insets = new Insets(6, 11, 1, 6);
            this.jPanel2.add(this.jLabel3, gridBagConstraints713);

            this.saName.setFont(NmsClientUtil.getFont("DIALOG"));

            GridBagConstraints gridBagConstraints1011 = new GridBagConstraints();
            gridBagConstraints1011.gridx = 1;
            gridBagConstraints1011.gridy = 1;
            gridBagConstraints1011.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1011.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints1011.weightx = 0.1;
            gridBagConstraints1011.insets = new Insets(6, 6, 6, 11);
            this.jPanel2.add(this.saName, gridBagConstraints1011);

            this.saInt.setFont(NmsClientUtil.getFont("DIALOG"));

            GridBagConstraints gridBagConstraints910 = new GridBagConstraints();
            gridBagConstraints910.gridx = 1;
            gridBagConstraints910.gridy = 3;
            gridBagConstraints910.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints910.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints910.weightx = 0.1;
            gridBagConstraints910.insets = new Insets(6, 6, 1, 11);
            this.jPanel2.add(this.saInt, gridBagConstraints910);

            this.jPanel3.setLayout( new GridBagLayout());

            this.jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));
            this.jLabel4.setText(NmsClientUtil.GetString("SuppressAction"));
            this.jPanel3.add(this.jLabel4, new GridBagConstraints());

            // A horizontal JSeparator has no preferred width of its own. The 300-pixel width gives
            // the header line a length before any extra space is shared out.
            this.jSeparator2.setPreferredSize( new Dimension(300, 5));

            GridBagConstraints gridBagConstraints411 = new GridBagConstraints();
            gridBagConstraints411.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints411.weightx = 0.1;
            gridBagConstraints411.insets = new Insets(0, 5, 0, 0);
            this.jPanel3.add(this.jSeparator2, gridBagConstraints411);

            GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
            gridBagConstraints110.gridwidth = 2;
            gridBagConstraints110.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints110.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints110.weightx = 0.1;
            gridBagConstraints110.insets = new Insets(15, 5, 5, 5);
            this.jPanel2.add(this.jPanel3, gridBagConstraints110);

            GridBagConstraints gridBagConstraints91012 = new GridBagConstraints();
            gridBagConstraints91012.gridx = 0;
            gridBagConstraints91012.gridy = 4;
            gridBagConstraints91012.gridwidth = 2;
            gridBagConstraints91012.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints91012.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints91012.weightx = 0.1;
            gridBagConstraints91012.weighty = 0.1;
            gridBagConstraints91012.insets = new Insets(10, 5, 0, 5);
            this.jPanel2.add(this.jSeparator1, gridBagConstraints91012);

            // One row with any number of columns, so Yes and No share the width equally.
            this.jPanel4.setLayout( new GridLayout(1, 0));

            this.saYes.setFont(NmsClientUtil.getFont("DIALOG"));
            // The starting state is Yes selected with the interval disabled. This must match what
            // setProperties(null) restores.
            this.saYes.setSelected( true);
            this.saInt.setEnabled( false);
            this.saYes.setText(NmsClientUtil.GetString("Yes"));
            // The radio buttons are not in a ButtonGroup. The two handlers below keep them
            // mutually exclusive and enable the interval field only while No is selected.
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

            GridBagConstraints gridBagConstraints1012 = new GridBagConstraints();
            gridBagConstraints1012.gridx = 1;
            gridBagConstraints1012.gridy = 2;
            gridBagConstraints1012.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1012.anchor = GridBagConstraints.NORTHEAST;
            gridBagConstraints1012.weightx = 0.1;
            gridBagConstraints1012.insets = new Insets(1, 11, 1, 16);
            this.jPanel2.add(this.jPanel4, gridBagConstraints1012);

            this.jPanel1.add( this.jPanel2,  "North");

            this.add( this.jPanel1,  "Center");
        }
                private void saNoActionPerformed(ActionEvent evt)
                {
                    this.saNo.setSelected( true);
                    this.saInt.setEnabled( true);
                    this.saYes.setSelected( false);
                }

                private void saYesActionPerformed(ActionEvent evt)
                {
                    this.saNo.setSelected( false);
                    this.saInt.setEnabled( false);
                    this.saYes.setSelected( true);
                }
        /**
         * Null resets to the defaults: interval "0", Yes, empty editable name. The name field is
         * re-enabled first because an earlier call may have disabled it. A present name locks the
         * field.
         */
        public void setProperties(Properties p)
	{
        this.saName.setEnabled( true);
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
		// The interval text is shown as given, without parsing. A missing value shows "0".
		String tmp = p.getProperty("suppressInt");
		if( tmp == null)
		{
			tmp = "0";
		}
		this.saInt.setText(tmp);
		tmp = p.getProperty("name");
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
		// Only the exact string "true" selects Yes. Any other value, or a missing key, selects No
		// and enables the interval. A null argument selects Yes, but properties without
		// suppressAll select No.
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
	 * Reading also re-enables the name field, so a name locked by setProperties becomes editable
	 * after this call.
	 */
	public Properties getProperties()
	{
        this.saName.setEnabled( true);
		Properties properties = new Properties();
		String s = this.saName.getText();
		String s1 = this.saInt.getText();
		boolean flag = this.saYes.isSelected();
		properties.put("name", s);
		// The interval is stored as raw field text and is not checked as a number. It is stored
		// even when disabled.
		properties.put("suppressInt", s1);
		// Stored as the string "true" or "false", matching the check in setProperties.
		properties.put("suppressAll", flag+"");
		properties.put("className", "com.adventnet.nms.eventdb.FilterAction");
		return properties;
	}
}
