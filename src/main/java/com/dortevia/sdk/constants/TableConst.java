/*
 * getName lowercases the constant, so SO gives "so", matching the table_name values that the test
 * expects.
 */
package com.dortevia.sdk.constants;

/**
 * The tables that an image can go on.
 */
public enum TableConst {

    PART,
    PRODUCT,
    SO,
    WO,
    RECEIPT;

    public String getName() {
        return name().toLowerCase();
    }
}
