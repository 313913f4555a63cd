package com.lorvelia.housekeeper.strategy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The newer article page ("/ugc/newArticleDetail"): the same page as {@link TMcnArticleActivity}. */
@Route(path = "/ugc/newArticleDetail")
public class TNewMcnArticleActivity extends TMcnArticleActivity {
}
