/*
 * Unchecked exception carrying only a message, so throwing methods need not declare it.
 */
package com.lorvelia.troute.aroute;

public class THandlerException extends RuntimeException{

    public THandlerException(String detailMessage) {
        super(detailMessage);
    }
}
