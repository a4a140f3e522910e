package com.dortevia.fbdata.bi;

/**
 * A row of the bireport table.
 */
public record BiReportFpo( int id, String name, String category, String description ) {
}
