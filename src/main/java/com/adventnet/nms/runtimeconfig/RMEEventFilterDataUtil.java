/*
 * Turns an XML tree of FILTER elements into RMEEventFilterData objects, either as a list or as a
 * table indexed by each object's key. For each FILTER child of the given node, nine named
 * attributes go to their own setters when non-empty, every other attribute goes into one
 * Properties set, and the attributes of each FILTER_ACTION child become one Properties entry in an
 * action vector. getEventFilterWithKeyObjects builds on the list method. Any exception during
 * parsing is printed and ends the walk, and the filters built up to that point are returned.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.XMLNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This class used for to get event filter data and provide utility methods to process
 * event action data {@link RMEEventFilterData}.
 */
public class RMEEventFilterDataUtil
{
    /**
     * get the list of RMEEventFilterData from a given XMLNode
     * if no nodes found it must be returned list empty.
     *
     * @param xmlNode <code>com.adventnet.nms.util.XMLNode</code> object
     *      which holds event filter data as children of the root XMLNode
     * @return ArrayList of {@link RMEEventFilterData} objects from the given XMLNode
     */
    public ArrayList getEventFilterObjects(XMLNode xmlNode)
    {
        RMEEventFilterData filterData=null;
        // The result list is returned even after an error, so a node with no FILTER children gives
        // an empty list and a failure midway gives the filters completed before it.
        ArrayList temp=new ArrayList();

        SeverityInfo.getInstance();

        try
        {
            // These are overwritten for every FILTER from the original attribute table; a missing
            // attribute leaves null, which the checks below treat the same as an empty string.
            String eventName="";
            String eventMsg="";
            String eventCategory="";
            String eventNode="";
            String eventNetwork="";
            String eventDomain="";
            String eventSource="";
            String eventEntity="";
            String eventSeverity="";

            // Only direct children are examined; any child not named FILTER is skipped.
            Vector children=xmlNode.getChildNodes();
            Enumeration childEnum=children.elements();
            while(childEnum.hasMoreElements())
            {
                XMLNode filterNode=(XMLNode)childEnum.nextElement();
                // Only the clone's attribute table is edited below. The named values are read from
                // filterNode.
                XMLNode filterNodeCopy=(XMLNode)filterNode.clone();

                String currName=filterNode.getNodeName();

                if((currName!=null) && (currName.equals("FILTER")))
                {
                    Hashtable atributes=filterNodeCopy.getAttributeList();

                    // After these removals only the extra attributes remain; e.g. a FILTER with
                    // name, message and a custom "owner" attribute leaves just "owner" for
                    // moreAtt.
                    atributes.remove("name");
                    atributes.remove("message");
                    atributes.remove("category");
                    atributes.remove("node");
                    atributes.remove("network");
                    atributes.remove("domain");
                    atributes.remove("source");
                    atributes.remove("entity");
                    atributes.remove("stringseverity");

                    Enumeration attkeys=atributes.keys();

                    Properties moreAtt=new Properties();
                    Hashtable atributesSets=filterNode.getAttributeList();
                    while(attkeys.hasMoreElements())
                    {
                        String key = (String)attkeys.nextElement();
                        String value=(String) atributes.get(key);
                        // Properties inherits Hashtable.put, which throws NullPointerException on
                        // a null value; that exception is caught below and stops the walk.
                        moreAtt.put(key,value);
                    }

                    eventName=(String) atributesSets.get("name");
                    eventMsg=(String) atributesSets.get("message");
                    eventCategory=(String) atributesSets.get("category");
                    eventNode=(String) atributesSets.get("node");
                    eventNetwork=(String) atributesSets.get("network");
                    eventDomain=(String) atributesSets.get("domain");
                    eventSource=(String) atributesSets.get("source");
                    eventEntity=(String) atributesSets.get("entity");
                    eventSeverity=(String) atributesSets.get("stringseverity");

                    // The constructor receives the raw name, which may be null; the anonymous
                    // subclass only changes toString, so lists and combo boxes holding these
                    // objects display the filter name.
                    filterData= new RMEEventFilterData(eventName)
                    {
                        public String toString()
                        {
                            // Only the filter name is shown
                            return(getFilterName());
                        }
                    };

                    // Each setter below runs only for a non-null, non-empty value; otherwise that
                    // setter is not called at all.
                    if (eventName!=null && !eventName.equals(""))
                    {
                        filterData.setFilterName(eventName);
                    }

                    if (eventMsg!=null && !eventMsg.equals(""))
                    {
                        filterData.setFilterMessage(eventMsg);
                    }

                    if (eventCategory!=null && !eventCategory.equals(""))
                    {
                        filterData.setFilterCategory(eventCategory);
                    }

                    if (eventNode!=null && !eventNode.equals(""))
                    {
                        filterData.setFilterNode(eventNode);
                    }

                    if (eventNetwork !=null && !eventNetwork.equals(""))
                    {
                        filterData.setFilterNetwork(eventNetwork);
                    }

                    if (eventDomain !=null && !eventDomain.equals(""))
                    {
                        filterData.setFilterDomain(eventDomain);
                    }

                    if (eventSource !=null && !eventSource.equals(""))
                    {
                        filterData.setFilterSource(eventSource);
                    }

                    if (eventEntity !=null && !eventEntity.equals(""))
                    {
                        filterData.setFilterEntity(eventEntity);
                    }

                    if (eventSeverity !=null && !eventSeverity.equals(""))
                    {
                        filterData.setFilterSeverity(eventSeverity);
                    }

                    /*Sets all other properties also to the RMEEventFilterData */
                    filterData.setMoreProperties(moreAtt);


                    // Actions are kept in document order, one Properties per FILTER_ACTION child;
                    // a FILTER without such children gets an empty vector rather than null.
                    Vector filterChildren=filterNode.getChildNodes();
                    Vector filterActionsVector=new Vector();
                    Enumeration filterChildrenEnum=filterChildren.elements();
                    while(filterChildrenEnum.hasMoreElements())
                    {
                        XMLNode actionNode =(XMLNode)filterChildrenEnum.nextElement();
                        if(actionNode.getNodeName().equals("FILTER_ACTION"))
                        {
                            Hashtable actionAttributes =actionNode.getAttributeList();

                            Properties actionProps=new Properties();
                            Enumeration actionKeys=actionAttributes.keys();
                            while(actionKeys.hasMoreElements())
                            {
                                String akey=(String)actionKeys.nextElement();
                                String aValue=(String)actionAttributes.get(akey);
                                actionProps.put(akey,aValue);
                            }
                            filterActionsVector.add(actionProps);
                        }
                    }
                    filterData.setFilterActionVector(filterActionsVector);
                    // The filter is added only after its actions are parsed, so a failure while
                    // building it leaves it out of the result.
                    temp.add(filterData);
                }
              }
        }
        catch (Exception ex)
        {
            System.err.println("[RMEEventFilterDataUtil" + " :" + "Error while parsing and loading the event filters." + "]");
            ex.printStackTrace();
        }
            return temp;
    }

    /**
     * get the hashtable of RMEEventFilterData from given XMLNode
     *
     * @param xmlNode <code>com.adventnet.nms.util.XMLNode</code> object
     * @return Hashtable of {@link RMEEventFilterData} objects with key from the given XMLNode
     */
    public Hashtable getEventFilterWithKeyObjects(XMLNode xmlNode)
    {
        // The list is built by getEventFilterObjects, so parse errors are already handled there
        // and yield a shorter list.
        ArrayList list = getEventFilterObjects(xmlNode);

        if (list == null)
            return null;

        Hashtable temp = new Hashtable();

        // Entries are keyed by getKey(); a later filter with the same key replaces an earlier one,
        // and a null key would make Hashtable.put throw NullPointerException, which is not caught
        // here.
        for(int i=0;i<list.size();i++)
        {
            temp.put(((RMEEventFilterData)list.get(i)).getKey(), list.get(i));
        }
        return temp;
    }
}
