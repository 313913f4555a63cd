package com.lorvelia.housekeeper.ingress;

import com.lorvelia.housekeeper.base.TBaseUiFragment;

/**
 * 推荐方案A
 */

public class IngressPlanAFragment extends TBaseUiFragment {
}
