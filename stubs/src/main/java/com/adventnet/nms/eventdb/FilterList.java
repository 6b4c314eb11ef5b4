/*
 * Stand-in for the outside client framework: the event filters of the server. The modules
 * name it only as a type.
 */
package com.adventnet.nms.eventdb;

public class FilterList
{
}
