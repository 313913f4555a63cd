/*
 * Runs an A/B test object by reflection. It reads the class-level experiment annotation, attaches
 * the cached experiment config, then invokes the declared method whose strategy annotation matches
 * the server's strategy id. If nothing matches or every matching invoke fails, the method marked
 * as the default case runs instead. For UI cases, a successful match also reports entry into the
 * experiment.
 */
package com.lorvelia.housekeeper.abtest;

import android.content.Context;
import android.text.TextUtils;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import app.util.toast.TsdkLogger;

import java.lang.reflect.Method;

/**
 * 执行类
 */
class ABTestRunner {

    private static final String TAG = "ABTestPuppetManager:: ";

    static void applyAbTest( Context context,AbsABTest test) {
        Class<? extends AbsABTest> clazz = test.getClass();
        if (clazz.isAnnotationPresent(ABExperimentAnnotation.class)) {
            ABExperimentAnnotation abExperimentBean = clazz.getAnnotation(ABExperimentAnnotation.class);
            String experimentId = abExperimentBean.experimentId();
            ABTestPuppetManager.UpdateStrategy updateStrategy = abExperimentBean.updateStrategy();
            boolean uiCase = abExperimentBean.UICase();

            if (TextUtils.isEmpty(experimentId)) {
                // An unannotated class or an empty id surfaces as an exception to whoever called
                // applyAbTest.
                throw new RuntimeException(test.getClass().getSimpleName() + " experimentId == null,set by Annotation ABExperimentBean!");
            }
            ABConfigBean.ABExperimentBean abConfigs = ABConfigCache.getExperimentBean(experimentId);
            // Set before any strategy method runs so those methods can read getAbConfigBean; the
            // value may be null.
            test.setAbConfigBean(abConfigs);
            // This refresh is asynchronous, so the current run still uses the config read above.
            if (updateStrategy == ABTestPuppetManager.UpdateStrategy.UPDATE_APP_REQUEST)
                ABConfigLoader.initConfig(context);

            //执行strategyId与服务端下发一致的方法，否则执行defaultCase方法
            Method[] methods = clazz.getDeclaredMethods();
            Method defaultMethod = null;
            for (Method method : methods) {
                if (method.isAnnotationPresent(ABStrategyAnnotation.class)) {
                    ABStrategyAnnotation st = method.getAnnotation(ABStrategyAnnotation.class);
                    String strategyId = st.strategyId();
                    String serverStrategyId = null;
                    if (abConfigs != null) {
                        serverStrategyId = abConfigs.getStrategyId();
                    }

                    boolean defaultCase = st.defaultCase();
                    // With no config, serverStrategyId is null and never equals an annotation
                    // string, so only the default method can run.
                    if (TextUtils.equals(serverStrategyId, strategyId)) {
                        try {
                            method.setAccessible(true);
                            method.invoke(test);
                            TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: invoke success , method: " + method.getName() + " strategyId:" + strategyId);
                            if (uiCase)
                                ABConfigLoader.enterExperiment(context, experimentId);
                            // Returns after the first successful match; experiment entry is
                            // reported only on this path, never for the default method.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (defaultCase)
                        defaultMethod = method;
                }

            }
            if (defaultMethod != null) {
                try {
                    defaultMethod.setAccessible(true);
                    defaultMethod.invoke(test);
                    TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: invoke success , default method: " + defaultMethod.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {

            throw new RuntimeException(test.getClass().getSimpleName() + " abTest is error,set by Annotation ABExperimentBean!");
        }
    }

}
