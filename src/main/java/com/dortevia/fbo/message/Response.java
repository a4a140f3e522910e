/*
 * One Response is built per call, and a handler adds each answer through an append method and then
 * fills the object it gets back. The whole holder is written as XML only after the handler ends,
 * so later setter calls still show.
 */
package com.dortevia.fbo.message;

import com.dortevia.fbo.impl.message.response.general.LoadWebPropertiesResponse;
import com.dortevia.fbo.impl.message.response.general.SaveImageResponse;
import com.dortevia.fbo.impl.message.response.general.SaveWebPropertiesResponse;
import com.dortevia.fbo.impl.message.response.general.UomListResponse;
import com.dortevia.fbo.message.response.FbiResponse;
import com.dortevia.fbo.message.response.bi.GetBiReportListResponse;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the responses to one call, each written out under its class name.
 */
public class Response {

    /**
     * Turning off the list wrapper drops the extra element around the answers, and the type info
     * is what tells one answer's kind from another.
     */
    @JacksonXmlElementWrapper( useWrapping = false )
    @JsonTypeInfo( use = JsonTypeInfo.Id.SIMPLE_NAME, include = JsonTypeInfo.As.WRAPPER_OBJECT )
    private final List<FbiResponse> responses = new ArrayList<>();

    public GetBiReportListResponse appendGetBiReportListResponse() {
        return append( new GetBiReportListResponse() );
    }

    public LoadWebPropertiesResponse appendLoadWebPropertiesResponse() {
        return append( new LoadWebPropertiesResponse() );
    }

    public SaveImageResponse appendSaveImageResponse() {
        return append( new SaveImageResponse() );
    }

    public SaveWebPropertiesResponse appendSaveWebPropertiesResponse() {
        return append( new SaveWebPropertiesResponse() );
    }

    public UomListResponse appendUomListResponse() {
        return append( new UomListResponse() );
    }

    /**
     * Returns the very object it stored, so setters called on the result change what is written;
     * answers keep the order in which they were appended.
     */
    private <T extends FbiResponse> T append( T response ) {
        responses.add( response );
        return response;
    }
}
