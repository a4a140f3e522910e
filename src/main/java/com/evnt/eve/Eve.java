/*
 * main brings up Spring first and only then the web client, which runs as a separate shell process
 * from the web client folder. start and stop share the one Process field and are synchronized so
 * they cannot overlap.
 */
package com.evnt.eve;

import com.evnt.eve.webclient.WebClientServer;
import com.evnt.util.ServerProperties;
import com.dortevia.util.PropertyConst;
import com.dortevia.util.logging.FBLogger;

import java.io.File;
import java.io.IOException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jdbc.repository.config.EnableJdbcRepositories;

/**
 * Starts the server, and the web client when START_WEB_CLIENT is set.
 */
@SpringBootApplication( scanBasePackages = { "com.evnt", "com.dortevia" } )
@EnableJdbcRepositories( "com.dortevia.fbdata" )
public class Eve {

    private static Process webClient;

    public static void main( String[] args ) {
        SpringApplication.run( Eve.class, args );
        startWebClient();
    }

    public static synchronized void startWebClient() {
        // Skips when the setting is false or the process is still alive, so repeated calls never
        // start a second copy.
        if ( !ServerProperties.getPropertyBoolean( PropertyConst.START_WEB_CLIENT ) || webClient != null && webClient.isAlive() ) {
            return;
        }
        try {
            webClient = new ProcessBuilder( "sh", "webclient.sh" ).directory( new File( WebClientServer.WEB_CLIENT_PATH ) ).inheritIO().start();
        } catch ( IOException e ) {
            // A failed start is logged rather than thrown, so the server keeps running without the
            // web client.
            FBLogger.error( e.getMessage(), e );
        }
    }

    public static synchronized void stopWebClient() {
        if ( webClient != null ) {
            webClient.destroy();
            // Waits for the exit so that a following start sees isAlive as false.
            webClient.onExit().join();
        }
    }
}
