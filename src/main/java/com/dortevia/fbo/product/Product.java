/*
 * getID and getPartID return the record's id and partId, which ObjectManager builds from a product
 * row.
 */
package com.dortevia.fbo.product;

/**
 * A product as the object manager hands it out, with the part it is built on.
 */
public record Product( int id, int partId ) {

    public int getID() {
        return id;
    }

    public int getPartID() {
        return partId;
    }
}
