package com.lorvelia.housekeeper.base.abtest;

import android.content.Context;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

/**
 * The case pages' experiment (119, the one the case list reads too): strategy A is the default,
 * B sets isB, which the case detail and its comment bar read.
 */
@ABExperimentAnnotation(experimentId = "119", UICase = true)
public class CaseABTest extends AbsABTest {
    public static final String STRATEGY_A = "119001";
    public static final String STRATEGY_B = "119002";

    public boolean isB;

    /** Binds a new instance to the experiment's configuration; read isB after this call. */
    public static CaseABTest doCase(Context context) {
        return (CaseABTest) ABTestPuppetManager.applyAbTest(context, new CaseABTest());
    }

    @ABStrategyAnnotation(strategyId = STRATEGY_A, defaultCase = true)
    public void planA() {
        isB = false;
    }

    @ABStrategyAnnotation(strategyId = STRATEGY_B)
    public void planB() {
        isB = true;
    }
}
