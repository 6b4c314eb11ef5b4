package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.rta.fw.client.DefaultMultiObjectModel;
import com.adventnet.nms.util.XMLNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Model for the event filters kept in "conf/event.filters". The same file name is the map key
 * in loadData, constructXML and getConfProperties, so all three must change together.
 */
public class RMEEventFilterDataModel extends DefaultMultiObjectModel
{

	/* Parses the XML and loads a collection of the required datatype */
	public boolean loadData(Hashtable confnameToXMLMap)
	{
		XMLNode xmlNode=(XMLNode)confnameToXMLMap.get("conf/event.filters");
		RMEEventFilterDataUtil eventFilterDataUtil = new RMEEventFilterDataUtil();

		super.uoList=eventFilterDataUtil.getEventFilterObjects(xmlNode);

		return (super.uoList == null);
	}

	/* Constructs the XML from the collection of required datatype */

	public Hashtable constructXML()
	{
		XMLNode topNode=new XMLNode();
		topNode.setNodeName("FILTERS");
		topNode.setNodeType(1);

		for(int i=0;i<super.uoList.size();i++)
		{
			RMEEventFilterData filterData=(RMEEventFilterData)super.uoList.get(i);

			XMLNode filterNode=new XMLNode();
			filterNode.setNodeName("FILTER");
			filterNode.setNodeType(1);

			filterNode.setAttribute("name",filterData.getFilterName());
			filterNode.setAttribute("message",filterData.getFilterMessage());
			filterNode.setAttribute("category",filterData.getFilterCategory());
			filterNode.setAttribute("node",filterData.getFilterNode());
			filterNode.setAttribute("network",filterData.getFilterNetwork());
			filterNode.setAttribute("domain",filterData.getFilterDomain());
			filterNode.setAttribute("source",filterData.getFilterSource());
			filterNode.setAttribute("entity",filterData.getFilterEntity());
			filterNode.setAttribute("stringseverity",filterData.getFilterSeverity());
			// The extra match properties are written as further attributes of the filter.
			setAttributes(filterNode,filterData.getMoreProperties());

			Vector actions=filterData.getFilterActionVector();
			for(int j=0;j<actions.size();j++)
			{
				XMLNode actionNode=new XMLNode();
				actionNode.setNodeName("FILTER_ACTION");
				actionNode.setNodeType(1);
				setAttributes(actionNode,(Properties)actions.elementAt(j));
				filterNode.addChildNode(actionNode);
			}
			topNode.addChildNode(filterNode);
		}

		Hashtable newh=new Hashtable();
		newh.put("conf/event.filters",topNode);
		return newh;
	}

	private void setAttributes(XMLNode node, Properties props)
	{
		for(Enumeration keys=props.propertyNames();keys.hasMoreElements();)
		{
			String key=(String)keys.nextElement();
			node.setAttribute(key,props.getProperty(key));
		}
	}

	public Properties getConfProperties()
	{

		Properties prop= new Properties();
		prop.put("moduleName","RME_EVENT_FILTER");
		prop.put("xmlName","conf/event.filters");
		prop.put("downloadFile","false");
		return prop;
	}


	public Object getDefaultUserObject()
	{
		// Blank filter used when a new row is added.
		return new RMEEventFilterData("");
	}
}
