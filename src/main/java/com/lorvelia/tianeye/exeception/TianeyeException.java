package com.lorvelia.tianeye.exeception;

/**
 * The type Tianeye exception.
 */
public class TianeyeException extends RuntimeException {

    /**
     * Instantiates a new Tianeye exception.
     *
     * @param message the message
     */
    public TianeyeException(String message) {
        super(message);
    }

    /**
     * Only the message is returned, so logs and string concatenation show no class name. With the
     * cause-only constructor the message is the cause's toString().
     */
    @Override
    public String toString() {
        return getMessage();
    }

    /**
     * Instantiates a new Tianeye exception.
     *
     * @param message the message
     * @param cause   the cause
     */
    public TianeyeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiates a new Tianeye exception.
     *
     * @param cause the cause
     */
    public TianeyeException(Throwable cause) {
        super(cause);
    }
}
