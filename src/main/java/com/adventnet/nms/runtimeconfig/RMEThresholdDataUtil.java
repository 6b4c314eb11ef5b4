/*
 * Turns a threshold XML tree into RMEThresholdData objects. getThresholdObjects walks the top
 * node's direct children and builds one object for each THRESHOLD element of node type 1. It fills
 * each object from that element's attributes, and the kind attribute decides which ones are read.
 * Other children are skipped. getThresholdWithKeyObjects reuses the list to index the same objects
 * by key.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.XMLNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RMEThresholdDataUtil
{


	public RMEThresholdDataUtil()
	{

	}

	// returns a list of RMEThresholdData objects.
	// XMLNode will be a node having data of multiple RMEThresholdData
	// objects
	//
	// all applications which want to display a list of all
	// threshold objects will use this method



	public ArrayList getThresholdObjects(XMLNode xmlNode)
	{
		ArrayList retVal = new ArrayList();
		RMEThresholdData thresholdData = null;
		SeverityInfo.getInstance();

		try
		{
			// first child of the top node
			Vector firstLevelChildNodes = xmlNode.getChildNodes();
			String message,kind,category;
			String allowed = "";
			String disAllowed = "";
			String oid, oidType;
			oid=oidType ="";
			String sendClear="";
			String thresholdType = "";
			int thresholdValue = 0;
			int rearmValue = 0;

			Enumeration firstLevelChildNodesEnum = firstLevelChildNodes.elements();
			XMLNode childNode;
			while(firstLevelChildNodesEnum.hasMoreElements())
			{
				childNode = (XMLNode)firstLevelChildNodesEnum.nextElement();
				String nodeName = childNode.getNodeName();
				int nodeType = childNode.getNodeType();

				if(nodeType == 1)
				{
					if(nodeName.equals("THRESHOLD") && !nodeName.equals("null"))
					{
						Hashtable attribList = childNode.getAttributeList();
						String thresholdName = (String)childNode.getAttribute("name");
						// The anonymous subclass makes toString return the threshold name, so
						// anything that prints an entry shows its name.
						thresholdData =  new RMEThresholdData(thresholdName){
							public String toString() {
                              return this.getThresholdName();
							}
						};

						// kind is used before any kind-specific step, so a missing kind attribute
						// throws at the first comparison below and ends the whole walk through the
						// catch.
						kind=(String)attribList.get("kind");
						// A kind without a rearm value keeps the default, not the previous entry's.
						rearmValue = 0;
						thresholdType = (String) childNode.getAttribute("thresholdType");
						category = (String)attribList.get("category");
						message = (String)attribList.get("message");

						if(kind.equals("long"))
						{

							sendClear = (String) attribList.get("sendClear");
							// These values must be decimal integers. A missing or non-numeric
							// value throws NumberFormatException, which ends the walk, so this
							// entry and every later one are dropped.
							thresholdValue =Integer.parseInt((String)attribList.get("thresholdValue"));
							rearmValue =Integer.parseInt((String)attribList.get("rearmValue"));

							thresholdData.setSendClearValue(sendClear);

							thresholdData.setThresholdType(thresholdType);

							thresholdData.setThresholdValue(thresholdValue);

							thresholdData.setThresholdRearmValue(rearmValue);

							thresholdData.setThresholdSeverity((String)attribList.get("severity"));
						}

						if(kind.equals("string"))
						{
							// String kinds carry no rearm value, so rearmValue stays at its reset
							// value of 0 and the common step below stores 0 for them.
							allowed = (String) childNode.getAttribute("allowed");

							disAllowed = (String) childNode.getAttribute("disAllowed");

							thresholdData.setThresholdAllowedValue(allowed);

							thresholdData.setThresholdDisAllowedValue(disAllowed);

							thresholdData.setTriggerSeverity(Integer.parseInt((String)attribList.get("triggerSeverity")));

							thresholdData.setResetSeverity(Integer.parseInt((String)attribList.get("resetSeverity")));

						}
						if(kind.equals("percentage"))
						{
							thresholdValue = Integer.parseInt((String)attribList.get("thresholdValue"));
							rearmValue = Integer.parseInt((String)attribList.get("rearmValue"));
							thresholdData.setThresholdType(thresholdType);
							thresholdData.setThresholdValue(thresholdValue);
							thresholdData.setThresholdRearmValue(rearmValue);



							oid = (String) childNode.getAttribute("oid");
							oidType = (String) childNode.getAttribute("oidType");
							sendClear = (String)attribList.get("sendClear");



							thresholdData.setThresholdOid(oid);

							thresholdData.setThresholdOidType(oidType);

							thresholdData.setSendClearValue(sendClear);

							thresholdData.setThresholdSeverity((String)attribList.get("severity"));
						}

						// The common fields are set after the kind branches.
						// setThresholdRearmValue stores the kind's rearm value again, or 0 for a
						// kind that has none.
						thresholdData.setThresholdName(thresholdName);
						thresholdData.setCategory(category);
						thresholdData.setThresholdRearmValue(rearmValue);
						thresholdData.setKind(kind);
						thresholdData.setThresholdClearMessage((String)attribList.get("clrMessage"));
						thresholdData.setThresholdMessage(message);
						retVal.add(thresholdData);
					}
				}
			}
		} catch (Exception ex){
			// Errors are only logged. The caller gets the entries parsed before the failure: three
			// good entries followed by one with thresholdValue="abc" give a list of three.
			System.err.println("[RMEThresholdDataUtil" + " :" + "Error while parsing and loading the Threshold Xml." + "]");
			ex.printStackTrace();
		}
		return retVal;
	}

	public Hashtable getThresholdWithKeyObjects(XMLNode tNode)
	{
		ArrayList thresholdDataObjects = getThresholdObjects(tNode);

		if(thresholdDataObjects == null)
			return null;

		Hashtable ret = new Hashtable();
		for(int i = 0; i < thresholdDataObjects.size(); i++)
			ret.put(((RMEThresholdData)thresholdDataObjects.get(i)).getKey(), thresholdDataObjects.get(i));

		return ret;
	}
}
