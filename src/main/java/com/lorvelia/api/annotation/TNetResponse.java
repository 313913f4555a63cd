/*
 * Runtime-retained marker annotation for methods only; it has no elements, so only its presence
 * carries meaning.
 */
package com.lorvelia.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface TNetResponse {
}
