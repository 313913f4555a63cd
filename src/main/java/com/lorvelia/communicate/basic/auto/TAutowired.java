/*
 * A runtime-retained marker annotation for fields; @Keep keeps it available to reflection after
 * code shrinking.
 */
package com.lorvelia.communicate.basic.auto;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TAutowired {
}
