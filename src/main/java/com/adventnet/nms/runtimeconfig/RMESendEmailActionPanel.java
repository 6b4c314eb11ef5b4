package com.adventnet.nms.runtimeconfig;

/**
 * This is a form for a send-email notification. setProperties and getProperties exchange the keys
 * name, smtpServer, toAddress, fromAddress, subject and message.
 */
public class RMESendEmailActionPanel extends RMETextFieldActionPanel
{
	public RMESendEmailActionPanel()
	{
		super("SendEmailAction",
		      new String[] {"NotificationName", "SMTPServer", "ToAddress", "FromAddress", "Subject", "Message"},
		      new String[] {"name", "smtpServer", "toAddress", "fromAddress", "subject", "message"},
		      "com.adventnet.nms.eventdb.SendEmail");
	}
}
