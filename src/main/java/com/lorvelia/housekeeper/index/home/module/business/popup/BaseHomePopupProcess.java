/*
 * Base of a chain of home popup steps: each step keeps the fragment and a next step set through
 * setNextProcess, and its execute either does its work or calls nextProcess.execute.
 */
package com.lorvelia.housekeeper.index.home.module.business.popup;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

import app.util.toast.TsdkLogger;
import home.popup.PopupCallback;

//规定接口
// e.g. process1.setNextProcess(process2);
public abstract class BaseHomePopupProcess implements PopupCallback {
    //用于传递引用
    protected TBaseUiFragment fragment;
    //持有下一个环节的引用
    protected BaseHomePopupProcess nextProcess;

    //处理流程
    public abstract void execute();

    /**
     * Prefixes each log line with getProcessName, which subclasses override to tell steps apart.
     */
    public void logStep(String msg) {
        TsdkLogger.verboseTagged("首页任务链", getProcessName() + " >> [" + msg + "]");
    }

    public String getProcessName() {
        return "bbc";
    }

    public BaseHomePopupProcess(TBaseUiFragment fragment) {
        this.fragment = fragment;
    }

    public void setNextProcess(BaseHomePopupProcess nextProcess) {
        this.nextProcess = nextProcess;
    }


}
