/*
 * This exception is unchecked, so handlers need no throws clause. code keeps the FbiMessage id,
 * for example 1 for GENERAL, and getMsgErr returns the message text.
 */
package com.dortevia.util.exception;

import com.evnt.util.FbiMessage;

/**
 * An unchecked failure of a request, with the status code and message it answers.
 */
public class ExceptionMainFree extends RuntimeException {

    private final int code;

    public ExceptionMainFree( FbiMessage message, String msgErr ) {
        super( msgErr );
        this.code = message.getId();
    }

    public int getCode() {
        return code;
    }

    public String getMsgErr() {
        return getMessage();
    }
}
