/*
 * Spring Data JDBC fills these fields from a product row, with partId coming from the part_id
 * column under its default naming.
 */
package com.dortevia.fbdata.product;

import org.springframework.data.annotation.Id;
import org.springframework.data.relational.core.mapping.Table;

/**
 * A row of the product table, with the part it is built on.
 */
@Table( "product" )
public class ProductFpo {

    @Id
    private int id;
    private String num;
    private int partId;
    /**
     * ObjectManager.getProduct rejects a product whose flag is false when it is asked for active
     * products only.
     */
    private boolean active;

    public int getId() {
        return id;
    }

    public int getPartId() {
        return partId;
    }

    public boolean isActive() {
        return active;
    }
}
