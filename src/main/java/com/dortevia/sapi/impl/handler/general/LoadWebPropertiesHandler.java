/*
 * Reads the web client's settings from files under WebClientServer.WEB_CLIENT_PATH and returns
 * them: the raw config file text, the HTTP and HTTPS ports from jetty.properties, and the
 * START_WEB_CLIENT server property. SaveWebPropertiesHandler writes the same two files and the
 * same property. I/O failures get the generic GENERAL status code, while ExceptionMainFree keeps
 * its own code and message.
 */
package com.dortevia.sapi.impl.handler.general;

import com.evnt.eve.webclient.WebClientServer;
import com.evnt.util.FbiMessage;
import com.evnt.util.ServerProperties;
import com.dortevia.fbo.impl.message.response.general.LoadWebPropertiesResponse;
import com.dortevia.fbo.message.Response;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.util.PropertyConst;
import com.dortevia.util.exception.ExceptionMainFree;
import com.dortevia.util.logging.FBLogger;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Service;

@Service("LoadWebPropertiesRq")
public class LoadWebPropertiesHandler extends Handler {

    @Override
    public void execute( String request, int userId, Response response ) {

        LoadWebPropertiesResponse loadResponse = response.appendLoadWebPropertiesResponse();
        try {
            File webPropertyFile = new File( WebClientServer.WEB_CLIENT_PATH + File.separator + "webswing.config" );
            // The config file is returned as a single unparsed string, read with the platform
            // default charset, and its content is never inspected here.
            String configJson = FileUtils.readFileToString( webPropertyFile );
            loadResponse.setProperties( configJson );

            File jettyFile = new File( WebClientServer.WEB_CLIENT_PATH + File.separator + "jetty.properties" );
            Properties jettyProperties = new Properties();
            // try-with-resources closes the reader even when load fails. A missing file raises an
            // IOException, so the ports and the enabled flag stay unset while the config text from
            // above is already on the response.
            try ( FileReader reader = new FileReader( jettyFile ) ) {
                jettyProperties.load( reader );
            }
            // Absent keys fall back to 28182 and 28282. A value that is present but not numeric
            // makes parseInt throw NumberFormatException, which neither catch block handles.
            loadResponse.setHttpPort( Integer.parseInt( jettyProperties.getProperty( "org.webswing.server.http.port", "28182" ) ) );
            loadResponse.setSslPort( Integer.parseInt( jettyProperties.getProperty( "org.webswing.server.https.port", "28282" ) ) );
            loadResponse.setEnabled( ServerProperties.getPropertyBoolean( PropertyConst.START_WEB_CLIENT ) );

        } catch ( IOException e ) {

            FBLogger.error( e.getMessage(), e );
            loadResponse.setStatusCode( FbiMessage.GENERAL.getId() );
            loadResponse.setStatusMessage( e.getMessage() );

        } catch ( ExceptionMainFree e ) {

            FBLogger.error( e.getMessage(), e );
            loadResponse.setStatusCode( e.getCode() );
            loadResponse.setStatusMessage( e.getMsgErr() );
        }
    }
}
