package abtest.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ab验证配置注解，用于标识AB实验中具体策略
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ABStrategyAnnotation {
    /**
     * @return 策略标识
     */
    String strategyId();
    /**
     * @return 是否是基准case
     */
    boolean defaultCase() default false;

}
