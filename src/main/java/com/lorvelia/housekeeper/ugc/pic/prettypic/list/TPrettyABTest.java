/*
 * Declares experiment 150 with two strategies, plan A being the default case. doCase passes a new
 * instance to ABTestPuppetManager.applyAbTest and casts the returned object back, while the
 * annotated strategy methods each set one flag and clear the other.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import android.content.Context;
import android.util.Log;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;

import com.lorvelia.housekeeper.abtest.ABTestPuppetManager;
import com.lorvelia.housekeeper.abtest.AbsABTest;

@ABExperimentAnnotation(experimentId = "150")
public class TPrettyABTest extends AbsABTest {
    public static final String PLAN_A = "150001";
    public static final String PLAN_B = "150002";

    /**
     * Both flags start false, so until a strategy method has run, neither plan reads as active.
     */
    public boolean isA;
    public boolean isB;

    public static TPrettyABTest doCase(Context context) {
        return (TPrettyABTest)ABTestPuppetManager.applyAbTest(context, new TPrettyABTest());
    }

    @ABStrategyAnnotation(defaultCase = true, strategyId = PLAN_A)
    public void planA() {
        Log.e("TIndexABTest", "planA() bank>> ");
        isA = true;
        isB = false;
    }

    @ABStrategyAnnotation(strategyId = PLAN_B)
    public void planB() {
        Log.e("TIndexABTest", "planB() bank>> ");
        isB = true;
        isA = false;
    }
}
