/*
 * Marker annotation kept at runtime; it declares no members.
 */
package com.lorvelia.api.entity.publish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnimateDirection {
}
