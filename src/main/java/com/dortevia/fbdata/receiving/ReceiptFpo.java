/*
 * Spring Data JDBC fills the id from a receipt row; no other column is mapped here.
 */
package com.dortevia.fbdata.receiving;

import org.springframework.data.annotation.Id;
import org.springframework.data.relational.core.mapping.Table;

/**
 * A row of the receipt table.
 */
@Table( "receipt" )
public class ReceiptFpo {

    @Id
    private int id;

    public int getId() {
        return id;
    }
}
