/*
 * Base fragment that, in onCreate, captures the host activity, the activity's layout inflater, the
 * shared data service and the click-stream tracker from the LocationManager2 singleton. These
 * become public or protected fields for subclasses to use. Lifecycle and visibility events are
 * forwarded to VdsAgent.
 */
package com.lorvelia.housekeeper.designer.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.designer.data.DataService;
import com.lorvelia.housekeeper.designer.manager.LocationManager2;

@Instrumented
public abstract class TBaseFragment extends Fragment {
    public DataService dataService;//数据服务
    public Activity activity;
    protected ClickStreamTracker tracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFromActivity();
    }

    public LayoutInflater layoutInflater;

    /**
     * Runs from onCreate, so getActivity must already be non-null there. Before onCreate, all four
     * fields are unset.
     */
    private void initFromActivity() {
        activity = getActivity();
        layoutInflater = activity.getLayoutInflater();
        dataService = LocationManager2.getInstance().getDataService();
        tracker = LocationManager2.getInstance().getClickStream().getTracker();
    }

    /**
     * Unchecked cast to whatever type the caller expects. It works only once onCreateView has
     * returned a view; before that, getView returns null.
     */
    public <T extends View> T findView(int id) {
        return (T) getView().findViewById(id);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


}
