/*
 * Checks that encoding is repeatable, that identifiers differing in one character encode
 * differently, and that the output does not contain the raw input.
 */
package com.selbevia.origo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class KeyEncoderTest {

    @Test
    public void encodingIsStableOneWayAndDistinct() {
        String encoded = KeyEncoder.encode("key-0042");

        assertEquals(encoded, KeyEncoder.encode("key-0042"));
        assertNotEquals(encoded, KeyEncoder.encode("key-0043"));
        assertFalse(encoded.contains("key-0042"));
    }
}
