/*
 * Stand-in for the outside client framework: a module's texts, read from a properties file.
 */
package com.adventnet.apiutils;

import java.util.Properties;

public class BuilderResourceBundle
{
    private Properties texts;

    public BuilderResourceBundle(Properties texts)
    {
        this.texts = texts;
    }

    /** The bundle's text for the key, else the key itself. */
    public String getString(String key)
    {
        return texts.getProperty(key, key);
    }
}
