/*
 * Immutable wrapper around a single int value.
 */
package app.pair;

public class IntHolder {
    private final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
