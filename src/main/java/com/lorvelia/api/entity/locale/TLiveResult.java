/*
 * Holds an id and a message as public strings with no checks.
 */
package com.lorvelia.api.entity.locale;

public class TLiveResult {
    public String id;
    public String message;
}
