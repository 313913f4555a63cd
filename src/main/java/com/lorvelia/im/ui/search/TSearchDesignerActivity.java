package com.lorvelia.im.ui.search;

import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.plugin.BasePluginActivity;

/**
 * Hosts the designer picker and forwards the send action to whichever fragment last registered
 * itself as Submit.
 */
public class TSearchDesignerActivity extends BasePluginActivity {

    private Submit mSubmit;
    private String targetId;
    private int conversationType;

    @Override
    public void initData() {
        targetId = getIntent().getStringExtra("targetId");
        conversationType = getIntent().getIntExtra("conversationType", 0);
    }

    @Override
    public void initView() {
        setTitle("设计师");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, TDesignerFragment.getInstance(targetId, conversationType));
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void send() {
        if (mSubmit != null) mSubmit.onSubmit();
    }

    public void setSubmit(Submit submit) {
        mSubmit = submit;
    }

    public interface Submit {
        void onSubmit();
    }
}
