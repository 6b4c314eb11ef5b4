/*
 * Stand-in for the outside client framework: the client's event browser. The modules name it
 * only as a type.
 */
package com.adventnet.nms.eventui;

public class EventBrowser
{
}
