/*
 * Lets the user pick one house type from a looping, centred ViewPager of RoomType entries taken
 * from tSplashHelper. If a filter is already held when initData runs, the matching entry is marked
 * selected, becomes the start page and enables the next button. The adapter's callbacks
 * (selectFull, selectEmpty, selectOne, selectOnclick, setCurrentItem) keep the button state, the
 * two labels and the pager position in step with the selection. Pressing next copies the first
 * entry of the adapter's list into the filter, SharedPreferences and UserCache. It then either
 * returns the filter as the activity result or records the home type and marks the splash as
 * shown. Both paths finish by opening TMainActivity.
 */
package com.lorvelia.steward.ui.splash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.a.RoomPagerAdapter;
import com.lorvelia.steward.ui.guide.RoomType;
import app.util.DebugLog;
import com.lorvelia.steward.util.SpUtil;
import com.lorvelia.steward.util.UserCache;

import java.util.List;

/**
 * 类的功能描述：选择房屋户型页面
 */
public class TRoomActivity extends BaseSplashActivity implements View.OnClickListener, RoomPagerAdapter.OnSelectListener {

    /**
     * 列表数据实体list
     */
    private List<RoomType> list;
    /**
     * 默认选中的位置
     */
    private int location;
    /**
     * ViewPager的适配器
     */
    private RoomPagerAdapter mLoopViewPagerAdapter;
    /**
     * 自定义的ViewPager
     */
    private LoopCentViewPager mLoopViewPager;
    /**
     * 弹窗
     */
    private ProgressDialog progressBar;
    /**
     * 下一步按钮
     */
    private TextView selectBtn;
    /**
     * 显示文字
     */
    private TextView sTxt;
    /**
     * 显示户型信息
     */
    private TextView bTxt;
    /**
     * Bundle key under which the chosen TBaseFilter is put as a Serializable in the result intent.
     */
    public static final String RESULT_DATA = "room";
    private TBaseFilter tBaseFilter;
    /**
     * initData replaces this with the "progressId" extra, which is null when the screen is opened
     * through startStyleForResultActivity, because that starter puts no such extra.
     */
    private String progressId = "1";
    /**
     * Value of the preselected type plus a trailing space, shown in bTxt only when a preselection
     * was found.
     */
    private String room = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        // initData must run before initView, which reads list, location, isEnable and room to set
        // up the pager and labels.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.trackPage(this, "1_20250_2_10007");
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 获取传递来的进度ID
        progressId = getIntent().getStringExtra("progressId");
        // 初始化列表数据
        list = tSplashHelper.getRoomTypes();
        // 有户型数据时给数据添加标记
        if (null != tBaseFilter) {
            // Stops at the first entry whose typeId matches the filter. Example: a match at index
            // 2 sets location to 2, so the pager opens on the third entry with the next button
            // enabled.
            for(int i = 0;i< list.size();i++){
                if(tBaseFilter.getTypeId().equals(list.get(i).typeId)){
                    list.get(i).selected = true;
                    location = i;
                    isEnable = true;
                    room = list.get(i).value+" ";
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // 返回按钮
        findView(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed(); //直接调用onBackPressed方法
            }
        });
        // ViewPager控件
        mLoopViewPager = (LoopCentViewPager) findView(R.id.loopViewPager);
        // 下一步按钮
        selectBtn = (TextView) findView(R.id.nextBtn);
        // 设置按钮的点击事件
        selectBtn.setOnClickListener(this);
        // 设置按钮的是否可用
        selectBtn.setEnabled(isEnable);
        // 初始化ViewPager的adapter
        mLoopViewPagerAdapter = new RoomPagerAdapter(list, mLoopViewPager);
        // adapter的回调接口
        mLoopViewPagerAdapter.setOnSelectListener(this);
        // 两边的图数量
        mLoopViewPagerAdapter.setSideCount(1);
        // 给ViewPager添加adapter
        mLoopViewPager.setAdapter(mLoopViewPagerAdapter);
        // 设置ViewPager的图片边距
        mLoopViewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.select_item_img_margin));
        // 设置多余的图片缓存数量
        mLoopViewPager.setOffscreenPageLimit(3);
        // 默认选中项
        mLoopViewPager.setCurrentItem(location);
        // 设置选中项
        mLoopViewPagerAdapter.setSelectedPosition(location);
        // 设置ViewPager滑动监听
        mLoopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 设置选中的图片
                mLoopViewPagerAdapter.setSelectedPosition(position);
                // 分别设置左右两图的大小
                View leftView = mLoopViewPager.getItemView(position - 1);
                // After a page is selected, both neighbours are shrunk to 70 percent; a neighbour
                // the pager cannot return is skipped by the null checks.
                View rightView = mLoopViewPager.getItemView(position + 1);
                if (null != leftView) {
                    /**以图片的中心为缩放中心*/
                    leftView.setPivotX(leftView.getMeasuredWidth() * 0.5f);
                    // Pivots at the view's centre so the 0.7 scale shrinks the page around its
                    // middle; for a 200px-wide view the pivot X is 100.
                    leftView.setPivotY(leftView.getMeasuredHeight() * 0.5f);
                    leftView.setScaleX(0.7f);
                    leftView.setScaleY(0.7f);
                }
                if (null != rightView) {
                    /**以图片的中心为缩放中心*/
                    rightView.setPivotX(rightView.getMeasuredWidth() * 0.5f);
                    rightView.setPivotY(rightView.getMeasuredHeight() * 0.5f);
                    rightView.setScaleX(0.7f);
                    rightView.setScaleY(0.7f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Dialog built with a "saving" message.
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("保存中...");
        sTxt = (TextView) findView(R.id.stage_tips);
        bTxt = (TextView) findView(R.id.stage_name);
        // Labels are set only for a preselected type; otherwise they stay as the layout defines
        // them until a callback changes them.
        if(isEnable){
            sTxt.setText("已选择户型：");
            bTxt.setText(room);
        }

        findView(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Records the skip_progress statistic before handing the skip to the base class.
                statisticser.track("skip_progress",context);
                skip();
            }
        });
    }

    @Override
    public void selectFull() {
        //选择满了
        toast("最多只能选择1种户型哦");
    }

    @Override
    public void selectEmpty() {
        // 选择列表为空
        selectBtn.setEnabled(false);
        // When the selection becomes empty, the labels return to the prompt and the generic "home
        // type" text, and next is disabled.
        sTxt.setText("请选择您家的户型：");
        bTxt.setText("家居户型");
    }

    @Override
    public void selectOne() {
        // 选择一个按钮是可用
        selectBtn.setEnabled(true);
    }

    /**
     * Adapter callback that jumps the pager to a position without smooth scrolling.
     */
    @Override
    public void setCurrentItem(int position) {
        // 设置滑动到的位置
        mLoopViewPager.setCurrentItem(position, false);
    }

    @Override
    public void selectOnclick() {
        sTxt.setText("已选择户型：");
        // Shows the first entry of the adapter's list as the chosen type; the size check leaves
        // the label unchanged when the list is empty.
        if(mLoopViewPagerAdapter.getList().size()>0) {
            bTxt.setText(mLoopViewPagerAdapter.getList().get(0).value);
        }
    }

    public static void startTRoomActivity(Context context,String progressId){
        Intent intent = new Intent(context,TRoomActivity.class);
        intent.putExtra("progressId",progressId);
        context.startActivity(intent);
    }

    /**
     * Puts the "select" flag, which startTRoomActivity does not, and starts the screen for a
     * result under requestId.
     */
    public static void startStyleForResultActivity(Activity context,int requestId){
        Intent intent = new Intent(context,TRoomActivity.class);
        intent.putExtra("select",true);
        context.startActivityForResult(intent,requestId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // 下一步
            case R.id.nextBtn:
                onStatisticserEventValue("house_next");
                buttonOnclick();
                break;
        }
    }

    /**  下一步完成事件  */
    private void buttonOnclick() {
        if(null==tBaseFilter){
            tBaseFilter = new TBaseFilter();
        }
        // The filter's type id and value both come from the first entry of the adapter's list, the
        // same entry selectOnclick displays.
        tBaseFilter.setTypeId(mLoopViewPagerAdapter.getList().get(0).typeId);
        tBaseFilter.setValue(mLoopViewPagerAdapter.getList().get(0).value);
        DebugLog.log("key >> "+mLoopViewPagerAdapter.getList().get(0).typeId+" value >> "+mLoopViewPagerAdapter.getList().get(0).value);
        // Persists the choice under "type_key" and "type_value" in addition to the filter saved in
        // UserCache below.
        SpUtil.put("type_key",mLoopViewPagerAdapter.getList().get(0).typeId);
        SpUtil.put("type_value",mLoopViewPagerAdapter.getList().get(0).value);

        // 直播间选着
        if(isLive){
            // In live mode the filter is saved and returned as RESULT_OK under RESULT_DATA; the
            // code after the branch still opens the main activity.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(RESULT_DATA,tBaseFilter);
            intent.putExtras(bundle);
            UserCache.saveFilter(new Gson(), tBaseFilter);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {

            UserCache.saveFilter(new Gson(), tBaseFilter);
            UserCache.getInstance(context).setHomeType(tBaseFilter);
            // Outside live mode the home type is also stored on the UserCache instance, and the
            // splash is marked as shown.
            UserCache.setSplashShown(true);
        }
        TMainActivity.start(context);
        finish();
    }


    /**  跳过事件   */
    public void skip() {
        // Skipping is handled entirely by the base class's baseSkip.
        super.baseSkip();
    }

}
