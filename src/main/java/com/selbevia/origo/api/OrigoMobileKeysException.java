package com.selbevia.origo.api;

/**
 * Thrown when the mobile keys cannot be read.
 */
public class OrigoMobileKeysException extends Exception {
}
