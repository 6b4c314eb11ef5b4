/*
 * Stand-in for the outside client framework: a panel that edits one threshold's details.
 */
package com.adventnet.nms.pollui;

import java.util.Properties;

import javax.swing.JPanel;

public abstract class AbstractThreshold extends JPanel
{
    public abstract void clearValues();

    public abstract void setProperties(Properties properties);

    public abstract Properties getProperties();

    /** The panel writes each edit into the details it is given. */
    public abstract void setThreshold(ThresholdDetails details);

    public abstract String getSeverityString(int severityValue);

    public abstract String getSeverityIndex(String severityName);

    /** True when the panel's required fields are filled. */
    public abstract boolean getTextValue();
}
