/*
 * Builds a Swing panel for editing threshold entries of three kinds (long, string and percentage)
 * next to a ProbePanel that lists the entries and applies them to the server. Each constructor
 * runs init, which loads the resource bundle and lays out the probe panel beside a card panel with
 * an image card and a tabbed editor. It then runs initializeVariables, which connects the probe
 * panel to an RMEThresholdDataModel and a PanelActionHandler. setUserObject takes an entry, or
 * null, and fills and enables only the tab for its kind. getUserObject writes that tab's fields
 * back into the same RMEThresholdData object. The selected entry, the three tab panels and one
 * shared GridBagConstraints are instance state that these methods share.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.apiutils.BuilderResourceBundle;
import com.adventnet.apiutils.ParameterChangeListener;
import com.adventnet.apiutils.ParameterObject;
import com.adventnet.nms.rta.fw.client.AbstractRTADataModel;
import com.adventnet.nms.rta.fw.client.ProbePanel;
import com.adventnet.nms.rta.fw.client.ProbePanelActionsAdapter;
import com.adventnet.nms.rta.fw.client.ProbePanelListener;
import com.adventnet.nms.rta.fw.common.RTAModuleException;
import com.adventnet.nms.util.NmsClientUtil;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class RMEThresholdUI extends JPanel implements ApplyToServerInterface, ProbePanelListener, ParameterChangeListener {
  /**
   * Set at the end of init so that later calls to init skip building the GUI again.
   */
  private boolean initialized = false;
  private java.applet.Applet applet = null;
  private String localePropertiesFileName = "RuntimeAdministrationResources";
  /**
   * Static, so every instance shares one bundle, and each construction replaces it with the bundle
   * loaded for the current parameters.
   */
  static BuilderResourceBundle resourceBundle = null;
  /**
   * Changed only by start and stop, which each return early when the flag already has the wanted
   * value.
   */
  private boolean running = false;
  JPanel Top = null;
  JPanel CardPanel = null;
  JPanel JPanel1 = null;
  JPanel JPanel4 = null;
  JPanel JPanel3 = null;
  JButton JButton6 = null;
  JPanel JPanel5 = null;
  JScrollPane JScrollPane2 = null;
  JPanel JPanel6 = null;
  JPanel JPanel7 = null;
  JPanel JPanel2 = null;
  JPanel imgPanel = null;
  JLabel JLabel3 = null;
  ProbePanel ProbePanel1 = null;
  /**
   * Parameter source checked first by getParameter; initVariables creates one if none was set, and
   * initializeParameters hands it to the probe panel.
   */
  private ParameterObject po = null;
  /**
   * One constraints object reused for every GridBag add; setConstraints overwrites all of its
   * values before each use.
   */
  GridBagConstraints cons = new GridBagConstraints();
  Insets inset;
  JPanel westPanel = new JPanel();
  JPanel southPanel = new JPanel();
  RMEThresholdDataModel thresholdDataModel;
  ButtonGroup bg = new ButtonGroup();
  /**
   * Entry currently shown in the editor, or null when the image card is showing; getUserObject
   * changes this object in place.
   */
  RMEThresholdData selectedThData;
  private javax.swing.DefaultListModel thresholdListModel = null;
  private javax.swing.JList thresholdList = null;
  private int listSize = 0;
  private javax.swing.JButton helpButton = null;
  private javax.swing.JButton closeButton = null;
  private javax.swing.JButton deleteButton = null;
  private javax.swing.JButton addButton = null;
  private javax.swing.JButton modifyButton = null;
  private javax.swing.JSplitPane splitPane = null;
  private javax.swing.JTabbedPane tabbedPane = null;
  /**
   * Tab panels created by getRightHandSidePanel; their tab order (long 0, string 1, percentage 2)
   * is the index mapping used by setUserObject and getUserObject.
   */
  private RMELongThreshold lt = null;
  private RMEStringThreshold st = null;
  private RMEPercentageThreshold pt = null;
  PanelActionHandler panelActionHandler = null;
  boolean refetchFlag = false;
  java.util.Hashtable localMainHash = null;

  /**
   * Pauses applet.
   */
  public void stop() {
    if(!running) {
      return;
    }
    running = false;
  }

  /**
   * Resumes applet.
   */
  public void start() {
    if(running) {
      return;
    }

    running = true;
  }

  /**
   * Initialize applet variables and build graphical interface.
   */
  public void init() {
    // Any caller can use this, but in the constructor po is still null here, so the value comes
    // from the applet or from Utility.getParameter.
    if(getParameter("RESOURCE_PROPERTIES") != null) {
      localePropertiesFileName = getParameter("RESOURCE_PROPERTIES");
    }
    // The bundle is reloaded even when the panel is already initialized, because this line comes
    // before the initialized check.
    resourceBundle = com.adventnet.apiutils.Utility.getBundle(localePropertiesFileName, getParameter("RESOURCE_LOCALE"), applet);
    if(initialized) {
      return;
    }
    // Adds 867 by 606 (564 + 42) to whatever preferred size the panel reports at this point, then
    // makes that the size.
    this.setPreferredSize(new Dimension(867 + (this.getPreferredSize().width), 564 + 42 + this.getPreferredSize().height));
    this.setSize(this.getPreferredSize());
    Container container = this;
    container.setLayout(new BorderLayout());

    try {
      // Order matters: initVariables creates the components, setUpGUI places them and creates the
      // tabs, setUpProperties styles the created components, and setUpConnections adds the
      // listener to the Apply button. Any exception stops the remaining steps, but initialized is
      // still set afterwards.
      initVariables();
      setUpGUI(container);
      setUpProperties();
      setUpConnections();
    } catch(Exception ex) {
      showStatus(resourceBundle.getString("Error in init method"), ex);
    }

    initialized = true;
  }

  /**
   * This method creates the right hand side panel holding the threshold tabs.
   * @return the right hand side panel
   */
  public javax.swing.JPanel getRightHandSidePanel() {
    // Builds a help and close button row in southPanel, and returns a separate panel that holds
    // the tabbed pane in its center and an empty panel in its north slot.
    JPanel tempPanel = null;

    GridBagLayout southlay = new GridBagLayout();
    southPanel.setLayout(southlay);
    GridBagConstraints gbCons = new GridBagConstraints();
    gbCons.fill = GridBagConstraints.HORIZONTAL;
    gbCons.insets = new Insets(2, 2, 2, 2);

    gbCons.gridx = 1;
    gbCons.gridy = 0;
    gbCons.weightx = 0.0;
    gbCons.weighty = 1.0;

    helpButton = new javax.swing.JButton(NmsClientUtil.GetString("Help"));
    helpButton.setActionCommand("Help");
    southlay.setConstraints(helpButton, gbCons);
    southPanel.add(helpButton);
    gbCons.gridx = 2;
    gbCons.gridy = 0;
    gbCons.weightx = 0.0;
    gbCons.weighty = 1.0;

    closeButton = new javax.swing.JButton(NmsClientUtil.GetString("Close"));
    closeButton.setActionCommand("Close");
    southlay.setConstraints(closeButton, gbCons);
    southPanel.add(closeButton);

    Container panel = new JPanel();
    panel.setLayout(new BorderLayout());

    gbCons.gridx = 0;
    gbCons.gridy = 0;
    gbCons.weightx = 0.0;

    gbCons.gridx = 1;
    gbCons.gridy = 0;
    gbCons.weightx = 1.0;

    tempPanel = new JPanel();
    tempPanel.setLayout(new BorderLayout());
    // The insertion order fixes the tab indices: long is 0, string is 1 and percentage is 2. Other
    // methods rely on these numbers.
    tabbedPane = new javax.swing.JTabbedPane();
    lt = new RMELongThreshold();
    st = new RMEStringThreshold();
    pt = new RMEPercentageThreshold();
    tabbedPane.add(NmsClientUtil.GetString("long"), lt);
    tabbedPane.add(NmsClientUtil.GetString("string"), st);
    tabbedPane.add(NmsClientUtil.GetString("percentage"), pt);
    tempPanel.add(tabbedPane, BorderLayout.CENTER);

    tempPanel.add(panel, BorderLayout.NORTH);
    return tempPanel;
  }

  /**
   * Method returns the applet parameter called by Applet.getParameter(String strKey).
   * @param strKey String
   * @return String
   */
  public String getParameter(String strKey) {
    // The lookup order is: the parameter object, then the applet if there is one, then
    // Utility.getParameter. A null from the parameter object passes the lookup on to the next
    // source.
    if(po != null && po.getParameter(strKey) != null) {
      return (String)po.getParameter(strKey);
    }
    String val = null;
    if(applet != null) {
      val = applet.getParameter(strKey);
    } else {
      val = (String)com.adventnet.apiutils.Utility.getParameter(strKey);
    }
    return val;
  }

  /**
   * Method to setup properties of internal <code>JComponents</code>.
   */
  public void setUpProperties() {
    try {
      // Each bean is set up in its own try block, so a failure is reported and the remaining beans
      // are still configured.
      CardPanel.setMinimumSize(new Dimension(400, 539));
    } catch(Exception ex) {
      showStatus(resourceBundle.getString("Exception while setting properties for bean ") + CardPanel, ex);
    }
    try {
      JPanel1.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), resourceBundle.getString("Configuration"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(0, 0, 0)));
    } catch(Exception ex) {
      showStatus(resourceBundle.getString("Exception while setting properties for bean ") + JPanel1, ex);
    }
    try {
      JButton6.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      JButton6.setText(resourceBundle.getString("Apply"));
      JButton6.setFont(new Font("dialog", Font.PLAIN, 12));
      JButton6.setBorderPainted(true);
      JButton6.setToolTipText(resourceBundle.getString("Apply to server"));
    } catch(Exception ex) {
      showStatus(resourceBundle.getString("Exception while setting properties for bean ") + JButton6, ex);
    }
    try {
      JLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
      JLabel3.setFont(new Font("SansSerif", Font.PLAIN, 12));
      JLabel3.setForeground(new Color(0, 0, 0));
      JLabel3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
      // The image is looked up through the applet, which is null when the no-argument constructor
      // was used.
      JLabel3.setIcon(com.adventnet.apiutils.Utility.findImage("./images/PollRTA.jpg", applet, true));
    } catch(Exception ex) {
      showStatus(resourceBundle.getString("Exception while setting properties for bean ") + JLabel3, ex);
    }
    // Runs after the try block and overrides the text position and font set above; the action
    // command is the localized word, not a fixed key.
    JButton6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    JButton6.setFont((NmsClientUtil.getFont()));
    JButton6.setActionCommand(NmsClientUtil.GetString("Apply"));
  }

  /**
   * Method to initialize internal <code>JComponents</code>.
   */
  public void initVariables() {
    // Keeps a parameter object supplied earlier through setParameterObject; otherwise creates an
    // empty one.
    if(po == null) {
      po = new ParameterObject();
    }

    Top = new JPanel();
    CardPanel = new JPanel();
    JPanel1 = new JPanel();
    JPanel4 = new JPanel();
    JPanel3 = new JPanel();
    JButton6 = new JButton();
    JPanel5 = new JPanel();
    JScrollPane2 = new JScrollPane();
    JPanel6 = new JPanel();
    JPanel7 = new JPanel();
    JPanel2 = new JPanel();
    imgPanel = new JPanel();
    JLabel3 = new JLabel();
    // The probe panel must exist before initializeParameters, which passes the parameter object to
    // it.
    ProbePanel1 = new ProbePanel(applet);

    try {
      initializeParameters();
    } catch(Exception ex) {
      System.out.println("[RMEThresholdUI::initializeParameters=" + ex + "]");
    }
  }

  /**
   * this method sets up the GUI.
   * @param container the <code>Container</code> where all these panes are added.
   */
  public void setUpGUI(Container container) {
    JPanel panel = null;
    // Called first, so the three tab panels exist before any later step uses them.
    panel = getRightHandSidePanel();

    container.add(Top, java.awt.BorderLayout.CENTER);
    Top.setLayout(new GridBagLayout());
    inset = new Insets(0, 0, 0, 0);
    // GridBagLayout copies the constraints when a component is added, so the shared cons can be
    // overwritten between adds. The CardPanel goes in column 1, and the probe panel added last
    // goes in column 0, with equal weights.
    setConstraints(1, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
    Top.add(CardPanel, cons);
    CardPanel.setLayout(new CardLayout(5, 5));
    // CardLayout shows the first card added, so the image card is visible until setUserObject
    // switches to "MainPanel".
    CardPanel.add(imgPanel, "ImgPanel");
    imgPanel.setLayout(new GridBagLayout());
    inset = new Insets(0, 0, 0, 0);
    setConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
    imgPanel.add(JLabel3, cons);
    CardPanel.add(JPanel1, "MainPanel");
    JPanel1.setLayout(new java.awt.BorderLayout(5, 5));

    JPanel1.add(panel);

    // Only the most recent setConstraints call before an add affects layout; these three calls are
    // overwritten before the next add.
    inset = new Insets(5, 5, 5, 5);
    setConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
    inset = new Insets(5, 5, 5, 5);
    setConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
    inset = new Insets(5, 5, 5, 5);
    setConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, inset, 0, 0);
    JPanel1.add(JPanel3, java.awt.BorderLayout.SOUTH);
    JPanel3.setLayout(new java.awt.FlowLayout(FlowLayout.RIGHT, 5, 5));
    JPanel3.add(JButton6);

    inset = new Insets(0, 0, 0, 0);
    setConstraints(0, 0, GridBagConstraints.RELATIVE, 4, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
    JPanel5.add(JScrollPane2, cons);
    inset = new Insets(0, 5, 5, 5);
    setConstraints(3, 2, 1, 1, 0.0, 0.1, GridBagConstraints.SOUTH, GridBagConstraints.NONE, inset, 0, 0);
    inset = new Insets(0, 5, 5, 5);
    setConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.NONE, inset, 0, 0);
    inset = new Insets(0, 0, 0, 0);
    setConstraints(0, 4, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, inset, 0, 0);
    inset = new Insets(0, 0, 0, 0);
    setConstraints(0, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, inset, 0, 0);
    Top.add(JPanel2, cons);
    JPanel2.setLayout(new java.awt.BorderLayout(5, 5));
    JPanel2.add(ProbePanel1, java.awt.BorderLayout.CENTER);
  }

  /**
   * This method sets up the listener for the Apply button.
   */
  public void setUpConnections() {
    try {
      // The Apply button's only listener calls applyToServer and reports any failure in a dialog.
      applyButton_applyButton_conn applyListener = new applyButton_applyButton_conn();
      JButton6.addActionListener(applyListener);
    } catch(Exception e) {
      System.out.println("[RMEThresholdUI :: setUpConnections=" + e + "]");
    }
  }

  /**
   * Method to write the exception strings passed to the Java Console of the browser for
   * debugging purposes.
   * @param strMessage String
   */
  public void showStatus(String strMessage) {
    System.out.println("Internal Error :" + strMessage);
  }

  /**
   * Method to write the Exception stack to the Java console of the browser.
   * This variant allows for display of debugging information to the console.
   * @param strMessage String
   * @param e Exception
   */
  public void showStatus(String strMessage, Exception e) {
    // Prints the message and then the full stack trace to standard output.
    System.out.println("Internal Error :" + strMessage);
    e.printStackTrace();
  }

  /** setProperties passes the given Properties to the parameter object, if there is one.
   * @param properties java.util.Properties
   */
  public void setProperties(Properties properties) {
    // Ignored when no parameter object exists yet; values given here are found first by
    // getParameter.
    if(po != null) {
      po.setParameters(properties);
    }
  }

  /**
   * Method to initialize internal parameter object.
   */
  private void initializeParameters() {
    // Registers this panel for change callbacks and shares the same object with the probe panel,
    // so both read the same parameters.
    if(po != null) {
      po.addParameterChangeListener(this);
      ProbePanel1.setParameterObject(po);
    }
  }

  /**
   * Removes this panel as listener of the parameter object.
   */
  public void destroy() {
    if(po != null) {
      po.removeParameterChangeListener(this);
    }
  }

  /**
   * Method to set the parameter object - if one is being used.
   * @param pObject ParameterObject
   */
  public void setParameterObject(ParameterObject pObject) {
    // Replaces the current object without removing this listener from the old one, then registers
    // on the new one.
    po = pObject;
    initializeParameters();
  }

  /**
   * Callback specified in the ParameterChangeListener interface.
   * This is called when an element in the ParameterObject is changed; nothing is done here.
   * @param pObject ParameterObject
   */
  public void parameterChanged(ParameterObject pObject) {
  }

  /**
   * Method to set up the grid - to optimize GUI formatting.
   * @param gridx int
   * @param gridy int
   * @param gridwidth int
   * @param gridheight int
   * @param weightx double
   * @param weighty double
   * @param anchor int
   * @param fill int
   * @param insets Insets
   * @param ipadx int
   * @param ipady int
   */
  public void setConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady) {
    // Copies all eleven arguments into the shared cons; the insets object is stored by reference.
    cons.gridx = gridx;
    cons.gridy = gridy;
    cons.gridwidth = gridwidth;
    cons.gridheight = gridheight;
    cons.weightx = weightx;
    cons.weighty = weighty;
    cons.anchor = anchor;
    cons.fill = fill;
    cons.insets = insets;
    cons.ipadx = ipadx;
    cons.ipady = ipady;
  }

  /**
   * Constructs a new RMEThresholdUI object.
   */
  public RMEThresholdUI() {
    // init must run first, because initializeVariables uses the probe panel and the resource
    // bundle that init creates.
    this.init();
    initializeVariables();
  }

  /**
   * Constructs a new RMEThresholdUI object with an applet reference for showing the image JLabel.
   * @param appletObj The applet which is using this Panel
   */
  public RMEThresholdUI(Applet appletObj) {
    // Store the applet before init, so that parameter lookups, the probe panel and the image
    // search can use it.
    this.applet = appletObj;
    this.init();
    initializeVariables();
  }

  private void initializeVariables() {
    // Shows a status text and a busy cursor while the probe panel loads, then restores both
    // afterwards.
    RuntimeConfigFrame.setStatusText(resourceBundle.getString(
        "Loading Threshold Configuration ..."));
    RuntimeConfigFrame.setBusyCursor(this);
    ProbePanel1.addProbePanelListener(this);
    // The data model and action handler must be set on the probe panel before initialize is
    // called.
    thresholdDataModel = new RMEThresholdDataModel();
    ProbePanel1.setEnableCutCopyPasteMenu(false);
    ProbePanel1.setProbeDataModel(thresholdDataModel);
    panelActionHandler = new PanelActionHandler(this);
    ProbePanel1.registerForActions(panelActionHandler);
    ProbePanel1.setModuleResourceBundle(resourceBundle);
    ProbePanel1.initialize();


    RuntimeConfigFrame.setDefaultCursor(this);
    RuntimeConfigFrame.setStatusText(resourceBundle.getString(""));
    // Marks loading as finished; dispose checks this flag and throws if it was never set.
    uiMonitor.loadingOver();
    // the add button stays disabled until a threshold is selected
    ProbePanel1.addButton.setEnabled(false);
    // Matches setEnableCutCopyPasteMenu(false) above, so cut, copy and paste are unavailable from
    // both the menu and the buttons.
    ProbePanel1.cutButton.setVisible(false);
    ProbePanel1.copyButton.setVisible(false);
    ProbePanel1.pasteButton.setVisible(false);
  }

  /**
   * Returns the module ID.
   * @return int
   */
  public int getModuleID() {
    return 129;
  }

  /**
   * Returns the module display name.
   * @return String
   */
  public String getModuleDisplayName() {
    return "Threshold Configuration";
  }

  /**
   * Returns the conf file names required by the module.
   * @return Vector
   */
  public Vector getRequiredXMLFileNames() {
    Vector fNames = new Vector();
    // A new Vector is built on every call and holds one relative path.
    fNames.add("conf/Threshold.conf");
    return fNames;
  }

  /**
   * This method takes an object  of RMEThresholdData and uses its attributes to fill the GUI components.
   */
  public void setUserObject(Object obj) {
    // Null means nothing is selected: the image card is shown and selectedThData is cleared, so
    // getUserObject then returns null.
    if(obj == null) {
      selectedThData = null;
      try {
        ( (java.awt.CardLayout)CardPanel.getLayout()).show(CardPanel,
            "ImgPanel");
      } catch(Exception e) {
        System.out.println("[RMEThresholdUI :: setUserObject :Object is null=" +
            e + "]");
      }
      return;
    }
    try {
      ( (java.awt.CardLayout)CardPanel.getLayout()).show(CardPanel, "MainPanel");
    } catch(Exception e) {
      System.out.println("[RMEThresholdUI :: setUserObject =" + e + "]");
    }

    // An object of another type only switches to the main card, leaving selectedThData and the
    // tabs unchanged.
    if(obj instanceof RMEThresholdData) {

      selectedThData = (RMEThresholdData)obj;
      String kind = selectedThData.getKind();
      ProbePanel1.addButton.setEnabled(true);
      // The three kind checks are independent ifs. A kind other than long, string or percentage
      // fills no tab and leaves the tab states as they were.
      if(kind != null) {
        if(kind.equals("long")) {
          // Clears the other two tabs and enables only the long tab, so getUserObject reads the
          // fields that match this entry.
          pt.clearValues();
          st.clearValues();
          tabbedPane.setSelectedIndex(0);
          tabbedPane.setEnabledAt(0, true);
          tabbedPane.setEnabledAt(1, false);
          tabbedPane.setEnabledAt(2, false);

          //start the clear status
          lt.clrMessageField.setText(
              selectedThData.getThresholdClearMessage());

          String thresholdValue = new Integer(selectedThData.getThresholdValue()).
              toString();
          String rearmValue = new Integer(selectedThData.getThresholdRearmValue()).
              toString();
          String sendClear = selectedThData.getSendClearValue();
          // A threshold value of 0 enables all three tabs, so the user can move the entry to
          // another kind. For example, a stored value of 0 produces "0", and all tabs become
          // enabled.
          if(thresholdValue.equals("0")) {
            tabbedPane.setEnabledAt(0, true);
            tabbedPane.setEnabledAt(1, true);
            tabbedPane.setEnabledAt(2, true);
          }
          if(thresholdValue == null) {
            lt.thresholdValueField.setText("1");
          }
          else {
            lt.thresholdValueField.setText(new Integer(selectedThData.
                getThresholdValue()).toString());
          }
          if(rearmValue == null) {
            lt.rearmValueField.setText("1");
          }
          else {
            lt.rearmValueField.setText(new Integer(selectedThData.
                getThresholdRearmValue()).toString());
          }
          lt.categoryField.setText(selectedThData.getCategory());
          if(sendClear == null) {
            lt.sendClearBox.setSelectedItem("true");
          }
          else {
            lt.sendClearBox.setSelectedItem(selectedThData.getSendClearValue());
          }
          //end clearstatus

          String thresholdType = selectedThData.getThresholdType();
          lt.thresholdTypeBox.setSelectedItem(thresholdType);
          lt.messageField.setText(selectedThData.getThresholdMessage());
          String severity = selectedThData.getThresholdSeverity();
          // A missing severity selects "critical". Otherwise the stored text is parsed as a
          // severity index and shown by name; a non-numeric value makes parseInt throw
          // NumberFormatException, which leaves this method.
          if(severity == null || severity.equals("")) {
            lt.severityBox.setSelectedItem("critical");
          }
          else {
            int severityIndex = Integer.parseInt(selectedThData.
                getThresholdSeverity());
            String severityName = lt.getSeverityString(severityIndex);
            lt.severityBox.setSelectedItem(severityName);
          }
        }
        if(kind.equals("string")) {
          // Same pattern as the long branch: the other tabs are cleared, and only tab 1 is
          // selected and enabled.
          lt.clearValues();
          pt.clearValues();
          tabbedPane.setSelectedIndex(1);
          tabbedPane.setEnabledAt(1, true);
          tabbedPane.setEnabledAt(0, false);
          tabbedPane.setEnabledAt(2, false);
          st.clrMessageField.setText(selectedThData.
                                     getThresholdClearMessage());

          st.disallowedField.setText(selectedThData.
                                     getThresholdDisAllowedValue());
          st.allowedField.setText(selectedThData.getThresholdAllowedValue());
          st.categoryField.setText(selectedThData.getCategory());
          st.messageField.setText(selectedThData.getThresholdMessage());
          // Trigger and reset severities are stored as ints and shown as the names that
          // st.getSeverityString returns.
          st.triggerSeverityBox.setSelectedItem(st.getSeverityString(selectedThData.getTriggerSeverity()));
          st.resetSeverityBox.setSelectedItem(st.getSeverityString(selectedThData.getResetSeverity()));
        }
        if(kind.equals("percentage")) {
          lt.clearValues();
          st.clearValues();
          // Tab 2 is enabled and selected, and the other tabs are disabled. Unlike the long
          // branch, there is no value-0 exception and no null defaults for the threshold, rearm or
          // send-clear fields.
          tabbedPane.setEnabledAt(0, false);
          tabbedPane.setEnabledAt(1, false);
          tabbedPane.setEnabledAt(2, true);
          tabbedPane.setSelectedIndex(2);
          pt.clrMessageField.setText(selectedThData.getThresholdClearMessage());

          pt.thresholdValueField.setText(new Integer(selectedThData.
                                                     getThresholdValue()).
                                         toString());
          pt.rearmValueField.setText(new Integer(selectedThData.
                                                 getThresholdRearmValue()).
                                     toString());
          pt.categoryField.setText(selectedThData.getCategory());
          pt.oidField.setText(selectedThData.getThresholdOid());
          pt.thresholdTypeBox.setSelectedItem(selectedThData.getThresholdType());
          pt.oidTypeBox.setSelectedItem(selectedThData.getThresholdOidType());
          pt.sendClearBox.setSelectedItem(selectedThData.getSendClearValue());
          pt.messageField.setText(selectedThData.getThresholdMessage());
          // As in the long branch, a null or empty severity falls back to "critical".
          String severity = selectedThData.getThresholdSeverity();
          if(severity == null || severity.equals("")) {
            pt.severityBox.setSelectedItem("critical");
          }
          else {
            int severityIndex = Integer.parseInt(severity);
            String severityName = pt.getSeverityString(severityIndex);
            pt.severityBox.setSelectedItem(severityName);
          }
        }
      }
    }
  }

  /**
   * Returns the trimmed value, or null if the value is null or blank.
   * @return String
   */
  private String getStringValue(String val) {
    // For example, null and "  " both give null, and " a " gives "a".
    if(val == null) {
      return null;
    }
    if(val.trim().length() == 0) {
      return null;
    }
    return val.trim();
  }

  /**
   * Returns the selected threshold object updated with the values of the selected tab.
   * @return Object
   */
  public Object getUserObject() {

    if(selectedThData == null) {
      return null;
    }
    // The selected tab, not the stored kind, decides which fields are read and which kind is
    // written back. An index outside 0 to 2 leaves selectedTab null, and the method returns null.
    int selectedIndex = tabbedPane.getSelectedIndex();
    String selectedTab = null;
    if(selectedIndex == 0) {
      selectedTab = "long";
    }
    if(selectedIndex == 1) {
      selectedTab = "string";
    }
    if(selectedIndex == 2) {
      selectedTab = "percentage";
    }
    String thName = selectedThData.getThresholdName();
    // The == comparisons match because selectedTab holds one of the same string literals assigned
    // above.
    if(selectedTab == "long") {
      String severityName = lt.severityBox.getSelectedItem().toString();

      // The severity name shown in the box is turned back into the index string that setUserObject
      // parses.
      String severityIndex = lt.getSeverityIndex(severityName);

      String thresholdType = lt.thresholdTypeBox.getSelectedItem().toString();

      String message = lt.messageField.getText();
      String clearMessage = lt.clrMessageField.getText();

      String category = lt.categoryField.getText();

      // The dialog only warns: the method continues and stores the empty category or message
      // values below.
      if(category == null || category.equals("") || clearMessage == null || clearMessage.equals("") ||
         message == null || message.equals("")) {
        JOptionPane.showMessageDialog(this,
                                      NmsClientUtil.
                                      GetString
                                      (
                                          "Category, message,clearmessage should not be empty "),
                                      NmsClientUtil.GetString("Error Message"),
                                      JOptionPane.ERROR_MESSAGE);
      }

      // An empty field leaves the value at 0. A non-numeric or out-of-int-range entry, for example
      // "3000000000", shows a dialog and keeps the stored value. The other fields are still
      // updated.
      int thresholdValue = 0;
      if(!lt.thresholdValueField.getText().equals("")) {
        try {
          thresholdValue = Integer.parseInt(lt.thresholdValueField.getText());
        }
        catch(Exception ed) {
          thresholdValue = selectedThData.getThresholdValue();
          JOptionPane.showMessageDialog(this,
                                        NmsClientUtil.
                                        GetString
                                        ("ThresholdValue Exceeded"),
                                        NmsClientUtil.GetString("Error Message"),
                                        JOptionPane.ERROR_MESSAGE);
        }
      }

      int rearmValue = 0;
      // Same handling as the threshold value, with its own error message.
      if(!lt.rearmValueField.getText().equals("")) {
        try {
          rearmValue = Integer.parseInt(lt.rearmValueField.getText());
        }

        catch(Exception ex) {
          rearmValue = selectedThData.getThresholdRearmValue();
          JOptionPane.showMessageDialog(this,
                                        NmsClientUtil.
                                        GetString("RearmValue Exceeded"),
                                        NmsClientUtil.GetString("Error Message"),
                                        JOptionPane.ERROR_MESSAGE);
        }
      }

      String sendClear = (String)lt.sendClearBox.getSelectedItem();

      selectedThData.setThresholdName(thName);
      selectedThData.setThresholdType(thresholdType);
      selectedThData.setThresholdMessage(message);
      selectedThData.setCategory(category);
      selectedThData.setThresholdValue(thresholdValue);
      selectedThData.setThresholdRearmValue(rearmValue);
      selectedThData.setThresholdClearMessage(clearMessage);
      // Writing the tab's kind lets an entry whose value was 0, and therefore had all tabs
      // enabled, be saved as a different kind.
      selectedThData.setKind(selectedTab);
      selectedThData.setSendClearValue(sendClear);
      selectedThData.setThresholdSeverity(severityIndex);

      return selectedThData;
    }
    else if(selectedTab == "string") {
      String triggerSeverity = st.triggerSeverityBox.getSelectedItem().toString();
      String resetSeverity = st.resetSeverityBox.getSelectedItem().toString();
      String message = st.messageField.getText();
      String category = st.categoryField.getText();
      String clearMessage = st.clrMessageField.getText();
      String allowed = st.allowedField.getText();
      String disallowed = st.disallowedField.getText();
      selectedThData.setThresholdName(thName);

      selectedThData.setThresholdAllowedValue(allowed);
      selectedThData.setThresholdDisAllowedValue(disallowed);
      // The index strings from getSeverityIndex are parsed back to ints; a non-numeric result
      // makes parseInt throw NumberFormatException.
      selectedThData.setTriggerSeverity(Integer.parseInt(st.getSeverityIndex(triggerSeverity)));
      selectedThData.setResetSeverity(Integer.parseInt(st.getSeverityIndex(resetSeverity)));
      selectedThData.setThresholdMessage(message);
      selectedThData.setCategory(category);
      selectedThData.setKind(selectedTab);

      selectedThData.setThresholdClearMessage(clearMessage);
      return selectedThData;
    }
    else if(selectedTab == "percentage") {
      String severityName = pt.severityBox.getSelectedItem().toString();
      String severityIndex = pt.getSeverityIndex(severityName);
      String thresholdType = pt.thresholdTypeBox.getSelectedItem().toString();

      String message = pt.messageField.getText();

      String category = pt.categoryField.getText();
      int thresholdValue = 0;
      // An empty field stores 0. Text that cannot be parsed keeps the stored value and shows a
      // "Check the ThresholdValue" dialog.
      if( (!pt.thresholdValueField.getText().equals(""))) {
        try {
          thresholdValue = Integer.parseInt(pt.thresholdValueField.getText());
        }
        catch(Exception e) {
          thresholdValue = selectedThData.getThresholdValue();
          JOptionPane.showMessageDialog(this,
                                        NmsClientUtil.
                                        GetString("Check the ThresholdValue "),
                                        NmsClientUtil.GetString("Error Message"),
                                        JOptionPane.ERROR_MESSAGE);
        }
      }


      int rearmValue = 0;
      if( (!pt.rearmValueField.getText().equals(""))) {
        try {
          rearmValue = Integer.parseInt(pt.rearmValueField.getText());
        }
        catch(Exception ex) {
          rearmValue = selectedThData.getThresholdRearmValue();
          JOptionPane.showMessageDialog(this,
                                        NmsClientUtil.
                                        GetString("Check The RearmValue "),
                                        NmsClientUtil.GetString("Error Message"),
                                        JOptionPane.ERROR_MESSAGE);
        }
      }

      String sendClear = null;
      // A missing selection for send-clear falls back to "true".
      if(pt.sendClearBox.getSelectedItem() == null) {
        sendClear = "true";
      }
      else {
        sendClear = pt.sendClearBox.getSelectedItem().toString();
      }
      String clearMessage = pt.clrMessageField.getText();
      String oid = pt.oidField.getText();
      String oidType = pt.oidTypeBox.getSelectedItem().toString();

      selectedThData.setThresholdName(thName);
      selectedThData.setThresholdType(thresholdType);
      selectedThData.setThresholdMessage(message);
      selectedThData.setCategory(category);
      selectedThData.setThresholdValue(thresholdValue);
      selectedThData.setThresholdRearmValue(rearmValue);
      selectedThData.setThresholdClearMessage(clearMessage);
      selectedThData.setThresholdOid(oid);
      selectedThData.setKind(selectedTab);
      selectedThData.setThresholdOidType(oidType);
      selectedThData.setSendClearValue(sendClear);
      selectedThData.setThresholdSeverity(severityIndex);

      return selectedThData;
    }

    else {
      return null;
    }
  }

  public void updateUserObject(Object userObject) {
    try {
      // Copies only the key of the given entry onto the selected one. A null selection or an
      // object of another type is printed and ignored.
      selectedThData.setKey( ( (RMEThresholdData)userObject).getKey());
    }
    catch(Exception e) {
      System.out.println("[RMEThresholdUI :: updateUserObject=" + e + "]");
    }
    return;
  }

  public boolean isModified() {
    // Both methods pass the call to the probe panel, which holds the pending changes.
    return ProbePanel1.isNeedsToBeApplied();
  }

  public boolean applyToServer() {
    return ProbePanel1.applyToServer();
  }

  public void refetchData() {
    return;
  }

  public void dispose() {
    // Throws IllegalStateException if loadingOver was never called; in that case the probe panel
    // is not disposed.
    uiMonitor.verifyStatus();
    ProbePanel1.dispose();
  }

  //--------------------------------------------------------------------------
  // This inner class called applyButton_applyButton_conn listens to
  // actions on the Apply button
  //--------------------------------------------------------------------------
  class applyButton_applyButton_conn implements java.awt.event.ActionListener, java.io.Serializable {
    /**
     * Apply <code>RMEThresholdUI</code> button call applyToServer method.
     */
    public void actionPerformed(java.awt.event.ActionEvent event) {
      // Exceptions from applying are printed and bring an error message, and the button stays
      // usable afterwards.
      try {
        applyToServer();
      }
      catch(Exception e) {
        System.out.println(
            "[RMEThresholdUI :: ApplyButton : applyToServer" + e +
            "]");
        JOptionPane.showMessageDialog(RMEThresholdUI.this,
                                      NmsClientUtil.GetString("Cannot apply the thresholds") + ": " + e,
                                      NmsClientUtil.GetString("Error Message"),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }


  /**
   * Tracks, per key, the names of data objects added during this session. Modification is allowed
   * only for those names. For example, after postAdd(m, "k", "a"), preModify for "a" under "k"
   * passes, and preModify for "b" throws.
   */
  static class PanelActionHandler extends ProbePanelActionsAdapter {
    /**
     * Maps each key to an ArrayList of names in the order they were added; the same name can
     * appear twice because postAdd does not check for duplicates.
     */
    private java.util.Hashtable operList;
    private final RMEThresholdUI owner;

    PanelActionHandler(RMEThresholdUI owner) {
      this.owner = owner;
      operList = new java.util.Hashtable();
    }

    public void postAdd(AbstractRTADataModel model, String key,
                        String dataObjectName) {

      ArrayList list = (ArrayList)operList.get(key);
      if(key == null) {
        throw new RTAModuleException("Error",
                                     "Name cannot be changed for already configured data");
      }
      // The first add under a key creates its list; later adds append to the same list.
      if(list == null) {
        list = new ArrayList();
      }
      list.add(dataObjectName);
      operList.put(key, list);
    }

    public void preModify(AbstractRTADataModel model, String key,
                          String dataObjectName) {
      // Rejects the change unless the key has a list that contains dataObjectName, which means the
      // object was added during this session.
      ArrayList list = (ArrayList)operList.get(key);
      if(list == null) {
        throw new RTAModuleException("Error",
                                     "Name cannot be changed for already configured data");
      }
      int index = list.indexOf(dataObjectName);
      if(index == -1) {
        throw new RTAModuleException("Error",
                                     "Name cannot be changed for already configured data");
      }
    }

    public void postModify(AbstractRTADataModel model, String key,
                           String currentName,
                           String newName) {
      // Expects the key's list to contain currentName, as preModify checks; the name is replaced
      // at the same position, so ["a"] becomes ["b"].
      ArrayList list = (ArrayList)operList.get(key);
      int index = list.indexOf(currentName);
      list.set(index, newName);
      operList.put(key, list);
    }

    public void postDelete(AbstractRTADataModel model, String key,
                           String dataObjectName) {
      // Removes only the first matching name. A key with no list is ignored, and the key's
      // possibly empty list stays in the map.
      ArrayList list = (ArrayList)operList.get(key);
      if(list != null) {
        list.remove(dataObjectName);
        operList.put(key, list);
      }
    }

    public boolean isNewlyAdded(String key, String dataObjName) {
      ArrayList list = (ArrayList)operList.get(key);
      if(list == null) {
        return false;
      }
      // True only when the name was added under this key and has not since been deleted or
      // renamed.
      int index = list.indexOf(dataObjName);
      return index != -1;
    }
  }

  /**
   * Records whether the UI finished loading, so that dispose can refuse to run before that point.
   */
  class UIMonitor {
    private boolean isLoadingOver;

    public void loadingStarted() {
      isLoadingOver = false;
    }

    public void loadingOver() {
      isLoadingOver = true;
    }

    public void verifyStatus() {
      if(!isLoadingOver) {
        throw new IllegalStateException("UI not fully loaded");
      }
    }
  }

  /**
   * Field initializers run before any constructor body, so this monitor already exists when
   * initializeVariables calls loadingOver, even though it is declared last.
   */
  UIMonitor uiMonitor = new UIMonitor();
}
