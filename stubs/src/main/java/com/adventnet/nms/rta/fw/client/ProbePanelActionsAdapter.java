/*
 * Stand-in for the outside client framework: what a module is told of the entries ProbePanel
 * adds, renames and deletes. Each method does nothing unless a module overrides it; preModify
 * refuses a rename by throwing RTAModuleException.
 */
package com.adventnet.nms.rta.fw.client;

public class ProbePanelActionsAdapter
{
    public void postAdd(AbstractRTADataModel model, String key, String dataObjectName)
    {
    }

    public void preModify(AbstractRTADataModel model, String key, String dataObjectName)
    {
    }

    public void postModify(AbstractRTADataModel model, String key, String currentName, String newName)
    {
    }

    public void postDelete(AbstractRTADataModel model, String key, String dataObjectName)
    {
    }

    public boolean isNewlyAdded(String key, String dataObjectName)
    {
        return false;
    }
}
