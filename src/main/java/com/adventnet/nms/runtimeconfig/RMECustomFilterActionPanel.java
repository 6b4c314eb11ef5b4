package com.adventnet.nms.runtimeconfig;

/**
 * This is a form for a custom filter action, which runs the user's own filter class.
 * setProperties and getProperties exchange the keys name and filterClassName.
 */
public class RMECustomFilterActionPanel extends RMETextFieldActionPanel
{
	public RMECustomFilterActionPanel()
	{
		super("CustomFilterAction",
		      new String[] {"NotificationName", "FilterClassName"},
		      new String[] {"name", "filterClassName"},
		      "com.adventnet.nms.eventdb.UserFilter");
	}
}
