/*
 * A string of spaces is not empty here; only null or a string of length zero is.
 */
package com.evnt.util;

/**
 * Small checks shared by the handlers.
 */
public class Util {

    public static boolean isEmpty( String value ) {
        return value == null || value.isEmpty();
    }
}
