/*
 * Shows a Swing dialog that edits a table as rows of text fields and returns the edited table
 * through getProperties. A Properties table is edited as key/value pairs with hashFlag false. Any
 * other Hashtable must map String keys to String arrays and shows the key plus one field per array
 * element, with hashFlag true. Every constructor goes through call, which builds the rows, stores
 * each row's components as one array in textFieldVector and shows the dialog. actionPerformed then
 * adds, drops or removes rows, and on OK rebuilds the table from the fields.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class RMEUserPropertyDialog extends JDialog implements ActionListener, KeyListener
{
	private JPanel parentFrame;

	private GridLayout layout = new GridLayout();

	/**
	 * Holds every row's key and value fields in a grid whose column count is the columns argument,
	 * so a row fills exactly one grid line only when its field count equals that number.
	 */
	private JPanel fieldPanel = new JPanel(layout);

	/**
	 * Holds one checkbox per row, beside fieldPanel. It exists only for an editable dialog, and
	 * the handlers that use it run only from buttons enabled in that case.
	 */
	private JPanel deletePanel;

	private GridLayout deleteLayout;

	/**
	 * Holds one JComponent array per row, in display order. When editable, index 0 is the row's
	 * checkbox and the text fields follow, key first.
	 */
	private Vector textFieldVector = new Vector();

	/**
	 * Kept equal to the number of rows so that both grids get the same row count.
	 */
	private int countOfRows = 0;

	private int noOfColumns = 0;

	/**
	 * Stays true unless a Properties table is passed in. It decides whether OK builds a Hashtable
	 * of String arrays or a Properties of strings, and how many fields More adds.
	 */
	private boolean hashFlag = true;

	private  Hashtable propertyHash ;

	private  Properties propertyTable ;

	private JButton fewerButton;

	private JButton delete;

	private int columnWidth;

	private String[] columnName = null;


	public RMEUserPropertyDialog(JPanel parent, JDialog ob, int columns, String label, String title, Hashtable table, boolean isEditable, int width)
	{
		call(parent, columns, label, title, table, isEditable, width);
	}

	public RMEUserPropertyDialog(JPanel parent, JDialog ob, int columns, String label, String title, Hashtable table, boolean isEditable, int width, boolean isModal)
	{
		if(isModal)
		{
			// A modal dialog blocks inside call's show, so the constructor returns only after the
			// dialog is hidden, when getProperties can be read.
			setModal(true);
		}
		call(parent, columns, label, title, table, isEditable, width);
	}

	public RMEUserPropertyDialog(JPanel parent, JDialog ob, int columns, String cName[], String label, String title, Hashtable table, boolean isEditable, int width, boolean isModal)
	{
		if(isModal)
		{
			setModal(true);
		}
		// Set before call, because call reads columnName when it builds the header row.
		columnName = cName;
		call(parent, columns, label, title, table, isEditable, width);
	}

	public RMEUserPropertyDialog(JPanel parent, int columns, String label, String title, Hashtable table, boolean isEditable, int width, boolean modal)
	{
		if(modal)
		{
			setModal(true);
		}
		call(parent, columns, label, title, table, isEditable, width);
	}

	public RMEUserPropertyDialog(JPanel parent, int columns, String cName[], String label, String title, Hashtable table, boolean isEditable, int width, boolean modal)
	{
		if(modal)
		{
			setModal(true);
		}
		columnName= cName;
		call(parent, columns, label, title, table, isEditable, width);
	}



	/** Parent is given to set a relative parent for this dialog.
	*/
	public void call(JPanel parent, int columns, String label, String title, Hashtable table, boolean isEditable, int width)
	{

		// Runs once per dialog, from a constructor, and ends by packing and showing the dialog.
		parentFrame = parent;
		noOfColumns = columns;
		getContentPane().setLayout(new BorderLayout());
		layout.setColumns(columns);
		columnWidth = width;

		if(isEditable)
		{
			deletePanel = new JPanel();
			deleteLayout = new GridLayout();
			deleteLayout.setVgap(20);
			deleteLayout.setColumns(1);
			deletePanel.setLayout(deleteLayout);
		}
		layout.setHgap(20);
		layout.setVgap(20);

		// For a non-empty Properties table, each entry becomes one row with a key field and a
		// value field, plus a checkbox when editable; the table's key order decides the row order.
		if((table != null) && table instanceof Properties  &&  table.size() > 0)
		{
			propertyTable = (Properties)table;

			hashFlag = false;
			countOfRows = table.size();
			layout.setRows(countOfRows);
			if(isEditable)deleteLayout.setRows(countOfRows);

			Enumeration keyEnum = table.keys();

			while(keyEnum.hasMoreElements())
			{
				String key = (String) keyEnum.nextElement();
				String value = (String)table.get(key);

				if(isEditable)
				{
					JComponent[] comp ={ new javax.swing.JCheckBox(), new JTextField(key, width), new JTextField(value, width)};
					comp[0].setBorder(new EtchedBorder());

					deletePanel.add(comp[0]);
					fieldPanel.add(comp[1]);
					fieldPanel.add(comp[2]);

					textFieldVector.addElement(comp);
				}
				else
				{
					JComponent[] comp ={ new JTextField(key, width), new JTextField(value, width) };
					// Read-only rows are disabled fields with no checkbox.
					comp[0].setEnabled(isEditable);
					comp[1].setEnabled(isEditable);

					fieldPanel.add(comp[0]);
					fieldPanel.add(comp[1]);

					textFieldVector.addElement(comp);
				}
			}
		}
		else
		if((table != null) && table.size() > 0)
		{
			propertyHash = table;

			countOfRows = table.size();
			layout.setRows(countOfRows);
			if(isEditable)deleteLayout.setRows(countOfRows);

			Enumeration keyEnum = table.keys();

			while(keyEnum.hasMoreElements())
			{
				String key = (String) keyEnum.nextElement();
				// Values of a plain Hashtable must be String arrays; any other value type fails
				// this cast.
				String values[] = (String[])(table.get(key));

				int check;
				JComponent[] comp;

				if(isEditable)
				{
					check = 1;
					// The array holds the optional checkbox, the key and one field per value. For
					// two values in an editable dialog that is 2 + 1 + 1 = 4 slots, indexes 0 to
					// 3.
					comp = new JComponent[ (values.length + check)+ 1];

				}
				else
				{
					check = 0;
					comp = new JComponent[ (values.length + check)+ 1];
				}

				if(isEditable)
				{
					comp[0] =  new javax.swing.JCheckBox();
					comp[0].setBorder(new EtchedBorder());
					deletePanel.add(comp[0]);
				}

				comp[check] =new JTextField(key, width);
				comp[check].setEnabled(isEditable);
				fieldPanel.add(comp[check]);

				for(int i = 1; i <= values.length; i++)
				{
					comp[i + check] =  new JTextField(values[i-1] , width);
					comp[i + check].setEnabled(isEditable);
					fieldPanel.add(comp[i + check]);
				}

				textFieldVector.addElement(comp);
			}

		}
		else
		{
			// A null or empty table gives one blank row of columns fields. An empty Properties
			// still switches to key/value mode, so OK returns a Properties.
			if((table != null) && table instanceof Properties)
			{
				propertyTable = (Properties)table;
				hashFlag = false;
			}
			layout.setRows(1);

			if(isEditable)deleteLayout.setRows(1);

			countOfRows = 1;

			int check;
			JComponent[] comp;

			if(isEditable)
			{
				check = 1;
				comp = new JComponent[columns+check];
			}
			else
			{
				check = 0;
				comp = new JComponent[columns+check];
			}

			if(isEditable)
			{
				comp[0] =  new javax.swing.JCheckBox();
				comp[0].setBorder(new EtchedBorder());
				deletePanel.add(comp[0]);
			}

			for(int i =0; i < columns; i++)
			{
				comp[i+check] =  new JTextField("" , width);
				comp[i+check].setEnabled(isEditable);
				fieldPanel.add(comp[i+check]);

			}
			textFieldVector.addElement(comp);

		}




		JPanel buttonPanel = new JPanel();
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		JButton addButton = new JButton(NmsClientUtil.GetString("More"));
		fewerButton = new JButton(NmsClientUtil.GetString("Fewer"));

		defineFont(addButton);
		defineFont(fewerButton);

		buttonPanel.setLayout (new BorderLayout ());


		mainPanel.add(fieldPanel, NmsClientUtil.GetString("Center"));

		JPanel temp = new JPanel();
		temp.add(addButton);
		temp.add(fewerButton);

		if(isEditable)
		{
			mainPanel.add(deletePanel, NmsClientUtil.GetString("West"));
			delete = new JButton(NmsClientUtil.GetString("Remove"));
			defineFont(delete);
			delete.addActionListener(this);
			temp.add(delete);
		}	
		buttonPanel.add(new JScrollPane(mainPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), NmsClientUtil.GetString("Center"));
		buttonPanel.add(temp, NmsClientUtil.GetString("South"));
		buttonPanel.setBorder(new TitledBorder(NmsClientUtil.GetString(label)));

		// column headers, internationalized
		if((columnName != null) && columnName.length == columns)
		{
			JPanel panel = new JPanel();
			panel.setLayout(new GridLayout());

			JLabel[] jlabel = new JLabel[columns];
			for(int i =0; i<columns; i++)
			{
				jlabel[i] = new JLabel("    " + NmsClientUtil.GetString(columnName[i]));
				panel.add(jlabel[i]);


			}

		buttonPanel.add(panel, NmsClientUtil.GetString("North"));

		}
		JButton OKButton = new JButton(NmsClientUtil.GetString("OK"));
		JButton cancelButton = new JButton(NmsClientUtil.GetString("Cancel"));

		defineFont(OKButton);
		defineFont(cancelButton);

		addButton.addActionListener(this);
		fewerButton.addActionListener(this);

		OKButton.addActionListener(this);
		cancelButton.addActionListener(this);


		// A read-only dialog leaves only Cancel active, so More, Fewer and OK never run without
		// deletePanel and checkbox rows.
		addButton.setEnabled(isEditable);
		fewerButton.setEnabled(isEditable);
		OKButton.setEnabled(isEditable);



		getContentPane().add(buttonPanel, "Center");
		JPanel p = new JPanel();

		p.add(OKButton);
		p.add(cancelButton);
		getContentPane().add(p, "South");
		pack();
		this.setLocationRelativeTo(parentFrame);
		addKeyListener(this);

		show();

	}

	public void actionPerformed(ActionEvent e)
	{

		// A button's action command defaults to its text, so buttons are told apart by comparing
		// with the same localized strings used to label them.
		if(e.getActionCommand().equals(NmsClientUtil.GetString("More")))
		{

			JComponent[] textFields;

			// Hash mode adds a checkbox and noOfColumns empty fields, matching the key plus
			// noOfColumns-1 values that OK reads back. Key/value mode always adds exactly two
			// fields.
			if(hashFlag)
			{
				textFields = new JComponent[noOfColumns+1];

				textFields[0] =  new javax.swing.JCheckBox();
				textFields[0].setBorder(new EtchedBorder());
				deletePanel.add(textFields[0]);

				for(int i = 1; i <= noOfColumns; i++)
				{
					textFields[i] =  new JTextField("", columnWidth);
					fieldPanel.add(textFields[i]);
				}
				textFieldVector.addElement(textFields);
			}
			else
			{
				textFields = new JComponent[3];
				textFields[0] =  new javax.swing.JCheckBox();
				textFields[0].setBorder(new EtchedBorder());
				textFields[1] =  new JTextField("", columnWidth);
				textFields[2] =  new JTextField("", columnWidth);

				deletePanel.add(textFields[0]);
				fieldPanel.add(textFields[1]);
				fieldPanel.add(textFields[2]);

				textFieldVector.addElement(textFields);
			}

			// Both grids get the new row count so the checkbox column stays aligned with the field
			// rows.
			countOfRows++;
			layout.setRows( countOfRows);
			deleteLayout.setRows(countOfRows);

			// Through five rows the dialog packs to fit. After that it keeps its size, and the
			// scroll pane takes the extra rows.
			if(countOfRows < 6)
			{
				this.pack();
			}
			/**
			*	once the rows no longer fit, the dialog is widened
			*	to leave room for the scroll bar
			*/
				if(countOfRows == 6)
				{
					this.setSize(this.getWidth() + 20, this.getHeight());
				}


			// A size of one after adding means the list was empty and Fewer and Remove had been
			// disabled, so they are turned back on.
			if(textFieldVector.size() == 1)
			{
				fewerButton.setEnabled(true);
				delete.setEnabled(true);

				this.setLocationRelativeTo(parentFrame);
			}
		}
		else
		{

			if(e.getActionCommand().equals(NmsClientUtil.GetString("Fewer")))
			{

				if(textFieldVector.size() == 0)
				{
					return;
				}
				// Fewer always drops the last row, whatever its checkbox says.
				JComponent[] textFields = (JComponent[] ) textFieldVector.elementAt(textFieldVector.size() - 1);
				textFieldVector.removeElementAt(textFieldVector.size() - 1);

				countOfRows--;
				layout.setRows(countOfRows);
				deleteLayout.setRows(countOfRows);
				deletePanel.remove(textFields[0]);

				for(int i = 1; i < textFields.length; i++)
				{

					fieldPanel.remove(textFields[i]);
				}
				if(countOfRows < 6)
                                {
					this.pack();
				}
				// Once the last row is gone, Fewer and Remove stay disabled until More adds a row.
				if(textFieldVector.size() == 0)
				{
					((JButton)e.getSource()).setEnabled(false);
					delete.setEnabled(false);

					this.setLocationRelativeTo(parentFrame);
				}

			}
			else
				if(e.getActionCommand().equals(NmsClientUtil.GetString("Remove")))
				{
					if(textFieldVector.size() == 0)
					{

						return;
					}

					// The index advances only when a row is kept, because removeElementAt shifts
					// later rows down. With A and B checked and C not: A goes at index 0, then B
					// sits at 0 and goes, then C sits at 0 and is kept, and the loop ends with one
					// row.
					for(int i = 0; i < textFieldVector.size();)
					{

						JComponent[] textFields = (JComponent[] ) textFieldVector.elementAt(i);

						if( ((JCheckBox)textFields[0]).isSelected())
						{

							deletePanel.remove(textFields[0]);

							for(int j = 1; j < textFields.length; j++)
			 				{

								fieldPanel.remove(textFields[j]);
							}
							textFieldVector.removeElementAt(i);

							countOfRows--;
							layout.setRows(countOfRows);
							deleteLayout.setRows(countOfRows);
							continue;
						}
						i++;
					}

					if(countOfRows < 6)
					{
						this.pack();
					}

					if(textFieldVector.size() == 0)
					{

						((JButton)e.getSource()).setEnabled(false);
						fewerButton.setEnabled(false);
						this.setLocationRelativeTo(parentFrame);
					}


				}
				else
					if(e.getActionCommand().equals(NmsClientUtil.GetString("OK")))
					{

						 // OK is enabled only when editable, so every row has its checkbox at
						 // index 0 and its key at index 1.
						 if(hashFlag)
						 {
							propertyHash = new Hashtable(10);

							for(int i = 0; i < textFieldVector.size(); i++)
							{
								JComponent[] textFields = (JComponent[] ) textFieldVector.elementAt(i);
								String key = ((JTextField) textFields[1]).getText().trim();

								// Rows with a blank key are skipped. Keys are trimmed, so two rows
								// with the same trimmed key leave only the later row's values.
								if((key == null) || key.equals(""))
								{
									continue;
								}

								// The value count comes from noOfColumns, not from the row: with
								// noOfColumns 3, the values are read from indexes 2 and 3.
								String[] value = new String[noOfColumns-1];

								for(int j = 0; j < (noOfColumns-1); j++)
								{
									value[j] = ((JTextField) textFields[j + 2]).getText().trim();
								}

								propertyHash.put(key, value);
							}
						}
						else
						{
							propertyTable = new Properties();

							for(int i = 0; i < textFieldVector.size(); i++)
							{
								JComponent[] textFields = (JComponent[] ) textFieldVector.elementAt(i);
								String key = ((JTextField) textFields[1]).getText().trim();

								if((key == null) || key.equals(""))
								{
									continue;
								}
								String value = ((JTextField) textFields[2]).getText().trim();

								propertyTable.put(key, value);

							}
						}

						// Hiding the dialog lets a modal constructor return, and getProperties
						// then gives the table just rebuilt.
						this.setVisible(false);
					}

					else
					if(e.getActionCommand().equals(NmsClientUtil.GetString("Cancel")))
					{
						// Cancel keeps the table stored by call: the table passed in when it was a
						// Properties or a non-empty Hashtable, otherwise null.
						this.setVisible(false);
					}
		}
		// Re-lays out the dialog after each action so that added or removed fields appear.
		invalidate();
		validate();
	}

	public void keyPressed(KeyEvent e)
	{
		// Escape closes the dialog without rebuilding the table, as Cancel does.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			this.dispose();

		}

	}

	public void keyReleased(KeyEvent e)
	{
	}
	public void keyTyped(KeyEvent e)
	{
	}


	public Hashtable getProperties()
	{
		// Returns a Hashtable of String arrays in hash mode and a Properties otherwise; OK and
		// Cancel decide which table that is.
		if(hashFlag)
			return propertyHash;
		else
			return propertyTable;
	}

	private void defineFont(Component c){
        	c.setFont(NmsClientUtil.getFont("DIALOG"));
	}

}
