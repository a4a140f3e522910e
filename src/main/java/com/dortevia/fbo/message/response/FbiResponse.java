/*
 * Every answer inherits these two fields, and UtilXML writes them by field name as the statusCode
 * and statusMessage elements that the test checks.
 */
package com.dortevia.fbo.message.response;

import com.evnt.util.FbiMessage;

/**
 * The base of the responses: a status code, success unless set, and a message.
 */
public abstract class FbiResponse {

    /**
     * SUCCESS has id 0, so an answer that nobody marks reports 0.
     */
    private int statusCode = FbiMessage.SUCCESS.getId();
    private String statusMessage;

    public void setStatusCode( int statusCode ) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage( String statusMessage ) {
        this.statusMessage = statusMessage;
    }
}
