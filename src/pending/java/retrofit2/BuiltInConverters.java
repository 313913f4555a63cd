/*
 * A Retrofit converter factory for types that need no parsing. Returning null declines a type, so
 * other factories can handle it. Request bodies that already are RequestBody pass through. A
 * ResponseBody result is streamed or buffered depending on @Streaming. Void and Kotlin Unit
 * results close the body and return no content.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import http.Streaming;
import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Built-in converters.
 */
final class BuiltInConverters extends Converter.Factory {
    /**
     * Cleared once Unit turns out to be missing at runtime.
     */
    private boolean checkForKotlinUnit = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit
    ) {
        // The check uses the raw type, so any RequestBody subclass matches too.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyPassThrough.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit
    ) {
        // These are exact identity checks, so a ResponseBody subclass, or any other type, falls
        // through to null.
        if (type == ResponseBody.class) {
            return Utils.isAnnotationPresent(annotations, Streaming.class)
                    ? ResponseBodyPassThrough.INSTANCE
                    : BufferingResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }
        if (checkForKotlinUnit) {
            try {
                // Touching Unit.class throws NoClassDefFoundError when Kotlin is absent at
                // runtime. Catching it here lets Java-only apps keep working.
                if (type == Unit.class) {
                    return UnitResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                checkForKotlinUnit = false;
            }
        }
        return null;
    }

    static final class RequestBodyPassThrough implements Converter<RequestBody, RequestBody> {
        static final RequestBodyPassThrough INSTANCE = new RequestBodyPassThrough();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class ResponseBodyPassThrough implements Converter<ResponseBody, ResponseBody> {
        static final ResponseBodyPassThrough INSTANCE = new ResponseBodyPassThrough();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    static final class BufferingResponseConverter implements Converter<ResponseBody, ResponseBody> {
        static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            // The caller gets an in-memory copy. The original is closed in finally, whether or not
            // the copy succeeded, so the connection is released either way.
            try {
                // Buffer the entire body to avoid future I/O.
                return Utils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }

    static final class VoidResponseConverter implements Converter<ResponseBody, Void> {
        static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) {
            // The body is closed without being read, so the connection is freed for a response
            // that has no content.
            value.close();
            return null;
        }
    }

    static final class UnitResponseConverter implements Converter<ResponseBody, Unit> {
        static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public Unit convert(ResponseBody value) {
            value.close();
            return Unit.INSTANCE;
        }
    }


}
