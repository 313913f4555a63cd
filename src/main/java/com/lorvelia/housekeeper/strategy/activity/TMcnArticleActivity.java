package com.lorvelia.housekeeper.strategy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The older article route ("/ugc/articleDetail"): the same page as {@link TNewMcnArticleActivity}. */
@Route(path = "/ugc/articleDetail")
public class TMcnArticleActivity extends TNewMcnArticleActivity {
}
