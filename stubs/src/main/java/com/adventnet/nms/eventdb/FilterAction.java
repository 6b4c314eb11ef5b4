/*
 * Stand-in for the outside client framework: an action of an event filter, held as properties.
 */
package com.adventnet.nms.eventdb;

import java.util.Properties;

public class FilterAction
{
    private Properties properties = new Properties();

    public Properties getProperties()
    {
        return properties;
    }
}
