/*
 * One shared XmlMapper works in both directions and is set to see every field whatever its access,
 * so request classes need no setters and response classes need no getters.
 */
package com.dortevia.util;

import com.evnt.util.FbiMessage;
import com.dortevia.util.exception.ExceptionMainFree;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

/**
 * Reads requests from XML and writes responses as XML, field by field.
 */
public class UtilXML {

    private static final ObjectMapper MAPPER = new XmlMapper().setVisibility( PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY );

    public static <T> T getObject( String xml, Class<T> type ) {
        try {
            // Any parse failure, such as the test's "<bad", becomes ExceptionMainFree with
            // GENERAL, code 1, carrying the parser's message.
            return MAPPER.readValue( xml, type );
        } catch ( JsonProcessingException | IllegalArgumentException e ) {
            throw new ExceptionMainFree( FbiMessage.GENERAL, e.getMessage() );
        }
    }

    public static String toXml( Object object ) throws JsonProcessingException {
        // Unlike getObject, this method passes a write failure on as JsonProcessingException.
        return MAPPER.writeValueAsString( object );
    }
}
