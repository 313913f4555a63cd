/*
 * Shows spending by category: a ring chart sits above a content area that switches between a
 * summary fragment and a detail fragment. onCreate reads the go_record flag, then initData creates
 * the fragments, and initView wires the chart and the record button and adds both fragments.
 * loadData fills dataList, the chart and the summary from the server and reapplies the category
 * held in mCategoryId. Chart taps and fragment events go through changeDetailView, which shows the
 * detail fragment for a category with items and otherwise the summary.
 */
package com.lorvelia.tally;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.obtenor.tmui.common.base.TMUIBaseActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tally.fragment.TDetailFragment;
import com.lorvelia.tally.fragment.TSummaryFragment;
import com.lorvelia.tally.list.TListAddActivity;
import com.lorvelia.tally.list.TallyApi;
import com.lorvelia.tally.widget.TRingChartView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.tally.PointCountPrefs;
import netcallback.ResponseCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 记账汇总页
 */
@Route(path = "/tally/activity")
public class TallyActivity extends TMUIBaseActivity implements TSummaryFragment.SummaryListener
{

    public static int REQUEST_TALLY_CODE = 1245;
    private Fragment currFragment;
    private FragmentManager mManager;
    private TSummaryFragment mSummaryFg;
    private TDetailFragment mDetailFg;
    private NestedScrollView mScrollView;

    private TRingChartView mChartView;
    /**
     * Categories from the last load that had any; cleared and refilled on each such load, and
     * searched by changeDetailView for the chosen category.
     */
    private final List<TallyData2.CategoryListBean> dataList = new ArrayList<>();
    /**
     * Total cost truncated to one decimal, shown in the chart center when the selection is
     * cleared.
     */
    private double mTotal = 0;
    /**
     * Selected first-level category id, or -1 for none. Being static, it is shared by every
     * instance and survives a reload; onDestroy and recover reset it to -1.
     */
    private static int mCategoryId = -1;
    private boolean mNullFlag = true;
    /**
     * Set by an add-record result whose showDialog extra is true; the next successful load with
     * categories checks it before showing the dialog.
     */
    private boolean showDialog = false;
    /**
     * Taken from the go_record extra: the add screen opens right after initView, and this screen
     * closes when that screen is cancelled or back is pressed.
     */
    private boolean isGoRecordDirect = false;


    /**
     * Switches to the detail fragment when the summary is showing and the id is not -1, then scans
     * dataList for entries with this first-level id and a non-empty item list. Each match scrolls
     * to the top, feeds its items to the detail fragment and selects the slice at that index, so
     * the last match wins. With no match, or with -1, the selection resets and the summary
     * returns. For example, id 5 with an empty list goes to detail and straight back.
     */
    public void changeDetailView(int categoryId) {

        if (currFragment instanceof TSummaryFragment && categoryId != -1) {
            switchFragment(currFragment, mDetailFg);
        }

        if (dataList != null && (categoryId != -1)) {
            for (int i = 0; i < dataList.size(); i++) {
                TallyData2.CategoryListBean categoryListBean = dataList.get(i);
                //根据色块一级分类id过滤数据
                if ((categoryId == categoryListBean.getCategory_1()) && (categoryListBean.getData() != null) && (categoryListBean.getData().size() > 0)) {
                    mNullFlag = false;
                    mScrollView.scrollTo(0, 0);
                    mDetailFg.detailAction(categoryListBean.getData());
                    // category_price must parse as a double; a null or non-numeric price throws
                    // here.
                    mChartView.setDataWithSelection(categoryListBean.getCategory_1_name(), Double.parseDouble(categoryListBean.getCategory_price()), i);
                }
            }
        }

        if (mNullFlag) {
            mCategoryId = -1;
            switchFragment(currFragment, mSummaryFg);
        }
        mNullFlag = true;
    }

    public void initData() {
        mManager = getSupportFragmentManager();
        mSummaryFg = TSummaryFragment.newInstance();
        mDetailFg = TDetailFragment.newInstance();
        currFragment = mSummaryFg;
    }

    public void initView() {
        mChartView = this.findViewById(R.id.ring_chart);
        mScrollView = findViewById(R.id.scrollView);
        View imageView = this.findViewById(R.id.img_record);
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, TListAddActivity.class);
            intent.putExtra("type", "tally");
            intent.putExtra("go_record", isGoRecordDirect);
            AppWidgetClickEvent.build().setPageUid(TallyActivity.class)
                    .setWidgetUid("bottomt_new_record").report();
            startActivityForResult(intent, REQUEST_TALLY_CODE);
        });
        // 图表点击事件
        mChartView.setSectionClick((slice, selection) -> {
            // A selection of -1 means the tap cleared the selection, so changeDetailView(-1)
            // restores the summary.
            if (selection != -1) {
                mCategoryId = slice.getCategoryId();
                changeDetailView(mCategoryId);
            } else {
                changeDetailView(-1);
            }
        });

        // Both fragments are added once, with detail hidden, so switchFragment only has to toggle
        // visibility.
        FragmentTransaction transaction = mManager.beginTransaction();
        transaction.add(R.id.content, mDetailFg);
        transaction.hide(mDetailFg);
        transaction.add(R.id.content, mSummaryFg);
        transaction.commit();

        showLoadView();


        if (isGoRecordDirect) {
            imageView.callOnClick();
        }
    }

    public void loadData() {
        TallyApi api = new TallyApi();
        api.fetchTallyList(mActivity, new ResponseCallback<TallyData2>() {
            @Override
            public void onSuccess(TallyData2 data) {

                hideLoadView();
                if (isFinishing()) {
                    return;
                }
                if (data != null) {
                    dataList.clear();
                    if ((data.getCategoryList() != null) && (data.getCategoryList().size() > 0)) {
                        // Truncates toward zero at one decimal: "123.456" scaled by 10 gives 1234,
                        // so mTotal is 123.4. A null or non-numeric total throws.
                        int intValue = new BigDecimal(data.getAllPrice()).multiply(new BigDecimal("10")).intValue();
                        mTotal = intValue / 10.0;
                        mChartView.setDataList(data);
                        dataList.addAll(data.getCategoryList());
                        mSummaryFg.updateCategory(data.getCategoryList());
                        if (mCategoryId != -1) {
                            changeDetailView(mCategoryId);
                        }

                        if (showDialog) {
                            // The dialog appears only while the pref is false, and showing it sets
                            // the pref to true, so it shows once per stored pref.
                            if (!PointCountPrefs.isPointCountEnabled(mActivity)) {
                                new AlertDialog.Builder(mActivity)
                                        .setTitle("记账成功")
                                        .setMessage("已经同步到最新日记了,快去写日记吧,把一生难得的一次装修经历记录下来吧!")
                                        .setPositiveButton("知道了", TallyActivity::onDialogConfirm)
                                        .show();
                                PointCountPrefs.setPointCountEnabled(mActivity, true);
                                showDialog = false;
                            }
                        }
                    } else {
                        // An empty category list and a null body both fall back to the zero state.
                        recover();
                    }
                } else {
                    recover();
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
                showNetErrorView();
            }

        });
    }

    private static void onDialogConfirm(DialogInterface i, int which) {
    }

    /**
     * Reloads only for an OK result that has an intent and REQUEST_TALLY_CODE. A cancel in
     * go_record mode closes this screen, and that check runs even when the intent is null.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TALLY_CODE) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // getInt yields 0 when the key is absent, so a result without categoryId
                    // selects id 0 rather than -1.
                    mCategoryId = bundle.getInt("categoryId");
                    if (bundle.getBoolean("showDialog")){
                        showDialog = true;
                    }
                }

                loadData();
            }
        }

        if (requestCode == REQUEST_TALLY_CODE && resultCode == Activity.RESULT_CANCELED) {
            if (isGoRecordDirect) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finish() does not return, so in go_record mode the fragment check below still runs. From
        // the detail fragment, back returns to the summary instead of leaving.
        if (isGoRecordDirect) {
            finish();
        }
        if (currFragment instanceof TDetailFragment)
            switchFragment(mDetailFg, mSummaryFg);
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tally_activity_tally, true);
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle(getString(R.string.tally));
            mBaseActionBar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
                @Override
                public void onBackClick(@NonNull View v) {
                    onBackPressed();
                }
            });
        }
        isGoRecordDirect = getIntent().getBooleanExtra("go_record", false);

        initData();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChartView = null;
        mCategoryId = -1;
    }

    /**
     * Event codes: 100 clears the selection and shows the total; 101 sets the chart center to
     * label objs[0] and number objs[1]; 102 opens the detail for category id objs[0]; 103 reloads.
     * Each objs value must parse as the number it is read as.
     */
    @Override
    public void onFragmentInteraction(int event, String... objs) {

        switch (event) {
            //清除选中并显示总价
            case 100:
                mChartView.clearSelection();
                mCategoryId = -1;
                currFragment = mSummaryFg;
                mChartView.setData(this.getResources().getString(R.string.total_price), mTotal);
                break;
            //更新图表中心文字
            case 101:
                mChartView.setData(objs[0], Double.parseDouble(objs[1]));
                break;
            //切换到分类详情
            case 102:
                mCategoryId = Integer.parseInt(objs[0]);
                changeDetailView(mCategoryId);
                break;
            //更新数据
            case 103:
                loadData();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Zero state: total and selection are reset, the chart and summary are emptied, and
     * changeDetailView(-1) puts the summary fragment back.
     */
    public void recover() {
        mTotal = 0;
        mCategoryId = -1;
        mChartView.setDataList(null);
        mChartView.setData(this.getResources().getString(R.string.total_price), mTotal);
        mSummaryFg.updateCategory(null);
        changeDetailView(mCategoryId);
    }

    /**
     * Does nothing when toFragment is already current. commitAllowingStateLoss lets the switch run
     * after state is saved, such as from a network callback, without throwing.
     */
    public void switchFragment(Fragment fromFragment, Fragment toFragment) {

        if (currFragment != toFragment) {

            currFragment = toFragment;
            FragmentTransaction transaction = mManager.beginTransaction();

            transaction.hide(fromFragment).show(toFragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
