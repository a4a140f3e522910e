/*
 * Ids are ordinals, SUCCESS 0 and GENERAL 1, so reordering the constants changes every code sent.
 */
package com.evnt.util;

/**
 * The status codes that a response carries.
 */
public enum FbiMessage {

    SUCCESS,
    GENERAL;

    public int getId() {
        return ordinal();
    }
}
