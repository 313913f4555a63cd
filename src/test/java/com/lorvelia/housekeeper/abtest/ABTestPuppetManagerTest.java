package com.lorvelia.housekeeper.abtest;

import static org.junit.Assert.assertEquals;

import abtest.annotation.ABExperimentAnnotation;
import abtest.annotation.ABStrategyAnnotation;
import app.toolkit.AppContext;
import common.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ABTestPuppetManagerTest {

    @ABExperimentAnnotation(experimentId = "119")
    public static class ListTest extends AbsABTest {
        String ran;

        @ABStrategyAnnotation(strategyId = "A", defaultCase = true)
        void planA() {
            ran = "A";
        }

        @ABStrategyAnnotation(strategyId = "B")
        void planB() {
            ran = "B";
        }
    }

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    private static String cachedStrategyRuns(String configs) {
        PreferenceStore.getInstance("ab_preference_v2").putString("ab_configs", configs);
        ABConfigCache.readConfigs();
        ListTest test = new ListTest();
        ABTestPuppetManager.applyAbTest(RuntimeEnvironment.getApplication(), test);
        return test.ran;
    }

    @Test
    public void anExperimentRunsTheStrategyThatTheCachedConfigNamesElseItsDefault() {
        assertEquals("B", cachedStrategyRuns(
                "{\"experimentList\":[{\"experimentId\":\"119\",\"strategyId\":\"B\"}]}"));
        assertEquals("A", cachedStrategyRuns(
                "{\"experimentList\":[{\"experimentId\":\"119\",\"strategyId\":\"Z\"}]}"));
    }
}
