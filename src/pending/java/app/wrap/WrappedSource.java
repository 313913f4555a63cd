/*
 * Wraps a StreamSource as a Stream, keeping it in the source field.
 */
package app.wrap;

import stream.Stream;
import stream.StreamSource;

public final class WrappedSource<T> extends Stream<T> {
    final StreamSource<T> source;

    public WrappedSource(StreamSource<T> source) {
        this.source = source;
    }
}
