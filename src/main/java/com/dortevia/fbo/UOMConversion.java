package com.dortevia.fbo;

/**
 * A row of the uomconversion table.
 */
public record UOMConversion( int id, int fromUomId, int toUomId, double factor ) {
}
