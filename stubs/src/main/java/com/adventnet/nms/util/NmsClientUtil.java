/*
 * Stand-in for the outside client framework: the client utilities that the modules call.
 * Texts are not translated: the key of a text is its English text.
 */
package com.adventnet.nms.util;

import com.adventnet.nms.severity.SeverityInfo;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;

public class NmsClientUtil
{
    /** The applet the client runs in; a desktop start has none. */
    public static Applet applet = null;

    public static SeverityInfo severityInfo = SeverityInfo.getInstance();

    public static String GetString(String key)
    {
        return key;
    }

    public static Font getFont(String name)
    {
        return new Font(Font.DIALOG, Font.PLAIN, 12);
    }

    public static Font getFont()
    {
        return getFont("DIALOG");
    }

    public static void centerWindow(Window window)
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        window.setLocation(Math.max(0, (screen.width - window.getWidth()) / 2),
                           Math.max(0, (screen.height - window.getHeight()) / 2));
    }
}
