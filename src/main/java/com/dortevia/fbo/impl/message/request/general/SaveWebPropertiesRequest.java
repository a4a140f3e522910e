/*
 * UtilXML fills these fields from the posted XML elements of the same names; the test's second
 * save sends no ports, so both stay 0.
 */
package com.dortevia.fbo.impl.message.request.general;

/**
 * SaveWebPropertiesRq: the web client's new settings.
 */
public class SaveWebPropertiesRequest {

    private String properties;
    private int httpPort;
    private int sslPort;
    private String password;
    private boolean enabled;

    public String getProperties() {
        return properties;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public int getSslPort() {
        return sslPort;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
