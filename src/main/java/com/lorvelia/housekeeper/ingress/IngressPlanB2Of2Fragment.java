package com.lorvelia.housekeeper.ingress;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

/**
 * 推荐方案B第二步
 */

public class IngressPlanB2Of2Fragment extends TBaseUiFragment {
}
