/*
 * MERGE with KEY updates the row that matches table_name and record_id or inserts a new one, so
 * saving twice on part 1 leaves one row holding the second image.
 */
package com.evnt.eve.modules.logic.extra;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Keeps one image a record, in the image table.
 */
@Service
public class LogicImage {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void saveImage( String tableName, int recordId, byte[] image ) {
        jdbcTemplate.update( "MERGE INTO image KEY ( table_name, record_id ) VALUES ( ?, ?, ? )", tableName, recordId, image );
    }
}
