/*
 * Base picture viewer. It reads the start index, source type and an optional line limit from the
 * intent, loads the matching picture list into a ViewPager with a source-specific adapter, and
 * links the PageMark indicator to that pager. onCreate sets the layout, then initView binds the
 * views, then initData fills them, since initData reads the view fields. For company pictures it
 * also shows a toolbar with a back button and a title built from the type plus position and count.
 * The title and description then follow the selected page.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.diary.ui.adapter.TCaseDsBigPicPagerAdapter;
import com.lorvelia.housekeeper.diary.ui.adapter.TCaseQaBigPicPagerAdapter;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleAlumBigPicPagerAdapter;

import java.util.List;

/**
 * 日记大图查看
 */

public class TLocaleBigPicBaseActivity extends TBaseUiActivity {

    /**
     * Intent key for an optional line limit on the description text; a value of zero or below
     * leaves it unlimited.
     */
    public static final String KEY_MINFOTV_MAX_LINE = "mInfoTv_max_line";
    // data
    public PageMark pageMark;
    public List<TPic> pics;
    public TLocaleAlumBigPicPagerAdapter<TPic> picAdapter;
    protected String from;
    public TCaseQaBigPicPagerAdapter<TQaDiaryPicBean> caseAdapter;
    public List<TQaDiaryPicBean> casePics;
    public TCaseDsBigPicPagerAdapter<TDesignPlanDetailPic> designAdapter;
    public List<TDesignPlanDetailPic> designPics;

    /**
     * Zero-based start page from the index extra, or 0 when the extra is absent.
     */
    int index;

    // view
    public ViewPager viewPager;
    public RelativeLayout picContentView;
    public ImageView imgAnim;
    public RelativeLayout mBackIv;
    public TextView mInfoTv;
    public TextView mTitleTv;


    public void initData() {
        index = getIntent().getIntExtra("index", 0);
        from = getIntent().getStringExtra("from");
        int maxLine = getIntent().getIntExtra(KEY_MINFOTV_MAX_LINE, -1);
        // A positive limit, e.g. 3, cuts the description at three lines with an ellipsis at the
        // end.
        if (maxLine > 0) {
            mInfoTv.setMaxLines(maxLine);
            mInfoTv.setEllipsize(TextUtils.TruncateAt.END);
        }

        if ("company".equals(from)) {
            // Company and case both read their list from the case extra; index must be a valid
            // position in it.
            casePics = (List<TQaDiaryPicBean>) getIntent().getSerializableExtra("case");
            caseAdapter = new TCaseQaBigPicPagerAdapter<>(this, casePics);
            viewPager.setAdapter(caseAdapter);
            findViewById(R.id.pic_toolbar).setVisibility(View.VISIBLE);

            mBackIv.setOnClickListener(view -> onBackPressed());
            pageMark.setVisibility(View.GONE);
            mInfoTv.setVisibility(View.VISIBLE);
            // The title is the type plus three spaces, then the 1-based position and the count.
            // For type A, index 2 and 5 pictures it reads A   3/5. A blank type, or the literal
            // text null, drops the prefix.
            String type = "";
            if (!TextUtils.isEmpty(casePics.get(index).getType()) && !"null".equals(casePics.get(index).getType())) {
                type = casePics.get(index).getType() + "   ";
            }
            mTitleTv.setText(type + (index + 1) + "/" + casePics.size());
            // The first page's description is set only when it is non-blank and not the text null.
            if (!TextUtils.isEmpty(casePics.get(index).getDemo()) && !"null".equals(casePics.get(index).getDemo())) {
                mInfoTv.setText(casePics.get(index).getDemo());
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    String type = "";
                    if (!TextUtils.isEmpty(casePics.get(position).getType()) && !"null".equals(casePics.get(position).getType())) {
                        type = casePics.get(position).getType() + "   ";
                    }
                    mTitleTv.setText(type + (position + 1) + "/" + casePics.size());

                    // An empty description clears the previous page's text.
                    if (!TextUtils.isEmpty(casePics.get(position).getDemo()) && !"null".equals(casePics.get(position).getDemo())) {
                        mInfoTv.setText(casePics.get(position).getDemo());
                    } else {
                        mInfoTv.setText("");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else if ("case".equals(from)) {
            casePics = (List<TQaDiaryPicBean>) getIntent().getSerializableExtra("case");
            caseAdapter = new TCaseQaBigPicPagerAdapter<>(this, casePics);
            viewPager.setAdapter(caseAdapter);
        } else if ("design".equals(from)) {
            // Design pictures are also read from the case extra key, but with a different item
            // type.
            designPics = (List<TDesignPlanDetailPic>) getIntent().getSerializableExtra("case");
            designAdapter = new TCaseDsBigPicPagerAdapter<>(this, designPics);
            viewPager.setAdapter(designAdapter);
        } else {
            // Any other or missing from value is treated as album pictures under the pics extra.
            pics = (List<TPic>) getIntent().getSerializableExtra("pics");
            picAdapter = new TLocaleAlumBigPicPagerAdapter<>(this, pics);
            viewPager.setAdapter(picAdapter);
        }
        // 设置当前位置
        viewPager.setCurrentItem(index);

        pageMark.setViewPager(viewPager);
        pageMark.invalidate();
        // Mark spacing is 10dp, converted to pixels for the current display.
        pageMark.setMarkMargin(DisplayUtils.dpToPx(10, getResources()));
        // Mark点位置变更事件监听器
        pageMark.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initView() {
        // get find view id
        viewPager = findViewById(R.id.certificate_viewpager);
        picContentView = findViewById(R.id.container);
        imgAnim = findViewById(R.id.img_anim);
        // The animation image starts hidden; a subclass can show it after this runs.
        imgAnim.setVisibility(View.GONE);
        pageMark = findViewById(R.id.page_mark);
        mTitleTv = findViewById(R.id.action_bar_title);
        mBackIv = findViewById(R.id.iv_activity_back);
        mInfoTv = findViewById(R.id.pic_txt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_activity_localedetailbigpic);
        initView();
        initData();
    }
}
