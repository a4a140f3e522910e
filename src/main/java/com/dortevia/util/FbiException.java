/*
 * This exception is checked, so callers must catch or declare it; the text becomes its message.
 */
package com.dortevia.util;

import com.evnt.util.FbiMessage;

/**
 * A checked failure of a request, with the status it answers.
 */
public class FbiException extends Exception {

    public FbiException( FbiMessage message, String text ) {
        super( text );
    }
}
