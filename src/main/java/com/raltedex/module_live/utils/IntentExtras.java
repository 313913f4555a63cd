package com.raltedex.module_live.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads an intent's extra whatever type the sender stored it as.
 */
public final class IntentExtras
{
    private IntentExtras()
    {
    }

    private static Object get(Intent intent, String name)
    {
        final Bundle extras = intent == null ? null : intent.getExtras();
        return extras == null ? null : extras.get(name);
    }

    /**
     * The extra as text, null when missing.
     */
    public static String getString(Intent intent, String name)
    {
        final Object value = get(intent, name);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The extra as a whole number (a number, or text holding one), 0 when missing or not a number.
     */
    public static int getInt(Intent intent, String name)
    {
        final Object value = get(intent, name);
        if (value instanceof Number)
        {
            return ((Number) value).intValue();
        }
        if (value instanceof String)
        {
            try
            {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e)
            {
                return 0;
            }
        }
        return 0;
    }
}
