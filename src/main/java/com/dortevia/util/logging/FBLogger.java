/*
 * Every entry goes to the SLF4J logger named after FBLogger, not after the caller, at error level
 * with the stack trace.
 */
package com.dortevia.util.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the server's errors to the log.
 */
public class FBLogger {

    private static final Logger LOGGER = LoggerFactory.getLogger( FBLogger.class );

    public static void error( String message, Throwable throwable ) {
        LOGGER.error( message, throwable );
    }
}
