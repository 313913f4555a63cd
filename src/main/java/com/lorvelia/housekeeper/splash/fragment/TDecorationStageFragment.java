/*
 * Guide page that shows the decoration stages from TSelectorProvider in a grid and stores the
 * tapped stage on the bridge. It runs in one of two modes set by the change argument. In the
 * normal mode, a tap advances the guide after 200 ms and reveals the next-step button after 300
 * ms. In change mode, a tap only relabels and shows that button, and pressing it calls the
 * bridge's start instead of moving to the next page.
 */
package com.lorvelia.housekeeper.splash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.splash.TSelector;
import com.lorvelia.housekeeper.splash.TSelectorProvider;
import com.lorvelia.housekeeper.splash.adapter.TDecorationStageAdapter;

import java.util.List;

public class TDecorationStageFragment extends TDecorationBaseFragment implements View.OnClickListener {

    private GridView mGvStage;     // 装修进度
    private List<TSelector> mProgressData = new TSelectorProvider().getStageList();
    private TDecorationStageAdapter mStageAdapter;
    private Button mBtnNextStep;   // 下一步
    private boolean mChangeStage;

    /**
     * Use this factory to set the mode; onCreate reads the flag back from the arguments under the
     * same key.
     */
    public static TDecorationStageFragment newInstance(boolean change) {
        TDecorationStageFragment f = new TDecorationStageFragment();
        Bundle b = new Bundle();
        b.putBoolean("change", change);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initView(View view) {
        mGvStage = (GridView) view.findViewById(R.id.gv_stage);
        mStageAdapter = new TDecorationStageAdapter(getActivity(), mProgressData);
        mGvStage.setAdapter(mStageAdapter);
        mGvStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole grid is refreshed after storing the stage so every cell is redrawn
                // against the new choice.
                mBridge.setStage(mProgressData.get(position));
                mStageAdapter.notifyDataSetChanged();
                if (mChangeStage) {
                    mBtnNextStep.setText("确定");
                    mBtnNextStep.setVisibility(View.VISIBLE);
                } else {
                    // Disabling the button stops a manual next step from racing the delayed
                    // switch, and cancelling earlier posts keeps repeated taps to a single switch.
                    mBtnNextStep.setEnabled(false);
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBridge.onNextPage();
                        }
                    }, 200);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBtnNextStep.setEnabled(true);
                            mBtnNextStep.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }
            }
        });

        // Assigned after the grid listener is set, which works because that listener only runs on
        // a tap, by which time this line has run.
        mBtnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        mBtnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next_step) {// 下一步
            if (mChangeStage)
                mBridge.start();
            else
                mBridge.onNextPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the page is built with the plain constructor,
        // mChangeStage stays false and the normal mode applies.
        if (getArguments() != null)
            mChangeStage = getArguments().getBoolean("change", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_decoration_stage, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null stage means none was picked, so the button stays hidden until a cell is tapped.
        if (mBridge.getStage() != null) {
            if (mChangeStage) {
                mBtnNextStep.setText("确定");
                mBtnNextStep.setVisibility(View.VISIBLE);
            } else {
                mBtnNextStep.setVisibility(View.VISIBLE);
                mStageAdapter.notifyDataSetChanged();
            }
        } else {
            mBtnNextStep.setVisibility(View.INVISIBLE);
        }
    }
}
