/*
 * Stand-in for the outside client framework: a model that keeps a module's entries in a list
 * and turns them from and into the module's conf files.
 */
package com.adventnet.nms.rta.fw.client;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

public abstract class DefaultMultiObjectModel extends AbstractRTADataModel
{
    /** The entries, in the order ProbePanel lists them. */
    public ArrayList uoList = new ArrayList();

    /** Fills uoList from a table of conf file name to its root XMLNode. */
    public abstract boolean loadData(Hashtable confnameToXMLMap);

    /** A table of conf file name to the root XMLNode to write there. */
    public abstract Hashtable constructXML();

    /** Holds "xmlName", the conf file the module edits. */
    public abstract Properties getConfProperties();

    /** A blank entry for Add. */
    public abstract Object getDefaultUserObject();
}
