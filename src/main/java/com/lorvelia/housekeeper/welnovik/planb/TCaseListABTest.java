/*
 * Declares A/B experiment 119 with two strategies, A being the default. doCase passes a new
 * instance to ABTestPuppetManager.applyAbTest and casts the result back. Each strategy method only
 * sets isB, false for A and true for B.
 */
package com.lorvelia.housekeeper.welnovik.planb;

import android.content.Context;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;

import com.lorvelia.housekeeper.abtest.AbsABTest;

@ABExperimentAnnotation(experimentId = "119", UICase = true)
public class TCaseListABTest extends AbsABTest {
    public static final String CASE_LIST_STRATEGY_A = "119001";
    public static final String CASE_LIST_STRATEGY_B = "119002";
    /**
     * Stays false unless searchB runs.
     */
    public boolean isB = false;

    public static TCaseListABTest doCase(Context context) {
        return (TCaseListABTest) ABTestPuppetManager.applyAbTest(context, new TCaseListABTest());
    }

    @ABStrategyAnnotation(strategyId = CASE_LIST_STRATEGY_A, defaultCase = true)
    public void defaultStrategy() {
        isB = false;
    }

    @ABStrategyAnnotation(strategyId = CASE_LIST_STRATEGY_B)
    public void searchB() {
        isB = true;
    }

}
