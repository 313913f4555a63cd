package com.lorvelia.housekeeper.ingress;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

/**
 * 推荐方案B第一步
 */

public class IngressPlanB1Of2Fragment extends TBaseUiFragment {
    //不做特殊处理
}
