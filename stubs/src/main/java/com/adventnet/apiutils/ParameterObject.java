/*
 * Stand-in for the outside client framework: parameters shared by a module's beans.
 */
package com.adventnet.apiutils;

import java.util.Properties;
import java.util.Vector;

public class ParameterObject
{
    private Properties parameters = new Properties();
    private Vector listeners = new Vector();

    public Object getParameter(String key)
    {
        return parameters.get(key);
    }

    public void setParameters(Properties properties)
    {
        parameters.putAll(properties);
        Vector current = (Vector)listeners.clone();
        for (int i = 0; i < current.size(); i++)
        {
            ((ParameterChangeListener)current.elementAt(i)).parameterChanged(this);
        }
    }

    public void addParameterChangeListener(ParameterChangeListener listener)
    {
        listeners.addElement(listener);
    }

    public void removeParameterChangeListener(ParameterChangeListener listener)
    {
        listeners.removeElement(listener);
    }
}
