package com.adventnet.nms.runtimeconfig;

import java.util.Vector;

/**
 * A configuration module that RuntimeConfigFrame hosts. The module edits the conf files it names
 * and writes them to the server when it is applied.
 */
public interface ApplyToServerInterface
{
    public int getModuleID();

    public String getModuleDisplayName();

    public Vector getRequiredXMLFileNames();

    /** True while the module has changes that are not applied. */
    public boolean isModified();

    public boolean applyToServer();

    public void refetchData();

    public void dispose();
}
