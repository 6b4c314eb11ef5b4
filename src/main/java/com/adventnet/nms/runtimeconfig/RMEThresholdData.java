/*
 * Holds the settings of one threshold as an RTAData entry keyed by its name. The common fields are
 * name, type, kind, message, clear message and category. Value, rearm, send clear value and a
 * string severity are copied by clone for the long and percentage kinds, the OID fields only for
 * percentage, and the allowed and disallowed strings plus int trigger and reset severities for the
 * string kind. Getters and setters read and write fields without checks. clone copies only the
 * fields that belong to the object's kind, while equals and hashCode compare just name, type and
 * clear message.
 */
package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.rta.fw.common.RTAData;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;

/** 
 * RTAData:com.adventnet.nms.runtimeconfig.RMEThresholdData
 */

public class RMEThresholdData implements RTAData, Cloneable,Serializable
{
    public static final int INCREASING = 1;
    public static final int DECREASING = 2;
    public static final int EQUAL = 3;
    private String name=null;
    private String type="";
    RMEThresholdData newData=null;
    public int[] sevValues=null;
    private Vector collectionVec = null; 
    public Hashtable logHash=null;


    //Attributes of the threshold data
    public int thresHoldValues;
    /**
     * Severity for the long and percentage kinds, kept as a string, unlike the int trigger and
     * reset severities copied for the string kind.
     */
    public String severityValue;
    public String allowed=null;

    public String disAllowed=null;
    public int triggerSeverity;
    public int resetSeverity;
    public int thresHoldRearmValues;
    public String clrMessage;
    public String message;
    public String category;
    public String sendClearValue;
    /**
     * Decides which fields clone copies: "long", "string" or "percentage"; clone treats null as
     * "long".
     */
    public String kind;
    public String oid;
    public String oidType;
    public RMEThresholdData()
    {
    }

    public RMEThresholdData(String name)
    {
        setThresholdName(name);
    }

    public String getThresholdName()
    {
        return name;
    }

    public void setThresholdName(String nm)
    {
        name = nm;
    }
    
    public String getThresholdType()
    {
        return type;
    }

    public void setThresholdType(String type) throws IllegalArgumentException
    {
        this.type=type;
    }

    public int getThresholdValue()
    {
        return thresHoldValues;
    }

    public void setThresholdAllowedValue(String all){
        allowed=all;
    }
    public void setThresholdDisAllowedValue(String disall){
        disAllowed = disall;
    }
    public void setTriggerSeverity(int severity){
        triggerSeverity=severity;
    }
    public void setResetSeverity(int severity){
        resetSeverity=severity;
    }
    public void setThresholdOid(String oid)
    {
        this.oid=oid;
    }
    public void setThresholdOidType(String oidType){
        this.oidType = oidType;
    }
    public void setSendClearValue(String send){
        sendClearValue = send;
    }
    public String getThresholdAllowedValue(){
        return allowed;
    }
    public String getThresholdDisAllowedValue(){
        return disAllowed;
    }
    public int getTriggerSeverity(){
        return triggerSeverity;
    }
    public int getResetSeverity(){
        return resetSeverity;
    }
    public String getThresholdOid()
    {
        return oid;
    }
    public String getThresholdOidType(){
        return oidType;
    }
    public String getSendClearValue(){
        return sendClearValue;
    }
    public void setThresholdValue(int value)
    {
        this.thresHoldValues = value;
    }
    public void setKind(String kind)
    {
        this.kind=kind;
    }
    public String getKind()
    {
        return kind;
    }

    public int getThresholdRearmValue()
    {
        return thresHoldRearmValues;
    }
    public void setThresholdRearmValue(int rearm)
    {
        thresHoldRearmValues = rearm;
    }
    public void setThresholdClearMessage(String mesg)
    {
        clrMessage = mesg;
    }
    public void setThresholdMessage(String mesg)
    {
        message = mesg;
    }

    public String getThresholdMessage()
    {
        return message;
    }
    public void setCategory(String cat)
    {
        category = cat;
    }
    public String getThresholdClearMessage()
    {
        return clrMessage;
    }
    public String getCategory()
    {
        return category;
    }

    public void validate()
    {
    }
    /**
     * Returns the name, so a Swing list or combo box that renders this object through toString
     * shows the threshold's name; the result is null while it is unnamed.
     */
    public String toString()
    {
        return this.name;
    }

    public String getThresholdSeverity()
    {
        return severityValue;
    }
    public void setThresholdSeverity(String severity)
    {
        severityValue = severity;
    }


    /**
     * The RTAData key is the threshold name, and setKey renames the threshold, so key and name
     * cannot differ.
     */
    public String getKey()
    {
        return this.getThresholdName();
    }
    public void setKey(String key)
    {
        this.setThresholdName(key);
    }
    /**
     * Only name, type and clear message take part, compared by value; two nulls are equal. The
     * argument is cast without a type check.
     */
    public boolean equals(Object object)
    {

                RMEThresholdData other =(RMEThresholdData)object;
  
                if (!Objects.equals(this.getThresholdName(), other.getThresholdName()))
                {
                    return false;
                }
                if (!Objects.equals(this.getThresholdType(), other.getThresholdType()))
                {
                    return false;
                }
 
                
                if(!Objects.equals(this.getThresholdClearMessage(), other.getThresholdClearMessage()))
                {
                   return false;
                }
            return true;
        }

        /** Built from the same fields as equals, so equal thresholds hash alike. */
        public int hashCode()
        {
            return Objects.hash(getThresholdName(), getThresholdType(), getThresholdClearMessage());
        }

        /**
         * Compares two int arrays element by element. Two nulls are equal, while one null or
         * different lengths are unequal; for example, {1,2} against {1,3} returns false at index
         * 1.
         */
        private boolean compareInt(int[] val1, int[] val2)
        {
            if ( (val1 == null) && (val2 == null))
            {
                return true;
            }           
            else if ( ( (val1 == null) && (val2 != null)) 
                || ( (val1 != null) && (val2 == null))
                || (val1.length != val2.length) )
            {
                return false;
            }   
    
            for (int i = 0; i < val1.length; i++)
            {
                if (val1[i] != val2[i])
                {
                    return false;
                }   
            }
            return true;
        }

        /**
         * Builds a fresh object instead of calling super.clone and copies only the fields that
         * match the kind. sevValues, logHash, collectionVec and newData are never copied.
         */
        public Object clone()
         { 
            RMEThresholdData objThresDat=new RMEThresholdData();                       
            objThresDat.setKind(getKind());
            // A null kind becomes "long" with defaults of value 1, rearm 1, send clear "true" and
            // severity "1". The long branch below then copies this object's fields over all four,
            // so a source with value 0 and a null severity yields value 0 and severity null; only
            // the kind default remains.
            if(objThresDat.getKind() == null)
            {
                objThresDat.setKind("long");
                    objThresDat.setThresholdValue(1);
                    objThresDat.setThresholdRearmValue(1);
                    objThresDat.setSendClearValue("true");
                    objThresDat.setThresholdSeverity("1");
            }
            if (objThresDat.getKind().equals("long")){
                    objThresDat.setThresholdValue(getThresholdValue());
                    objThresDat.setThresholdRearmValue(getThresholdRearmValue());
                    objThresDat.setSendClearValue(getSendClearValue());
                    objThresDat.setThresholdSeverity(getThresholdSeverity());
            }
            // A string-kind copy gets the allowed and disallowed values and both severities. Its
            // value, rearm and severityValue stay at the new object's initial 0, 0 and null.
            if(objThresDat.getKind().equals("string")){
                    objThresDat.setThresholdAllowedValue(getThresholdAllowedValue());
                    objThresDat.setThresholdDisAllowedValue(getThresholdDisAllowedValue());
                    objThresDat.setResetSeverity(getResetSeverity());
                    objThresDat.setTriggerSeverity(getTriggerSeverity());
            }
            // The percentage kind copies the long fields plus the OID and OID type.
            if (objThresDat.getKind().equals("percentage")){
                    objThresDat.setThresholdValue(getThresholdValue());
                    objThresDat.setThresholdRearmValue(getThresholdRearmValue());
                    objThresDat.setThresholdOid(getThresholdOid());
                    objThresDat.setSendClearValue(getSendClearValue());
                    objThresDat.setThresholdSeverity(getThresholdSeverity());
                    objThresDat.setThresholdOidType(getThresholdOidType());
            }
            // The common fields are copied for every kind; a kind other than the three above gets
            // only these.
            objThresDat.setThresholdClearMessage(getThresholdClearMessage());
            objThresDat.setThresholdMessage(getThresholdMessage());
            objThresDat.setCategory(getCategory());
            objThresDat.setThresholdType(getThresholdType());
            objThresDat.setThresholdName(getThresholdName());

            return objThresDat;
         }

    }
