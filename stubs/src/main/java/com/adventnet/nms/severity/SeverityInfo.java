/*
 * Stand-in for the outside client framework: the event severities, by name and value.
 */
package com.adventnet.nms.severity;

import java.util.Vector;

public class SeverityInfo
{
    /** In order of value: critical is 1, info is 6. */
    private static final String[] NAMES = {"critical", "major", "minor", "warning", "clear", "info"};

    private static SeverityInfo instance = null;

    public static synchronized SeverityInfo getInstance()
    {
        if (instance == null)
        {
            instance = new SeverityInfo();
        }
        return instance;
    }

    /** The stand-in knows one set of severities, whichever set is asked for. */
    public Vector getNames(int set)
    {
        Vector names = new Vector();
        for (int i = 0; i < NAMES.length; i++)
        {
            names.addElement(NAMES[i]);
        }
        return names;
    }

    /** Null for a value that names no severity. */
    public String getName(int value)
    {
        if (value < 1 || value > NAMES.length)
        {
            return null;
        }
        return NAMES[value - 1];
    }

    /** -1 for an unknown name. */
    public int getValue(String name)
    {
        for (int i = 0; i < NAMES.length; i++)
        {
            if (NAMES[i].equals(name))
            {
                return i + 1;
            }
        }
        return -1;
    }
}
