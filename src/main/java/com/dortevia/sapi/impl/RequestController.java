/*
 * The controller looks up the Handler bean whose name exactly matches the path segment. It gives
 * that handler the raw body, the user id and a fresh Response, and it serializes that Response
 * only once execute returns.
 */
package com.dortevia.sapi.impl;

import com.dortevia.fbo.message.Response;
import com.dortevia.sapi.impl.handler.Handler;
import com.dortevia.util.UtilXML;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Hands the XML posted to /api/{requestName} to the handler bean of that name and answers its
 * response as XML. There is no sign-in: the user id is a request parameter.
 */
@RestController
public class RequestController {

    /**
     * Spring fills this map with every Handler bean, keyed by bean name, so a new request type
     * needs only a new bean named after it.
     */
    @Autowired
    private Map<String, Handler> handlers;

    /**
     * The body is optional, and when none is sent the request is null; a missing userId becomes 0.
     */
    @PostMapping( value = "/api/{requestName}", produces = MediaType.APPLICATION_XML_VALUE )
    public ResponseEntity<String> handle( @PathVariable String requestName, @RequestBody( required = false ) String request,
            @RequestParam( defaultValue = "0" ) int userId ) throws JsonProcessingException {

        Handler handler = handlers.get( requestName );
        if ( handler == null ) {
            // A name with no matching bean gets a 404 with an empty body, before any Response is
            // built.
            return ResponseEntity.notFound().build();
        }
        Response response = new Response();
        handler.execute( request, userId, response );
        return ResponseEntity.ok( UtilXML.toXml( response ) );
    }
}
