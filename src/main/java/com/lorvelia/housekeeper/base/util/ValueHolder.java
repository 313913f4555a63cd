/*
 * A mutable pair made of an int value and a string label, both public fields.
 */
package com.lorvelia.housekeeper.base.util;

public class ValueHolder {
    public int value;
    public String label;
}
