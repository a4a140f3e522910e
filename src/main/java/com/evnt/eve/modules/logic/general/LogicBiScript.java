/*
 * The numbered placeholders let one argument feed both halves of each filter: ?1 to ?3 are name,
 * category and description, ?4 is the offset and ?5 the page size.
 */
package com.evnt.eve.modules.logic.general;

import com.dortevia.fbdata.bi.BiReportFpo;
import com.dortevia.fbdata.transformers.SearchResultsTransformer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.DataClassRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Searches the BI reports; each filter narrows the search only when it is not null.
 */
@Service
public class LogicBiScript {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public SearchResultsTransformer<BiReportFpo> getReportSearch( String name, String category, String description, int firstResult,
            int maxResults ) {
        // Rows are sorted by id so pages stay stable; firstResult 20 with maxResults 10 gives the
        // 21st to 30th report. Filters match exact values only.
        return new SearchResultsTransformer<>( jdbcTemplate.query( "SELECT * FROM bireport WHERE ( ?1 IS NULL OR name = ?1 )"
                + " AND ( ?2 IS NULL OR category = ?2 ) AND ( ?3 IS NULL OR description = ?3 ) ORDER BY id LIMIT ?5 OFFSET ?4",
                new DataClassRowMapper<>( BiReportFpo.class ), name, category, description, firstResult, maxResults ) );
    }
}
