package com.lorvelia.housekeeper.designer.base;

import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.designer.imgloader.ImageLoader;

/**
 * The designer screens' base: the main app's {@link TBaseActivity} (action bar, view lookup), whose screens fill
 * initView and initData; here both run as soon as the screen sets its layout. Pictures load through imageLoader.
 */
public abstract class BaseActivity extends TBaseActivity {

    protected final ImageLoader imageLoader = new ImageLoader();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
        initData();
    }
}
