/*
 * The file is read once, when the class loads, into a static Properties. setProperty changes only
 * that copy until saveProperties rewrites the whole file with every key.
 */
package com.evnt.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * The server's own settings, kept in the file that the system property eve.server.properties names.
 */
public class ServerProperties {

    /**
     * The path is fixed at class load, so a test must set eve.server.properties before anything
     * touches this class.
     */
    private static final File FILE = new File( System.getProperty( "eve.server.properties", "server.properties" ) );
    private static final Properties PROPERTIES = new Properties();

    static {
        try ( FileReader reader = new FileReader( FILE ) ) {
            PROPERTIES.load( reader );
        } catch ( IOException e ) {
            // No file yet: every setting reads as unset.
        }
    }

    public static boolean getPropertyBoolean( String key ) {
        // Only "true", in any letter case, counts as true; a missing key or any other text gives
        // false.
        return Boolean.parseBoolean( PROPERTIES.getProperty( key ) );
    }

    public static void setProperty( String key, boolean value ) {
        PROPERTIES.setProperty( key, String.valueOf( value ) );
    }

    public static void saveProperties() throws IOException {
        try ( FileWriter writer = new FileWriter( FILE ) ) {
            PROPERTIES.store( writer, null );
        }
    }
}
