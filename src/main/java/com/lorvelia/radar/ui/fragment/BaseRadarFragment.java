/*
 * Base for radar screens that share a top bar. onCreateView inflates the subclass's layout and
 * sets up the bar's back button, close button and title; onViewCreated then calls initView and
 * initData in that order. Subclasses supply the layout id, the title and the two init steps, and
 * both steps can use rootView and mTopBar because both are set before they run.
 */
package com.lorvelia.radar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirovo.tmui.widget.TMUITopBarLayout;
import com.lorvelia.radar.R;
import com.lorvelia.radar.ui.home.RadarMainActivity;

public  abstract class BaseRadarFragment extends Fragment {

    /**
     * Set in onCreateView and null until then.
     */
    public  View rootView;

    public TMUITopBarLayout mTopBar;


    public BaseRadarFragment(){

    }
    /**
     * 布局资源 id
     */
    public abstract int getLayoutViewId();


    /**
     * 初始化 view
     */
    protected abstract void initView(View view);

    /**
     *加载数据
     */
    public abstract void initData();


    /**
     * 界面标题
     */
    public abstract String getTitle();

    /**
     * The layout must contain R.id.topbar. The first button pops the host's back stack and the
     * second finishes the activity; both do nothing unless the host is a RadarMainActivity.
     */
    private void initTopBar() {
        mTopBar = rootView.findViewById(R.id.topbar);
        mTopBar.addImageButton(R.drawable.radar_icon_topbar_back,R.id.topbar_right_about_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getContext() instanceof RadarMainActivity){
                    ((RadarMainActivity)getActivity()).popBackStack();
                }
            }
        });
        mTopBar.addImageButton(R.drawable.radar_icon_clear_material, R.id.topbar_left_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof RadarMainActivity){
                    getActivity().finish();
                }
            }
        });

        mTopBar.setTitle(getTitle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutViewId(),container,false);
        initTopBar();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes rootView, the same view as the view argument, and runs initView before initData
        // so that data loading can use views that initView prepared.
        initView(rootView);
        initData();
    }
}
