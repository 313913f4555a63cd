/*
 * Marks a type at runtime with an integer priority, which is 0 when the annotation leaves it out.
 */
package task.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置任务的优先级
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskPriority {
    int priority() default 0;
}
