/*
 * Stand-in for the string runtime that hides MixpanelStatistics' strings; no registry serves it.
 * It declares the members that MixpanelStatistics calls and decodes nothing.
 */
package com.runtime.strings;

public class CharCounter {

    public int index;
}
