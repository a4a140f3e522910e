package com.dortevia.util.annotation.transactional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.transaction.annotation.Transactional;

/**
 * Runs the method in a read-only transaction.
 */
@Retention( RetentionPolicy.RUNTIME )
@Transactional( readOnly = true )
public @interface FbReadOnlyTransactional {
}
