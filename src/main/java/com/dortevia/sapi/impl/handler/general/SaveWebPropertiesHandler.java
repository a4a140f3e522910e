/*
 * Rewrites the web client's settings while the client is stopped. The config text and ports are
 * written only when properties are supplied, the user file is rebuilt only when a password is
 * supplied, and the START_WEB_CLIENT flag is always saved. The finally block always calls
 * startWebClient, so after a failure the client restarts with whatever files were written before
 * the error. These are the same files LoadWebPropertiesHandler reads.
 */
package com.dortevia.sapi.impl.handler.general;

import com.evnt.eve.Eve;
import com.evnt.eve.webclient.WebClientServer;
import com.evnt.util.FbiMessage;
import com.evnt.util.ServerProperties;
import com.evnt.util.Util;
import com.dortevia.fbo.impl.message.request.general.SaveWebPropertiesRequest;
import com.dortevia.fbo.impl.message.response.general.SaveWebPropertiesResponse;
import com.dortevia.fbo.message.Response;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.util.PropertyConst;
import com.dortevia.util.UtilXML;
import com.dortevia.util.exception.ExceptionMainFree;
import com.dortevia.util.logging.FBLogger;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Service;

@Service("SaveWebPropertiesRq")
public class SaveWebPropertiesHandler extends Handler {

    @Override
    public void execute( String request, int userId, Response response ) {

        SaveWebPropertiesResponse saveResponse = response.appendSaveWebPropertiesResponse();
        try {
            // Every Java platform must support SHA-256, so the NoSuchAlgorithmException path does
            // not occur on a conforming runtime.
            MessageDigest md = MessageDigest.getInstance( "SHA-256" );

            Eve.stopWebClient();
            SaveWebPropertiesRequest saveRequest = UtilXML.getObject( request, SaveWebPropertiesRequest.class );

            // Ports are written only inside this block, so a request with empty properties leaves
            // both files unchanged even if it carries port values.
            if ( !Util.isEmpty( saveRequest.getProperties() ) ) {
                File webPropertyFile = new File( WebClientServer.WEB_CLIENT_PATH + File.separator + "webswing.config" );
                // The config file is replaced in full with the request text, encoded with the
                // platform default charset.
                FileUtils.writeByteArrayToFile( webPropertyFile, saveRequest.getProperties().getBytes() );

                File jettyFile = new File( WebClientServer.WEB_CLIENT_PATH + File.separator + "jetty.properties" );
                Properties jettyProperties = new Properties();
                // The existing file is loaded first so keys other than the two ports survive the
                // rewrite. If it is missing, an IOException ends the save after the config file
                // has already been replaced.
                try ( FileReader reader = new FileReader( jettyFile ) ) {
                    jettyProperties.load( reader );
                }
                jettyProperties.setProperty( "org.webswing.server.http.port", String.valueOf( saveRequest.getHttpPort() ) );
                jettyProperties.setProperty( "org.webswing.server.https.port", String.valueOf( saveRequest.getSslPort() ) );
                try ( FileWriter writer = new FileWriter( jettyFile ) ) {
                    // Properties.store with an empty comment writes a blank comment line and a
                    // timestamp line before the entries.
                    jettyProperties.store( writer, "" );
                }
            }

            // Without a password the existing user file is left untouched.
            if ( !Util.isEmpty( saveRequest.getPassword() ) ) {

                List<String> userLines = new ArrayList<>();

                // The admin entry always hashes the same fixed literal, so it is identical on
                // every save, and only the second entry reflects the request.
                byte[] adminBytes = md.digest( "ADMIN_PASSWORD_PLACEHOLDER".getBytes( StandardCharsets.UTF_8 ) );
                // The password is trimmed before hashing, so surrounding spaces are not part of
                // the stored hash. digest() resets md after each call, which makes this hash
                // independent of the one above.
                byte[] userBytes = md.digest( saveRequest.getPassword().trim().getBytes( StandardCharsets.UTF_8 ) );

                // Stored as zero-padded hex SHA-256 hashes
                userLines.add( "user.admin=" + "%064x".formatted( new BigInteger( 1, adminBytes ) ) + ",admin" );
                // BigInteger with signum 1 reads the digest as unsigned, so the value is never
                // negative. Without the 64-digit padding, a digest starting with byte 0x00 would
                // print as only 62 hex digits.
                userLines.add( "user.fishbowl=" + "%064x".formatted( new BigInteger( 1, userBytes ) ) );

                File userFile = new File( WebClientServer.WEB_CLIENT_PATH + File.separator + "user.properties" );
                // writeLines overwrites the whole file with just these two entries, one per line.
                FileUtils.writeLines( userFile, userLines );
            }

            // Saved whichever of the blocks above ran, and before finally restarts the client.
            ServerProperties.setProperty( PropertyConst.START_WEB_CLIENT, saveRequest.isEnabled() );
            ServerProperties.saveProperties();

        } catch ( IOException | NoSuchAlgorithmException e ) {
            FBLogger.error( e.getMessage(), e );
            saveResponse.setStatusCode( FbiMessage.GENERAL.getId() );
            saveResponse.setStatusMessage( e.getMessage() );

        } catch ( ExceptionMainFree e ) {

            FBLogger.error( e.getMessage(), e );
            saveResponse.setStatusCode( e.getCode() );
            saveResponse.setStatusMessage( e.getMsgErr() );

        } finally {
            // This runs on success and on every exception path, including unchecked ones.
            Eve.startWebClient();
        }
    }
}
