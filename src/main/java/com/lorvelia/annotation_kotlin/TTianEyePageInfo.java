package com.lorvelia.annotation_kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a page (Activity or Fragment class) for the page-cycle events: its page name, its
 * business level path and whether it is shown in reports (1) or not.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TTianEyePageInfo {
    String page_name() default "";

    String bizlevel() default "";

    int is_show() default 1;
}
