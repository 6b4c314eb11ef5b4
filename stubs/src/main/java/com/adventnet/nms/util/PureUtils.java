/*
 * Stand-in for the outside client framework: rootDir is the folder of the stand-in server,
 * under which its conf files lie. The system property nms.rootDir sets it; the default is
 * the working directory.
 */
package com.adventnet.nms.util;

public class PureUtils
{
    public static String rootDir = System.getProperty("nms.rootDir", System.getProperty("user.dir"));
}
