package com.lorvelia.housekeeper.strategy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

/**
 * A guide's web page ("/strategy/detail"): the collectable web detail, opened with its "url", "title",
 * "COLLECT_TYPE", "tag" and "id" extras.
 */
@Route(path = "/strategy/detail")
public class TStrategyWebDetailActivity extends TWebCollectDetailActivity {
}
