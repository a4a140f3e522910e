package com.dortevia.fbo;

/**
 * A unit of measure: a row of the uom table.
 */
public record UOM( int id, String name, String code, boolean active ) {
}
