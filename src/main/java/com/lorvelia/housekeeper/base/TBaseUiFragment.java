package com.lorvelia.housekeeper.base;

import android.os.Bundle;
import android.view.View;

import com.obtenor.tmui.common.base.TMUIBaseFragment;

import lifebundle.LifeBundleProvider;

/**
 * The app's base fragment: the TMUI base fragment (content layout, lazy hooks, action bar and page
 * status views) with view lookup and the tip view. A fragment that builds its view itself in
 * onCreateView keeps the default content layout id, -1 (none).
 */
public class TBaseUiFragment extends TMUIBaseFragment implements LifeBundleProvider {

    @Override
    public int getContentLayoutId() {
        return -1;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        View root = mBaseRootView != null ? mBaseRootView : getView();
        return root == null ? null : (T) root.findViewById(id);
    }

    public void showTipView(String tip, int iconRes) {
        TipStatus.show(this, tip, iconRes);
    }

    public void hideTipView() {
        TipStatus.hide(this);
    }

    /**
     * The reload action of a tip or error view; fragments that can reload override it.
     */
    public void onReloadViewClick() {
    }

    @Override
    public Bundle onLifeBundle() {
        return null;
    }
}
