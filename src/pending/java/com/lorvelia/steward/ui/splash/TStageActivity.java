/*
 * Runs the onboarding step where the user picks one decoration stage from a centred, swipeable
 * carousel, then opens the style step. onCreate calls initData before initView because initData
 * fills list, location, isEnable and stage, and initView hands those to the adapter, the next
 * button and the labels. The adapter calls back through bk.a_2 (selectEmpty, selectOne,
 * setCurrentItem) to keep the button and labels in step with the selection. Pressing next stores
 * the chosen stage id and starts TStyleActivity for a result. An OK result from it is passed up
 * and this screen closes, while back returns result code 2000.
 */
package com.lorvelia.steward.ui.splash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.loopviewpager.CenViewPager;
import com.lorvelia.steward.a.bk;
import com.lorvelia.steward.ui.guide.e_2;
import com.lorvelia.steward.util.r;

import java.util.List;

public class TStageActivity extends b_2 implements View.OnClickListener, bk.a_2 {

    private CenViewPager mViewPager;

    private bk mTStageViewPagerAdapter;
    private TextView selectBtn;

    /**
     * Index of the page on screen. It starts at location and is updated in onPageSelected, and
     * each new value is passed to the adapter's b.
     */
    private int currentPage;

    private TextView sTxt, bTxt;
    /**
     * Label text of the preselected entry followed by one space. It stays empty when nothing is
     * preselected, and initView shows it only when isEnable is set.
     */
    private String stage = "";
    /**
     * Index in list of the preselected entry. It stays 0 when nothing matches, so the carousel
     * then opens on the first page.
     */
    private int location;
    private int currentProId;
    private ProgressDialog progressBar;

    private List<e_2> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage);
        initData();
        initView();

        progressBar = new ProgressDialog(context);
        progressBar.setMessage("保存中...");

    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_2_10005");
    }

    @Override
    public void initData() {
        list = tSplashHelper.c();
        // Preselection runs only for a non-zero currentProId. The entry whose a field equals its
        // decimal text (for example 12 matches "12") is flagged through d, its index and label are
        // kept, and the next button is enabled. The break keeps the first match only.
        if (currentProId != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(currentProId).equals(list.get(i).a)) {
                    list.get(i).d = true;
                    location = i;
                    isEnable = true;
                    stage = list.get(i).b + " ";

                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        findView(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
        mViewPager = (CenViewPager) findView(R.id.stageViewPager);
        selectBtn = (TextView) findView(R.id.nextBtn);
        selectBtn.setOnClickListener(this);
        // isEnable comes from initData, so the button starts enabled only when an entry was
        // preselected.
        selectBtn.setEnabled(isEnable);
        mTStageViewPagerAdapter = new bk(list, mViewPager);
        mTStageViewPagerAdapter.c(1);
        mTStageViewPagerAdapter.a(this);
        mViewPager.setAdapter(mTStageViewPagerAdapter);
        mViewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.select_item_img_margin));
        // ViewPager keeps this many pages on each side of the current one attached, so
        // neighbouring cards stay built while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        // Sets the page and currentPage from the same location, so the adapter's b gets the index
        // that is actually shown.
        mViewPager.setCurrentItem(location);
        currentPage = location;
        mTStageViewPagerAdapter.b(currentPage);
        sTxt = (TextView) findView(R.id.stage_tips);
        bTxt = (TextView) findView(R.id.stage_name);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                mTStageViewPagerAdapter.b(currentPage);

                // Shrinks the cards on both sides of the newly selected page to 70% around their
                // centre. The pivot at half the measured size keeps each card centred in its slot.
                // A null check skips any side for which a returns no view.
                View currentView = mViewPager.a(position - 1);
                View currentView2 = mViewPager.a(position + 1);
                if (currentView != null) {
                    currentView.setPivotX(currentView.getMeasuredWidth() * 0.5f);
                    currentView.setPivotY(currentView.getMeasuredHeight() * 0.5f);
                    currentView.setScaleX(0.7f);
                    currentView.setScaleY(0.7f);
                }
                if (currentView2 != null) {
                    currentView2.setPivotX(currentView2.getMeasuredWidth() * 0.5f);
                    currentView2.setPivotY(currentView2.getMeasuredHeight() * 0.5f);
                    currentView2.setScaleX(0.7f);
                    currentView2.setScaleY(0.7f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (isEnable) {
            sTxt.setText("已选择装修风格：");
            bTxt.setText(stage);
        }

        findView(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                statisticser.a("skip_progress",context);
                skip();
            }
        });
    }

    private void skip() {
        super.baseSkip();
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed, because super finishes the activity
        // and a result set afterwards would not reach the caller.
        setResult(2000, new Intent());
        super.onBackPressed();
    }

    public static void startStageActivity(Activity activity) {
        Intent intent = new Intent(activity, TStageActivity.class);
        // Request code 1000 is not checked in onActivityResult, so the caller only sees the result
        // code: 2000 after back, OK after a finished flow.
        activity.startActivityForResult(intent, 1000);
    }

    public void selectFull() {
    }

    @Override
    public void selectEmpty() {
        // With no stage selected, next stays disabled, so onClick never reads from an empty
        // selection.
        selectBtn.setEnabled(false);
        sTxt.setText("请选择您的装修阶段");
        bTxt.setText("装修阶段");
    }

    @Override
    public void selectOne() {
        selectBtn.setEnabled(true);
        sTxt.setText("已选择装修阶段：");
        // Shows the label of the first entry in the adapter's selection. This needs the selection
        // to be non-empty when the adapter reports one item.
        bTxt.setText(((e_2) mTStageViewPagerAdapter.a().get(0)).b);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        mViewPager.setCurrentItem(currentItem, false);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.nextBtn:
                onStatisticserEventValue("stage_next");
                // get(0) relies on the button being enabled only after selectOne. Integer.parseInt
                // throws NumberFormatException if the entry's a field is not a decimal integer.
                String id = ((e_2) mTStageViewPagerAdapter.a().get(0)).a;
                int progressId = Integer.parseInt(id);
                r.a(progressId);
                r.a(context).setProgressId(progressId);

                Intent intent = new Intent(context, TStyleActivity.class);
                intent.putExtra("progressId", id);//阶段id
                // The flag is forwarded only when it is true, so the next screen gets the same
                // dontgotomain behaviour as this one.
                if (getIntent().getBooleanExtra("dontgotomain", false)) {
                    intent.putExtra("dontgotomain", true);
                }

                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns OK (request code is ignored) makes this screen return OK and
        // finish too. In this way a completed flow unwinds the whole chain of screens in one step.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
