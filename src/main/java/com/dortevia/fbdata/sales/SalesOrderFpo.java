/*
 * Spring Data JDBC fills these fields from an so row, and callers read back only the id after a
 * lookup by num.
 */
package com.dortevia.fbdata.sales;

import org.springframework.data.annotation.Id;
import org.springframework.data.relational.core.mapping.Table;

/**
 * A row of the so table: a sales order.
 */
@Table( "so" )
public class SalesOrderFpo {

    @Id
    private int id;
    private String num;

    public int getId() {
        return id;
    }
}
