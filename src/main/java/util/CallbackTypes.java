package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import netcallback.ErrorCallback;

/**
 * Finds the data type a request callback declares, e.g. List&lt;TCompany&gt; for
 * new ResponseCallback&lt;List&lt;TCompany&gt;&gt;() {...}, which the response is parsed into.
 */
public class CallbackTypes {

    public static Type resolveType(ErrorCallback callback) {
        if (callback == null) {
            return null;
        }
        Class<?> clazz = callback.getClass();
        while (clazz != null && clazz != Object.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length > 0 && !(args[0] instanceof java.lang.reflect.TypeVariable)) {
                    return args[0];
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
