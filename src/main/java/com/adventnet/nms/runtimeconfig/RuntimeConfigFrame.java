/*
 * Builds the single main window, which shows each configuration module in a tab and keeps the
 * modules in a list for closing time. getInstance makes the frame on first use, and addModule adds
 * a tab and records the module. On closing, the window listener runs closeModules, which offers to
 * apply each modified module and then disposes every one. The static helpers set the status line
 * and cursors.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;

/**
 * The program's main window. It hosts each configuration module in a tab of its own, over a
 * status line. There is one frame, made by the first getInstance().
 */
public class RuntimeConfigFrame extends JFrame
{
    /**
     * Null until the first getInstance; that getter is synchronized so two threads cannot make two
     * frames.
     */
    private static RuntimeConfigFrame instance = null;

    private JTabbedPane moduleTabs = new JTabbedPane();
    /**
     * A single space, not empty text, so the status line keeps its height; setStatusText turns
     * null or empty text into a space for the same reason.
     */
    private JLabel status = new JLabel(" ");
    private Vector modules = new Vector();

    private RuntimeConfigFrame()
    {
        super(NmsClientUtil.GetString("Runtime Configuration"));
        moduleTabs.setFont(NmsClientUtil.getFont("DIALOG"));
        status.setFont(NmsClientUtil.getFont("DIALOG"));
        status.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(moduleTabs, BorderLayout.CENTER);
        getContentPane().add(status, BorderLayout.SOUTH);
        // windowClosing runs before the disposal, so the apply prompts appear while the window is
        // still up.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                closeModules();
            }
        });
    }

    public static synchronized RuntimeConfigFrame getInstance()
    {
        if (instance == null)
        {
            instance = new RuntimeConfigFrame();
        }
        return instance;
    }

    public static void setStatusText(String text)
    {
        getInstance().status.setText(text == null || text.length() == 0 ? " " : text);
    }

    public static void setBusyCursor(Component component)
    {
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public static void setDefaultCursor(Component component)
    {
        component.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Shows the module in a tab titled with its display name.
     */
    public void addModule(ApplyToServerInterface module)
    {
        modules.addElement(module);
        // The cast means a module must also be a Component; its tab title is its display name
        // passed through GetString.
        moduleTabs.addTab(NmsClientUtil.GetString(module.getModuleDisplayName()), (Component)module);
    }

    /**
     * Each module with changes not yet applied asks whether to apply them first. Then every
     * module is disposed.
     */
    private void closeModules()
    {
        for (int i = 0; i < modules.size(); i++)
        {
            ApplyToServerInterface module = (ApplyToServerInterface)modules.elementAt(i);
            if (module.isModified())
            {
                int option = JOptionPane.showConfirmDialog(this,
                    NmsClientUtil.GetString("Apply the changes of") + " " + NmsClientUtil.GetString(module.getModuleDisplayName()) + "?",
                    NmsClientUtil.GetString("Confirmation"), JOptionPane.YES_NO_OPTION);
                // Answering No leaves the changes unapplied, and the result of applyToServer is
                // not checked before disposal.
                if (option == JOptionPane.YES_OPTION)
                {
                    module.applyToServer();
                }
            }
        }
        // Disposal runs for every module, whatever was answered above.
        for (int i = 0; i < modules.size(); i++)
        {
            ((ApplyToServerInterface)modules.elementAt(i)).dispose();
        }
    }

    public static void main(String[] args)
    {
        RuntimeConfigFrame frame = getInstance();
        frame.addModule(new RMEThresholdUI());
        frame.addModule(new RMEEventFilterUI());
        // Replaces the constructor's DISPOSE_ON_CLOSE so closing this window ends the program; the
        // closing listener still runs first.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
