/*
 * A handler fills these fields through the setters after appending the response, and UtilXML
 * writes them out as elements by field name; the test reads them back as properties, httpPort,
 * sslPort and enabled.
 */
package com.dortevia.fbo.impl.message.response.general;

import com.dortevia.fbo.message.response.FbiResponse;

/**
 * Answers LoadWebPropertiesRq with the web client's settings.
 */
public class LoadWebPropertiesResponse extends FbiResponse {

    private String properties;
    private int httpPort;
    private int sslPort;
    private boolean enabled;

    public void setProperties( String properties ) {
        this.properties = properties;
    }

    public void setHttpPort( int httpPort ) {
        this.httpPort = httpPort;
    }

    public void setSslPort( int sslPort ) {
        this.sslPort = sslPort;
    }

    public void setEnabled( boolean enabled ) {
        this.enabled = enabled;
    }
}
