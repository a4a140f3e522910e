/*
 * Spring Data JDBC fills these fields from a part row, and callers read back only the id.
 */
package com.dortevia.fbdata.part;

import org.springframework.data.annotation.Id;
import org.springframework.data.relational.core.mapping.Table;

/**
 * A row of the part table.
 */
@Table( "part" )
public class PartFpo {

    @Id
    private int id;
    private String num;

    public int getId() {
        return id;
    }
}
