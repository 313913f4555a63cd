/*
 * Each obtain builds a new Stream from defaultStreamClass through its no-argument constructor;
 * streamClass plays no part. Any reflection failure is rethrown wrapped in a RuntimeException.
 */
package stream;

import stream.Stream;

public class DefaultStreamFactory implements StreamFactory {


    // get result
    @Override
    public Stream obtain(StreamClasses classes) {
        return createInstance(classes);
    }

    protected Stream createInstance(StreamClasses classes) {

        try {
            Class<? extends Stream> type = classes.defaultStreamClass;
            return type.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
