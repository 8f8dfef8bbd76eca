/*
 * Stand-in for the string runtime that hides MixpanelStatistics' strings; no registry serves it.
 * It declares the members that MixpanelStatistics calls and decodes nothing.
 */
package com.runtime.strings;

public class CipherBlock {

    public int index;
    public int left;
    public int right;

    public static void reverseKey(int[] key) {
        throw new UnsupportedOperationException("string runtime stand-in");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("string runtime stand-in");
    }
}
