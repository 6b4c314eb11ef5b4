/*
 * Starts the whole program through main over a fresh copy of the sample conf files and checks the
 * frame it shows: two module tabs above a status line. The tests share one frame through static
 * fields and rely on name order. f1 inspects the open window. f2 then edits a threshold and closes
 * the frame, answering the apply question with Yes, after which the window is disposed and the
 * edit is in the copied Threshold.conf.
 */
package com.adventnet.nms.runtimeconfig;

import static com.adventnet.nms.runtimeconfig.SwingDriver.answer;
import static com.adventnet.nms.runtimeconfig.SwingDriver.clicking;
import static com.adventnet.nms.runtimeconfig.SwingDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The program as main starts it, then closed. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RuntimeConfigFrameTest
{
    /**
     * Root of the copied conf folder; f2 reads Threshold.conf back from here to see what closing
     * wrote.
     */
    private static File server;
    private static RuntimeConfigFrame frame;

    /**
     * Runs once for the class. serverCopy must come before main so that PureUtils.rootDir points
     * at the copy when the modules read their files.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        server = SwingDriver.serverCopy();
        RuntimeConfigFrame.main(new String[0]);
        frame = RuntimeConfigFrame.getInstance();
    }

    @Test
    public void f1StartShowsBothModulesInTabsOverAStatusLine()
    {
        assertTrue(frame.isShowing());
        JTabbedPane tabs = find(frame.getContentPane(), JTabbedPane.class, 0);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Threshold Configuration", tabs.getTitleAt(0));
        assertEquals("EventFilter Configuration", tabs.getTitleAt(1));
        // The sample files give three thresholds and two event filters, so each module's first
        // list holds that many entries.
        assertEquals(3, find((RMEThresholdUI)tabs.getComponentAt(0), JList.class, 0).getModel().getSize());
        assertEquals(2, find((RMEEventFilterUI)tabs.getComponentAt(1), JList.class, 0).getModel().getSize());

        // The status line is taken as the layout's SOUTH component rather than found by its text,
        // which setStatusText changes.
        JLabel status = (JLabel)((BorderLayout)frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
        RuntimeConfigFrame.setStatusText("Ready");
        assertEquals("Ready", status.getText());
    }

    @Test
    public void f2CloseAsksToApplyUnappliedChanges() throws Exception
    {
        JTabbedPane tabs = find(frame.getContentPane(), JTabbedPane.class, 0);
        RMEThresholdUI thresholds = (RMEThresholdUI)tabs.getComponentAt(0);
        // Selecting entry 0 puts its long-kind panel in use, so the category typed next becomes an
        // unapplied change of that entry.
        find(thresholds.ProbePanel1, JList.class, 0).setSelectedIndex(0);
        RMELongThreshold lt = SwingDriver.field(thresholds, "lt");
        lt.categoryField.setText("Closing");

        // main makes closing end the program; here the window is only disposed.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The close event is sent inside answer so that its watcher thread can click Yes in the
        // modal question; a list of one message shows that exactly one dialog appeared.
        assertEquals(Arrays.asList("Apply the changes of Threshold Configuration?"),
                     answer(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)), clicking("Yes")));
        assertFalse(frame.isDisplayable());
        String written = new String(Files.readAllBytes(new File(server, "conf/Threshold.conf").toPath()), "UTF-8");
        assertTrue(written.contains("category=\"Closing\""));
    }
}
