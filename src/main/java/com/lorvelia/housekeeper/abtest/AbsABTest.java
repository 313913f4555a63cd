/*
 * Base class for test objects. ABTestRunner stores the cached experiment config here before
 * invoking strategy methods.
 */
package com.lorvelia.housekeeper.abtest;

public class AbsABTest implements IABTest {

    public ABConfigBean.ABExperimentBean getAbConfigBean() {
        return abExperimentBean;
    }

    public void setAbConfigBean(ABConfigBean.ABExperimentBean abConfigBean) {
        this.abExperimentBean = abConfigBean;
    }

    /**
     * Has the same effect as setAbConfigBean.
     */
    public void updateConfigs(ABConfigBean.ABExperimentBean configs) {
        this.abExperimentBean = configs;

    }

    /**
     * 本次实验的配置信息
     */
    private ABConfigBean.ABExperimentBean abExperimentBean;
}
