/*
 * Wraps the rows of one search page; getResultList returns the list as held.
 */
package com.dortevia.fbdata.transformers;

import java.util.List;

/**
 * The rows that a search found.
 */
public record SearchResultsTransformer<T>( List<T> resultList ) {

    public List<T> getResultList() {
        return resultList;
    }
}
