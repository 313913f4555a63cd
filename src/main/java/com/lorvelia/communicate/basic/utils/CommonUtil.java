/*
 * Reflection helpers. invokeTAutowired injects the application context into a target's annotated
 * fields and then calls init if the target is an ICommunicate. validateServiceInterface checks
 * that a class is an interface that extends no other interface.
 */
package com.lorvelia.communicate.basic.utils;

import android.content.Context;

import com.lorvelia.communicate.basic.auto.TAutowired;
import com.lorvelia.communicate.basic.common.ICommunicate;

import java.lang.reflect.Field;

public class CommonUtil {

    public static void invokeTAutowired(Object target, Context context){
        try {
            // getDeclaredFields covers only the target's own class, so annotated fields inherited
            // from a superclass are not filled.
            Field[] declaredFields = target.getClass().getDeclaredFields();
            for (Field declaredField : declaredFields) {
                TAutowired autowired = declaredField.getAnnotation(TAutowired.class);
                if (autowired!= null) {
                    declaredField.setAccessible(true);
                    // Every field marked with TAutowired gets the application context, whatever
                    // its type. An incompatible type makes set throw, which ends the loop and
                    // skips init.
                    declaredField.set(target,context.getApplicationContext());
                }

            }
            if (target instanceof ICommunicate){
                ((ICommunicate) target).init(context.getApplicationContext());
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }
    public static <T> void validateServiceInterface(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }


        // Prevent API interfaces from extending other interfaces.
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

}
