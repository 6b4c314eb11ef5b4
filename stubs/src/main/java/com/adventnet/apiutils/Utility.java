/*
 * Stand-in for the outside client framework: bundles, parameters and images of a desktop start.
 */
package com.adventnet.apiutils;

import java.applet.Applet;
import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.ImageIcon;

public class Utility
{
    /** The bundle over name.properties on the class path, or an empty bundle when there is none. */
    public static BuilderResourceBundle getBundle(String name, String locale, Applet applet)
    {
        Properties texts = new Properties();
        try (InputStream in = Utility.class.getClassLoader().getResourceAsStream(name + ".properties"))
        {
            if (in != null)
            {
                texts.load(in);
            }
        }
        catch (Exception ex)
        {
            System.err.println("[Utility] cannot read " + name + ".properties: " + ex);
        }
        return new BuilderResourceBundle(texts);
    }

    /** A desktop start has no applet parameters: they are read from the system properties. */
    public static String getParameter(String key)
    {
        return System.getProperty(key);
    }

    /** The image at the path, or null when there is no such file. */
    public static ImageIcon findImage(String path, Applet applet, boolean cache)
    {
        if (!new File(path).isFile())
        {
            return null;
        }
        return new ImageIcon(path);
    }
}
