package com.lorvelia.housekeeper.search.bean;

/**
 * Posted once the launch's A/B test request has ended, with whether it succeeded.
 */
public class ABTestSuccessEvent {

    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
