/*
 * Converts the threshold configuration between its XML form and a list of RMEThresholdData objects
 * held in the inherited uoList. loadData fills that list by passing the conf/Threshold.conf node
 * to RMEThresholdDataUtil. constructXML walks the same list to rebuild a THRESHOLD_CONF tree under
 * the same key, so loadData must run first. getConfProperties names the module and XML file, and
 * getDefaultUserObject supplies a blank entry.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.rta.fw.client.DefaultMultiObjectModel;
import com.adventnet.nms.util.XMLNode;

import java.util.Hashtable;
import java.util.Properties;

public class RMEThresholdDataModel extends DefaultMultiObjectModel
{

	/* Parses the XML and loads a collection of the required datatype */
	public boolean loadData(Hashtable confnameToXMLMap)
	{
		// A map without this key gives a null node; the parser catches the resulting exception and
		// still returns an empty list.
		XMLNode xmlNode=(XMLNode)confnameToXMLMap.get("conf/Threshold.conf");
		RMEThresholdDataUtil thresholdDataUtil = new RMEThresholdDataUtil();

		try {	
			super.uoList=thresholdDataUtil.getThresholdObjects(xmlNode);
		} catch(Exception ex) {
			System.out.println(" [RMEThresholdDataModel] ::loadData() ");
		} 	

		// Returns true only when the list is null. getThresholdObjects returns its list even after
		// a parse error, so a bad file gives an empty or partial list and false.
		return (super.uoList == null);
	}

	/* Constructs the XML from the collection of required datatype */

	public Hashtable constructXML()
	{
		XMLNode topNode=new XMLNode();
		topNode.setNodeName("THRESHOLD_CONF");
		topNode.setNodeType(1);

		// Each entry becomes one THRESHOLD child with node type 1, the type the reader accepts.
		// The five common attributes are written for every kind, and the kind adds extra ones; a
		// kind other than long, string or percentage gets only the common five.
		for(int i=0;i<super.uoList.size();i++)
		{
			RMEThresholdData thresholdData=(RMEThresholdData)super.uoList.get(i);

			XMLNode thresholdNode=new XMLNode();
			thresholdNode.setNodeName("THRESHOLD");
			thresholdNode.setNodeType(1);
			String kind =thresholdData.getKind();

			thresholdNode.setAttribute("name",thresholdData.getThresholdName());
			thresholdNode.setAttribute("category",thresholdData.getCategory());
			thresholdNode.setAttribute("message",thresholdData.getThresholdMessage());
			thresholdNode.setAttribute("clrMessage",thresholdData.getThresholdClearMessage());
			thresholdNode.setAttribute("kind",kind);
			if(kind.equals("long")) {
				// Numbers are written as decimal text, so a threshold value of 80 becomes "80",
				// which the reader turns back with Integer.parseInt.
				thresholdNode.setAttribute("thresholdValue",new Integer(thresholdData.getThresholdValue()).toString());
				thresholdNode.setAttribute("rearmValue",new Integer(thresholdData.getThresholdRearmValue()).toString());
				thresholdNode.setAttribute("sendClear",thresholdData.getSendClearValue());
				thresholdNode.setAttribute("severity",thresholdData.getThresholdSeverity().toString());
				thresholdNode.setAttribute("thresholdType",thresholdData.getThresholdType());
			}
			if(kind.equals("string")) {
				thresholdNode.setAttribute("allowed",thresholdData.getThresholdAllowedValue());
				thresholdNode.setAttribute("disAllowed",thresholdData.getThresholdDisAllowedValue());
				// String kinds store their severities as int levels, not as the severity object
				// written for long and percentage.
				thresholdNode.setAttribute("resetSeverity",new Integer(thresholdData.getResetSeverity()).toString());
				thresholdNode.setAttribute("triggerSeverity",new Integer(thresholdData.getTriggerSeverity()).toString());
			}
			if(kind.equals("percentage")) {
				thresholdNode.setAttribute("oid",thresholdData.getThresholdOid());
				thresholdNode.setAttribute("oidType",thresholdData.getThresholdOidType());
				thresholdNode.setAttribute("thresholdValue",new Integer(thresholdData.getThresholdValue()).toString());
				thresholdNode.setAttribute("severity",thresholdData.getThresholdSeverity().toString());
				thresholdNode.setAttribute("rearmValue",new Integer(thresholdData.getThresholdRearmValue()).toString());
				thresholdNode.setAttribute("sendClear",thresholdData.getSendClearValue());
				thresholdNode.setAttribute("thresholdType",thresholdData.getThresholdType());																			
			}
			topNode.addChildNode(thresholdNode);	
		}

		//Adding the TopNode for the Threshold.conf change here
		Hashtable newh=new Hashtable();
		// The result uses the same key that loadData reads, so it can be fed straight back to
		// loadData.
		newh.put("conf/Threshold.conf",topNode);
		return newh;

	}

	public Properties getConfProperties()
	{

		Properties prop= new Properties();
		prop.put("moduleName","RME_THRESHOLD");
		prop.put("xmlName","conf/Threshold.conf");		
		prop.put("downloadFile","false");
		return prop;
	}


	public Object getDefaultUserObject()
	{
		return new RMEThresholdData();
	}
}
