/*
 * Runs experiment 137 and records which strategy was applied: planA, the default, or planB each
 * set exactly one of isA and isB to true.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Context;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;

@ABExperimentAnnotation(experimentId = "137", UICase = true)
public class TIndexABTest extends AbsABTest {
    public static final String PLAN_A = "137001";
    public static final String PLAN_B = "137002";

    /**
     * Both stay false until a strategy method has run.
     */
    public boolean isA, isB;

    /**
     * The cast assumes applyAbTest returns the instance it was passed.
     */
    public static TIndexABTest doCase(Context context) {
        return (TIndexABTest) ABTestPuppetManager.applyAbTest(context, new TIndexABTest());
    }

    @ABStrategyAnnotation(strategyId = PLAN_A, defaultCase = true)
    public void planA() {
        isA = true;
        isB = false;
    }

    @ABStrategyAnnotation(strategyId = PLAN_B)
    public void planB() {
        isA = false;
        isB = true;
    }
}
