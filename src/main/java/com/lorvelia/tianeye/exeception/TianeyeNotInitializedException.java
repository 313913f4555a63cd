package com.lorvelia.tianeye.exeception;

/**
 * The type Tianeye not initialized exception.
 */
public class TianeyeNotInitializedException extends RuntimeException {

    /**
     * Instantiates a new Tianeye not initialized exception.
     *
     * @param message the message
     */
    public TianeyeNotInitializedException(String message) {
        super(message);
    }

    /**
     * Only the message is returned, so logs and concatenation show no class name. With the
     * cause-only constructor the message is the cause's toString().
     */
    @Override
    public String toString() {
        return getMessage();
    }

    /**
     * Instantiates a new Tianeye not initialized exception.
     *
     * @param message the message
     * @param cause   the cause
     */
    public TianeyeNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiates a new Tianeye not initialized exception.
     *
     * @param cause the cause
     */
    public TianeyeNotInitializedException(Throwable cause) {
        super(cause);
    }

}
