/*
 * Stand-in for the string runtime that hides MixpanelStatistics' strings; no registry serves it.
 * It declares the members that MixpanelStatistics calls and decodes nothing.
 */
package com.runtime.strings.reflect;

import java.util.HashMap;
import java.util.Map;

public class ReflectionCache {

    public static final Map<Integer, Object> methods = new HashMap<>();

    public static Object loadClass(int id, char seed, int length) {
        throw new UnsupportedOperationException("string runtime stand-in");
    }
}
