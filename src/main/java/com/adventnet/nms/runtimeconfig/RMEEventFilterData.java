/*
 * Holds one event filter for RMEEventFilterDataModel, which writes each criterion out as an
 * attribute of a FILTER element and each action as a FILTER_ACTION child. Every criterion starts
 * as an empty string and both collections start empty, so a filter built from a name alone, as the
 * model's blank default is, gives no null until a setter stores one. The collection getters hand
 * back the stored objects themselves, so changes made through them land in this filter.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.rta.fw.common.RTAData;

import java.io.Serializable;
import java.util.Properties;
import java.util.Vector;

/** 
 * RTAData:com.adventnet.nms.runtimeconfig.RMEEventFilterData
 * One event filter: its match criteria, its extra match properties and its actions, each action a
 * Properties.
 */

public class RMEEventFilterData implements RTAData, Serializable
{
    private String filterName="";
    private String filterMessage="";
    private String filterCategory="";
    private String filterNode="";
    private String filterNetwork="";
    private String filterDomain="";
    private String filterSource="";
    private String filterEntity="";
    /**
     * Written to the file as the stringseverity attribute, not as severity.
     */
    private String filterSeverity="";
    /**
     * Pairs beyond the fixed criteria; the model writes each one as one more attribute of the
     * filter's own element.
     */
    private Properties moreProperties=new Properties();
    /**
     * Each element is one action's Properties, written key by key as the attributes of a
     * FILTER_ACTION element, in vector order.
     */
    private Vector filterActionVector=new Vector();

    public RMEEventFilterData(String name)
    {
        setFilterName(name);
    }

    public String getFilterName()
    {
        return filterName;
    }
    public void setFilterName(String name)
    {
        filterName = name;
    }
    public String getFilterMessage()
    {
        return filterMessage;
    }
    public void setFilterMessage(String message)
    {
        filterMessage = message;
    }
    public String getFilterCategory()
    {
        return filterCategory;
    }
    public void setFilterCategory(String category)
    {
        filterCategory = category;
    }
    public String getFilterNode()
    {
        return filterNode;
    }
    public void setFilterNode(String node)
    {
        filterNode = node;
    }
    public String getFilterNetwork()
    {
        return filterNetwork;
    }
    public void setFilterNetwork(String network)
    {
        filterNetwork = network;
    }
    public String getFilterDomain()
    {
        return filterDomain;
    }
    public void setFilterDomain(String domain)
    {
        filterDomain = domain;
    }
    public String getFilterSource()
    {
        return filterSource;
    }
    public void setFilterSource(String source)
    {
        filterSource = source;
    }
    public String getFilterEntity()
    {
        return filterEntity;
    }
    public void setFilterEntity(String entity)
    {
        filterEntity = entity;
    }
    public String getFilterSeverity()
    {
        return filterSeverity;
    }
    public void setFilterSeverity(String severity)
    {
        filterSeverity = severity;
    }
    public Properties getMoreProperties()
    {
        return moreProperties;
    }
    /**
     * Replaces the whole map; the entries already held are dropped, not merged.
     */
    public void setMoreProperties(Properties more)
    {
        moreProperties = more;
    }
    public Vector getFilterActionVector()
    {
        return filterActionVector;
    }
    public void setFilterActionVector(Vector actions)
    {
        filterActionVector = actions;
    }

    /**
     * The key is the filter name, and setKey renames the filter.
     */
    public String getKey()
    {
        return getFilterName();
    }
    public void setKey(String key)
    {
        setFilterName(key);
    }
    public String toString()
    {
        return getFilterName();
    }
}
