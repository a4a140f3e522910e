package com.dortevia.util.annotation.transactional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs the method in a new transaction of its own.
 */
@Retention( RetentionPolicy.RUNTIME )
@Transactional( propagation = Propagation.REQUIRES_NEW )
public @interface FbNewTransactional {
}
