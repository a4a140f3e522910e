/*
 * The explicit query matches all three columns, so one order number can name different receipts
 * for different order types and location groups.
 */
package com.dortevia.fbdata.receiving;

import org.springframework.data.jdbc.repository.query.Query;
import org.springframework.data.repository.Repository;

/**
 * Finds the receipt of an order; null when none matches.
 */
public interface ReceiptRepository extends Repository<ReceiptFpo, Integer> {

    /**
     * In the test data, ('42', 2, 5) finds receipt 2, while receipt 1 has the same number and type
     * but sits in location group 1.
     */
    @Query( "SELECT * FROM receipt WHERE order_num = :orderNum AND order_type_id = :orderTypeId AND location_group_id = :locationGroupId" )
    ReceiptFpo findByOrderNum( String orderNum, int orderTypeId, int locationGroupId );
}
