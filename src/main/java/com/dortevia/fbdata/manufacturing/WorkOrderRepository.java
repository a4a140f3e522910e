/*
 * Spring Data derives this lookup from the method name, as a match on the num column.
 */
package com.dortevia.fbdata.manufacturing;

import org.springframework.data.repository.Repository;

/**
 * Finds a work order by number; null when none matches.
 */
public interface WorkOrderRepository extends Repository<WorkOrderFpo, Integer> {

    WorkOrderFpo findByNum( String num );
}
