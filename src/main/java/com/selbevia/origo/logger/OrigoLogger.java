/*
 * Hands the library's code the logger factory of whichever logging backend slf4j is bound to; the
 * private constructor leaves only the static method.
 */
package com.selbevia.origo.logger;

import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

/**
 * Gives the library's code its loggers.
 */
public final class OrigoLogger {

    private OrigoLogger() {
    }

    /**
     * @return factory of the loggers bound through slf4j
     */
    public static ILoggerFactory getLoggerFactory() {
        return LoggerFactory.getILoggerFactory();
    }
}
