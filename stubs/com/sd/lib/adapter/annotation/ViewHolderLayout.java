// Stand-in for com.sd.lib.adapter.annotation.ViewHolderLayout (com.sd.lib adapter library): the layout a view holder
// inflates, by id (value) or by name (layoutName).
package com.sd.lib.adapter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewHolderLayout
{
    int value() default 0;

    String layoutName() default "";
}
