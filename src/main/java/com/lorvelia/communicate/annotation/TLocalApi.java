package com.lorvelia.communicate.annotation;

import com.lorvelia.communicate.basic.TServiceClass;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as the in-process implementation of the API its service class names (an entry of
 * the API route table that AutoRegister loads, not reached by other processes).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface TLocalApi {
    TServiceClass serviceClass();
}
