/*
 * Stand-in for the outside client framework: an entry of a configuration module, known by its key.
 */
package com.adventnet.nms.rta.fw.common;

public interface RTAData
{
    public String getKey();

    public void setKey(String key);
}
