/*
 * Edits event filter definitions in a runtime configuration screen. A ProbePanel, backed by
 * RMEEventFilterDataModel, lists the configured filters. Beside it, a card panel shows either a
 * placeholder image or an editor with match-criteria fields and a one-column table of action
 * names. Construction runs init (parameters, resource bundle, widgets, layout) and then
 * initializeVariables (ProbePanel wiring and the load flag that dispose checks). setUserObject
 * copies an RMEEventFilterData into the fields and takes its vector of action Properties, keyed by
 * their "name" property, as the working list; action dialogs update that list through
 * stateChanged, and getUserObject writes everything back into the same data object.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.apiutils.BuilderResourceBundle;
import com.adventnet.apiutils.ParameterChangeListener;
import com.adventnet.apiutils.ParameterObject;
import com.adventnet.apiutils.Utility;
import com.adventnet.nms.eventdb.FilterAction;
import com.adventnet.nms.eventdb.FilterList;
import com.adventnet.nms.eventui.EventBrowser;
import com.adventnet.nms.rta.fw.client.AbstractRTADataModel;
import com.adventnet.nms.rta.fw.client.ProbePanel;
import com.adventnet.nms.rta.fw.client.ProbePanelActionsAdapter;
import com.adventnet.nms.rta.fw.client.ProbePanelListener;
import com.adventnet.nms.rta.fw.common.RTAModuleException;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PureUtils;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Of the listener interfaces it implements, only the ChangeListener method has a body:
 * stateChanged receives the Properties edited in an action dialog. The mouse, motion, key and
 * parameter-change callbacks are empty, because the table and buttons route their events through
 * their own anonymous adapters.
 */
public class RMEEventFilterUI extends JPanel implements ApplyToServerInterface,ProbePanelListener, MouseListener,KeyListener,ParameterChangeListener,MouseMotionListener ,ChangeListener
{
    /**
     * Set at the end of init even when building the widgets threw, so a later init call reloads
     * the resource bundle but does not rebuild the layout.
     */
    private boolean initialized = false;
    /**
     * Toggled only by start and stop; nothing else in this class reads it.
     */
    private boolean running = false;
    private Applet applet = null;
    /**
     * Base name passed to Utility.getBundle; a RESOURCE_PROPERTIES parameter replaces it during
     * init.
     */
    private String localePropertiesFileName = "RuntimeAdministrationResources";
    /**
     * Static, so every instance shares one bundle and each init call reassigns it for all of them.
     */
    static BuilderResourceBundle resourceBundle = null;
    private Properties userProperties = new Properties();
    /**
     * Passed to RMEUserPropertyDialog as its edit flag; nothing in this class assigns it after the
     * declaration.
     */
    private boolean editFlag = true;

    /**
     * Created in initVariables with the applet. It hosts the filter list, the data model and the
     * action handler, and applyToServer and isModified delegate to it.
     */
    ProbePanel ProbePanel1 = null;
    private Font font = NmsClientUtil.getFont("DIALOG");

    /**
     * First source consulted by getParameter. initVariables creates an empty one when none was set
     * through setParameterObject.
     */
    private ParameterObject po = null;

    PanelActionHandler panelActionHandler = null;

    RMEEventFilterDataModel eventFilterDataModel;
    RMEEventFilterData eventFilterData;
    Vector mainActionProperties    =   new Vector();
    EventBrowser  evtBrowser         =   null;
    /**
     * Working list of action Properties, one per action, matched by their "name" property. After
     * setUserObject it refers to the vector from the data object, so stateChanged and deleteAction
     * edit that vector directly.
     */
    Vector ActionsVector =   new Vector();
    RMEUserPropertyDialog   userPropertyDialog;
    /**
     * Extra user-property criteria edited through the More dialog. setUserObject loads it from the
     * data object, and getUserObject stores it back.
     */
    Properties      moreProperty = new Properties ();
    /**
     * Shared GridBagConstraints filled by setConstraints before each add in setUpGUI.
     * GridBagLayout copies the constraints when a component is added, so refilling the object
     * later does not move components that were already placed.
     */
    GridBagConstraints cons =   new GridBagConstraints();
    Insets inset;
    JPanel CardPanel =  null;
    String  message;
    Vector actions = null;
    /**
     * Single read-only column of action names. Its row order is the order in which getUserObject
     * hands the actions to the data object.
     */
    private JTable actionTable;
    JList FilterActionList  =   new JList ();
    DefaultListModel    filterActionListModel  = new DefaultListModel();
    private JButton addFilterButton;
    private JButton addActionButton;
    private JButton modifyActionButton;
    private JButton moreButton;
    private JButton applyButton;
    private JPanel buttonPanel;
    private JPanel buttonsPanel;
    private JPanel  ActionListPanel;
    JScrollPane  ActionListScrollPane  =   new JScrollPane();
    Insets zeroInsets   =   new Insets(0,0,0,0);
    private JButton cancelButton;
    private JPanel criteriaPanel;
    private JButton deleteFilterButton;
    private JLabel headLabel;
    private JButton jButton1;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JPanel jPanel10;
    private JPanel JPanel1;
    private JPanel jPanel1_new;
    private JPanel jPanel13;
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel_apply;
    private JPanel jPanel_apply1;
    private JPanel jPanel17;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JPanel jPanel_add;
    private JPanel jPanel20;
    private JPanel jPanel21;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel Top;
    private JPanel jPanel2;

    Icon    add_action             =   null;
    Icon    add_action_mo          =   null;
    Icon   delete_action           =   null;
    Icon   delete_action_mo        =   null;
    Icon    add_filter             =   null;
    Icon    add_filter_mo          =   null;
    Icon   delete_filter           =   null;
    Icon   delete_filter_mo        =   null;

    JPanel  JPanel2                 =    null;
    JPanel  JPanel3                 =   null;
    JLabel  JLabel3                 =   null;
    JPanel      imgPanel            =   null;
    int CANCEL                      =   0;
    int NO                          =   1;
    int YES                         =   2;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator3;
    private JPanel mainPanel;
    private JPanel namePanel;
    private JButton okButton;
    private JTextField nameTextField;
    private JButton removeActionButton;
    private JTextField messageTextField = new JTextField();
    private JTextField categoryTextField = new JTextField();
    private JTextField domainTextField = new JTextField();
    private JTextField networkTextField = new JTextField();
    private JTextField nodeTextField = new JTextField();
    private JTextField entityTextField = new JTextField();
    private JTextField severity;
    private JButton severityButton;
    private JTextField sourceTextField;
    private JLabel status;
    private JPanel statusPanel;
    private JPanel tablePanel;
    private JTree tree;

    JRadioButton CustomFilterRButton        =   new JRadioButton(NmsClientUtil.GetString("Custom Filter"));

    JPanel ActionTypePanel                  =   new JPanel(new GridBagLayout());
    JPanel ActionDetailsPanel               =   new JPanel();

    JRadioButton dummyRButton               =   new JRadioButton(NmsClientUtil.GetString("Dummy Button"));
    ButtonGroup RadioGroup                  =   new ButtonGroup();

    CardLayout ActionCard                   =   new CardLayout();

    FilterList filterList             =       null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * Replaced in getRightHandSidePanel by a second combo box. That second instance is the one
     * setUserObject sets and getUserObject reads.
     */
    public JComboBox severityBox = null;
    /**
     * Filled by init from the severity names and passed to both JComboBox constructors, so it must
     * be ready before initVariables runs.
     */
    public String[] severityValues=null;
    public boolean authorized = true;

    /**
     * Only clears the running flag; a second call returns at once.
     */
    public void stop()
    {
        if (!running)
            return;

        running = false;	
    }

    /**
     * Only sets the running flag; repeated calls have no further effect.
     */
    public void start()
    {
        if (running)
            return;

        running = true;

    }	

    /**
     * The severity names are loaded first because initVariables builds the severity combo box from
     * severityValues. The resource bundle is fetched before the initialized check, so every call
     * refreshes the static bundle, while the layout is built only on the first call.
     */
    public void init()
    {
        Vector severityTypes= null;
        severityTypes = NmsClientUtil.severityInfo.getNames(3);
        severityValues = new String[severityTypes.size()];
        if(severityTypes != null || severityTypes.size() !=0){
            // Copies each severity name, in the order the severity info returns them, into the
            // array the combo boxes display.
            for( int i=0 ; i< severityTypes.size() ; i++){
                severityValues[i]= (String) severityTypes.elementAt(i);
            }
        }
        // A RESOURCE_PROPERTIES parameter, looked up through getParameter, overrides the default
        // bundle base name.
        if (getParameter("RESOURCE_PROPERTIES") != null)
            localePropertiesFileName = getParameter("RESOURCE_PROPERTIES");
        resourceBundle = Utility.getBundle(localePropertiesFileName, getParameter("RESOURCE_LOCALE"), applet);
        if (initialized)
            return;

        // Grows the preferred size by a fixed 867 by 606 pixels over whatever preferred size the
        // empty panel reports at this point, then sizes the panel to match.
        setPreferredSize(new Dimension(getPreferredSize().width + 867,
                                       getPreferredSize().height + 606));

        setSize(getPreferredSize());

        Container contentPane = this;

        // Set the layout manager of this component
        contentPane.setLayout(new BorderLayout());

        // The order matters: initVariables creates every widget that setUpGUI lays out, and
        // setUpProperties styles JLabel3, which setUpGUI has already placed on the image card.
        // setUpConnections has an empty body. Any exception in these steps is printed through
        // showStatus, and init still marks itself initialized.
        try {

            initVariables();
            setUpGUI(contentPane);
            setUpProperties();
            setUpConnections();

        }
        catch (Exception e) {
            showStatus(resourceBundle.getString("Error in init method"), e);
        }

        initialized = true;

    }

    public void mouseDragged(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * Returns at once for index -1 or an empty actions vector. Otherwise it casts the element at
     * count to FilterAction and reads its Properties into a local variable.
     */
    void showActionDetails(int count)
    {
        if (count == -1)
            return;
        if (actions.isEmpty ())
            return;
        FilterAction internalFA = (FilterAction) actions.elementAt (count);
        Properties properties = internalFA.getProperties();

    }

    public void mouseMoved(MouseEvent e)
    {
    }



    public void keyTyped(KeyEvent event)
    {
    }

    public void keyPressed(KeyEvent event)
    {
    }

    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * Lookup order is the parameter object first, then the applet, and only without an applet the
     * Utility parameter store. A key the parameter object maps to null falls through to the next
     * source.
     */
    public String getParameter(String key)
    {

        /* Code added to support bean functionality.
           Priority has been set for ParameterObject and associated classes
           */
        if( po != null && po.getParameter(key) != null )
        {
            return (String)po.getParameter(key);
        }
        else
        {
            if(applet != null)
                return applet.getParameter(key);
            else
                return (String)Utility.getParameter(key);
        }

    }
    /**
     * Styles JLabel3, the only content of the "ImgPanel" card, and loads its image through
     * Utility.findImage with the applet. A failure is printed with the label's text form through
     * showStatus instead of stopping init.
     */
    public void setUpProperties()
    {

        try {



            JLabel3.setHorizontalAlignment(SwingConstants.LEFT);

            JLabel3.setFont(new Font("SansSerif", Font.PLAIN, 12));

            JLabel3.setForeground(Color.black);

            JLabel3.setHorizontalTextPosition(SwingConstants.RIGHT);

            JLabel3.setIcon(Utility.findImage("./images/PollRTA.jpg",applet,true));



        }
        catch (Exception e) {

            showStatus(resourceBundle.getString("Exception while setting properties for bean ")+JLabel3, e);

        }

    }

    /**
     * Creates every field-held widget that getRightHandSidePanel and setUpGUI use, so it must run
     * before them. ProbePanel1 is constructed before initializeParameters, because that call
     * passes the parameter object to it. Any exception from initializeParameters is discarded.
     */
    public void initVariables()
    {

        if(po == null)
            po = new ParameterObject();
        Top = new JPanel();
        CardPanel = new JPanel();
        JLabel3 = new JLabel();
        JPanel1 = new JPanel();
        JPanel3 = new JPanel();
        JPanel2 = new JPanel();
        // Placeholder combo box; getRightHandSidePanel replaces it with a new instance that is the
        // one placed in the criteria grid.
        severityBox = new JComboBox(severityValues);
        imgPanel = new JPanel();
        ProbePanel1     =   new ProbePanel(applet);
        try {
            initializeParameters();
        }
        catch (Exception exception) { }


        GridBagConstraints gridbagconstraints = new GridBagConstraints();


        jPanel3 = new JPanel();
        jPanel1_new = new JPanel();


        jPanel4 = new JPanel();

        jPanel17 = new JPanel();
        tree = new JTree();
        addFilterButton = new JButton();
        deleteFilterButton = new JButton();

        mainPanel = new JPanel();
        jPanel6 = new JPanel();
        jSeparator1 = new JSeparator();
        jPanel13 = new JPanel();
        jPanel7 = new JPanel();
        tablePanel = new JPanel();
        jPanel10 = new JPanel();
        jScrollPane1 = new JScrollPane();
        actionTable = new JTable();
        addActionButton = new JButton();
        removeActionButton = new JButton();
        modifyActionButton = new JButton();
        jPanel14 = new JPanel();
        criteriaPanel = new JPanel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        sourceTextField = new JTextField();
        moreButton = new JButton();
        jPanel18 = new JPanel();
        severity = new JTextField();
        severityButton = new JButton();

        namePanel = new JPanel();
        jLabel3 = new JLabel();
        nameTextField = new JTextField();

        jPanel2 = new JPanel();
        headLabel = new JLabel();
        jPanel20 = new JPanel();
        statusPanel = new JPanel();
        status = new JLabel();
        jPanel19 = new JPanel();
        jPanel_add = new JPanel();
        buttonsPanel = new JPanel();
        ActionListPanel = new JPanel();
        jPanel8 = new JPanel();
        jSeparator3 = new JSeparator();
        buttonPanel = new JPanel();
        jPanel15 = new JPanel();
        jPanel16 = new JPanel();
        jPanel_apply = new JPanel();
        jPanel_apply1 = new JPanel();
        okButton = new JButton();
        applyButton = new JButton();
        cancelButton = new JButton();
        jPanel21 = new JPanel();
        jButton1 = new JButton();

    }

    /**
     * Builds the editor card. A criteria grid holds label and field pairs in rows 0 to 7 and the
     * More button in row 8. Below it, a titled panel holds the action table with the add, remove
     * and modify buttons stacked to its east. The Apply button goes into jPanel_apply1, which
     * setUpGUI places at the bottom of the card. The returned jPanel3 is fixed at 422 by 460
     * pixels for its minimum and preferred sizes.
     */
    public JPanel getRightHandSidePanel()
    {
        jPanel3.setLayout(new BorderLayout());

        jPanel3.setMinimumSize(new Dimension(422, 460));
        jPanel3.setPreferredSize(new Dimension(422, 460));
        jPanel1_new.setLayout(new BorderLayout());
        Container c =   new  JPanel (new BorderLayout ());
        c.add    (new JPanel (),BorderLayout.CENTER);
        // The up button goes into the local container c and the down button into p1. Their
        // handlers, upButtonActionPerformed and downButtonActionPerformed, have empty bodies.
        JButton up = new JButton(getNmsIcon("images/up.png"));
        up.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        up.setAlignmentY(Component.TOP_ALIGNMENT);
        up.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
        up.setMargin(new Insets(0,0,0,0));
        up.addActionListener   (new ActionListener (){
            public void actionPerformed (ActionEvent  e   )
            {
                upButtonActionPerformed(e);
            }
        });

        c.add (up, BorderLayout.EAST);
        JPanel p1 = new JPanel(new BorderLayout());

        c.add    (new JPanel (),BorderLayout.CENTER);

        JButton down = new JButton(getNmsIcon("images/down.png"));
        down.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        down.setAlignmentY(Component.TOP_ALIGNMENT);
        down.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
        down.setMargin(new Insets(0,0,0,0));
        down.addActionListener   (new ActionListener (){
            public void actionPerformed (ActionEvent  e   )
            {
                downButtonActionPerformed(e);
            }
        });
        p1.add (down, BorderLayout.EAST);
        mainPanel.setLayout(new BorderLayout());

        jPanel6.setLayout(new BorderLayout());

        jPanel6.setBorder(new EmptyBorder(new Insets(5, 1, 5, 1)));
        jSeparator1.setOrientation(SwingConstants.VERTICAL);
        jPanel6.add(jSeparator1, BorderLayout.CENTER);

        mainPanel.add(jPanel6, BorderLayout.WEST);

        jPanel13.setLayout(new BorderLayout());

        jPanel7.setLayout(new BorderLayout());

        jPanel7.setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
        jPanel7.setMinimumSize(new Dimension(251, 333));
        jPanel7.setPreferredSize(new Dimension(300, 300));
        jPanel7.setNextFocusableComponent(addFilterButton);
        tablePanel.setLayout(new BorderLayout());

        tablePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), NmsClientUtil.GetString("Configured Actions"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 10)));
        jPanel10.setLayout(new BorderLayout());

        jScrollPane1.setBackground(new Color(255, 255, 255));
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setPreferredSize(new Dimension(250, 250));
        jScrollPane1.setAutoscrolls(true);
        actionTable.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        // The model starts with one row holding null. addNewActions removes that null row before
        // adding the first name, and addFilterActionsToTable clears it with every other row.
        actionTable.setModel(new DefaultTableModel(
            new Object[][] {
                {null},
                  },
            new String [] {
                NmsClientUtil.GetString("ActionsList")
            }
        ) {
                // Indexed by column. The single column is false, so cells cannot be edited in
                // place, and names change only through the action dialogs.
                boolean[] canEdit = new boolean [] {
                    false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex)
                {
                    return canEdit [columnIndex];
                }
            });
        // A press records the row and its name for modifyActionButtonActionPerformed. The click
        // and release handlers have empty bodies.
        actionTable.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                actionTableMouseClicked(evt);
            }

            public void mousePressed(MouseEvent evt)
            {
                actionTableMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt)
            {
                actionTableMouseReleased(evt);
            }
        });

        jScrollPane1.setViewportView(actionTable);

        jPanel10.add(jScrollPane1, BorderLayout.CENTER);

        jPanel_apply.setLayout(new BorderLayout());

        jPanel_apply1.setLayout(new BorderLayout());

        jPanel_apply1.add(applyButton, BorderLayout.EAST);

        tablePanel.add(jPanel10, BorderLayout.CENTER);

        tablePanel.add(jPanel_add, BorderLayout.EAST);

        GridBagConstraints actionGridConstraints = new GridBagConstraints();

        // Each of the three action buttons draws only its icon: border, content area and focus
        // painting are off, and the margin is zero.
        addActionButton.setIcon(getNmsIcon("images/add_operation.png"));//No I18N
        addActionButton.setToolTipText(NmsClientUtil.GetString("AddAction"));
        addActionButton.setBorderPainted(false);
        addActionButton.setContentAreaFilled(false);
        addActionButton.setFocusPainted(false);
        addActionButton.setMargin(new Insets(0, 0, 0, 0));
        addActionButton.setSelected(true);
        addActionButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                addActionButtonActionPerformed(evt);
            }
        });
        addActionButton.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                addActionButtonMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt)
            {
                addActionButtonMouseExited(evt);
            }

            public void mousePressed(MouseEvent evt)
            {
                addActionButtonMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt)
            {
                addActionButtonMouseReleased(evt);
            }
        });


        modifyActionButton.setIcon(getNmsIcon("images/modifycustom.png"));//No I18N
        modifyActionButton.setToolTipText(NmsClientUtil.GetString("ModifyAction"));
        modifyActionButton.setBorderPainted(false);
        modifyActionButton.setContentAreaFilled(false);
        modifyActionButton.setFocusPainted(false);
        modifyActionButton.setMargin(new Insets(0, 0, 0, 0));
        modifyActionButton.setSelected(true);
        modifyActionButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                modifyActionButtonActionPerformed(evt);
            }
        });
        modifyActionButton.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                modifyActionButtonMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt)
            {
                modifyActionButtonMouseExited(evt);
            }

            public void mousePressed(MouseEvent evt)
            {
                modifyActionButtonMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt)
            {
                modifyActionButtonMouseReleased(evt);
            }
        });

        // Stacks add, remove and modify at grid rows 0, 1 and 2 of the column east of the table,
        // all anchored to the north-west.
        jPanel_add.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        jPanel_add.add(addActionButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        jPanel_add.add(removeActionButton, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        jPanel_add.add(modifyActionButton, gridBagConstraints);
        removeActionButton.setIcon(getNmsIcon("images/delete_mo.png"));//No I18N
        removeActionButton.setToolTipText(NmsClientUtil.GetString("DeleteAction"));
        removeActionButton.setBorderPainted(false);
        removeActionButton.setContentAreaFilled(false);
        removeActionButton.setFocusPainted(false);
        removeActionButton.setMargin(new Insets(0, 0, 0, 0));
        removeActionButton.setSelected(true);
        removeActionButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                removeActionButtonActionPerformed(evt);
            }
        });
        removeActionButton.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                removeActionButtonMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt)
            {
                removeActionButtonMouseExited(evt);
            }

            public void mousePressed(MouseEvent evt)
            {
                removeActionButtonMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt)
            {
                removeActionButtonMouseReleased(evt);
            }
        });

        jPanel7.add(tablePanel, BorderLayout.CENTER);

        jPanel_apply1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        jPanel14.setLayout(new BorderLayout());

        // Labels go in column 0, rows 0 to 7, in the order Source, Severity, Message, Category,
        // Domain, Network, Node and Entity. The matching inputs go in column 1 of the same rows.
        criteriaPanel.setLayout(new GridBagLayout());

        criteriaPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED), NmsClientUtil.GetString("MatchCriteria"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 10)));
        jLabel4.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel4.setText(NmsClientUtil.GetString("Source"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel4, gridBagConstraints);
        jLabel5.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel5.setText(NmsClientUtil.GetString("Severity"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel5, gridBagConstraints);
        jLabel6.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel6.setText(NmsClientUtil.GetString("Message"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel6, gridBagConstraints);
        jLabel7.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel7.setText(NmsClientUtil.GetString("Category"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel7, gridBagConstraints);
        jLabel8.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel8.setText(NmsClientUtil.GetString("Domain"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel8, gridBagConstraints);
        jLabel9.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel9.setText(NmsClientUtil.GetString("Network"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel9, gridBagConstraints);
        jLabel10.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel10.setText(NmsClientUtil.GetString("Node"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel10, gridBagConstraints);
        jLabel11.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jLabel11.setText(NmsClientUtil.GetString("Entity"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 8);
        criteriaPanel.add(jLabel11, gridBagConstraints);
        // Each input fills its cell horizontally with weightx 0.10, so extra width goes to the
        // field column rather than to the labels.
        sourceTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(sourceTextField, gridBagConstraints);

        messageTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(messageTextField , gridBagConstraints);
        categoryTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(categoryTextField , gridBagConstraints);
        domainTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(domainTextField, gridBagConstraints);
        networkTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(networkTextField , gridBagConstraints);
        nodeTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx =  1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(nodeTextField, gridBagConstraints);
        entityTextField.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(entityTextField , gridBagConstraints);

        moreButton.setFont(NmsClientUtil.getFont("DIALOG"));
        moreButton.setText(NmsClientUtil.GetString("More"));
        moreButton.setToolTipText("More Properties");
        // Opens the user-property dialog; the two mouse handlers print hover text through
        // showStatus.
        moreButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent   e)
            {
                moreButtonActionPerformed(e);
            }
        });
        moreButton.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                moreButtonMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt)
            {
                moreButtonMouseExited(evt);
            }
        });
        // The Apply listener is attached here, although the button is placed in jPanel_apply1 and
        // styled further below.
        applyButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                applyButtonActionPerformed(evt);
            }
        });
        // A second adapter on the More button with empty bodies; the status messages come from the
        // adapter registered above.
        moreButton.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
            }

            public void mouseExited(MouseEvent evt)
            {
            }
        });


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx   = 1 ;
        gridBagConstraints.gridy   = 8;
        gridBagConstraints.anchor  = GridBagConstraints.NORTHEAST   ;
        gridBagConstraints.weightx =  0.10;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        criteriaPanel.add(moreButton, gridBagConstraints);

        jPanel18.setLayout(new BorderLayout(  ));

        // The severity text field and the combo box are both added to the center of jPanel18.
        // BorderLayout lays out one component per region, the last one added, so the combo box is
        // the one shown.
        severity.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        jPanel18.add(severity, BorderLayout.CENTER);
        severityButton.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
        severityButton.setAlignmentY(Component.TOP_ALIGNMENT);
        severityButton.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
        severityButton.setMargin(new Insets(0,0,0,0));
        // Opens the severity popup that appends names to the severity text field.
        severityButton.addActionListener (new ActionListener (){
            public void actionPerformed (ActionEvent  e   )
            {
                severityButtonActionPerformed(e);
            }
        });
        gridBagConstraints =    new GridBagConstraints();
        // This instance replaces the one from initVariables and is the combo box that
        // setUserObject and getUserObject work with.
        severityBox = new JComboBox(severityValues);
        jPanel18.add( severityBox , BorderLayout.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 14, 5, 5);
        criteriaPanel.add(jPanel18 , gridBagConstraints);
        jPanel14.add(criteriaPanel, BorderLayout.CENTER);

        // The name strip above the criteria has 10-pixel top and bottom padding.
        namePanel.setLayout(new GridBagLayout());

        namePanel.setBorder(new EmptyBorder(new Insets(10, 1, 10, 1)));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0 ;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        nameTextField.setFont(NmsClientUtil.getFont("DIALOG"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1 ;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.10;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);

        jPanel14.add(namePanel, BorderLayout.NORTH);

        jPanel7.add(jPanel14, BorderLayout.NORTH);

        jPanel13.add(jPanel7, BorderLayout.CENTER);

        mainPanel.add(jPanel13, BorderLayout.CENTER);

        jPanel1_new.add(mainPanel, BorderLayout.CENTER);

        jPanel3.add(jPanel1_new, BorderLayout.CENTER);

        // Builds the bottom strip of the editor. jPanel16 uses a one-row GridLayout with any
        // number of columns and 9-pixel gaps.
        jPanel19.setLayout(new BorderLayout());
        buttonsPanel.setLayout(new BorderLayout());
        jPanel8.setLayout(new BorderLayout());
        jPanel8.setBorder(new EmptyBorder(new Insets(1, 5, 1, 5)));
        buttonsPanel.add(jPanel8, BorderLayout.NORTH);
        buttonPanel.setLayout(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(new Insets(10, 10, 10, 10)));
        buttonPanel.add(jPanel15, BorderLayout.CENTER);

        jPanel16.setLayout(new GridLayout(1, 0, 9, 0));
        applyButton.setFont(NmsClientUtil.getFont("DIALOG"));
        applyButton.setText(NmsClientUtil.GetString("Apply"));
        buttonPanel.add(jPanel16, BorderLayout.EAST);
        jPanel21.setLayout(new GridBagLayout());
        buttonsPanel.add(buttonPanel, BorderLayout.EAST);

        jPanel19.add(buttonsPanel, BorderLayout.CENTER);

        jPanel20.add(jPanel19, BorderLayout.CENTER);

        jPanel3.add(jPanel20, BorderLayout.SOUTH);
        return   jPanel3;

    }
    /**
     * Row index recorded by the last press on the action table, or -1 before any press.
     */
    int axnEndPoint = -1;
    int axnStartPoint = -1;
    /**
     * Name read from the pressed row; modifyActionButtonActionPerformed matches it against
     * ActionsVector.
     */
    String nameOfTheRow;

    /**
     * Bound to the up button; the body is empty.
     */
    private void upButtonActionPerformed(ActionEvent evt)
    {
    }

    /**
     * Bound to the down button; the body is empty.
     */
    private void downButtonActionPerformed(ActionEvent evt)
    {
    }


    /**
     * Stores the selected row index and reads its name. The modify handler uses that stored name,
     * not the selection at the time of its own click.
     */
    final void actionTableMousePressed(MouseEvent evt)
    {

        axnStartPoint   =   actionTable.getSelectedRow();

        setTableRowValue(axnStartPoint);
    }

    /**
     * Reads column 0 of the given model row and casts it to String. The placeholder row in a fresh
     * model yields null.
     */
    public void setTableRowValue(int startPoint)
    {

        nameOfTheRow =  (String)actionTable.getModel().getValueAt(startPoint,0);

    }


    public String getTableRowValue()
    {
        return nameOfTheRow;
    }



    final void actionTableMouseClicked(MouseEvent evt)
    {
    }
    /**
     * Shows a popup with one item per severity name, placed at offset (0,5) from the severity
     * button. Each choice appends a space and the chosen name to the severity field. Example: with
     * an empty field, picking A and then B leaves " A B".
     */
    private void severityButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        JPopupMenu popup = new JPopupMenu();
        Enumeration severityNames = NmsClientUtil.severityInfo.getNames(3).elements();


        while( severityNames.hasMoreElements() )
        {
            String severityName = (String) severityNames.nextElement(); // No I18N 
            JMenuItem menuItem = new JMenuItem(severityName);
            menuItem.setFont(NmsClientUtil.getFont("DIALOG"));// No I18N 
            menuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent event)
                {

                    String tmpSeverityField = severity.getText()+" "+event.getActionCommand();
                    severity.setText(tmpSeverityField);
                }
            });
            popup.add(menuItem);
        }
        // The menu will be shown at 0,5

        popup.show(severityButton,0,5);
    }

    /**
     * Checks the selection first, then asks for a YES or NO confirmation. Only YES removes the
     * table row. The name is read before the row goes, so deleteAction can remove the same action
     * from ActionsVector afterwards. Any answer other than YES returns before either list changes,
     * which keeps the table and the vector in step.
     */
    private void removeActionButtonActionPerformed(ActionEvent evt)
    {

        if(actionTable.getSelectedRow()==-1)
        {
            JOptionPane.showMessageDialog( this, NmsClientUtil.GetString("Please Select a Filter Action From The List"), NmsClientUtil.GetString("AdventNet") +
                                           " -- " +NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        if(actionTable.getRowCount()<1) {
            return;
        }

        int selectedAction = -1;
        selectedAction = actionTable.getSelectedRow();
        // Read while the row still exists; after removeRow the index may point at a different
        // action or at no row.
        String actionNameToDelete = (String)(actionTable.getValueAt(selectedAction,0));
        if(selectedAction>=0)
        {
            // The confirmation dialog has a new JFrame as its owner instead of this panel.
            int option = JOptionPane.showConfirmDialog(new JFrame(), NmsClientUtil.GetString("confirmdeleteaction"),NmsClientUtil.GetString("confirmationmessage"), JOptionPane.YES_NO_OPTION);


            if(option != JOptionPane.YES_OPTION) {
                return;
            }

            ((DefaultTableModel)actionTable.getModel()).removeRow(selectedAction);

        }
        else if(selectedAction == -1)
        {
            JOptionPane.showConfirmDialog(this, NmsClientUtil.GetString("noaction"),NmsClientUtil.GetString("errormessage"), JOptionPane.DEFAULT_OPTION);
        }

        // The delete button is disabled once the table is empty. addActionButtonActionPerformed
        // and setUserObject enable it again.
        if(actionTable.getRowCount()<1)
            removeActionButton.setEnabled(false);

        deleteAction(actionNameToDelete);



    }

    /**
     * Walks ActionsVector and removes each Properties whose "name" equals s. The table row is
     * removed separately by the caller.
     */
    public void deleteAction(String s)
    {
        for(int i=0;i<ActionsVector.size();i++)
        {
            Properties prop = (Properties)ActionsVector.elementAt(i);
            String name = prop.getProperty("name");
            if(name.equals(s))
                ActionsVector.remove(i);
        }

    }

    /**
     * Pressing or releasing the remove button resets the modify button's icon to the same image it
     * already shows.
     */
    final void removeActionButtonMouseReleased(MouseEvent evt)
    {
        modifyActionButton.setIcon(getNmsIcon("images/modifycustom.png"));

    }
    final void removeActionButtonMousePressed(MouseEvent evt)
    {
        modifyActionButton.setIcon(getNmsIcon("images/modifycustom.png"));
    }
    /**
     * Re-enables the remove button and opens an RMENewJFrame on the "Suppress Action" panel. The
     * new action reaches this class through stateChanged, because this panel registers as the
     * frame's change listener.
     */
    private void addActionButtonActionPerformed(ActionEvent evt)
    {


        removeActionButton.setEnabled(true);
        RMENewJFrame newJF = new RMENewJFrame();
        newJF.addChangeListener(this);
        NmsClientUtil.centerWindow(newJF);
        newJF.openActionPanel( NmsClientUtil.GetString("Suppress Action"));
        newJF.show  ();


    }
    /**
     * Refuses to open the dialog when ActionsVector is null or empty or no table row is selected.
     * Otherwise it finds every Properties whose name equals the last pressed row and picks the
     * dialog panel from its className. The five accepted class names map to the Suppress, Run
     * Command, Send Trap, Send Email and Custom Filter panels. The frame is shown even when no
     * class name matched.
     */
    private void modifyActionButtonActionPerformed(ActionEvent evt)
    {


        RMENewJFrame newJF = new RMENewJFrame();

        if(ActionsVector == null)
        {
            JOptionPane.showMessageDialog( this, NmsClientUtil.GetString("There are no Filter Actions to be Modified"), NmsClientUtil.GetString("AdventNet") +
                                           " -- " +NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        if(ActionsVector.size()==0)
        {
            JOptionPane.showMessageDialog( this, NmsClientUtil.GetString("There are no Filter Actions to be Modified"), NmsClientUtil.GetString("AdventNet") +
                                           " -- " +NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        if(actionTable.getSelectedRow()==-1)
        {
            JOptionPane.showMessageDialog( this, NmsClientUtil.GetString("Please Select a Filter Action From The List"), NmsClientUtil.GetString("AdventNet") +
                                           " -- " +NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        for(int i=0;i<ActionsVector.size();i++){
            Properties prop = (Properties)ActionsVector.elementAt(i);
            String name = prop.getProperty( "name");
            // getTableRowValue returns the name recorded at the last press, so pressing one row
            // and then changing the selection by keyboard still edits the pressed row.
            if(getTableRowValue().equals(name)){

                String className = prop.getProperty("className");
                if( className.equals( "com.adventnet.nms.eventdb.FilterAction")){

                    newJF.openActionPanel( "Suppress Action", prop);
                }
                else if( className.equals( "com.adventnet.nms.eventdb.FilterCommand")){

                    newJF.openActionPanel( "Run Command Action", prop);
                }
                else if( className.equals( "com.adventnet.nms.eventdb.SendTrap")){

                    newJF.openActionPanel( "Send Trap Action", prop);
                }
                else if( className.equals( "com.adventnet.nms.eventdb.SendEmail")){

                    newJF.openActionPanel( "Send Email Action", prop);
                }
                else if( className.equals( "com.adventnet.nms.eventdb.UserFilter")){

                    newJF.openActionPanel( "Custom Filter Action", prop);
                }
            }
        }

        newJF.addChangeListener(this);
        NmsClientUtil.centerWindow(newJF);
        newJF.show  ();
    }
    /**
     * The event source is the Properties of the action edited in the dialog. The table row is
     * updated first by name, then ActionsVector is updated with the full Properties.
     */
    public void stateChanged(ChangeEvent event)
    {
        Properties props        = (Properties)event.getSource();
        String name             = props.getProperty("name");
        addNewActions(name);
        addActionsToModel(props);

    }
    /**
     * Drops every entry whose name equals the incoming one and appends the new Properties at the
     * end, so an edited action moves to the end of ActionsVector. Example: [A, B] with a new A
     * gives [B, A'], while the table keeps A in its old row.
     */
    public void addActionsToModel(Properties properties)
    {
        for(int i=0;i<ActionsVector.size();i++)
        {
            Properties exactProperty = (Properties)ActionsVector.elementAt(i);
            String tempName = properties.getProperty("name");
            String exactName = exactProperty.getProperty("name");
            properties.setProperty("name",tempName);

            if(tempName.equals(exactName)) {
                ActionsVector.remove(i);
            }

        }
        ActionsVector.add(properties);
    }

    /**
     * Returns the live vector itself, so callers see later additions and removals.
     */
    public Vector getActionsFromModel()
    {
        return ActionsVector;
    }

    /**
     * Scans the rows in order. A null row is the placeholder from the initial model: it is
     * removed, the scan stops and the name is appended. A row that already has the name is
     * replaced at the same index, so editing an action keeps its table position. Otherwise the
     * name is appended. Example: [A, B] plus B stays [A, B]; plus C gives [A, B, C].
     */
    public void addNewActions(String actionNameToAdd)
    {
        DefaultTableModel model = (DefaultTableModel)actionTable.getModel();
        int noOfRows = model.getRowCount();
        for(int i=0;i<noOfRows;i++){
            String selectedAction = (String)model.getValueAt(i,0);
            if(selectedAction == null){
                model.removeRow(i);
                break;
            }
            if(selectedAction.equals(actionNameToAdd)){
                model.removeRow(i);
                Vector row = new Vector();
                row.addElement(actionNameToAdd);
                model.insertRow(i,row);
                return;
            }
        }
        Vector row = new Vector();
        row.addElement(actionNameToAdd);
        model.addRow(row);
    }
    /**
     * Empties the table by removing row 0 once per original row, then adds one row per Properties
     * holding its "name" value. A null vector leaves the table empty.
     */
    public void addFilterActionsToTable( Vector filterActionVector){
        DefaultTableModel model = (DefaultTableModel)actionTable.getModel();
        int noOfRows = model.getRowCount();
        for(int i=0;i<noOfRows;i++){
            model.removeRow(0);
        }
        if( filterActionVector == null)
            return;
        for( int i = 0 ; i < filterActionVector.size() ; i++){
            Properties prop = (Properties)filterActionVector.elementAt(i);
            String  name    = prop.getProperty("name");
            Vector  v = new Vector();
            v.addElement(name);
            model.addRow(v);
        }
    }

    /**
     * Opens the two-column user-property dialog seeded with moreProperty and editFlag. The result
     * is read from the dialog as soon as its constructor returns and becomes the new moreProperty.
     */
    private void moreButtonActionPerformed(ActionEvent evt)
    {

        String[] headNames = {"Property Name","Match Criteria"};
        if(moreProperty == null)
            moreProperty = new Properties ();
        userPropertyDialog = new RMEUserPropertyDialog(this,2,headNames,"Event Filter Configuration","Specify User properties and Trap based Criterias",moreProperty,editFlag,15,true);
        moreProperty = (Properties)userPropertyDialog.getProperties();
    }

    /**
     * Refuses to apply while the action table has no rows. An exception from applyToServer brings
     * an error message.
     */
    private void applyButtonActionPerformed(ActionEvent evt)
    {
        if (actionTable.getModel().getRowCount()<1){
            JOptionPane.showMessageDialog (this, NmsClientUtil.GetString("Cannot Save the Filter without any Filter Action defined"), NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        try{
            applyToServer();
        }
        catch(Exception e){
            JOptionPane.showMessageDialog (this, NmsClientUtil.GetString("Cannot apply the filters") + ": " + e, NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Hover handlers pass their text to showStatus, which prints it to standard output with the
     * "Internal Error" prefix rather than showing it in the window.
     */
    final void moreButtonMouseExited(MouseEvent evt)
    {
        showStatus(NmsClientUtil.GetString("Ready"));

    }
    final void moreButtonMouseEntered(MouseEvent evt)
    {
        showStatus(NmsClientUtil.GetString("Click this Button to add more criteria Properties"));

    }
    final void removeActionButtonMouseExited(MouseEvent evt)
    {
        showStatus("Ready");
    }
    final void removeActionButtonMouseEntered(MouseEvent evt)
    {
        showStatus("Click this Button to delete the selected Action");
    }
    final void addActionButtonMouseExited(MouseEvent evt)
    {
        showStatus("Ready");
    }
    final void addActionButtonMouseEntered(MouseEvent evt)
    {
        showStatus("Click this button to add action");
    }
    private void deleteFilterButtonMouseEntered(MouseEvent evt)
    {

        showStatus("Click this Button to delete the filter");

    }
    final void modifyActionButtonMouseReleased(MouseEvent evt)
    {
        modifyActionButton.setIcon(getNmsIcon("images/modifycustom.png"));
    }
    final void modifyActionButtonMouseExited(MouseEvent evt)
    {
        showStatus("Ready");
    }
    /**
     * Entering the modify button prints "Ready", the same text as leaving it.
     */
    final void modifyActionButtonMouseEntered(MouseEvent evt)
    {
        showStatus("Ready");
    }
    final void modifyActionButtonMousePressed(MouseEvent evt)
    {
        modifyActionButton.setIcon(getNmsIcon("images/modifycustom.png"));
    }
    private void addFilterButtonMouseExited(MouseEvent evt)
    {

        showStatus("Ready");

    }
    private void deleteFilterButtonMouseExited(MouseEvent evt)
    {
        showStatus("Ready");

    }
    private void addFilterButtonMouseEntered(MouseEvent evt)
    {

        showStatus("Click this Button to add New Filter");
    }
    /**
     * With an applet registered in NmsClientUtil, the path is prefixed with PureUtils.rootDir and
     * the platform separator. Otherwise it is used as given, relative to the working directory. An
     * exception while building the ImageIcon is printed and gives null.
     */
    private Icon getNmsIcon(String location) {

        String imageLocation = location ;
        if(NmsClientUtil.applet != null)
            imageLocation = PureUtils.rootDir+File.separator+
                location;


        // Reached with null only when location itself is null and no applet is set.
        if(imageLocation == null)
            return null;
        try {
            return new ImageIcon(imageLocation);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }

        return null;
    }


    final void actionTableMouseReleased(MouseEvent evt)
    {
    }

    private void treeValueChanged(TreeSelectionEvent evt)
    {
    }

    /**
     * The add_action icon is set and then overwritten by the icon loaded from file, so the file
     * image is what shows.
     */
    final void addActionButtonMouseReleased(MouseEvent evt)
    {
        addActionButton.setIcon(add_action);
        addActionButton.setIcon(getNmsIcon("images/add_operation.png"));
    }
    final void addActionButtonMousePressed(MouseEvent evt)
    {
        addActionButton.setIcon(getNmsIcon("images/add_operation.png"));
    }
    private void deleteFilterButtonMouseReleased(MouseEvent evt)
    {
        deleteFilterButton.setIcon(delete_filter);
    }
    private void deleteFilterButtonMousePressed(MouseEvent evt)
    {

        deleteFilterButton.setIcon(delete_filter_mo);
    }
    private void addFilterButtonMouseReleased(MouseEvent evt)
    {
        addFilterButton.setIcon(add_filter);

    }
    /**
     * Top uses a GridBagLayout. The card panel sits in column 1 and the ProbePanel container
     * jPanel2 in column 0, both filling their cells with weights 0.1. CardLayout shows the first
     * card added, "ImgPanel", until setUserObject switches to "MainPanel".
     */
    public void setUpGUI(Container container)
    {
        JPanel rightHandSidePanel = getRightHandSidePanel();

        container.add(Top, BorderLayout.CENTER);
        Top.setLayout(new GridBagLayout());
        inset = new Insets(0,0,0,0);
        setConstraints(1,0,1,1,0.1,0.1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);
        Top.add(CardPanel,cons);
        CardPanel.setLayout(new CardLayout(5,5));
        CardPanel.add(imgPanel,"ImgPanel"); 
        imgPanel.setLayout(new GridBagLayout());
        inset = new Insets(0,0,0,0);
        setConstraints(GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,inset,0,0);
        imgPanel.add(JLabel3,cons); 
        JPanel1.setLayout(new BorderLayout(5,5));
        JPanel1.add(rightHandSidePanel , BorderLayout.CENTER);
        // The editor card holds the right-hand panel in its center and, through the adds below,
        // the Apply strip at its south edge.
        CardPanel.add(JPanel1,"MainPanel");
        inset = new Insets(5,5,5,5);
        // setConstraints only refills cons, so these calls without an add are overwritten. The
        // call just before Top.add(jPanel2) decides jPanel2's cell: column 0, row 0, weights 0.1,
        // fill BOTH.
        setConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,inset,0,0);
        inset = new Insets(5,5,5,5);
        setConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,inset,0,0);
        inset = new Insets(5,5,5,5);
        setConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,inset,0,0);
        // JPanel3 and jPanel_apply are both added to the south region, and BorderLayout lays out
        // the later one, jPanel_apply.
        JPanel1.add (JPanel3 , BorderLayout.SOUTH);
        JPanel1.add(jPanel_apply,BorderLayout.SOUTH);
        jPanel_apply.add (jPanel_apply1 ,  BorderLayout.EAST );

        JPanel3.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        inset = new Insets(0,0,0,0);
        setConstraints(0,0,GridBagConstraints.RELATIVE,4,.1,0.1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);

        inset = new Insets(0,5,5,5);
        setConstraints(3,2,1,1,0.0,0.1,GridBagConstraints.SOUTH,GridBagConstraints.NONE,inset,0,0);

        inset = new Insets(0,5,5,5);
        setConstraints(3,3,1,1,0.0,0.0,GridBagConstraints.SOUTH,GridBagConstraints.NONE,inset,0,0);

        inset = new Insets(0,0,0,0);
        setConstraints(0,4,4,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,inset,0,0);

        inset = new Insets(0,0,0,0);
        setConstraints(0,0,1,1,.1,0.1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,inset,0,0);

        Top.add(jPanel2, cons);
        jPanel2.setLayout(new BorderLayout(5,5));
        jPanel2.add (ProbePanel1, BorderLayout.CENTER);

    }


    public void setUpConnections()
    {
    }

    /**
     * Writes to standard output only; nothing is shown in the window.
     */
    public void showStatus(String message)
    {

        System.out.println("Internal Error"+" :"+message); // No I18N 

    }

    /**
     * Prints the message and then the exception's stack trace to the standard streams.
     */
    public void showStatus(String message, Exception e)
    {

        System.out.println("Internal Error"+" :"+message); // No I18N 
        e.printStackTrace();

    }

    /**
     * Hands the properties to the parameter object, which getParameter consults before the applet.
     * Nothing happens when no parameter object exists.
     */
    public void setProperties(Properties properties)
    {
        if(po != null)
            po.setParameters(properties);

    }

    /**
     * Registers this panel as a listener on the parameter object and passes the object to
     * ProbePanel1. It needs ProbePanel1 to exist, which initVariables ensures during construction.
     */
    private void initializeParameters()
    {
        if(po != null  )
        {
            po.addParameterChangeListener(this);
            ProbePanel1.setParameterObject(po);
        }
    }

    /**
     * Unregisters this panel from the current parameter object, if any.
     */
    public void destroy(){
        if( po != null )
            po.removeParameterChangeListener(this);
    }

    /**
     * Replaces the parameter object and registers with the new one. Because both constructors run
     * init first, ProbePanel1 already exists when this is called on a built instance.
     */
    public void setParameterObject( ParameterObject po )
    {
        this.po = po;
        initializeParameters();
    }

    /**
     * The parameter-change callback has an empty body.
     */
    public void parameterChanged(ParameterObject po)
    {
    }


    /**
     * Overwrites every field of the shared cons object in one call, so no value from an earlier
     * call can carry over into the next add.
     */
    public void setConstraints(int gridx, int gridy,
                               int gridwidth, int gridheight,
                               double wx, double wy,
                               int anchor, int fill,
                               Insets insets,
                               int ipadx, int ipady)
    {
        this.cons.gridx = gridx;
        this.cons.gridy = gridy;
        this.cons.gridwidth = gridwidth;
        this.cons.gridheight = gridheight;
        this.cons.weightx  = wx;
        this.cons.weighty  = wy;
        this.cons.anchor = anchor;
        this.cons.fill = fill;
        this.cons.insets = insets;
        this.cons.ipadx  = ipadx;
        this.cons.ipady  = ipady;
    }

    /**
     * init must run before initializeVariables, because the latter uses ProbePanel1 and the
     * resource bundle that init creates.
     */
    public RMEEventFilterUI()
    {
        /* Constructor 1 (non-bean)
           Use when instance of RMEEventFilterUI is created from
           another java program
           */
        this.init();
        initializeVariables();
    }

    /**
     * The applet is stored before init so that getParameter and the bundle lookup can read the
     * applet's parameters.
     */
    public RMEEventFilterUI(Applet applet)
    {
        /* Constructor 2 (applet)
           Use when instance of RMEEventFilterUI is created from
           applet
           */

        this.applet = applet;
        this.init();
        initializeVariables();
    }

    /**
     * Shows a loading message and busy cursor on RuntimeConfigFrame, sizes that frame to the
     * screen and centers it. It then wires ProbePanel1 with this listener, a new
     * RMEEventFilterDataModel, the action handler and the bundle before calling initialize.
     * Afterwards it restores the cursor, clears the status through the bundle and brings the frame
     * forward.
     */
    private void initializeVariables()
    {

        RuntimeConfigFrame.setStatusText(resourceBundle.getString("Loading Threshold Configuration ..."));
        RuntimeConfigFrame.setBusyCursor(this);

         Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
         RuntimeConfigFrame.getInstance().setSize(d);
         NmsClientUtil.centerWindow(RuntimeConfigFrame.getInstance());

        ProbePanel1.addProbePanelListener(this);  
        eventFilterDataModel   =   new RMEEventFilterDataModel();
        ProbePanel1.setEnableCutCopyPasteMenu(false);
        ProbePanel1.setProbeDataModel (eventFilterDataModel);
        // Keeps track of the names added in this session so that only those can be renamed.
        panelActionHandler = new PanelActionHandler(this);

        ProbePanel1.registerForActions(panelActionHandler);
        ProbePanel1.setModuleResourceBundle(resourceBundle);
        ProbePanel1.initialize();
        RuntimeConfigFrame.setDefaultCursor(this);
        RuntimeConfigFrame.setStatusText(resourceBundle.getString(""));
        RuntimeConfigFrame.getInstance().toFront();

        // Marks loading as complete; dispose calls verifyStatus, which throws unless this line has
        // run. uiMonitor is an instance field initializer, so it exists before any constructor
        // body runs.
        uiMonitor.loadingOver();

        // Adding is disabled until setUserObject receives a filter. The cut, copy and paste
        // buttons are hidden to match the cut, copy and paste menu disabled above.
        ProbePanel1.addButton.setEnabled(false);
        ProbePanel1.cutButton.setVisible(false);
        ProbePanel1.copyButton.setVisible(false);
        ProbePanel1.pasteButton.setVisible(false);

    }

    public int   getModuleID(){
        return 130;
    }

    /**
     * Returns a new vector each call with the single path "conf/event.filters".
     */
    public Vector getRequiredXMLFileNames(){
        Vector fileNames = new Vector();
        fileNames.add("conf/event.filters");
        return fileNames;
    }

    public String getModuleDisplayName(){
        return "EventFilter Configuration";
    }


    /**
     * A null object switches to the image card and returns. Any other object switches to the
     * editor card, but only an RMEEventFilterData changes the fields. Failures while switching
     * cards are discarded.
     */
    public void setUserObject(Object obj){

        if(obj == null){
            try{
                CardLayout cl = (CardLayout)(CardPanel.getLayout());
                cl.show(CardPanel, "ImgPanel"); 
            }
            catch(Exception e){}
            return;
        }
        else{   
            try{
                CardLayout cl = (CardLayout)(CardPanel.getLayout());
                cl.show(CardPanel, "MainPanel"); 
            }
            catch(Exception e){}
        }

        if( obj instanceof RMEEventFilterData){
            eventFilterData =   (RMEEventFilterData)obj;
            // A filter is selected now, so the add button disabled in initializeVariables becomes
            // usable, and so does the remove button that emptying another filter's table disabled.
            ProbePanel1.addButton.setEnabled(true);
            removeActionButton.setEnabled(true);
            Vector filterActionVector = eventFilterData.getFilterActionVector();
            // A data object with no action vector clears every field and the table. ActionsVector
            // becomes a new empty vector, so actions can be added to it; getUserObject hands them
            // to the data object.
            if(filterActionVector==null){
                nameTextField.setText("");
                sourceTextField.setText("");
                messageTextField.setText("");
                // On a combo box that cannot be edited, selecting an item absent from the list
                // leaves the selection unchanged, so this clears the severity only when the list
                // holds an empty entry.
                severityBox.setSelectedItem("");
                nodeTextField.setText("");
                networkTextField.setText("");
                domainTextField.setText("");
                entityTextField.setText("");
                categoryTextField.setText("");
                addFilterActionsToTable(filterActionVector);
                ActionsVector       =   new Vector();
                moreProperty        =   new Properties();
                return;
            }
            addFilterActionsToTable(filterActionVector);
            // From here ActionsVector is the vector the data object returned, so later adds and
            // deletes change that vector until getUserObject hands the data object a rebuilt one.
            ActionsVector       =   filterActionVector;
            moreProperty        =   eventFilterData.getMoreProperties();

            // Each text field gets the stored value, or "" when the value is null or empty, so no
            // text survives from the previously shown filter.
            String filterName = eventFilterData.getFilterName();
            if(filterName == null || filterName.equals(""))
                nameTextField.setText("");
            else
                nameTextField.setText(filterName);

            String filterSource = eventFilterData.getFilterSource();
            if(filterSource == null || filterSource.equals(""))
            {
                sourceTextField.setText("");}
            else
                sourceTextField.setText(filterSource);

            String filterMessage = eventFilterData.getFilterMessage();
            if(filterMessage == null || filterMessage.equals(""))
                messageTextField.setText("");
            else
                messageTextField.setText(filterMessage);

            // An empty severity selects the first combo entry. A value missing from the list
            // leaves the previous selection in place.
            String filterSeverity = eventFilterData.getFilterSeverity();
            if(filterSeverity == null || filterSeverity.equals("")){
                severityBox.setSelectedIndex(0);
            }
            else{
                severityBox.setSelectedItem(filterSeverity);
            }
            String filterNode = eventFilterData.getFilterNode();
            if(filterNode == null || filterNode.equals(""))
                nodeTextField.setText("");
            else               
                nodeTextField.setText(filterNode);                  

            String filterNetwork = eventFilterData.getFilterNetwork();
            if(filterNetwork == null || filterNetwork.equals(""))
                networkTextField.setText("");
            else
                networkTextField.setText(filterNetwork);

            String filterDomain = eventFilterData.getFilterDomain();
            if(filterDomain == null || filterDomain.equals(""))
                domainTextField.setText("");
            else
                domainTextField.setText(filterDomain);

            String filterEntity = eventFilterData.getFilterEntity();
            if(filterEntity == null || filterEntity.equals(""))
                entityTextField.setText("");
            else
                entityTextField.setText(filterEntity);

            String filterCategory = eventFilterData.getFilterCategory();
            if(filterCategory == null || filterCategory.equals(""))
                categoryTextField.setText("");
            else
                categoryTextField.setText(eventFilterData.getFilterCategory());
        }
        
    }
    /**
     * Trims the text and returns null for null or whitespace-only input. Example: "  x " gives
     * "x", "   " gives null.
     */
    private String getStringValue(String nameToBeCompared) {

        if (nameToBeCompared == null)return null;
        if (nameToBeCompared.trim().length() == 0) return null;
        return nameToBeCompared.trim();

    }
    /**
     * Returns null when no filter has been loaded. The filter name comes from the data object, not
     * from nameTextField, so it stays as loaded. The criteria come from the fields and the
     * severity from the combo box's selected item. Each null or empty value is stored as "". The
     * same data object is returned, now updated.
     */
    public Object getUserObject() {
        if(eventFilterData == null)
            return null;
        String nameFilterValue           =   eventFilterData.getFilterName();
        String sourceFilterValue         =   sourceTextField.getText();
        String categoryFilterValue       =   categoryTextField.getText();
        String messageFilterValue        =   messageTextField.getText();
        String severityFilterValue       =   severityBox.getSelectedItem().toString();
        String nodeFilterValue           =   nodeTextField.getText();
        String networkFilterValue        =   networkTextField.getText();
        String domainFilterValue         =   domainTextField.getText();
        String entityFilterValue         =   entityTextField.getText();
        // The More dialog's properties are stored as they are, without trimming or filtering.
        eventFilterData.setMoreProperties(moreProperty);
        DefaultTableModel model      =   (DefaultTableModel)actionTable.getModel();
        // The table order is captured here so that getExactActionVector can return the action
        // Properties in that order.
        int noOfActions  = model.getRowCount();           
        Vector actionNames = new Vector();
        for(int i = 0 ; i < noOfActions ; i++){
            actionNames.add(model.getValueAt(i,0));
        }

        // The data object receives a new vector holding the actions in the table's order.
        Vector filterActionVector = getExactActionVector(actionNames);

        eventFilterData.setFilterActionVector(filterActionVector);
        if(nameFilterValue == null || nameFilterValue.equals(""))
            eventFilterData.setFilterName("");
        else
            eventFilterData.setFilterName(nameFilterValue);
        if(sourceFilterValue == null || sourceFilterValue.equals(""))
            eventFilterData.setFilterSource("");
        else
            eventFilterData.setFilterSource(sourceFilterValue);
        if(severityFilterValue == null || severityFilterValue.equals(""))
            eventFilterData.setFilterSeverity("");
        else
            eventFilterData.setFilterSeverity(severityFilterValue);
        if(domainFilterValue == null || domainFilterValue.equals(""))
            eventFilterData.setFilterDomain("");
        else
            eventFilterData.setFilterDomain(domainFilterValue);

        if(messageFilterValue == null || messageFilterValue.equals(""))
            eventFilterData.setFilterMessage("");
        else
            eventFilterData.setFilterMessage(messageFilterValue);

        if(categoryFilterValue == null || categoryFilterValue.equals(""))
            eventFilterData.setFilterCategory("");
        else
            eventFilterData.setFilterCategory(categoryFilterValue);

        if(nodeFilterValue == null || nodeFilterValue.equals(""))
            eventFilterData.setFilterNode("");
        else
            eventFilterData.setFilterNode(nodeFilterValue);

        if(networkFilterValue == null || networkFilterValue.equals(""))
            eventFilterData.setFilterNetwork("");
        else
            eventFilterData.setFilterNetwork(networkFilterValue);

        if(entityFilterValue == null || entityFilterValue.equals(""))
            eventFilterData.setFilterEntity("");
        else
            eventFilterData.setFilterEntity(entityFilterValue);

        return eventFilterData;
    }

    /**
     * Returns the action Properties in the order their names appear in actionNames, which holds
     * the table order. A name with no match adds nothing. Several entries with one name are all
     * added. Example: actionNames = [B, A] with actions [A, B] gives [B, A].
     */
    public Vector getExactActionVector(Vector actionNames){
        Vector filterActionVector = new Vector();
        int size = actionNames.size();

        for(int i = 0; i < size ; i++){

            String actionNameToAdd = (String)actionNames.elementAt(i);
            // ActionsVector is fetched again for each name. The cost is names times actions; with
            // 3 names and 4 actions, 12 comparisons.
            Vector filterVector =   getActionsFromModel();
            int filterActionSize    =   filterVector.size();

            for(int j = 0;j<filterActionSize;j++){
                Properties prop =   (Properties)filterVector.elementAt(j);
                String name =   prop.getProperty("name");
                if(name.equals(actionNameToAdd))
                    filterActionVector.add(prop);
            } 

        }  
        return filterActionVector;
    }

    /**
     * Copies the key from the given RMEEventFilterData onto the data object currently shown. A
     * wrong type, a null argument or no current data object throws, and the exception is printed
     * instead of passed on.
     */
    public void updateUserObject(Object obj)
    {
        try
        {
            eventFilterData.setKey(((RMEEventFilterData)obj).getKey());
        }
        catch(Exception e)
        {
            System.out.println("[RMEEventFilterUI :: updateUserObject="+e+"]"); //No I18N
        }
    }


    /**
     * Delegates to the ProbePanel's flag for pending changes; the fields here are not compared
     * themselves.
     */
    public boolean isModified()
    {
        return ProbePanel1.isNeedsToBeApplied();
    }


    /**
     * Returns the ProbePanel's result; the Apply button first requires at least one row in the
     * action table.
     */
    public boolean applyToServer()
    {
        return ProbePanel1.applyToServer();
    }
    /**
     * The body is empty.
     */
    public void refetchData()
    {
    }
    /**
     * verifyStatus runs first, so an instance whose initializeVariables did not reach loadingOver
     * throws IllegalStateException and ProbePanel1 is not disposed.
     */
    public void dispose()
    {
        uiMonitor.verifyStatus();
        ProbePanel1.dispose();
    }
    /**
     * Records, for each parent name, the child names added in this session in operList. preModify
     * rejects changes to any child not recorded there, postModify and postDelete keep the lists
     * current, and isNewlyAdded answers from them.
     */
    static class PanelActionHandler extends ProbePanelActionsAdapter
        {
            private Hashtable operList;
            private final RMEEventFilterUI ui ;
            PanelActionHandler(RMEEventFilterUI ui){
                this.ui = ui;
                operList = new Hashtable();
            }


            public void postAdd(AbstractRTADataModel model,
                                String parentName,
                                String nameOfAddedMO){
                                    ArrayList children = (ArrayList)operList.get(parentName);
                                    if(parentName == null){
                                        throw new RTAModuleException("Error",//No I18N
                                                                     "Name cannot be changed for already configured data");//No I18N
                                                                     }
                                                                     // The first child added under a parent creates its
                                                                     // list. Later adds append to it, so a name added
                                                                     // twice appears twice.
                                                                     if(children == null){
                                                                         children = new ArrayList();
                                                                     }
                                                                     children.add(nameOfAddedMO);
                                                                     operList.put(parentName,children);

                                }

            public  void preModify(AbstractRTADataModel model,
                                   String parentName,
                                   String nameOfModifiedMO){
                                       // Allows modification only of children this session added.
                                       // Example: after adding x under P, modifying x passes,
                                       // while modifying y, or any child under a parent with no
                                       // additions, throws RTAModuleException.
                                       ArrayList children = (ArrayList)operList.get(parentName);
                                       if(children == null){
                                           throw new RTAModuleException("Error",//No I18N
                                                                        "Name cannot be changed for already configured data");//No I18N
                                                                        }
                                                                        if(children.indexOf(nameOfModifiedMO) == -1){
                                                                            throw new RTAModuleException("Error",//No I18N
                                                                                                         "Name cannot be changed for already configured data");//No I18N
                                                                                                         }

                                   }


            public void postModify(AbstractRTADataModel model,
                                   String parentName,
                                   String originalChild,
                                   String newChild){
                                       // Replaces the original name at its index. Example: [x, y]
                                       // with x renamed to z gives [z, y]. It relies on preModify
                                       // having confirmed that the original name is in the list.
                                       ArrayList children = (ArrayList)operList.get(parentName);
                                       children.set(children.indexOf(originalChild),newChild);
                                       operList.put(parentName,children);                                  
                                   }

            public void postDelete(AbstractRTADataModel model,
                                   String parentName,
                                   String nameOfMO){
                                       // Removes the first occurrence of the name; a parent with
                                       // no recorded additions is left alone.
                                       ArrayList children = (ArrayList)operList.get(parentName);
                                       if(children != null){
                                           children.remove(nameOfMO);
                                           operList.put(parentName,children);                                  
                                       }}

            /**
             * Returns false for a parent with no recorded additions, otherwise whether the name is
             * among that parent's recorded children.
             */
            public boolean isNewlyAdded(String parentName,
                                        String name){
                                            ArrayList children = (ArrayList)operList.get(parentName);
                                            if(children == null){
                                                return false;
                                            }
                                            return children.indexOf(name) != -1;
                                        }

        }
    /**
     * Holds a single loaded flag: loadingOver sets it, loadingStarted clears it, and verifyStatus
     * throws IllegalStateException while it is false.
     */
    class UIMonitor{
            private boolean isLoadingOver;

            public void loadingStarted(){
                isLoadingOver = false;
            }

            public void loadingOver(){
                isLoadingOver = true;
            }

            public void verifyStatus(){
                if(!isLoadingOver){
                    throw new IllegalStateException("UI not fully loaded");//No I18N
                }
            }

        }
    /**
     * Initialized with the instance before the constructor bodies run, so initializeVariables can
     * call loadingOver on it even though the field is declared last.
     */
    UIMonitor uiMonitor = new UIMonitor();
}
