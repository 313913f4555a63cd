package com.lorvelia.housekeeper.base.abtest;

import android.content.Context;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;

/**
 * Experiment 342, read by the decoration tab's booking dialogs; plan A is the default case.
 */
@ABExperimentAnnotation(experimentId = "342", UICase = true)
public class ABTest342 extends AbsABTest {
    public static final String PLAN_A = "342001";
    public static final String PLAN_B = "342002";

    public boolean isA, isB;

    public static ABTest342 doCase(Context context) {
        return (ABTest342) ABTestPuppetManager.applyAbTest(context, new ABTest342());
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
