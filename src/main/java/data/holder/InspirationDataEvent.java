/*
 * Holds a single untyped value in a public, mutable field.
 */
package data.holder;

public class InspirationDataEvent {

    public Object value;
}
