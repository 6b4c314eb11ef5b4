/*
 * Stand-in for the outside client framework: a module's refusal, with a title and a message
 * for the user.
 */
package com.adventnet.nms.rta.fw.common;

public class RTAModuleException extends RuntimeException
{
    private String title;

    public RTAModuleException(String title, String message)
    {
        super(message);
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }
}
