/*
 * Ids are ordinals, so NONE is 0, PURCHASE 1, SALES 2 and TRANSFER 3; reordering the constants
 * changes the ids matched against receipt.order_type_id.
 */
package com.dortevia.sdk.constants;

/**
 * The order types, each with the prefix that names it in a receipt's order number.
 */
public enum OrderTypeConst {

    NONE( "" ),
    PURCHASE( "P" ),
    SALES( "S" ),
    TRANSFER( "T" );

    private final String shortName;

    OrderTypeConst( String shortName ) {
        this.shortName = shortName;
    }

    public int getId() {
        return ordinal();
    }

    /**
     * The match is exact and case-sensitive: "S" gives 2, while "X", "s" or null fall through to
     * NONE's 0, the same id the empty prefix gets.
     */
    public static int getIdByShortName( String shortName ) {
        for ( OrderTypeConst orderType : values() ) {
            if ( orderType.shortName.equals( shortName ) ) {
                return orderType.getId();
            }
        }
        return NONE.getId();
    }
}
