/*
 * Spring Data derives this lookup from the method name, as a match on the num column.
 */
package com.dortevia.fbdata.sales;

import org.springframework.data.repository.Repository;

/**
 * Finds a sales order by number; null when none matches.
 */
public interface SoRepository extends Repository<SalesOrderFpo, Integer> {

    SalesOrderFpo findByNum( String num );
}
