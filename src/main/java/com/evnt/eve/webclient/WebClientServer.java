/*
 * The path is read once when the class loads, so the property must be set before then; otherwise
 * the relative folder webclient is used.
 */
package com.evnt.eve.webclient;

/**
 * Names the folder of the web client program, taken from the system property eve.webclient.path.
 */
public class WebClientServer {

    public static final String WEB_CLIENT_PATH = System.getProperty( "eve.webclient.path", "webclient" );
}
