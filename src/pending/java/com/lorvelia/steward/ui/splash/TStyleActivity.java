/*
 * Runs the onboarding step where the user picks decoration styles from a looping, centred
 * carousel, between the stage step and TRoomActivity; the screen's texts ask for one or two.
 * initData must run before initView: it loads the entries, flags those matching tStyleList and
 * builds location and style, which initView hands to the adapter, the next button and the labels.
 * The adapter reports changes through ar.a_2 callbacks. Pressing next turns the selection into
 * TBaseFilter objects, stores them and opens TRoomActivity with the progressId received from the
 * stage step. An OK result from a child closes this screen with OK, and back returns 2000.
 */
package com.lorvelia.steward.ui.splash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.loopviewpager.LoopCentViewPager;
import com.lorvelia.steward.a.ar;
import com.lorvelia.steward.ui.guide.e_2;
import com.lorvelia.steward.util.h;
import com.lorvelia.steward.util.p;
import com.lorvelia.steward.util.r;

import java.util.ArrayList;
import java.util.List;

public class TStyleActivity extends b_2 implements View.OnClickListener, ar.a_2 {

    public static final String RESULT_DATA = "styleList";

    private LoopCentViewPager mLoopViewPager;
    private ar mLoopViewPagerAdapter;

    private TextView sTxt, bTxt;
    /**
     * Labels of the selected entries, each followed by one space, for example "A B " for two
     * picks. selectOnclick rebuilds it from the adapter's selection.
     */
    private String style = "";

    /**
     * Index the carousel opens on. initData overwrites it with each match, so with several
     * preselected entries it ends on the last one matched.
     */
    private int location;
    private TextView selectBtn;
    private int currentPage;


    private String progressId;
    private ProgressDialog progressBar;

    private List<e_2> list;
    /**
     * The adapter's current selection, read again in selectOnclick and in onClick.
     */
    private List<e_2> selectedList;
    /**
     * Filters built from the selection on each next press. initData also reads it to preselect
     * matching entries.
     */
    private List<TBaseFilter> tStyleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style);

        initData();
        initView();

        progressBar = new ProgressDialog(context);
        progressBar.setMessage("保存中...");

        findView(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                skip();
            }
        });

    }

    public void skip() {
        super.baseSkip();
    }


    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_2_10006");
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, as with
        // startStyleForResultActivity. That null is then forwarded to TRoomActivity.
        progressId = getIntent().getStringExtra("progressId");
        list = tSplashHelper.a();

        // Every entry whose a field equals a filter's typeId is flagged through d. There is no
        // break, so each match counts. Example: filters matching entries 4 then 1 give location 1
        // and append both labels in filter order.
        if (tStyleList != null && tStyleList.size() > 0) {
            for (int j = 0; j < tStyleList.size(); j++) {
                String key = tStyleList.get(j).getTypeId();
                for (int i = 0; i < list.size(); i++) {

                    if (key.equals(list.get(i).a)) {
                        list.get(i).d = true;
                        location = i;
                        isEnable = true;

                        style += list.get(i).b + " ";
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 2000.
        setResult(2000, new Intent());
        super.onBackPressed();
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
        mLoopViewPager = (LoopCentViewPager) findView(R.id.loopViewPager);
        selectBtn = (TextView) findView(R.id.nextBtn);
        selectBtn.setOnClickListener(this);
        selectBtn.setEnabled(isEnable);
        mLoopViewPagerAdapter = new ar(list, mLoopViewPager);
        mLoopViewPagerAdapter.a(this);
        mLoopViewPager.setAdapter(mLoopViewPagerAdapter);
        mLoopViewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.select_item_img_margin));
        mLoopViewPager.setOffscreenPageLimit(3);
        mLoopViewPager.setCurrentItem(location);

        // The button reads "完成" (done) when isLive is set and "下一步" (next) otherwise.
        selectBtn.setText(isLive?"完成":"下一步");

        // Gives the adapter the starting index, as onPageSelected does on every later swipe.
        mLoopViewPagerAdapter.b(location);
        mLoopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mLoopViewPagerAdapter.b(position);
                // Shrinks the two neighbours of the selected page to 70% around their centres. A
                // null check skips any side for which a returns no view.
                View currentView = mLoopViewPager.a(position - 1);
                View currentView2 = mLoopViewPager.a(position + 1);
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
        sTxt = (TextView) findView(R.id.stage_tips);
        bTxt = (TextView) findView(R.id.stage_name);
        // Labels are filled here only when initData preselected at least one style. Otherwise the
        // layout's own texts remain until a callback changes them.
        if (isEnable) {
            sTxt.setText("已选择装修风格：");
            bTxt.setText(style);
        }
    }


    public static void startStyleActivity(Activity activity, String progress) {
        Intent intent = new Intent(activity, TStyleActivity.class);
        intent.putExtra("progressId", progress);
        activity.startActivityForResult(intent, 1000);
    }

    public static void startStyleForResultActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TStyleActivity.class);
        // Sets the "select" extra and lets the caller choose the request code, but puts no
        // progressId.
        intent.putExtra("select", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void selectFull() {
        // Called when a pick would go over the limit. The toast says at most two styles may be
        // chosen.
        toast("最多只能选择2种风格哦");
    }

    @Override
    public void selectEmpty() {
        sTxt.setText("请选择1～2个您喜欢的风格");
        bTxt.setText("装修风格");
        // Disabling next on an empty selection keeps onClick from storing an empty style list.
        selectBtn.setEnabled(false);
    }

    @Override
    public void selectOne() {
        // Only enables next. The label texts are refreshed in selectOnclick.
        selectBtn.setEnabled(true);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        mLoopViewPager.setCurrentItem(currentItem, false);
    }

    @Override
    public void selectOnclick() {
        sTxt.setText("已选择装修风格：");
        // The field is cleared first so repeated taps don't keep appending. The loop variable
        // shadows the field, so the loop appends through this.style, and the setText call after
        // the loop reads the field again.
        style = "";
        selectedList = mLoopViewPagerAdapter.a();
        for (e_2 style : selectedList) {
            this.style += style.b + " ";
        }
        bTxt.setText(style);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.nextBtn:
                onStatisticserEventValue("style_next");
                selectedList = mLoopViewPagerAdapter.a();

                // The list is created once and cleared on each press, so coming back and pressing
                // next again stores only the current selection.
                if (tStyleList == null) {
                    tStyleList = new ArrayList<>();
                }
                tStyleList.clear();

                int i = 0;

                for (e_2 style : selectedList) {
                    TBaseFilter tBaseFilter = new TBaseFilter();
                    tBaseFilter.setTypeId(style.a);
                    tBaseFilter.setValue(style.b);

                    p.a("key >> " + style.a + " value >> " + style.b);

                    // Only the first selected style is saved under style_key and style_value. For
                    // a selection [A, B], only A's a and b fields are written there.
                    if (i == 0) {
                        h.b("style_key", style.a);
                        h.b("style_value", style.b);
                    }
                    i++;
                    tStyleList.add(tBaseFilter);
                }

                r.a(new Gson(), tStyleList);
                r.a(context).setStyles(tStyleList);

                // With dontgotomain, TRoomActivity is started for result 101 and the flag is
                // passed on. Otherwise the static helper starts it with the same progressId.
                if (getIntent().getBooleanExtra("dontgotomain", false)) {
                    Intent intent = new Intent(context, TRoomActivity.class);
                    intent.putExtra("progressId", progressId);
                    intent.putExtra("dontgotomain", true);
                    startActivityForResult(intent, 101);
                } else {
                    TRoomActivity.startTRoomActivity(context, progressId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning OK, whatever the request code, makes this screen return OK and
        // finish. This lets a completed flow unwind back through the stage step.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
