/*
 * Guide page that offers one house-type picture per entry of d_2.d in a ViewPager. A tap on a
 * picture scrolls to it, or selects it if it is already the current page. The selection is kept in
 * the tags of the btnImgs markers, and marker i belongs to page i. The complete button looks up
 * the home type id, fills a UserFirstLunchSelectState using the style array from the starting
 * intent, and passes it to o.a().b(getApplication()). It then starts TMainActivity.
 */
package com.lorvelia.steward.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.core.o;
import com.lorvelia.steward.entity.UserFirstLunchSelectState;

import java.util.ArrayList;

public class TRoomSelectActivity extends a_2 implements View.OnClickListener {

    private ViewPager mViewPager;
    private h mViewPageAdapter;
    private LayoutInflater mLayoutInflater;
    private ArrayList<ImageView> btnImgs;
    private ArrayList<View> houseItems;
    private Context mContext;
    private FrameLayout frameTxt;
    private TextView completeBut;
    /**
     * Replaced in initData by the intent's "style" extra; it is read only when the complete button
     * is pressed.
     */
    private String[] style = new String[3];//选中类型


    {
        // The instance initializer runs at construction, so both lists exist before onCreate fills
        // them.
        btnImgs = new ArrayList<ImageView>();
        houseItems = new ArrayList<View>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_select);
        mContext = getApplicationContext();
        getSupportActionBar().hide();
        initView();
        // Runs after initView; it only loads style, which nothing reads until completion.
        initData();
    }

    @Override
    public void initData() {
        style = getIntent().getStringArrayExtra("style");
    }

    @Override
    public void initView() {
        mLayoutInflater = LayoutInflater.from(mContext);
        mViewPager = (ViewPager) findViewById(R.id.bedroom_viewpager);
        ImageView frameImg;
        ImageView btnImg;
        View houseItem;
        for (int i = 0; i < d_2.d.length; i++) {
            houseItem = mLayoutInflater.inflate(
                    R.layout.house_viewpager_item, null);
            frameImg = (ImageView) houseItem
                    .findViewById(R.id.house_frame_img);
            frameImg.setBackgroundResource(d_2.d[i]);
            btnImg = (ImageView) houseItem
                    .findViewById(R.id.house_btn_img);
            // Here the frame picture, not the button image, takes the click, and its Integer tag
            // gives the page index.
            frameImg.setOnClickListener(TRoomSelectActivity.this);
            frameImg.setTag(i);
            // The button image acts as the selection marker; its tag starts out unselected for
            // page i.
            btnImg.setTag(new f(i, false));
            btnImgs.add(btnImg);
            houseItems.add(houseItem);

        }

        mViewPageAdapter = new h(
                houseItems);
        mViewPager.setAdapter(mViewPageAdapter);
        // Keeps all pages retained, so the markers in btnImgs stay attached while the user
        // scrolls.
        mViewPager.setOffscreenPageLimit(d_2.d.length);
        mViewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.room_select_margin));

        completeBut = (TextView) findViewById(R.id.bedroom_but);
        completeBut.setOnClickListener(this);
        frameTxt = (FrameLayout) findViewById(R.id.frame_txt);
        frameTxt.startAnimation(txtAppearAnim);
    }


    private void finishActivity() {
        setResult(2000);
        finish();
    }

    /***
     * 选择完之后使按钮可点击
     **/
    private void setCompleteButEnable() {
        if (!completeBut.isEnabled()) {
            completeBut.setEnabled(true);
        }
    }

    /***
     * 判断点击的是否为当前页，不是则滑动到该页
     *
     * @return true:是本列表的 false:滑动到本列表
     **/
    private boolean isCurrentItem(int position) {
        if (mViewPager.getCurrentItem() == position) {
            return true;
        } else {
            mViewPager.setCurrentItem(position);
            return false;
        }
    }

    /***
     * 设置选中的背景
     */
    private void setSelectImg(final View v) {
        setCompleteButEnable();
        f selectInfo = (f) v
                .getTag();
        int oldSelect = getSelectPosition();
        int newSelect = selectInfo.a();
        // A repeat tap on the selected page changes nothing; otherwise the old marker is cleared
        // before the new one is set.
        if (newSelect != oldSelect) {
            if (oldSelect != -1) {
                btnImgs.get(oldSelect).setTag(
                        new f(oldSelect, false));
                btnImgs.get(oldSelect).setVisibility(View.INVISIBLE);
            }

            btnImgs.get(newSelect).setTag(
                    new f(newSelect, true));
            btnImgs.get(newSelect).setVisibility(View.VISIBLE);
        }
    }

    /***
     * 获取被选中的位置，没有则返回-1
     */
    private int getSelectPosition() {
        f selectInfo;
        // Returns the first marker whose tag's b() is true, or -1 when none is.
        for (int i = 0; i < btnImgs.size(); i++) {
            selectInfo = (f) btnImgs
                    .get(i).getTag();
            if (selectInfo.b()) {
                return i;
            }
        }
        return -1;
    }


    /****
     * 点击返回按钮做的操作
     **/
    @Override
    public void onBackPressed() {
        finishActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void registerAnimLister() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.house_frame_img:
                // The first tap on a page that is not current only scrolls to it; a tap on the
                // current page selects it.
                if (isCurrentItem((Integer) v.getTag())) {
                    setSelectImg(btnImgs.get((Integer) v.getTag()));
                }
                break;
            case R.id.bedroom_but://保存选择并跳转到主tab界面
                String homeId = "";
                //如果解析不到用0标记
                for (TBaseFilter filter : mTFilterCollection.getHomeTypes()) {
                    // getSelectPosition indexes into d_2.d, and the last matching home-type filter
                    // sets homeId.
                    if (filter.getValue().equals(d_2.a(3, d_2.d[getSelectPosition()]).a)) {
                        homeId = filter.getTypeId();
                    }
                }
                UserFirstLunchSelectState state = new UserFirstLunchSelectState();
                state.setHousTypeId(homeId.equals("") ? "0" : homeId);
                // Each call writes style1 as "0" when the tested style entry is empty, and as
                // style[1] otherwise.
                state.setStyle1(style[0].equals("") ? "0" : style[1]);
                state.setStyle1(style[1].equals("") ? "0" : style[1]);
                state.setStyle1(style[1].equals("") ? "0" : style[1]);
                state.setProgressId("0");
                // The filled state is handed to the object returned by o.a().b(getApplication()).
                o.a().b(getApplication()).a(state);
                // The start count goes up before TMainActivity opens; this screen is not finished
                // here.
                setStartCount(getStartCount() + 1);
                startActivity(new Intent(this, TMainActivity.class));
                break;
        }
    }
}
