/*
 * Stand-in for the outside client framework: the details of one threshold, as the threshold
 * panels write them. Every value is kept as text.
 */
package com.adventnet.nms.pollui;

public class ThresholdDetails
{
    private String thresholdType = null;
    private String severity = null;
    private String category = null;
    private String thresholdValue = null;
    private String rearmValue = null;
    private String message = null;
    private String clearMessage = null;
    private String sendClear = null;
    private String oidType = null;
    private String triggerSeverity = null;
    private String resetSeverity = null;
    private String oid = null;
    private String allowedValues = null;
    private String disallowedValues = null;

    public String getThresholdType()
    {
        return thresholdType;
    }

    public void setThresholdType(String value)
    {
        thresholdType = value;
    }

    public String getSeverity()
    {
        return severity;
    }

    public void setSeverity(String value)
    {
        severity = value;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String value)
    {
        category = value;
    }

    public String getThresholdValue()
    {
        return thresholdValue;
    }

    public void setThresholdValue(String value)
    {
        thresholdValue = value;
    }

    public String getRearmValue()
    {
        return rearmValue;
    }

    public void setRearmValue(String value)
    {
        rearmValue = value;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String value)
    {
        message = value;
    }

    public String getClearMessage()
    {
        return clearMessage;
    }

    public void setClearMessage(String value)
    {
        clearMessage = value;
    }

    public String getSendClear()
    {
        return sendClear;
    }

    public void setSendClear(String value)
    {
        sendClear = value;
    }

    public String getOIDType()
    {
        return oidType;
    }

    public void setOIDType(String value)
    {
        oidType = value;
    }

    public String getTriggerSeverity()
    {
        return triggerSeverity;
    }

    public void setTriggerSeverity(String value)
    {
        triggerSeverity = value;
    }

    public String getResetSeverity()
    {
        return resetSeverity;
    }

    public void setResetSeverity(String value)
    {
        resetSeverity = value;
    }

    public String getOID()
    {
        return oid;
    }

    public void setOID(String value)
    {
        oid = value;
    }

    public String getAllowedValues()
    {
        return allowedValues;
    }

    public void setAllowedValues(String value)
    {
        allowedValues = value;
    }

    public String getDisallowedValues()
    {
        return disallowedValues;
    }

    public void setDisallowedValues(String value)
    {
        disallowedValues = value;
    }
}
