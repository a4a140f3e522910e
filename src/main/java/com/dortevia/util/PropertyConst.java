/*
 * Eve reads this key as a boolean at startup, and an unset key counts as false.
 */
package com.dortevia.util;

/**
 * Keys of the server properties.
 */
public class PropertyConst {

    public static final String START_WEB_CLIENT = "START_WEB_CLIENT";
}
