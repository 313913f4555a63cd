package com.lorvelia.housekeeper.base.abtest;

import android.content.Context;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;

/**
 * Experiment 242, the new user's guide; plan A is the default case. Under plan C the home page
 * keeps its operation pop-up from a new user's first visit.
 */
@ABExperimentAnnotation(experimentId = "242", UICase = true)
public class GuideABTest242 extends AbsABTest {
    public static final String PLAN_A = "242001";
    public static final String PLAN_B = "242002";
    public static final String PLAN_C = "242003";

    public boolean isA, isB, isC;

    public static GuideABTest242 doCase(Context context) {
        return (GuideABTest242) ABTestPuppetManager.applyAbTest(context, new GuideABTest242());
    }

    public static boolean isPlanC(Context context) {
        return doCase(context).isC;
    }

    @ABStrategyAnnotation(strategyId = PLAN_A, defaultCase = true)
    public void planA() {
        isA = true;
        isB = false;
        isC = false;
    }

    @ABStrategyAnnotation(strategyId = PLAN_B)
    public void planB() {
        isA = false;
        isB = true;
        isC = false;
    }

    @ABStrategyAnnotation(strategyId = PLAN_C)
    public void planC() {
        isA = false;
        isB = false;
        isC = true;
    }
}
