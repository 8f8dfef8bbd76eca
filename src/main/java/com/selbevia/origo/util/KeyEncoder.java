/*
 * Encodes a key's identifier one way: the same input always gives the same 64-character hex
 * string, and the input cannot be read back from it.
 */
package com.selbevia.origo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encoding of a key's identifier, so that no raw identifier is reported.
 */
public final class KeyEncoder {

    private KeyEncoder() {
    }

    /**
     * Encodes the identifier as the lower-case hex of the SHA-256 of its UTF-8 bytes.
     *
     * @param identifier key's identifier
     * @return encoded identifier
     */
    public static String encode(String identifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(identifier.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints a negative byte as unsigned, so 10
                // gives 0a and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run;
            // rethrowing it unchecked spares callers a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
