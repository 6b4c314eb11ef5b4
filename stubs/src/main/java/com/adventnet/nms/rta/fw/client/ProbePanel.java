/*
 * Stand-in for the outside client framework and for the server that holds the conf files: the
 * list half of a configuration module. It reads the module's conf file from PureUtils.rootDir,
 * lists the model's entries, adds, renames and deletes them, hands the selected one to the form
 * (the ProbePanelListener), and writes the model back to the conf file on apply.
 */
package com.adventnet.nms.rta.fw.client;

import com.adventnet.apiutils.BuilderResourceBundle;
import com.adventnet.apiutils.ParameterObject;
import com.adventnet.nms.rta.fw.common.RTAData;
import com.adventnet.nms.rta.fw.common.RTAModuleException;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.nms.util.XMLNode;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ProbePanel extends JPanel implements ListSelectionListener
{
    /** A comment, a declaration, an end tag, or a start tag with its attributes. */
    private static final Pattern TAG = Pattern.compile(
        "<!--.*?-->|<[?!][^>]*>|</[^>]*>|<([^\\s/>]+)((?:[^>\"']|\"[^\"]*\"|'[^']*')*?)(/?)>", Pattern.DOTALL);

    /** Attribute names are taken as written: the conf files hold names such as vb[0]0. */
    private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    public JButton addButton = new JButton(NmsClientUtil.GetString("Add"));
    public JButton cutButton = new JButton(NmsClientUtil.GetString("Cut"));
    public JButton copyButton = new JButton(NmsClientUtil.GetString("Copy"));
    public JButton pasteButton = new JButton(NmsClientUtil.GetString("Paste"));
    private JButton renameButton = new JButton(NmsClientUtil.GetString("Rename"));
    private JButton deleteButton = new JButton(NmsClientUtil.GetString("Delete"));

    private DefaultListModel listModel = new DefaultListModel();
    private JList list = new JList(listModel);
    private ProbePanelListener listener = null;
    private ProbePanelActionsAdapter actionHandler = new ProbePanelActionsAdapter();
    private DefaultMultiObjectModel model = null;
    private String xmlName = null;
    private BuilderResourceBundle bundle = null;
    private ParameterObject parameterObject = null;
    private int current = -1;
    private boolean refreshing = false;
    /** The model as last read or applied, to tell whether it changed since. */
    private String appliedXML = null;

    public ProbePanel(Applet applet)
    {
        setLayout(new BorderLayout(5, 5));
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setFont(NmsClientUtil.getFont("DIALOG"));
        list.addListSelectionListener(this);
        add(new JScrollPane(list), BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        JButton[] all = {addButton, renameButton, deleteButton, cutButton, copyButton, pasteButton};
        for (int i = 0; i < all.length; i++)
        {
            all[i].setFont(NmsClientUtil.getFont("DIALOG"));
            buttons.add(all[i]);
        }
        add(buttons, BorderLayout.SOUTH);

        addButton.addActionListener(e -> addEntry());
        renameButton.addActionListener(e -> renameEntry());
        deleteButton.addActionListener(e -> deleteEntry());
    }

    public void setParameterObject(ParameterObject parameterObject)
    {
        this.parameterObject = parameterObject;
    }

    public void addProbePanelListener(ProbePanelListener listener)
    {
        this.listener = listener;
    }

    public void setEnableCutCopyPasteMenu(boolean enable)
    {
        cutButton.setEnabled(enable);
        copyButton.setEnabled(enable);
        pasteButton.setEnabled(enable);
    }

    public void setProbeDataModel(DefaultMultiObjectModel model)
    {
        this.model = model;
        xmlName = model.getConfProperties().getProperty("xmlName");
    }

    public void registerForActions(ProbePanelActionsAdapter actionHandler)
    {
        this.actionHandler = actionHandler;
    }

    public void setModuleResourceBundle(BuilderResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    /** Reads the model's conf file and lists its entries. */
    public void initialize()
    {
        Hashtable confnameToXMLMap = new Hashtable();
        File file = new File(PureUtils.rootDir, xmlName);
        try
        {
            confnameToXMLMap.put(xmlName, parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        catch (Exception ex)
        {
            System.err.println("[ProbePanel] cannot read " + file + ": " + ex);
        }
        model.loadData(confnameToXMLMap);
        if (model.uoList == null)
        {
            model.uoList = new java.util.ArrayList();
        }
        reload(-1);
        appliedXML = toXML();
    }

    /** Whether the entries differ from the conf files, once the form is written back. */
    public boolean isNeedsToBeApplied()
    {
        listener.getUserObject();
        String now = toXML();
        return now == null || !now.equals(appliedXML);
    }

    /** Writes the form back, then each conf file of the model. */
    public boolean applyToServer()
    {
        listener.getUserObject();
        try
        {
            Hashtable files = model.constructXML();
            for (Enumeration names = files.keys(); names.hasMoreElements();)
            {
                String name = (String)names.nextElement();
                File file = new File(PureUtils.rootDir, name);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), write((XMLNode)files.get(name)).getBytes(StandardCharsets.UTF_8));
            }
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, NmsClientUtil.GetString("Cannot write the configuration") + ": " + ex,
                                          NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        appliedXML = toXML();
        return true;
    }

    public void dispose()
    {
        list.removeListSelectionListener(this);
        listener = null;
    }

    /** Leaving an entry writes the form back into it before the next one is shown. */
    public void valueChanged(ListSelectionEvent event)
    {
        if (refreshing || event.getValueIsAdjusting() || list.getSelectedIndex() == current)
        {
            return;
        }
        listener.getUserObject();
        current = list.getSelectedIndex();
        reload(current);
        listener.setUserObject(current < 0 ? null : model.uoList.get(current));
    }

    private void addEntry()
    {
        String name = JOptionPane.showInputDialog(this, text("Enter the name"));
        if (name == null || name.trim().length() == 0)
        {
            return;
        }
        RTAData data = (RTAData)model.getDefaultUserObject();
        data.setKey(name.trim());
        model.uoList.add(data);
        reload(current);
        actionHandler.postAdd(model, xmlName, name.trim());
        list.setSelectedIndex(model.uoList.size() - 1);
    }

    private void renameEntry()
    {
        if (current < 0)
        {
            return;
        }
        String oldName = ((RTAData)model.uoList.get(current)).getKey();
        String newName = (String)JOptionPane.showInputDialog(this, text("Enter the new name"), text("Rename"),
                                                             JOptionPane.QUESTION_MESSAGE, null, null, oldName);
        if (newName == null || newName.trim().length() == 0 || newName.trim().equals(oldName))
        {
            return;
        }
        try
        {
            actionHandler.preModify(model, xmlName, oldName);
        }
        catch (RTAModuleException ex)
        {
            JOptionPane.showMessageDialog(this, text(ex.getMessage()), text(ex.getTitle()), JOptionPane.ERROR_MESSAGE);
            return;
        }
        RTAData renamed = (RTAData)model.getDefaultUserObject();
        renamed.setKey(newName.trim());
        listener.updateUserObject(renamed);
        actionHandler.postModify(model, xmlName, oldName, newName.trim());
        reload(current);
    }

    private void deleteEntry()
    {
        if (current < 0)
        {
            return;
        }
        RTAData data = (RTAData)model.uoList.remove(current);
        current = -1;
        reload(current);
        actionHandler.postDelete(model, xmlName, data.getKey());
        listener.setUserObject(null);
    }

    private String text(String key)
    {
        return bundle == null ? NmsClientUtil.GetString(key) : bundle.getString(key);
    }

    /** Lists the entries again, by their toString, with the given one selected. */
    private void reload(int selected)
    {
        refreshing = true;
        listModel.clear();
        for (int i = 0; i < model.uoList.size(); i++)
        {
            listModel.addElement(model.uoList.get(i));
        }
        if (selected < 0)
        {
            list.clearSelection();
        }
        else
        {
            list.setSelectedIndex(selected);
        }
        refreshing = false;
    }

    /** The conf files the model would write now, or null when the model cannot build them. */
    private String toXML()
    {
        try
        {
            Hashtable files = model.constructXML();
            StringBuffer all = new StringBuffer();
            for (Iterator names = new TreeSet(files.keySet()).iterator(); names.hasNext();)
            {
                String name = (String)names.next();
                all.append(name).append('\n').append(write((XMLNode)files.get(name)));
            }
            return all.toString();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /** The elements of a conf file; text between them is dropped. */
    static XMLNode parse(String text)
    {
        XMLNode root = null;
        Stack open = new Stack();
        Matcher tag = TAG.matcher(text);
        while (tag.find())
        {
            if (tag.group(1) == null)
            {
                if (tag.group().startsWith("</") && !open.isEmpty())
                {
                    open.pop();
                }
                continue;
            }
            XMLNode node = new XMLNode();
            node.setNodeName(tag.group(1));
            node.setNodeType(1);
            Matcher attribute = ATTRIBUTE.matcher(tag.group(2));
            while (attribute.find())
            {
                String value = attribute.group(2) != null ? attribute.group(2) : attribute.group(3);
                node.setAttribute(attribute.group(1), unescape(value));
            }
            if (open.isEmpty())
            {
                root = node;
            }
            else
            {
                ((XMLNode)open.peek()).addChildNode(node);
            }
            if (tag.group(3).length() == 0)
            {
                open.push(node);
            }
        }
        return root;
    }

    static String write(XMLNode root)
    {
        StringBuffer out = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        write(root, "", out);
        return out.toString();
    }

    private static void write(XMLNode node, String indent, StringBuffer out)
    {
        out.append(indent).append('<').append(node.getNodeName());
        for (Iterator names = new TreeSet(node.getAttributeList().keySet()).iterator(); names.hasNext();)
        {
            String name = (String)names.next();
            out.append(' ').append(name).append("=\"").append(escape(String.valueOf(node.getAttribute(name)))).append('"');
        }
        if (node.getChildNodes().isEmpty())
        {
            out.append("/>\n");
            return;
        }
        out.append(">\n");
        for (int i = 0; i < node.getChildNodes().size(); i++)
        {
            write((XMLNode)node.getChildNodes().elementAt(i), indent + "  ", out);
        }
        out.append(indent).append("</").append(node.getNodeName()).append(">\n");
    }

    private static String escape(String value)
    {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String value)
    {
        return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
