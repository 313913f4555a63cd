package com.lorvelia.housekeeper.base.abtest;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

/**
 * The anonymous comment experiment: plan B offers commenting anonymously (and the stage comment
 * flow); plan A, the default case, does not.
 */
@ABExperimentAnnotation(experimentId = "anonymous_comment", UICase = true)
public class AnonymousABTest extends AbsABTest {
    public static final String PLAN_A = "anonymous_comment_a";
    public static final String PLAN_B = "anonymous_comment_b";

    public boolean isA, isB;

    public static AnonymousABTest doCase() {
        return (AnonymousABTest) ABTestPuppetManager.applyAbTest(TBaseModuleApplication.getContext(), new AnonymousABTest());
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
