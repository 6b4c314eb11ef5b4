/*
 * Stand-in for the outside client framework: told when a ParameterObject's parameters change.
 */
package com.adventnet.apiutils;

public interface ParameterChangeListener
{
    public void parameterChanged(ParameterObject parameterObject);
}
