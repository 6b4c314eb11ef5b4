/*
 * Drives each of the three threshold panels alone against a new ThresholdDetails and checks that
 * every edit lands in it as text. A field edit is made in one of the two ways a user commits one:
 * Enter, through enter's action event, or leaving the field, through leave's direct focus-lost
 * calls. Between the two helpers the tests reach both kinds of listener. Combo box choices are
 * checked too, including how severity names map to numbers.
 */
package com.adventnet.nms.runtimeconfig;

import static org.junit.Assert.assertEquals;

import com.adventnet.nms.pollui.ThresholdDetails;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import org.junit.Test;

/** Each threshold panel writes every edit into the ThresholdDetails it was given. */
public class ThresholdPanelsTest
{
    /** Enter in the field. */
    private static void enter(JTextField field, String text)
    {
        field.setText(text);
        // postActionEvent notifies the field's action listeners as a press of Enter would.
        field.postActionEvent();
    }

    /** Leaving the field. */
    private static void leave(JTextField field, String text)
    {
        field.setText(text);
        // Each focus listener is called directly, since moving real focus would need a showing
        // window.
        for (java.awt.event.FocusListener listener : field.getFocusListeners())
        {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    public void longPanelWritesItsEdits()
    {
        RMELongThreshold panel = new RMELongThreshold();
        ThresholdDetails details = new ThresholdDetails();
        // setThreshold fills defaults into the details: type "max" and severity "1".
        panel.setThreshold(details);
        assertEquals("max", details.getThresholdType());
        assertEquals("1", details.getSeverity());

        // Surrounding spaces are trimmed, so " Load " is stored as "Load".
        enter(panel.categoryField, " Load ");
        leave(panel.thresholdValueField, "95");
        enter(panel.messageField, "High");
        panel.thresholdTypeBox.setSelectedItem("min");
        panel.sendClearBox.setSelectedItem("true");
        panel.severityBox.setSelectedItem("minor");
        assertEquals("Load", details.getCategory());
        assertEquals("95", details.getThresholdValue());
        assertEquals("High", details.getMessage());
        assertEquals("min", details.getThresholdType());
        assertEquals("true", details.getSendClear());
        // "minor" is stored as severity "3".
        assertEquals("3", details.getSeverity());
    }

    @Test
    public void stringPanelWritesItsEdits()
    {
        RMEStringThreshold panel = new RMEStringThreshold();
        ThresholdDetails details = new ThresholdDetails();
        panel.setThreshold(details);

        enter(panel.categoryField, "Interface");
        leave(panel.messageField, " Down ");
        enter(panel.clrMessageField, "Up");
        leave(panel.allowedField, "up");
        enter(panel.disallowedField, "down");
        panel.triggerSeverityBox.setSelectedItem("major");
        assertEquals("Interface", details.getCategory());
        assertEquals("Down", details.getMessage());
        assertEquals("Up", details.getClearMessage());
        assertEquals("up", details.getAllowedValues());
        assertEquals("down", details.getDisallowedValues());
        assertEquals("2", details.getTriggerSeverity());
        // Only the trigger box was changed: "major" gives "2", and the reset severity keeps the
        // default "1".
        assertEquals("1", details.getResetSeverity());
    }

    @Test
    public void percentagePanelWritesItsEdits()
    {
        RMEPercentageThreshold panel = new RMEPercentageThreshold();
        ThresholdDetails details = new ThresholdDetails();
        panel.setThreshold(details);
        assertEquals("max", details.getThresholdType());
        assertEquals("1", details.getSeverity());

        enter(panel.categoryField, "Storage");
        leave(panel.thresholdValueField, "85");
        enter(panel.rearmValueField, "75");
        leave(panel.clrMessageField, "Normal");
        // The OID is trimmed the same way as the text fields.
        enter(panel.oidField, " .1.3.6.1 ");
        panel.oidTypeBox.setSelectedItem("interface");
        panel.thresholdTypeBox.setSelectedItem("equal");
        panel.sendClearBox.setSelectedItem("true");
        panel.severityBox.setSelectedItem("warning");
        assertEquals("Storage", details.getCategory());
        assertEquals("85", details.getThresholdValue());
        assertEquals("75", details.getRearmValue());
        assertEquals("Normal", details.getClearMessage());
        assertEquals(".1.3.6.1", details.getOID());
        assertEquals("interface", details.getOIDType());
        assertEquals("equal", details.getThresholdType());
        assertEquals("true", details.getSendClear());
        // "warning" is stored as severity "4".
        assertEquals("4", details.getSeverity());
    }
}
