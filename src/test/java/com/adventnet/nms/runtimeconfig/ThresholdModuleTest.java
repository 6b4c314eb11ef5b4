/*
 * Builds the threshold module on its own, without the frame, over a copy of the sample files made
 * fresh before each test. It checks listing, selection per kind, editing, apply, validation, and
 * add, rename and delete. Entries are read by index from the module's data model and flattened to
 * strings by describe, so an applied model can be compared with one reopened from the written
 * file. Dialogs the module raises are answered through SwingDriver.answer.
 */
package com.adventnet.nms.runtimeconfig;

import static com.adventnet.nms.runtimeconfig.SwingDriver.answer;
import static com.adventnet.nms.runtimeconfig.SwingDriver.button;
import static com.adventnet.nms.runtimeconfig.SwingDriver.clicking;
import static com.adventnet.nms.runtimeconfig.SwingDriver.field;
import static com.adventnet.nms.runtimeconfig.SwingDriver.find;
import static com.adventnet.nms.runtimeconfig.SwingDriver.typing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

/** The Threshold Configuration module over the sample conf/Threshold.conf. */
public class ThresholdModuleTest
{
    private RMEThresholdUI ui;
    private JList list;

    /**
     * A new conf copy for every test keeps edits applied by one test out of the next.
     */
    @Before
    public void open() throws Exception
    {
        SwingDriver.serverCopy();
        ui = new RMEThresholdUI();
        list = find(ui.ProbePanel1, JList.class, 0);
    }

    private RMEThresholdData entry(RMEThresholdUI module, int index)
    {
        // The cast expects every element of uoList to be an RMEThresholdData.
        return (RMEThresholdData)module.thresholdDataModel.uoList.get(index);
    }

    /** Every attribute an entry keeps, so that entries can be compared. */
    private static String describe(RMEThresholdData d)
    {
        // The order here fixes the order of the expected strings below: for entry 0, value 90,
        // rearm 80, send clear true, severity 2. Attributes a kind does not use print as null.
        return Arrays.asList(d.getThresholdName(), d.getKind(), d.getCategory(), d.getThresholdMessage(),
                             d.getThresholdClearMessage(), d.getThresholdType(), d.getThresholdValue(),
                             d.getThresholdRearmValue(), d.getSendClearValue(), d.getThresholdSeverity(),
                             d.getThresholdAllowedValue(), d.getThresholdDisAllowedValue(), d.getThresholdOid(),
                             d.getThresholdOidType()).toString();
    }

    private List<String> describeAll(RMEThresholdUI module)
    {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < module.thresholdDataModel.uoList.size(); i++)
        {
            all.add(describe(entry(module, i)));
        }
        return all;
    }

    @Test
    public void listsTheThresholdsOfEveryKind()
    {
        assertEquals(3, list.getModel().getSize());
        assertEquals("CPUUtilization", list.getModel().getElementAt(0).toString());
        assertEquals("[CPUUtilization, long, Performance, CPU utilization is above the threshold, CPU utilization is normal,"
                     + " max, 90, 80, true, 2, null, null, null, null]", describe(entry(ui, 0)));
        // Entry 1 is of the string kind, which keeps allowed and disallowed values in place of
        // numbers.
        assertEquals("string", entry(ui, 1).getKind());
        assertEquals("up", entry(ui, 1).getThresholdAllowedValue());
        assertEquals("down", entry(ui, 1).getThresholdDisAllowedValue());
        assertEquals("[DiskUsage, percentage, Storage, Disk usage is above the threshold, Disk usage is normal,"
                     + " max, 85, 75, true, 3, null, null, .1.3.6.1.2.1.25.2.3.1.6, node]", describe(entry(ui, 2)));
    }

    @Test
    public void selectingShowsTheEntryOnItsKindsTab() throws Exception
    {
        JTabbedPane tabs = field(ui, "tabbedPane");
        RMELongThreshold lt = field(ui, "lt");
        RMEStringThreshold st = field(ui, "st");
        RMEPercentageThreshold pt = field(ui, "pt");

        // Selection switches the tabbed pane to the tab of the entry's kind: the string entry at
        // index 1 shows tab 1.
        list.setSelectedIndex(1);
        assertEquals(1, tabs.getSelectedIndex());
        assertEquals("up", st.allowedField.getText());
        assertEquals("Interface", st.categoryField.getText());

        // Tab 0 was disabled by the string entry; the long entry's own tab is enabled again.
        list.setSelectedIndex(0);
        assertEquals(0, tabs.getSelectedIndex());
        assertTrue(tabs.isEnabledAt(0));
        assertFalse(tabs.isEnabledAt(1));
        assertFalse(tabs.isEnabledAt(2));
        // The stored severity 2 of entry 0 is shown as "major".
        assertEquals("major", lt.severityBox.getSelectedItem());
        assertEquals("90", lt.thresholdValueField.getText());
        // Showing another kind clears the string panel, so the last string entry's text does not
        // linger.
        assertEquals("", st.allowedField.getText());

        list.setSelectedIndex(2);
        assertEquals(2, tabs.getSelectedIndex());
        assertTrue(tabs.isEnabledAt(2));
        assertFalse(tabs.isEnabledAt(0));
        assertEquals("minor", pt.severityBox.getSelectedItem());
        assertEquals(".1.3.6.1.2.1.25.2.3.1.6", pt.oidField.getText());

        // With nothing selected, the image panel takes the place of the editing panel.
        list.clearSelection();
        assertTrue(ui.imgPanel.isVisible());
        assertFalse(ui.JPanel1.isVisible());

        // A percentage entry without a severity shows "critical", as a long one does.
        File conf = new File(PureUtils.rootDir, "conf/Threshold.conf");
        // Removes every ` severity="3"` attribute, entry 2's among them, and rereads the file in a
        // new module.
        Files.write(conf.toPath(), new String(Files.readAllBytes(conf.toPath())).replace(" severity=\"3\"", "").getBytes());
        RMEThresholdUI reopened = new RMEThresholdUI();
        find(reopened.ProbePanel1, JList.class, 0).setSelectedIndex(2);
        assertEquals("critical", ((RMEPercentageThreshold)field(reopened, "pt")).severityBox.getSelectedItem());
    }

    @Test
    public void editsAreWrittenBackAndAppliedToTheFile() throws Exception
    {
        RMELongThreshold lt = field(ui, "lt");
        RMEStringThreshold st = field(ui, "st");
        RMEPercentageThreshold pt = field(ui, "pt");
        list.setSelectedIndex(1);
        // A string entry has trigger and reset severity boxes instead of a single severity box.
        st.triggerSeverityBox.setSelectedItem("warning");
        st.resetSeverityBox.setSelectedItem("info");
        list.setSelectedIndex(0);
        lt.categoryField.setText("Load");
        lt.thresholdValueField.setText("95");
        lt.severityBox.setSelectedItem("critical");
        // Leaving entry 0 writes its edits into the model: the text "95" becomes the number 95 and
        // "critical" becomes severity "1".
        list.setSelectedIndex(2);
        assertEquals("Load", entry(ui, 0).getCategory());
        assertEquals(95, entry(ui, 0).getThresholdValue());
        assertEquals("1", entry(ui, 0).getThresholdSeverity());
        pt.oidTypeBox.setSelectedItem("interface");
        pt.thresholdTypeBox.setSelectedItem("equal");
        assertTrue(ui.isModified());

        // Apply writes the entry still being edited too.
        ui.JButton6.doClick();
        // Entry 2 was never left by a selection change, so these values show that apply took the
        // edits of the panel still open.
        assertFalse(ui.isModified());
        assertEquals("interface", entry(ui, 2).getThresholdOidType());
        assertEquals("equal", entry(ui, 2).getThresholdType());

        // A module built anew reads the written file and must describe every entry as the applied
        // one does.
        List<String> applied = describeAll(ui);
        RMEThresholdUI reopened = new RMEThresholdUI();
        assertEquals(applied, describeAll(reopened));
        // The names "warning" and "info" are stored as trigger severity 4 and reset severity 6.
        assertEquals(Arrays.asList(4, 6), Arrays.asList(entry(reopened, 1).getTriggerSeverity(),
                                                        entry(reopened, 1).getResetSeverity()));
        JList reopenedList = find(reopened.ProbePanel1, JList.class, 0);
        reopenedList.setSelectedIndex(1);
        st = field(reopened, "st");
        assertEquals("warning", st.triggerSeverityBox.getSelectedItem());
        assertEquals("info", st.resetSeverityBox.getSelectedItem());
        reopenedList.setSelectedIndex(2);
        pt = field(reopened, "pt");
        assertEquals("equal", pt.thresholdTypeBox.getSelectedItem());
    }

    @Test
    public void emptyMessageOrTooLargeNumberBringsAnError() throws Exception
    {
        RMELongThreshold lt = field(ui, "lt");
        list.setSelectedIndex(0);
        lt.messageField.setText("");
        // Leaving entry 0 with an empty message raises this error, trailing space included, which
        // the OK driver dismisses.
        assertEquals(Arrays.asList("Category, message,clearmessage should not be empty "),
                     answer(() -> list.setSelectedIndex(1), clicking("OK")));

        list.setSelectedIndex(0);
        lt.messageField.setText("High");
        // 3000000000 is beyond the int limit of 2147483647, so the value is refused and entry 0
        // keeps 90.
        lt.thresholdValueField.setText("3000000000");
        assertEquals(Arrays.asList("ThresholdValue Exceeded"), answer(() -> list.setSelectedIndex(1), clicking("OK")));
        assertEquals(90, entry(ui, 0).getThresholdValue());
    }

    @Test
    public void addRenameAndDeleteButConfiguredNamesStay() throws Exception
    {
        // Add stays disabled until an entry is selected.
        assertFalse(ui.ProbePanel1.addButton.isEnabled());
        list.setSelectedIndex(0);
        // The new entry is appended at index 3 and becomes the selection.
        answer(() -> ui.ProbePanel1.addButton.doClick(), typing("MemoryUsage"));
        assertEquals(4, list.getModel().getSize());
        assertEquals(3, list.getSelectedIndex());
        assertEquals("MemoryUsage", entry(ui, 3).getThresholdName());

        answer(() -> button(ui.ProbePanel1, "Rename").doClick(), typing("MemoryLoad"));
        assertEquals("MemoryLoad", entry(ui, 3).getThresholdName());

        list.setSelectedIndex(0);
        // Renaming entry 0, which came from the file, opens two dialogs: the name prompt, then the
        // refusal, which is said.get(1).
        List<String> said = answer(() -> button(ui.ProbePanel1, "Rename").doClick(), typing("CPU"), clicking("OK"));
        assertEquals("Name cannot be changed for already configured data", said.get(1));
        assertEquals("CPUUtilization", entry(ui, 0).getThresholdName());

        list.setSelectedIndex(3);
        // Deleting the selected entry 3 removes it from both the model and the list and leaves
        // nothing selected, so the image panel shows.
        button(ui.ProbePanel1, "Delete").doClick();
        assertEquals(3, ui.thresholdDataModel.uoList.size());
        assertEquals(3, list.getModel().getSize());
        assertTrue(ui.imgPanel.isVisible());
    }
}
