/*
 * Spring Data builds both queries from the method names: id matches the key, and num matches the
 * num column.
 */
package com.dortevia.fbdata.part;

import org.springframework.data.repository.Repository;

/**
 * Finds parts by id or by number; null when none matches.
 */
public interface PartRepository extends Repository<PartFpo, Integer> {

    PartFpo findById( int id );

    PartFpo findByNum( String num );
}
