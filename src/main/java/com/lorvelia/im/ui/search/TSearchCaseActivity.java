/*
 * Hosts the case picker. initView places a TCaseFragment, built from the intent's targetId and
 * conversationType (default 0), in fragment_container. send is forwarded to whichever fragment
 * last registered through setSubmit.
 */
package com.lorvelia.im.ui.search;

import androidx.fragment.app.FragmentTransaction;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.plugin.BasePluginActivity;

public class TSearchCaseActivity extends BasePluginActivity {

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

        setTitle("案例");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, TCaseFragment.getInstance(targetId, conversationType));
        // The back stack entry is added even for the first fragment.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void send() {
        // A fragment must have registered first. TCaseFragment and TSearchCaseFragment both
        // register in initView, so the newest one receives the call.
        mSubmit.onSubmit();
    }

    public void setSubmit(Submit submit) {
        mSubmit = submit;
    }

    public interface Submit {
        void onSubmit();
    }
}
