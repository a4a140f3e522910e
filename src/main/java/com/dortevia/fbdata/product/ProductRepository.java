/*
 * Both queries come from the method names; findAllByPartId matches part_id and gives an empty
 * list, not null, when no product matches.
 */
package com.dortevia.fbdata.product;

import java.util.List;

import org.springframework.data.repository.Repository;

/**
 * Finds products by number, or all those built on a part.
 */
public interface ProductRepository extends Repository<ProductFpo, Integer> {

    List<ProductFpo> findAllByPartId( int partId );

    ProductFpo findByNum( String num );
}
