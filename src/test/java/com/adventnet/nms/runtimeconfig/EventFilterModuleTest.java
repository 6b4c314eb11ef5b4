/*
 * Drives the event filter module through its Swing controls and checks both what it shows and what
 * it writes to conf/event.filters. Each test opens a new RMEEventFilterUI after
 * SwingDriver.serverCopy, and the sample file is expected to hold CriticalRouterEvents with
 * SuppressFlapping, LogToFile and ForwardTrap, then ServerWarnings with MailOperator, OwnFilter
 * and ShortSuppress. SwingDriver helpers find components, read members by name, click, and answer
 * dialogs, with answer's returned messages compared against the expected ones. Several tests apply
 * their changes and then build a second module to read the file back.
 */
package com.adventnet.nms.runtimeconfig;

import static com.adventnet.nms.runtimeconfig.SwingDriver.answer;
import static com.adventnet.nms.runtimeconfig.SwingDriver.button;
import static com.adventnet.nms.runtimeconfig.SwingDriver.click;
import static com.adventnet.nms.runtimeconfig.SwingDriver.clicking;
import static com.adventnet.nms.runtimeconfig.SwingDriver.field;
import static com.adventnet.nms.runtimeconfig.SwingDriver.find;
import static com.adventnet.nms.runtimeconfig.SwingDriver.label;
import static com.adventnet.nms.runtimeconfig.SwingDriver.typing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.nms.util.PureUtils;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Event Filter Configuration module over the sample conf/event.filters. */
public class EventFilterModuleTest
{
    private RMEEventFilterUI ui;
    private JList list;
    private JTable table;

    /**
     * Runs before every test; tests that apply rewrite the conf file, so each test counts on this
     * setup for its starting data.
     */
    @Before
    public void open() throws Exception
    {
        SwingDriver.serverCopy();
        ui = new RMEEventFilterUI();
        // The filter list is the first JList inside ProbePanel1; the action table is read from the
        // module's actionTable member.
        list = find(ui.ProbePanel1, JList.class, 0);
        table = field(ui, "actionTable");
    }

    /**
     * An action form left open by a failed assertion would otherwise still be showing when a later
     * test looks for the showing RMENewJFrame.
     */
    @After
    public void closeActionFrames()
    {
        for (Window window : Window.getWindows())
        {
            if (window instanceof RMENewJFrame)
            {
                window.dispose();
            }
        }
    }

    /**
     * Reads the model's list directly, so the result reflects what the UI has stored, not what the
     * list displays.
     */
    private RMEEventFilterData filter(RMEEventFilterUI module, int index)
    {
        return (RMEEventFilterData)module.eventFilterDataModel.uoList.get(index);
    }

    /** Everything a filter keeps, its extra properties and actions included. */
    private List<Object> describeAll(RMEEventFilterUI module)
    {
        // TreeMap copies give sorted, printable snapshots, so the string check in
        // listsTheFiltersOfTheConfFile and the equality check after apply do not depend on
        // Properties order.
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < module.eventFilterDataModel.uoList.size(); i++)
        {
            RMEEventFilterData f = filter(module, i);
            List<Object> actions = new ArrayList<>();
            for (Object action : f.getFilterActionVector())
            {
                actions.add(new TreeMap<>((Properties)action));
            }
            all.add(Arrays.asList(f.getFilterName(), f.getFilterMessage(), f.getFilterCategory(), f.getFilterNode(),
                                  f.getFilterNetwork(), f.getFilterDomain(), f.getFilterSource(), f.getFilterEntity(),
                                  f.getFilterSeverity(), new TreeMap<>(f.getMoreProperties()), actions));
        }
        return all;
    }

    /**
     * Column 0 of the action table holds each action's name.
     */
    private List<Object> rows()
    {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < table.getRowCount(); i++)
        {
            rows.add(table.getValueAt(i, 0));
        }
        return rows;
    }

    /**
     * Searches only the actions the module holds for the selected filter; null when no action has
     * that name, which the removal test relies on.
     */
    private Properties action(String name)
    {
        for (Object action : ui.ActionsVector)
        {
            if (name.equals(((Properties)action).getProperty("name")))
            {
                return (Properties)action;
            }
        }
        return null;
    }

    /**
     * The button is looked up by member name, and the action form it opens is returned.
     */
    private RMENewJFrame clickActionButton(String button) throws Exception
    {
        ((JButton)field(ui, button)).doClick();
        return SwingDriver.showing(RMENewJFrame.class);
    }

    /**
     * Each form is keyed by the display name of its action kind, such as "Send Trap Action".
     */
    private JPanel actionPanel(RMENewJFrame frame, String kind)
    {
        return (JPanel)frame.panelList.get(kind);
    }

    @Test
    public void listsTheFiltersOfTheConfFile()
    {
        assertEquals(2, list.getModel().getSize());
        assertEquals("ServerWarnings", list.getModel().getElementAt(1).toString());
        RMEEventFilterData first = filter(ui, 0);
        // The first ten entries are the criteria and the extra properties; the action list is
        // checked on its own below.
        assertEquals("[CriticalRouterEvents, *down*, Topology, router*, *, default, router*, *, critical, {location=Chennai}]",
                     ((List<?>)describeAll(ui).get(0)).subList(0, 10).toString());
        assertEquals(3, first.getFilterActionVector().size());
        assertEquals("com.adventnet.nms.eventdb.SendTrap", ((Properties)first.getFilterActionVector().get(2)).getProperty("className"));
        // The first binding's OID sits under the key vb[0]0 in the action's properties.
        assertEquals(".1.3.6.1.2.1.1.5.0", ((Properties)first.getFilterActionVector().get(2)).getProperty("vb[0]0"));
    }

    @Test
    public void selectingFillsTheCriteriaAndTheActionTable() throws Exception
    {
        list.setSelectedIndex(0);
        assertEquals("router*", ((JTextField)field(ui, "sourceTextField")).getText());
        assertEquals("default", ((JTextField)field(ui, "domainTextField")).getText());
        assertEquals("critical", ui.severityBox.getSelectedItem());
        assertEquals(Arrays.asList("SuppressFlapping", "LogToFile", "ForwardTrap"), rows());

        list.setSelectedIndex(1);
        assertEquals("Server", ((JTextField)field(ui, "categoryTextField")).getText());
        assertEquals("warning", ui.severityBox.getSelectedItem());
        assertEquals(Arrays.asList("MailOperator", "OwnFilter", "ShortSuppress"), rows());
    }

    @Test
    public void editedCriteriaAreWrittenBackIntoTheFilter() throws Exception
    {
        list.setSelectedIndex(0);
        ((JTextField)field(ui, "sourceTextField")).setText("switch*");
        ((JTextField)field(ui, "entityTextField")).setText("");
        ui.severityBox.setSelectedItem("major");
        // Moving the selection to the other filter is what stores the edits; an emptied field is
        // stored as an empty string, not left at its old value.
        list.setSelectedIndex(1);
        assertEquals("switch*", filter(ui, 0).getFilterSource());
        assertEquals("", filter(ui, 0).getFilterEntity());
        assertEquals("major", filter(ui, 0).getFilterSeverity());
    }

    @Test
    public void eachActionFormAddsItsActionThroughOk() throws Exception
    {
        String[][] kinds = {{"Suppress Action", "FilterAction"}, {"Run Command Action", "FilterCommand"},
                            {"Send Trap Action", "SendTrap"}, {"Send Email Action", "SendEmail"},
                            {"Custom Filter Action", "UserFilter"}};
        list.setSelectedIndex(1);
        for (int i = 0; i < kinds.length; i++)
        {
            RMENewJFrame frame = clickActionButton("addActionButton");
            // Every new form opens on the suppress kind, so each other kind is picked by clicking
            // its label.
            assertTrue(actionPanel(frame, "Suppress Action").isShowing());
            click(label(frame, kinds[i][0]));
            assertTrue(actionPanel(frame, kinds[i][0]).isShowing());
            find(actionPanel(frame, kinds[i][0]), JTextField.class, 0).setText("Added" + i);
            button(frame, "OK").doClick();
            assertFalse(frame.isShowing());
            // ServerWarnings starts with three actions, so the action added on pass i lands at row
            // 3 + i, and five passes leave 3 + 5 = 8.
            assertEquals("Added" + i, table.getValueAt(3 + i, 0));
            assertEquals("com.adventnet.nms.eventdb." + kinds[i][1], action("Added" + i).getProperty("className"));
        }
        assertEquals(8, filter(ui, 1).getFilterActionVector().size());

        // A filter with no source, or with no action vector, still shows and takes a new action.
        RMEEventFilterData bare = new RMEEventFilterData("Bare");
        // A null source must show as an empty field; a null action vector must still accept a new
        // action, and getUserObject writes it back into the filter.
        bare.setFilterSource(null);
        ui.setUserObject(bare);
        assertEquals("", ((JTextField)field(ui, "sourceTextField")).getText());
        bare.setFilterActionVector(null);
        ui.setUserObject(bare);
        RMENewJFrame frame = clickActionButton("addActionButton");
        find(actionPanel(frame, "Suppress Action"), JTextField.class, 0).setText("First");
        button(frame, "OK").doClick();
        assertEquals(Arrays.asList("First"), rows());
        ui.getUserObject();
        assertEquals("First", ((Properties)bare.getFilterActionVector().get(0)).getProperty("name"));
    }

    @Test
    public void modifyOpensTheFilledFormAndOkReplacesTheAction() throws Exception
    {
        String[][] actions = {{"SuppressFlapping", "Suppress Action"}, {"LogToFile", "Run Command Action"},
                              {"ForwardTrap", "Send Trap Action"}, {"MailOperator", "Send Email Action"},
                              {"OwnFilter", "Custom Filter Action"}};
        for (int i = 0; i < actions.length; i++)
        {
            // i / 3 maps passes 0 to 2 onto the first filter and passes 3 and 4 onto the second,
            // where MailOperator and OwnFilter live.
            list.setSelectedIndex(i / 3);
            int row = rows().indexOf(actions[i][0]);
            Properties before = (Properties)action(actions[i][0]).clone();
            SwingDriver.press(table, row);
            RMENewJFrame frame = clickActionButton("modifyActionButton");
            JTextField name = find(actionPanel(frame, actions[i][1]), JTextField.class, 0);
            assertTrue(actions[i][0], actionPanel(frame, actions[i][1]).isShowing());
            assertEquals(actions[i][0], name.getText());
            // A loaded action's name field is locked, so a modification cannot rename it.
            assertFalse(name.isEnabled());
            // Only the command action is changed, through its second text field; every other pass
            // checks that OK alone keeps the action equal to its copy.
            if (i == 1)
            {
                find(actionPanel(frame, actions[i][1]), JTextField.class, 1).setText("logger changed");
                before.setProperty("command", "logger changed");
            }
            button(frame, "OK").doClick();
            assertEquals(actions[i][0], before, action(actions[i][0]));
            assertEquals(actions[i][0], table.getValueAt(row, 0));
            // Replacing an action keeps its row and the count of three, rather than appending a
            // fourth.
            assertEquals(3, ui.ActionsVector.size());
        }

        // The file lists each filter's actions in the table's order.
        ((JButton)field(ui, "applyButton")).doClick();
        RMEEventFilterUI reopened = new RMEEventFilterUI();
        List<Object> names = new ArrayList<>();
        for (int f = 0; f < 2; f++)
        {
            for (Object action : filter(reopened, f).getFilterActionVector())
            {
                names.add(((Properties)action).getProperty("name"));
            }
        }
        assertEquals(Arrays.asList("SuppressFlapping", "LogToFile", "ForwardTrap", "MailOperator", "OwnFilter",
                                   "ShortSuppress"), names);
    }

    @Test
    public void removeNeedsASelectedRowAndAsksFirst() throws Exception
    {
        list.setSelectedIndex(0);
        JButton remove = field(ui, "removeActionButton");
        // With no row selected, Remove only shows a message and asks nothing.
        assertEquals(Arrays.asList("Please Select a Filter Action From The List"), answer(remove::doClick, clicking("OK")));

        SwingDriver.press(table, 1);
        // Answering No leaves all three rows.
        assertEquals(Arrays.asList("confirmdeleteaction"), answer(remove::doClick, clicking("No")));
        assertEquals(3, table.getRowCount());

        SwingDriver.press(table, 1);
        answer(remove::doClick, clicking("Yes"));
        // Row 1 was LogToFile, so the first filter's table and its stored vector both lose it.
        assertEquals(Arrays.asList("SuppressFlapping", "ForwardTrap"), rows());
        assertNull(action("LogToFile"));
        assertEquals(2, filter(ui, 0).getFilterActionVector().size());

        // Emptying one filter's table disables Remove; selecting another filter enables it again.
        for (int i = 0; i < 2; i++)
        {
            SwingDriver.press(table, 0);
            answer(remove::doClick, clicking("Yes"));
        }
        assertFalse(remove.isEnabled());
        list.setSelectedIndex(1);
        SwingDriver.press(table, 2);
        // Row 2 of the second filter is ShortSuppress.
        answer(remove::doClick, clicking("Yes"));
        assertEquals(Arrays.asList("MailOperator", "OwnFilter"), rows());
    }

    @Test
    public void morePropertiesAreAddedDroppedAndWrittenAsFilterAttributes() throws Exception
    {
        list.setSelectedIndex(0);
        JButton more = field(ui, "moreButton");
        // More adds an empty pair whose fields are text fields 2 and 3 after the one existing
        // pair; a second More is undone by Fewer, and checking the first box and pressing Remove
        // drops the existing pair, leaving building=B1 alone.
        answer(more::doClick, dialog -> {
            button(dialog, "More").doClick();
            find(dialog, JTextField.class, 2).setText("building");
            find(dialog, JTextField.class, 3).setText("B1");
            button(dialog, "More").doClick();
            button(dialog, "Fewer").doClick();
            find(dialog, JCheckBox.class, 0).setSelected(true);
            button(dialog, "Remove").doClick();
            button(dialog, "OK").doClick();
        });
        list.setSelectedIndex(1);
        Properties expected = new Properties();
        expected.setProperty("building", "B1");
        assertEquals(expected, filter(ui, 0).getMoreProperties());

        ((JButton)field(ui, "applyButton")).doClick();
        List<Object> applied = describeAll(ui);
        // A module reopened from the applied file must hold the same filters, extra properties and
        // actions.
        assertEquals(applied, describeAll(new RMEEventFilterUI()));
    }

    @Test
    public void trapBindingsAreWrittenAndAnEmptyNameOrBadPortAddsNothing() throws Exception
    {
        list.setSelectedIndex(1);
        RMENewJFrame frame = clickActionButton("addActionButton");
        click(label(frame, "Send Trap Action"));
        JPanel trap = actionPanel(frame, "Send Trap Action");
        // Two bindings are added and the first removed, so only the TIMETICKS binding should reach
        // the action.
        answer(() -> button(trap, "List").doClick(), dialog -> {
            String[][] bindings = {{".1.3.6.1.2.1.1.1.0", "STRING", "first"}, {".1.3.6.1.2.1.1.3.0", "TIMETICKS", "42"}};
            for (String[] binding : bindings)
            {
                for (int i = 0; i < 3; i++)
                {
                    find(dialog, JTextField.class, i).setText(binding[i]);
                }
                button(dialog, "Add").doClick();
            }
            find(dialog, JTable.class, 0).setRowSelectionInterval(0, 0);
            button(dialog, "Remove").doClick();
            button(dialog, "Close").doClick();
        });

        Runnable ok = () -> button(frame, "OK").doClick();
        // An empty name is rejected before the port is checked, so the first OK shows only the
        // name message.
        assertEquals(Arrays.asList("Notification Name should not be empty"), answer(ok, clicking("OK")));
        find(trap, JTextField.class, 0).setText("Uptime");
        ((JTextField)field(trap, "port")).setText("16x");
        assertEquals(Arrays.asList("Destination Port should be a number"), answer(ok, clicking("OK")));
        // A rejected OK adds no row and leaves the form open.
        assertEquals(3, table.getRowCount());
        assertTrue(frame.isShowing());

        ((JTextField)field(trap, "port")).setText("1162");
        ok.run();
        Properties sent = action("Uptime");
        // The remaining binding is now binding 0: vb[0]0, vb[1]0 and vb[2]0 hold its OID, syntax
        // and value, and vb[0]1 is absent because there is no second binding.
        assertEquals(".1.3.6.1.2.1.1.3.0", sent.getProperty("vb[0]0"));
        assertEquals("TIMETICKS", sent.getProperty("vb[1]0"));
        assertEquals("42", sent.getProperty("vb[2]0"));
        assertNull(sent.getProperty("vb[0]1"));
        assertEquals(4, table.getRowCount());
    }

    @Test
    public void addRenameDeleteFilterAndApplyNeedsAnAction() throws Exception
    {
        // Add stays disabled until a filter is selected.
        assertFalse(ui.ProbePanel1.addButton.isEnabled());
        list.setSelectedIndex(0);
        answer(() -> ui.ProbePanel1.addButton.doClick(), typing("NewFilter"));
        // The new filter is appended after the two loaded ones and selected, with an empty action
        // table.
        assertEquals(2, list.getSelectedIndex());
        assertEquals(0, table.getRowCount());
        JButton apply = field(ui, "applyButton");
        // Apply refuses a filter with no action.
        assertEquals(Arrays.asList("Cannot Save the Filter without any Filter Action defined"), answer(apply::doClick, clicking("OK")));

        answer(() -> button(ui.ProbePanel1, "Rename").doClick(), typing("Fresh"));
        RMENewJFrame frame = clickActionButton("addActionButton");
        find(actionPanel(frame, "Suppress Action"), JTextField.class, 0).setText("Quiet");
        button(frame, "OK").doClick();
        apply.doClick();
        RMEEventFilterUI reopened = new RMEEventFilterUI();
        assertEquals(3, reopened.eventFilterDataModel.uoList.size());
        assertEquals("Fresh", filter(reopened, 2).getFilterName());
        assertEquals("Quiet", ((Properties)filter(reopened, 2).getFilterActionVector().get(0)).getProperty("name"));

        // Delete drops the selected filter, Fresh, and the next apply writes two filters again.
        button(ui.ProbePanel1, "Delete").doClick();
        assertEquals(2, list.getModel().getSize());
        list.setSelectedIndex(0);
        apply.doClick();
        assertEquals(2, new RMEEventFilterUI().eventFilterDataModel.uoList.size());

        // An apply that fails, here on an action with no name, brings an error message.
        File conf = new File(PureUtils.rootDir, "conf/event.filters");
        // Removing the name attribute of ShortSuppress leaves an action with no name in the second
        // filter.
        Files.write(conf.toPath(), new String(Files.readAllBytes(conf.toPath())).replace(" name=\"ShortSuppress\"", "").getBytes());
        RMEEventFilterUI broken = new RMEEventFilterUI();
        // The second filter is selected before apply, since it holds the action with no name.
        find(broken.ProbePanel1, JList.class, 0).setSelectedIndex(1);
        List<String> said = answer(((JButton)field(broken, "applyButton"))::doClick, clicking("OK"));
        // The failure is reported in one message dialog, whose text starts with the fixed prefix.
        assertEquals(1, said.size());
        assertTrue(said.get(0), said.get(0).startsWith("Cannot apply the filters: "));
    }
}
