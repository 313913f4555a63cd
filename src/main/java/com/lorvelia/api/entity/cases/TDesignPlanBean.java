package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * The design plan part of a case; its plan is under "data".
 */
public class TDesignPlanBean implements Serializable {
    private TDesignPlan data;

    public TDesignPlan getData() {
        return data;
    }

    public void setData(TDesignPlan data) {
        this.data = data;
    }
}
