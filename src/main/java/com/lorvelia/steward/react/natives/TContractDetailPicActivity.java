/*
 * Full-screen picture preview. A caller starts it through startActivity with a list of picture
 * strings and a start index. initView reads both extras, drops a "bottom" entry, gives the list to
 * PicPagerAdapter inside a ViewPager, and keeps the action bar title as "current / total".
 */
package com.lorvelia.steward.react.natives;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览详情页面
 */
public class TContractDetailPicActivity extends BaseActivity {

    private TextView mNum;
    private PicPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_contract_pic);
        initView();
    }

    @Override
    public void initData() {

    }

    /**
     * The "list" and "pos" extras are read back in initView. pos indexes the list after "bottom"
     * is removed.
     */
    public static void startActivity(Activity activity, ArrayList<String> list, int pos) {
        final Intent intent = new Intent(activity, TContractDetailPicActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // pos defaults to 0, the first picture, when no position was passed.
        int pos = getIntent().getIntExtra("pos", 0);
        final List<String> pics = getIntent().getStringArrayListExtra("list");
        DebugLog.log("list >> " + pics.size());
        // Only the first "bottom" entry is removed, and this happens before the title and adapter
        // use the list. For example, ["a","b","bottom"] shows "1 / 2".
        if (pics.contains("bottom")) {
            pics.remove("bottom");
        }
        if (actionBar != null) {
            actionBar.setTitle("1 / " + pics.size());
        }
        mAdapter = new PicPagerAdapter(this, pics);
        mNum = (TextView) findViewById(R.id.txt_number);
        ViewPager viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (actionBar != null) {
                    // The position is zero-based, so page 0 shows "1 / n".
                    actionBar.setTitle((position + 1) + " / " + pics.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAdapter.notifyDataSetChanged();
        // The listener is registered first, so jumping to a nonzero pos fires onPageSelected and
        // corrects the initial "1 / n" title.
        viewPager.setCurrentItem(pos);

    }

}
