/*
 * Stand-in for the outside client framework: the form half of a module, which ProbePanel tells
 * of the selected entry.
 */
package com.adventnet.nms.rta.fw.client;

public interface ProbePanelListener
{
    /** Fills the form from the entry, or shows no entry for null. */
    public void setUserObject(Object userObject);

    /** Writes the form back into the entry it shows, and returns that entry. */
    public Object getUserObject();

    /** Takes the key of the given entry for the entry the form shows. */
    public void updateUserObject(Object userObject);
}
