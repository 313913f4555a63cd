/*
 * Acts as a coroutine context element under ExceptionHandler.KEY that passes coroutine exceptions,
 * on API 26 and 27 only, to the handler returned by a Thread method found through reflection.
 */
package app.coroutine;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutinecore.ExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Holding this means the lookup has not run yet; afterwards it holds the found Method or null.
     * Being volatile, a value stored by one thread is seen by others.
     */
    private volatile Object _preHandler = this;

    public ReflectiveExceptionHandler() {
        super(ExceptionHandler.KEY);
    }

    // Looks up the public static Thread.getUncaughtExceptionPreHandler once and caches the result
    private final Method findUncaughtPreHandler() {
        // Any value other than the sentinel, including null after a failed lookup, is returned
        // without trying again.
        Object obj = this._preHandler;
        if (obj != this) {
            return (Method) obj;
        }
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // A method that is found but not public, or not static, is cached as null, so
            // invoke(null) is only tried on a public static method.
            if (!Modifier.isPublic(method.getModifiers())) {
                method = null;
            } else if (!Modifier.isStatic(method.getModifiers())) {
                method = null;
            }
            this._preHandler = method;
            return method;
        } catch (Throwable e) {
            this._preHandler = null;
            return null;
        }
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Object invoke;
        // Only API 26 and 27 forward the exception; at any other level this method does nothing.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method findUncaughtPreHandler = findUncaughtPreHandler();
            if (findUncaughtPreHandler != null) {
                // The method is static, so the receiver is null; its result is used only if it is
                // an UncaughtExceptionHandler.
                invoke = findUncaughtPreHandler.invoke(null, new Object[0]);
            } else {
                invoke = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
