package com.lorvelia.housekeeper.base.web;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The live shop's item detail ("/fan/itemdetail"): the web screen over the "url" and "title" extras
 * it is opened with.
 */
@Route(path = "/fan/itemdetail")
public class TFanWItemDetailActivity extends TWebActivity {
}
