/*
 * DataClassRowMapper matches each column to a UOM component by name; with activeOnly false, all
 * rows come back, inactive units included.
 */
package com.evnt.eve.modules;

import com.dortevia.fbo.UOM;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.DataClassRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Reads the units of measure.
 */
@Service
public class InventoryManager {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public List<UOM> getUomList( boolean activeOnly ) {
        return jdbcTemplate.query( "SELECT * FROM uom" + ( activeOnly ? " WHERE active" : "" ), new DataClassRowMapper<>( UOM.class ) );
    }
}
