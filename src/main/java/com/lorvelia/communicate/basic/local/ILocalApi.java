/*
 * Contract for an in-process registry of service objects, keyed by class or by class name.
 */
package com.lorvelia.communicate.basic.local;

public interface ILocalApi {

    Object getLocalApi(Class<?> clz);


    Object getLocalApi(String className);


    void registerApi(Class<?> aClass, Object service);


    void registerApi(String className, Object service);


    void unregisterApi(String className);

}
