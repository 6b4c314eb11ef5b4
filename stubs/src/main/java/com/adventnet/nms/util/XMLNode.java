/*
 * Stand-in for the outside client framework: one element of a conf file's element tree.
 */
package com.adventnet.nms.util;

import java.util.Hashtable;
import java.util.Vector;

public class XMLNode implements Cloneable
{
    private String nodeName = null;
    private int nodeType = 0;
    private Hashtable attributes = new Hashtable();
    private Vector childNodes = new Vector();

    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String name)
    {
        nodeName = name;
    }

    /** 1 is an element. */
    public int getNodeType()
    {
        return nodeType;
    }

    public void setNodeType(int type)
    {
        nodeType = type;
    }

    /** A null value leaves the attribute out. */
    public void setAttribute(String name, Object value)
    {
        if (value == null)
        {
            attributes.remove(name);
        }
        else
        {
            attributes.put(name, value);
        }
    }

    public Object getAttribute(String name)
    {
        return attributes.get(name);
    }

    /** The node's own table: changes to it change the node. */
    public Hashtable getAttributeList()
    {
        return attributes;
    }

    public Vector getChildNodes()
    {
        return childNodes;
    }

    public void addChildNode(XMLNode child)
    {
        childNodes.addElement(child);
    }

    /** The copy has its own attribute table and child list, holding the same children. */
    public Object clone()
    {
        XMLNode copy = new XMLNode();
        copy.nodeName = nodeName;
        copy.nodeType = nodeType;
        copy.attributes = (Hashtable)attributes.clone();
        copy.childNodes = (Vector)childNodes.clone();
        return copy;
    }
}
