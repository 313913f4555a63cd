/*
 * Marks a class at runtime as an A/B experiment, carrying its experiment id, when the experiment
 * is fetched (app start unless set) and whether the experiment changes UI.
 */
package abtest.annotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ab验证配置注解
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ABExperimentAnnotation {

    String experimentId();
    /**
     *更新时机，默认拉取AB实验时机为:应用启动时
     */
    ABTestPuppetManager.UpdateStrategy updateStrategy() default ABTestPuppetManager.UpdateStrategy.UPDATE_APP_START;

    /**
     * 是否涉及ui修改
     */
    boolean UICase() default false;

}
