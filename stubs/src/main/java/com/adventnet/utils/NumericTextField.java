/*
 * Stand-in for the outside client framework: a text field that takes digits only.
 */
package com.adventnet.utils;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class NumericTextField extends JTextField
{
    public NumericTextField(int columns)
    {
        super(columns);
    }

    /** Text with any character other than a digit is not inserted. */
    protected Document createDefaultModel()
    {
        return new PlainDocument()
        {
            public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
            {
                if (text != null && text.chars().allMatch(Character::isDigit))
                {
                    super.insertString(offset, text, attributes);
                }
            }
        };
    }
}
