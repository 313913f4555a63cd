/*
 * Shared FlowSource with no elements: its single instance hands out Kotlin's empty iterator on
 * every call.
 */
package app.flow2;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptyIterable implements FlowSource {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public Iterator iterator() {
         return EmptyIterator.INSTANCE;
    }
}
