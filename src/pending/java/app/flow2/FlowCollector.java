/*
 * Collector base class whose subclasses supply emit and emitAll in coroutine continuation style.
 */
package app.flow2;

import coroutine.continuation.Continuation;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import rm.Unit;

/**
 * 向 {@link FlowSource} 收集值的收集器类型。
  */
public abstract class FlowCollector<T> {
    public abstract Object emit(T value, Continuation<? super Unit> continuation);

    public abstract Object emitAll(Iterator<? extends T> flowSourceIterator, Continuation<? super Unit> continuation);

    /**
     * 从流中收集所有值的快捷方式。
     */
    public final Object collect(FlowSource<? extends T> flow, Continuation<? super Unit> continuation) {
        Object collectValue = emitAll(flow.iterator(), continuation);
        // The coroutine-suspended marker is passed straight up so the caller also suspends; any
        // other result means emission finished, reported as Unit.
        if (collectValue == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collectValue;
        }
        return Unit.INSTANCE;
    }
}
