/*
 * Spring Data JDBC fills these private fields from a wo row, and callers read back only the id.
 */
package com.dortevia.fbdata.manufacturing;

import org.springframework.data.annotation.Id;
import org.springframework.data.relational.core.mapping.Table;

/**
 * A row of the wo table: a work order.
 */
@Table( "wo" )
public class WorkOrderFpo {

    @Id
    private int id;
    private String num;

    public int getId() {
        return id;
    }
}
