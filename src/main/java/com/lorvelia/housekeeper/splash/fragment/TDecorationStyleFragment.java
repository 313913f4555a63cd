/*
 * Last guide page: a grid of styles from TSelectorProvider where the user can pick several, kept
 * in a queue on the bridge. Each tap toggles the tapped style in that queue and refreshes the
 * grid. The start and login buttons are clickable and selected only while at least one style is
 * chosen. Start hands control to the bridge, and login runs the login check from the host
 * activity.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.splash.TSelector;
import com.lorvelia.housekeeper.splash.TSelectorProvider;
import com.lorvelia.housekeeper.splash.adapter.TDecorationStyleAdapter;

import java.util.List;
import java.util.Queue;

public class TDecorationStyleFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private GridView mGvStyle;
    private List<TSelector> mStyleData = new TSelectorProvider().getStyleList();
    private TDecorationStyleAdapter mStyleAdapter;
    private Button mBtnStart;
    private Button mBtnLogin;

    @Override
    protected void initView(View view) {
        mBtnStart = (Button) view.findViewById(R.id.btn_start);
        mBtnLogin = (Button) view.findViewById(R.id.btn_login);
        mBtnStart.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mGvStyle = (GridView) view.findViewById(R.id.gv_style);
        mStyleAdapter = new TDecorationStyleAdapter(getActivity(), mStyleData);
        mGvStyle.setAdapter(mStyleAdapter);
        mGvStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles membership: a style not in the queue is added through putStyle, and one
                // already there is removed from the queue returned by getStyle. For example,
                // tapping the same cell twice adds then removes it, leaving the buttons as they
                // were.
                Queue<TSelector> style = mBridge.getStyle();
                TSelector selector = mStyleData.get(position);
                if (style != null && selector != null) {
                    if (!style.contains(selector)) {
                        mBridge.putStyle(selector);
                    } else {
                        style.remove(selector);
                    }
                    mStyleAdapter.notifyDataSetChanged();
                    // The size is read again after the toggle, so removing the last style locks
                    // both buttons.
                    if (mBridge.getStyle().size() > 0) {
                        mBtnStart.setClickable(true);
                        mBtnStart.setSelected(true);
                        mBtnLogin.setClickable(true);
                        mBtnLogin.setSelected(true);
                    } else {
                        mBtnStart.setClickable(false);
                        mBtnStart.setSelected(false);
                        mBtnLogin.setClickable(false);
                        mBtnLogin.setSelected(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_start) {
            mBridge.start();
        } else if (view.getId() == R.id.btn_login) {
            // getActivity is null once the page is detached, so the check runs only while
            // attached.
            if (getActivity() != null) {
                TLoginRetardationActivity.checkLogin(getActivity());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_decoration_style, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the button state from the queue when the page comes back, matching the rule
        // used on each tap.
        if (mBridge.getStyle().size() != 0) {
            mBtnStart.setClickable(true);
            mBtnStart.setSelected(true);
            mBtnLogin.setClickable(true);
            mBtnLogin.setSelected(true);
            mStyleAdapter.notifyDataSetChanged();
        } else {
            mBtnStart.setClickable(false);
            mBtnStart.setSelected(false);
            mBtnLogin.setClickable(false);
            mBtnLogin.setSelected(false);
        }
    }
}
