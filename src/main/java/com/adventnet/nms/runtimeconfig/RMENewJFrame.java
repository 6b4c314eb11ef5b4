/*
 * Builds a frame that lists five action kinds as clickable labels and shows an editor for the
 * chosen one. Each editor panel is created once and kept in panelList under its action name.
 * Clicking a label moves one shared detail container into that label's panel, so only one editor
 * shows at a time. OK asks the current editor for its Properties and passes them to every
 * registered ChangeListener as the source of a ChangeEvent, then hides the frame. Callers can
 * preselect an action through openActionPanel, and the two-argument form locks every other label.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RMENewJFrame extends JFrame{
	
	/** Creates new form RMENewJFrame */
	public RMENewJFrame() {
		// All three steps must finish before any label click or openActionPanel call, since
		// showActionPanel reads panelList, the five labels and the shared detail container that
		// these steps create.
		initActionPanels();
		initComponents();                        
		initCurrentActionPanel();
	}
	
	/**
	 * To initialize the action panels.
	 */
	public void initActionPanels(){
		JPanel emptyActionPanel = new JPanel(new BorderLayout());
		emptyActionPanel.add(new JLabel("Text"), BorderLayout.CENTER);
		RMESuppressActionPanel suppressActionPanel = new RMESuppressActionPanel();
		// Keys are the plain action names, while later lookups use the label's displayed text or
		// GetString of the name, so both must yield the same string for a lookup to find its
		// editor.
		panelList.put("Suppress Action",suppressActionPanel);
		RMERunCommandActionPanel runCommandActionPanel = new RMERunCommandActionPanel();
		panelList.put("Run Command Action",runCommandActionPanel);
		RMESendTrapActionPanel sendTrapActionPanel = new RMESendTrapActionPanel();
		panelList.put("Send Trap Action",sendTrapActionPanel);
		RMESendEmailActionPanel sendEmailActionPanel = new RMESendEmailActionPanel();
		panelList.put("Send Email Action",sendEmailActionPanel);
		RMECustomFilterActionPanel customFilterActionPanel = new RMECustomFilterActionPanel();
		panelList.put("Custom Filter Action",customFilterActionPanel);
	}
	
	/**
	 * Initializes all the components included in the JPanel & sets the
	 * various properties of the components.
	 */
	private void initComponents() {
		// Lays out one column in jPanel1: the five action rows at gridy 1 to 5, the footer with OK
		// and Cancel at 6 and the status label at 7.
		jPanel1 = new JPanel();
		suppressPanel = new JPanel();
		suppressLabel = new JLabel();
		runCommandPanel = new JPanel();
		runCommandLabel = new JLabel();
		sendTrapPanel = new JPanel();
		sendTrapLabel = new JLabel();
		sendEmailPanel = new JPanel();
		sendEmailLabel = new JLabel();
		customFilterPanel = new JPanel();
		customFilterLabel = new JLabel();
		headerPanel = new JPanel();
		headerLabel = new JLabel();
		footerPanel = new JPanel();
		jPanel3 = new JPanel();
		jPanel2 = new JPanel();
		buttonPanel = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();
		jPanel4 = new JPanel();
		jSeparator1 = new JSeparator();
		statusLabel = new JLabel();
		GridBagConstraints gridBagConstraints1;
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		jPanel1.setLayout(new GridBagLayout());
		suppressPanel.setLayout(new BorderLayout());
		// Handlers are attached to both the row panel and its label, but only the label handlers
		// do anything; clicks on the rest of the row reach an empty method.
		suppressPanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				suppressPanelMouseClicked(evt);
			}
		});
		// The same font changeAllLabelIcons restores on deselected labels.
		suppressLabel.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		suppressLabel.setIcon(new ImageIcon("images/metalPlus.png"));
		suppressLabel.setText(NmsClientUtil.GetString("Suppress Action"));
		suppressLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				suppressLabelMouseClicked(evt);
			}
		});
		// The label sits in North so that showActionPanel can place the detail container in this
		// panel's Center, directly under the label.
		suppressPanel.add(suppressLabel, "North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		// weightx 0.1 gives the row a share of extra width, and HORIZONTAL fill stretches it
		// across the column.
		gridBagConstraints1.weightx = 0.1;
		jPanel1.add(suppressPanel,gridBagConstraints1);
		runCommandPanel.setLayout(new BorderLayout());
		runCommandPanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				runCommandPanelMouseClicked(evt);
			}
		});
		runCommandLabel.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		runCommandLabel.setIcon(new ImageIcon("images/metalPlus.png"));
		// Unlike the other labels, this text is set without GetString; showActionPanel uses the
		// label text as the panelList key and as currentlySelected.
		runCommandLabel.setText("Run Command Action");
		runCommandLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				runCommandLabelMouseClicked(evt);
			}
		});
		runCommandPanel.add(runCommandLabel, "North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 0.1;
		jPanel1.add(runCommandPanel, gridBagConstraints1);
		sendTrapPanel.setLayout(new BorderLayout());
		sendTrapPanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				sendTrapPanelMouseClicked(evt);
			}
		});
		sendTrapLabel.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		sendTrapLabel.setIcon(new ImageIcon("images/metalPlus.png"));
		sendTrapLabel.setText(NmsClientUtil.GetString("Send Trap Action"));
		sendTrapLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				sendTrapLabelMouseClicked(evt);
			}
		});
		sendTrapPanel.add(sendTrapLabel, "North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 0.1;
		jPanel1.add(sendTrapPanel, gridBagConstraints1);
		sendEmailPanel.setLayout(new BorderLayout());
		sendEmailPanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				sendEmailPanelMouseClicked(evt);
			}
		});
		sendEmailLabel.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		sendEmailLabel.setIcon(new ImageIcon("images/metalPlus.png"));
		sendEmailLabel.setText(NmsClientUtil.GetString("Send Email Action"));
		sendEmailLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				sendEmailLabelMouseClicked(evt);
			}
		});
		sendEmailPanel.add(sendEmailLabel, "North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 0.1;
		jPanel1.add(sendEmailPanel, gridBagConstraints1);
		customFilterPanel.setLayout(new BorderLayout());
		customFilterPanel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				customFilterPanelMouseClicked(evt);
			}
		});
		customFilterLabel.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		customFilterLabel.setIcon(new ImageIcon("images/metalPlus.png"));
		customFilterLabel.setText(NmsClientUtil.GetString("Custom Filter Action"));
		customFilterLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				customFilterLabelMouseClicked(evt);
			}
		});
		customFilterPanel.add(customFilterLabel, "North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 0.1;
		jPanel1.add(customFilterPanel, gridBagConstraints1);
		headerPanel.setLayout(new BorderLayout());
		headerLabel.setIcon(new ImageIcon("images/add_action_top.jpg"));
		headerPanel.add(headerLabel, "Center");
		gridBagConstraints1 = new GridBagConstraints();
		// Default constraints place the header with RELATIVE grid positions and no fill or weight,
		// unlike the numbered rows.
		jPanel1.add(headerPanel, gridBagConstraints1);
		footerPanel.setLayout(new BorderLayout());
		footerPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
		jPanel3.setLayout(new BorderLayout());
		jPanel3.add(jPanel2, "Center");
		// One row with any number of columns and a 5 pixel horizontal gap, so OK and Cancel get
		// equal widths side by side.
		buttonPanel.setLayout(new GridLayout(1,0,5,0));
		okButton.setText(NmsClientUtil.GetString("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});
		buttonPanel.add(okButton);
		cancelButton.setText(NmsClientUtil.GetString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				cancelButtonActionPerformed(evt);
			}
		});
		buttonPanel.add(cancelButton);
		// East keeps the buttons at their preferred size on the right, while jPanel2 in Center
		// takes the remaining width.
		jPanel3.add(buttonPanel,"East");
		footerPanel.add(jPanel3,"Center");
		jPanel4.setLayout(new BorderLayout());
		jPanel4.setBorder(new EmptyBorder(new Insets(5,0,5,0)));
		jPanel4.add(jSeparator1,"Center");
		footerPanel.add(jPanel4,"North");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		jPanel1.add(footerPanel, gridBagConstraints1);
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 7;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 0.1;
		// The status row is the only one with a vertical weight, so it absorbs any extra height
		// and keeps the rows above packed at the top.
		gridBagConstraints1.weighty = 0.1;
		jPanel1.add(statusLabel,gridBagConstraints1);
		getContentPane().add(jPanel1,"Center");
		// At this point no editor is attached, so the frame is sized for the labels, header and
		// footer only.
		pack();
	}

	/**
	 * When Cancel button is clicked, the frame is disposed and made invisible
	 */
	private void cancelButtonActionPerformed(ActionEvent evt) {                                             
		// Cancel tells no listener and leaves currentlySelected and the editor's fields as they
		// are, so a later show displays the same state.
		this.dispose();
		this.setVisible(false);
	}                                            

	/**
	 * Empty handler: a click on the row outside its label has no effect.
	 */
	final void customFilterPanelMouseClicked(MouseEvent evt) {                                             
	}                                            

	final void sendEmailPanelMouseClicked(MouseEvent evt) {                                          
	}                                         

	final void sendTrapPanelMouseClicked(MouseEvent evt) {                                         
	}                                        

	final void runCommandPanelMouseClicked(MouseEvent evt) {                                           
	}                                          

	/**
	 * Shows the corresponding panel for Custom Filter Action when the label
	 * for Custom Filter Action is clicked.
	 */
	final void customFilterLabelMouseClicked(MouseEvent evt) {                                             
		// The cast holds because this handler is only registered on a JLabel; null props leaves
		// the editor's current fields untouched.
		showActionPanel((JLabel)evt.getSource(),null);
	}

	/**
	 * Shows the corresponding panel for Send Email Action when the label
	 * for Send Email Action is clicked.
	 */
	final void sendEmailLabelMouseClicked(MouseEvent evt) {                                          
		showActionPanel((JLabel)evt.getSource(),null);
	}

	/**
	 * Shows the corresponding panel for Send Trap Action when the label
	 * for Send Trap Action is clicked.
	 */
	final void sendTrapLabelMouseClicked(MouseEvent evt) {                                         
		showActionPanel((JLabel)evt.getSource(),null);
	}

	private void okButtonActionPerformed(ActionEvent evt) {                                         
		Properties props = null;
		// With no action selected, currentlySelected is "" and props stays null; a panel that
		// refuses its fields returns null too. Then no listener is told and the frame stays open.
		if(currentlySelected.equals(NmsClientUtil.GetString("Suppress Action"))){
			props = ((RMESuppressActionPanel)panelList.get(currentlySelected)).getProperties();
		}else if(currentlySelected.equals(NmsClientUtil.GetString("Run Command Action"))){
			props =((RMERunCommandActionPanel)panelList.get(currentlySelected)).getProperties();			
		}else if(currentlySelected.equals(NmsClientUtil.GetString("Send Trap Action"))){
			props = ((RMESendTrapActionPanel)panelList.get(currentlySelected)).getProperties();			
		}else if(currentlySelected.equals(NmsClientUtil.GetString("Send Email Action"))){
			props = ((RMESendEmailActionPanel)panelList.get(currentlySelected)).getProperties();			
		}else if(currentlySelected.equals(NmsClientUtil.GetString("Custom Filter Action"))){
			props = ((RMECustomFilterActionPanel)panelList.get(currentlySelected)).getProperties();			
		}		
		if(props == null){
			return;
		}
		// The Properties object itself is the event source, so a listener reads it back with
		// getSource().
		ChangeEvent ce = new ChangeEvent(props);
		// Listeners are called in the order they were added, each with the same event object.
		int size = listenerList.size();
		for(int i=0; i < size; i++){
			((ChangeListener)listenerList.elementAt(i)).stateChanged(ce);
		}
		// The frame is hidden, not disposed, so the editor panels keep their contents for the next
		// openActionPanel call.
		this.setVisible(false);
	}

	/**
	 * Preselects actionName, optionally locks the other labels, and shows the frame.
	 */
	private void openActionPanel(String actionName, boolean enable, Properties props){
		if (props == null) {
			// A non-null Properties makes showActionPanel skip its early return and makes
			// getActionPanel call setProperties. For example, openActionPanel("Send Trap Action")
			// passes an empty Properties, so the trap editor is reset with it even if it was
			// already the current action.
			props = new Properties();
		}
		// All labels are set first, then the chosen one is enabled again below, so with enable
		// false only the chosen action stays enabled. A name matching no branch still updates the
		// labels and shows the frame, but attaches no editor.
		setEnableActionLabels(enable);
		if(actionName.equals(NmsClientUtil.GetString("Suppress Action"))){
			showActionPanel(suppressLabel,props);
			suppressLabel.setEnabled(true);
		}else if(actionName.equals(NmsClientUtil.GetString("Run Command Action"))){
			showActionPanel(runCommandLabel,props);
			runCommandLabel.setEnabled(true);
			
		}else if(actionName.equals(NmsClientUtil.GetString("Send Trap Action"))){
			showActionPanel(sendTrapLabel,props);
			sendTrapLabel.setEnabled(true);
		}else if(actionName.equals(NmsClientUtil.GetString("Send Email Action"))){
			showActionPanel(sendEmailLabel,props);
			sendEmailLabel.setEnabled(true);
		}else if(actionName.equals(NmsClientUtil.GetString("Custom Filter Action"))){
			showActionPanel(customFilterLabel, props);
			customFilterLabel.setEnabled(true);
		}
		// show makes the frame visible and brings it to the front, whether or not an action was
		// matched.
		this.show();
	}

	/**
	 * Edits an existing action: its fields are filled from props and the other labels are
	 * disabled, so the user cannot switch to another kind.
	 */
	public void openActionPanel(String actionName, Properties props){
		openActionPanel(actionName, false, props);
	}
	
	/**
	 * Starts a new action: all labels stay enabled and the chosen editor is reset with empty
	 * Properties.
	 */
	public void openActionPanel(String actionName){
		openActionPanel(actionName, true,null);
	}

	private void setEnableActionLabels(boolean value){
		suppressLabel.setEnabled(value);
		runCommandLabel.setEnabled(value);
		sendTrapLabel.setEnabled(value);
		sendEmailLabel.setEnabled(value);
		customFilterLabel.setEnabled(value);
	}

	/**
	 * Receives the ChangeEvent from okButtonActionPerformed; getChangeListeners returns this same
	 * Vector, so changes made by callers affect who is told.
	 */
	Vector listenerList = new Vector();

	public void addChangeListener(ChangeListener listener){
		listenerList.addElement(listener);
	}

	private void removeChangeListener(ChangeListener listener){
		listenerList.remove(listener);
	}

	public Vector getChangeListeners(){
		return listenerList;
	}

	final void runCommandLabelMouseClicked(MouseEvent evt) {                                           
		showActionPanel((JLabel)evt.getSource(),null);
	}

	final void suppressPanelMouseClicked(MouseEvent evt) {                                         

	}

	final void suppressLabelMouseClicked(MouseEvent evt) {                                         
		showActionPanel((JLabel)evt.getSource(),null);
	}

	/**
	 * Maps each plain action name to its editor panel, filled once by initActionPanels.
	 */
	Hashtable panelList = new Hashtable();
	/**
	 * Holds the label text of the shown action; the empty string means none is shown yet, and OK
	 * then does nothing.
	 */
	String currentlySelected = "";
	/**
	 * Inner container with a lowered bevel that holds exactly one editor at a time.
	 */
	JPanel currentActionPanel = null;
	/**
	 * Outer container with padding, moved from one row panel to another as the selection changes.
	 */
	JPanel currentActionTopPanel = null;
	private JPanel buttonPanel;
	private JButton cancelButton;
	private JLabel customFilterLabel;
	private JPanel customFilterPanel;
	private JPanel footerPanel;
	private JLabel headerLabel;
	private JPanel headerPanel;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JSeparator jSeparator1;
	private JButton okButton;
	private JLabel runCommandLabel;
	private JPanel runCommandPanel;
	private JLabel sendEmailLabel;
	private JPanel sendEmailPanel;
	private JLabel sendTrapLabel;
	private JPanel sendTrapPanel;
	private JLabel statusLabel;
	private JLabel suppressLabel;
	private JPanel suppressPanel;

	/**
	 * To initialize the panel that will be showing the details of the
	 * selected action.
	 */
	private void initCurrentActionPanel(){
		// The bevelled panel sits inside the padded one, so the padding falls outside the bevel.
		currentActionPanel = new JPanel(new BorderLayout());
		currentActionTopPanel = new JPanel(new BorderLayout());
		currentActionTopPanel.setBorder(new EmptyBorder(new Insets(5,15,5,15)));
		currentActionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		currentActionTopPanel.add(currentActionPanel, BorderLayout.CENTER);
	}

	private void showActionPanel(JLabel source, Properties props){
		String actionName = source.getText();
		// A label click (null props) on the action that is already current, or on a label disabled
		// while an existing action is edited, returns here. Props from openActionPanel are always
		// applied.
		if(props == null && (currentlySelected.equals(actionName) || !source.isEnabled())){
			return;
		}
		else{
			currentlySelected = actionName;
		}
		// Marks the new selection before the editor is swapped in.
		changeAllLabelIcons(source);
		// Fetches the cached editor and fills it from props when props is non-null.
		JPanel currentPanel = getActionPanel(actionName, props);
		// Clears the previous editor so the shared container never holds two.
		currentActionPanel.removeAll();
		currentActionPanel.add(currentPanel, BorderLayout.CENTER);
		((JPanel)source.getParent()).add(currentActionTopPanel, BorderLayout.CENTER);
		// pack resizes the frame to fit the newly attached editor; validate and repaint then
		// refresh the layout and drawing.
		pack();
		validate();
		repaint();
	}

	private JPanel getActionPanel(String nameOfAction, Properties props){
		// Returns the cached panel as is when props is null, so a plain label click keeps whatever
		// the user had typed.
		JPanel selectedPanel = (JPanel)panelList.get(nameOfAction);
		if (props == null) {
			return selectedPanel;
		}
		// Each branch casts to the editor type registered under that name in initActionPanels, so
		// a mismatch between these names and the keys would cause a ClassCastException.
		if(nameOfAction.equals(NmsClientUtil.GetString("Suppress Action"))){
			((RMESuppressActionPanel)selectedPanel).setProperties(props);
			return selectedPanel;
		}
		else if(nameOfAction.equals(NmsClientUtil.GetString("Run Command Action"))){
			((RMERunCommandActionPanel)selectedPanel).setProperties(props);
			return selectedPanel;
		}
		else if(nameOfAction.equals(NmsClientUtil.GetString("Send Trap Action"))){
			((RMESendTrapActionPanel)selectedPanel).setProperties(props);
			return selectedPanel;
		}
		else if(nameOfAction.equals(NmsClientUtil.GetString("Send Email Action"))){
			((RMESendEmailActionPanel)selectedPanel).setProperties(props);
			return selectedPanel;
		}
		else if(nameOfAction.equals(NmsClientUtil.GetString("Custom Filter Action"))){
			((RMECustomFilterActionPanel)selectedPanel).setProperties(props);
			return selectedPanel;
		}
		return selectedPanel;
	}

	/**
	 * Resets all five labels to the plus icon and plain font, then marks only current with the
	 * minus icon and bold font. The reset must come first because current is one of the five
	 * labels.
	 */
	private void changeAllLabelIcons(JLabel current){
		String imagePlus = "images/metalPlus.png", imageMinus = "images/metalMinus.png";

		suppressLabel.setIcon(new ImageIcon(imagePlus));
		suppressLabel.setFont(new Font("MS Sans Serif",Font.PLAIN,12));

		runCommandLabel.setIcon(new ImageIcon(imagePlus));
		runCommandLabel.setFont(new Font("MS Sans Serif",Font.PLAIN,12));

		sendTrapLabel.setIcon(new ImageIcon(imagePlus));
		sendTrapLabel.setFont(new Font("MS Sans Serif",Font.PLAIN,12));

		sendEmailLabel.setIcon(new ImageIcon(imagePlus));
		sendEmailLabel.setFont(new Font("MS Sans Serif",Font.PLAIN,12));

		customFilterLabel.setIcon(new ImageIcon(imagePlus));
		customFilterLabel.setFont(new Font("MS Sans Serif",Font.PLAIN,12));

		current.setIcon(new ImageIcon(imageMinus));
		current.setFont(new Font("MS Sans Serif",Font.BOLD,12));
	}

	private Icon getNmsIcon(String relativePath){
		String str = null;
		if(NmsClientUtil.applet != null){
			str = NmsClientUtil.applet.getDocumentBase() + "../" + relativePath;
		}
		else{
			str = relativePath;
		}
		if(str == null){
			return null;
		}
		try{
			return new ImageIcon(str);
		}catch(Exception e){
			System.err.println(e.getMessage());
			return null;
		}
	}
}
