package com.lorvelia.housekeeper.housediagnosis.list;

/**
 * Asks the house diagnosis pages to reload; it carries what caused it (a consult permission
 * answer, or a ranking reload).
 */
public class RefreshEvent {
    public final Object reason;

    public RefreshEvent(Object reason) {
        this.reason = reason;
    }
}
