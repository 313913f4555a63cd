/*
 * Shows a swipeable carousel of popular designers loaded from the network, with loading, empty and
 * network-error states. initView wires the views and click handlers, and initData creates the
 * backing list and sends the request through reload. The response callbacks then pass the result
 * to updateDesigners and toggleViewState. The "tubatu_uid" extra read in onCreate is forwarded
 * unchanged to both the designer list screen and the designer detail screen. Tapping the error
 * view detaches it and sends the request again, so a failed load can be retried any number of
 * times.
 */
package com.lorvelia.housekeeper.designer.ui.designer;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.api.TDesignerAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.entity.designerbean.TPopularDesigner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.anim.ScalePageTransformer;
import com.lorvelia.housekeeper.designer.base.BaseActivity;
import com.lorvelia.housekeeper.designer.ui.designer.adapter.PopularDesignerPagerAdapter;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.designbook.TBookDesignerListActivity;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;
import com.lorvelia.housekeeper.company.widget.TLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class TPopularDesignerActivity extends BaseActivity implements TResponseListener, PopularDesignerFragment.OnFragmentInteractionListener {
    /**
     * These codes only select a branch in toggleViewState and carry no other meaning.
     */
    private static final int STATE_NORMAL = 0x10;
    private static final int STATE_NO_DATA = 0x11;
    private static final int STATE_ERROR = 0x12;

    private TLoadLayout mLoadingLayout;
    private TextView mTvErrorMsg;
    private View mEmptyView;
    private View mNetErrorView;
    private FrameLayout mContainer;
    private LinearLayout mDesignerContainer;
    private ViewPager mDesignerPager;
    private PopularDesignerPagerAdapter mPagerAdapter;
    private List<TPopularDesigner> mDesigners;
    private View mBtnAllDesigner;
    private Button mBtnRecommend;

    /**
     * Read once in onCreate and passed as the "tubatu_uid" extra to every screen this activity
     * starts; it is null if the launching intent lacks that extra.
     */
    private String mTubatuUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_designer);
        actionBar.setDisplayHomeAsUpEnabled(true);
        mTubatuUid = getIntent().getStringExtra("tubatu_uid");
    }

    @Override
    public void initView() {
        mContainer = (FrameLayout) findView(R.id.container);
        mEmptyView = findView(R.id.empty_view);
        mTvErrorMsg = (TextView) mEmptyView.findViewById(R.id.tv_error_msg);
        mLoadingLayout = (TLoadLayout) findView(R.id.loading_layout);
        // The indicator keeps running until the first response, because toggleViewState is the
        // only place that hides it.
        mLoadingLayout.startLoading();

        //init net error layout
        mNetErrorView = View.inflate(this, R.layout.base_empty_view, null);
        mNetErrorView.setOnClickListener((new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The view must be removed before reloading, because a later failure adds it
                // again, and adding a view that already has a parent throws IllegalStateException.
                mContainer.removeView(mNetErrorView);
                mLoadingLayout.setVisibility(View.VISIBLE);
                mLoadingLayout.startLoading();
                reload();
            }
        }));

        mDesignerContainer = (LinearLayout) findViewById(R.id.activity_popular_designer);
        mDesignerPager = (ViewPager) findView(R.id.designer_pager);
        mBtnAllDesigner = findView(R.id.btn_all_designers);
        mBtnAllDesigner.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(TPopularDesignerActivity.this, TBookDesignerListActivity.class);
                intent.putExtra("tubatu_uid", mTubatuUid);
                startActivity(intent);
            }
        });

        mBtnRecommend = (Button) findView(R.id.btn_recommend);
        mBtnRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TWebActivity.start(TPopularDesignerActivity.this, "提交设计需求", "http://m.decor.example/appZb/?t8tHomepage=1");
            }
        });

        initViewPager();
    }

    private void initViewPager() {
        // Neighbouring pages are scaled by 0.8, and the offscreen limit of 3 keeps up to three
        // pages alive on each side so the side cards stay rendered while swiping.
        mDesignerPager.setPageTransformer(false, new ScalePageTransformer(0.8f));
        int margin = (int) getResources().getDimension(R.dimen.page_margin);
        mDesignerPager.setPageMargin(margin);
        mDesignerPager.setOffscreenPageLimit(3);
        // Touches on the surrounding container are forwarded into the pager, so swipes that start
        // outside the pager's own bounds still scroll it.
        mDesignerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mDesignerPager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    public void initData() {
        // The list must exist before reload runs, because updateDesigners clears and refills this
        // same instance.
        mDesigners = new ArrayList<>();
        reload();
    }

    @Override
    public void onFragmentInteraction(int uid) {
        Intent intent = new Intent(this, TBookDesignerDetailActivity.class);
        intent.putExtra("uid", String.valueOf(uid));
        intent.putExtra("tubatu_uid", mTubatuUid);
        startActivity(intent);
    }

    private void reload() {
        TDesignerAPI.getPopularDesigner(this);
    }

    /**
     * A new adapter is built on each update, so the pager rebuilds all its pages from the
     * refreshed list instead of reusing earlier fragments.
     */
    private void updateDesigners(List<TPopularDesigner> designers) {
        mDesigners.clear();
        mDesigners.addAll(designers);
        mPagerAdapter = new PopularDesignerPagerAdapter(mDesigners, getSupportFragmentManager());
        mDesignerPager.setAdapter(mPagerAdapter);
    }

    /**
     * The loading layout is hidden for every state, including unknown codes, which reach the
     * default branch and change nothing else.
     */
    private void toggleViewState(int state) {
        mLoadingLayout.setVisibility(View.INVISIBLE);

        switch (state) {
            case STATE_NORMAL:
                mDesignerContainer.setVisibility(View.VISIBLE);
                break;
            case STATE_NO_DATA:
                mEmptyView.setVisibility(View.VISIBLE);
                mTvErrorMsg.setText("抱歉，暂无设计师推荐");
                mDesignerPager.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                mContainer.addView(mNetErrorView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(TBaseResult result) {
        // The data is cast without a check to a list of TPopularDesigner, and only its size picks
        // the branch: 3 designers fill the pager and show it, while 0 shows the empty message.
        List<TPopularDesigner> designers = (List<TPopularDesigner>) result.getData();
        if (designers.size() > 0) {
            updateDesigners(designers);
            toggleViewState(STATE_NORMAL);
        } else {
            toggleViewState(STATE_NO_DATA);
        }
    }

    @Override
    public void onErrorResponse(TErrorEntity error) {
        toggleViewState(STATE_ERROR);
    }

    @Override
    public void onFinalizeResponse() {

    }
}
