package stream;

import stream.Stream;

/**
 * Produces a Stream from a pair of candidate classes; implementations decide which class is
 * instantiated.
 */
public interface StreamFactory {

    Stream obtain(StreamClasses classes);

    /**
     * Key passed to a factory; it does not override equals or hashCode, so caches keyed on it
     * match by identity.
     */
    class StreamClasses {
        /** original StreamClass, eg a custom Stream class from up level */
        public final Class<? extends Stream> streamClass;
        /** original DefaultStreamClass, a class use as default */
        public final Class<? extends Stream> defaultStreamClass;

        public StreamClasses(Class<? extends Stream> streamClass,
                             Class<? extends Stream> defType) {
            this.streamClass = streamClass;
            this.defaultStreamClass = defType;
        }

        @Override
        public String toString() {
            String sp = "\r\n";
            return super.toString() + sp +
                    " classStream:" + streamClass + sp +
                    " classDefaultStream:" + defaultStreamClass;
        }
    }
}
