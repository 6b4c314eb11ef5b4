package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog that lists the variable bindings of a trap and lets the user add and remove them. Each
 * binding is a String[3] of {oid, syntax, value}. The dialog edits the Vector it is given, so the
 * caller sees the bindings as they are when the dialog closes. The caller shows the dialog.
 */
public class RMEVariableBindingList extends JDialog implements ActionListener
{
	private Vector vblist;

	private DefaultTableModel tableModel;

	private JTable table;

	private JTextField oidField = new JTextField(15);

	private JTextField syntaxField = new JTextField(8);

	private JTextField valueField = new JTextField(10);

	public RMEVariableBindingList(Frame parent, boolean modal, Vector vblist)
	{
		super(parent, NmsClientUtil.GetString("variablebindinglist"), modal);
		this.vblist = vblist;

		tableModel = new DefaultTableModel(new Object[] {NmsClientUtil.GetString("OID"),
				NmsClientUtil.GetString("Syntax"), NmsClientUtil.GetString("Value")}, 0)
		{
			public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				return false;
			}
		};
		for(int i = 0; i < vblist.size(); i++)
		{
			tableModel.addRow((String[])vblist.elementAt(i));
		}
		table = new JTable(tableModel);
		table.setFont(NmsClientUtil.getFont("DIALOG"));

		// One row of labels over one row of fields for the binding to add.
		JPanel fieldPanel = new JPanel(new GridLayout(2, 3, 5, 2));
		String[] labels = {"OID", "Syntax", "Value"};
		for(int i = 0; i < labels.length; i++)
		{
			JLabel label = new JLabel(NmsClientUtil.GetString(labels[i]));
			label.setFont(NmsClientUtil.getFont("DIALOG"));
			fieldPanel.add(label);
		}
		fieldPanel.add(oidField);
		fieldPanel.add(syntaxField);
		fieldPanel.add(valueField);
		fieldPanel.setBorder(new TitledBorder(NmsClientUtil.GetString("Add Binding")));

		JPanel buttonPanel = new JPanel();
		String[] buttons = {"Add", "Remove", "Close"};
		for(int i = 0; i < buttons.length; i++)
		{
			JButton button = new JButton(NmsClientUtil.GetString(buttons[i]));
			button.setFont(NmsClientUtil.getFont("DIALOG"));
			button.addActionListener(this);
			buttonPanel.add(button);
		}

		JPanel southPanel = new JPanel(new BorderLayout());
		southPanel.add(fieldPanel, BorderLayout.CENTER);
		southPanel.add(buttonPanel, BorderLayout.SOUTH);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		setSize(450, 350);
	}

	/**
	 * Add needs an OID; syntax and value are taken as typed. Remove drops the selected row, and
	 * does nothing when no row is selected.
	 */
	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();
		if(command.equals(NmsClientUtil.GetString("Add")))
		{
			if(RMEActionUtil.checkNull(oidField, "OID"))
			{
				return;
			}
			String[] binding = {oidField.getText().trim(), syntaxField.getText().trim(), valueField.getText().trim()};
			vblist.addElement(binding);
			tableModel.addRow(binding);
			oidField.setText("");
			syntaxField.setText("");
			valueField.setText("");
		}
		else if(command.equals(NmsClientUtil.GetString("Remove")))
		{
			int row = table.getSelectedRow();
			if(row >= 0)
			{
				vblist.removeElementAt(row);
				tableModel.removeRow(row);
			}
		}
		else if(command.equals(NmsClientUtil.GetString("Close")))
		{
			setVisible(false);
		}
	}
}
