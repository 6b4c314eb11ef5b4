package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.PureUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the program's windows from a test, as a user would. */
final class SwingDriver
{
    private SwingDriver()
    {
    }

    /** A fresh copy of the sample conf files, made the stand-in server's folder. */
    static File serverCopy() throws Exception
    {
        // MouseEvent's class set-up takes the toolkit's lock: done here, before any window shows,
        // it cannot wait on the toolkit thread that waits on it.
        MouseEvent.getMouseModifiersText(0);
        File root = Files.createTempDirectory("server").toFile();
        File conf = new File(root, "conf");
        conf.mkdirs();
        root.deleteOnExit();
        conf.deleteOnExit();
        for (String name : new String[] {"Threshold.conf", "event.filters"})
        {
            File copy = new File(conf, name);
            Files.copy(new File("stubs/conf", name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            copy.deleteOnExit();
        }
        PureUtils.rootDir = root.getPath();
        return root;
    }

    /** The index-th component of the type below root, in depth-first order. */
    static <T> T find(Container root, Class<T> type, int index)
    {
        List<T> all = new ArrayList<>();
        collect(root, type, all);
        return all.size() > index ? all.get(index) : null;
    }

    private static <T> void collect(Container root, Class<T> type, List<T> all)
    {
        for (Component child : root.getComponents())
        {
            if (type.isInstance(child))
            {
                all.add(type.cast(child));
            }
            if (child instanceof Container)
            {
                collect((Container)child, type, all);
            }
        }
    }

    /** The button below root whose text is label. */
    static AbstractButton button(Container root, String label)
    {
        List<AbstractButton> all = new ArrayList<>();
        collect(root, AbstractButton.class, all);
        return all.stream().filter(b -> label.equals(b.getText())).findFirst().orElse(null);
    }

    /** The label below root whose text is text. */
    static javax.swing.JLabel label(Container root, String text)
    {
        List<javax.swing.JLabel> all = new ArrayList<>();
        collect(root, javax.swing.JLabel.class, all);
        return all.stream().filter(l -> text.equals(l.getText())).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T)field.get(owner);
    }

    static void click(Component component)
    {
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    /** Presses the mouse on the row, as a user picks a row of a table. */
    static void press(javax.swing.JTable table, int row)
    {
        java.awt.Rectangle cell = table.getCellRect(row, 0, true);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
                                           cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
    }

    /** The showing window of the type that was opened last. */
    static <T extends Window> T showing(Class<T> type)
    {
        List<Window> windows = Arrays.asList(Window.getWindows());
        for (int i = windows.size() - 1; i >= 0; i--)
        {
            if (type.isInstance(windows.get(i)) && windows.get(i).isShowing())
            {
                return type.cast(windows.get(i));
            }
        }
        return null;
    }

    /**
     * Runs the action, which opens modal dialogs one after the other; each is handed to the next
     * driver on the event thread. Returns the message of each dialog, or its title.
     */
    @SafeVarargs
    static List<String> answer(Runnable action, Consumer<Dialog>... drivers) throws Exception
    {
        List<Window> handled = new ArrayList<>(Arrays.asList(Window.getWindows()));
        List<String> seen = new ArrayList<>();
        Thread watcher = new Thread(() -> {
            long end = System.currentTimeMillis() + 10000 * drivers.length;
            while (seen.size() < drivers.length && System.currentTimeMillis() < end)
            {
                for (Window window : Window.getWindows())
                {
                    if (window instanceof Dialog && window.isShowing() && !handled.contains(window))
                    {
                        handled.add(window);
                        Dialog dialog = (Dialog)window;
                        Consumer<Dialog> driver = drivers[seen.size()];
                        // show() posts the shown event, on which an option pane clears its value,
                        // under the tree lock; once that is released, the driver runs after it.
                        synchronized (dialog.getTreeLock())
                        {
                        }
                        try
                        {
                            SwingUtilities.invokeAndWait(() -> {
                                JOptionPane pane = find(dialog, JOptionPane.class, 0);
                                seen.add(pane != null ? String.valueOf(pane.getMessage()) : dialog.getTitle());
                                driver.accept(dialog);
                            });
                        }
                        catch (Exception ex)
                        {
                            throw new IllegalStateException(ex);
                        }
                    }
                }
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException ex)
                {
                    return;
                }
            }
        });
        watcher.start();
        action.run();
        watcher.join(10000L * drivers.length + 5000);
        return seen;
    }

    /** A driver that clicks the dialog's button with that text. */
    static Consumer<Dialog> clicking(String label)
    {
        return dialog -> button(dialog, label).doClick();
    }

    /** A driver that types the text into the dialog's first text field, then clicks OK. */
    static Consumer<Dialog> typing(String text)
    {
        return dialog -> {
            find(dialog, JTextField.class, 0).setText(text);
            button(dialog, "OK").doClick();
        };
    }
}
