/*
 * Stand-in for the outside client framework: the data model of a configuration module.
 */
package com.adventnet.nms.rta.fw.client;

public abstract class AbstractRTADataModel
{
}
