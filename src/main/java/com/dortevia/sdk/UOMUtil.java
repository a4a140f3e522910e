/*
 * Spring builds the one component, and its constructor stores the JdbcTemplate in a static field
 * so that the static method can query without an instance.
 */
package com.dortevia.sdk;

import com.dortevia.fbo.UOMConversion;

import java.util.List;

import org.springframework.jdbc.core.DataClassRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Reads unit of measure conversions; Spring hands it the database.
 */
@Component
public class UOMUtil {

    /**
     * This field is null until Spring has built the component, so calling getUomConversions before
     * then throws NullPointerException.
     */
    private static JdbcTemplate jdbcTemplate;

    public UOMUtil( JdbcTemplate jdbcTemplate ) {
        UOMUtil.jdbcTemplate = jdbcTemplate;
    }

    // The conversions from or to the given unit, or all of them for -1.
    public static List<UOMConversion> getUomConversions( int uomId ) {
        // With the test rows (2, 1, 12) and (3, 2, 10), uomId 2 matches both rows and uomId 1
        // matches only the first.
        return jdbcTemplate.query( "SELECT * FROM uomconversion WHERE ? IN ( -1, from_uom_id, to_uom_id )",
                new DataClassRowMapper<>( UOMConversion.class ), uomId );
    }
}
