/*
 * getID returns the same id as the record accessor id().
 */
package com.dortevia.fbo.part;

/**
 * A part as the object manager hands it out.
 */
public record Part( int id ) {

    public int getID() {
        return id;
    }
}
