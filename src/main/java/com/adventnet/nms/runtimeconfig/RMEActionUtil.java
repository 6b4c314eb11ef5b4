package com.adventnet.nms.runtimeconfig;

import com.adventnet.nms.util.NmsClientUtil;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Checks of the action panels' fields. Each check returns true when it rejects the
 * field, after telling the user why.
 */
public class RMEActionUtil
{
    /**
     * Rejects an empty or blank field.
     */
    public static boolean checkNull(JTextField field, String fieldName)
    {
        if(field.getText().trim().length() == 0)
        {
            showError(field, NmsClientUtil.GetString(fieldName) + " " + NmsClientUtil.GetString("should not be empty"));
            return true;
        }
        return false;
    }

    /**
     * Rejects a field whose text is not a whole number.
     */
    public static boolean checkNumber(JTextField field, String fieldName)
    {
        try
        {
            Long.parseLong(field.getText());
        }
        catch(NumberFormatException nfe)
        {
            showError(field, NmsClientUtil.GetString(fieldName) + " " + NmsClientUtil.GetString("should be a number"));
            return true;
        }
        return false;
    }

    private static void showError(JTextField field, String message)
    {
        JOptionPane.showMessageDialog(field, message, NmsClientUtil.GetString("Error Message"), JOptionPane.ERROR_MESSAGE);
        field.requestFocus();
    }
}
