package com.lorvelia.housekeeper.ucenter.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A link followed from the feedback page: the page of its {@code intent_url}, in the same web
 * screen, titled by {@code intent_title}.
 */
@Route(path = "/ucenter/setting/feedback/localweb2")
public class TFeedBackLocalWebActivity2 extends TFeedBackLocalWebActivity {
}
