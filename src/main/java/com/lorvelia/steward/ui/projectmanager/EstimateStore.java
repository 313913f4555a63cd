package com.lorvelia.steward.ui.projectmanager;

import com.lorvelia.api.entity.brackgroud.TEstimateCom;

/**
 * The rating in progress, shared by the company and the supervisor rating screens: the company
 * screen makes it and clears it, the supervisor screen adds its part and sends it.
 */
public class EstimateStore {

    public static TEstimateCom estimate;
}
