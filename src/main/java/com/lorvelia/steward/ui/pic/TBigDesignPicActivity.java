/*
 * Shows a pager of designer pictures that share one list in the DesignPicHelpers singleton, each
 * converted to a TSinglePic for the base pager. Paging swaps the designer avatar, stores the
 * designer id in the avatar's tag and shows the picture's comment as the title. Tapping a picture
 * slides the bottom bar and the top action bar out or back in. initView registers a listener on
 * the helper so that each next page loaded appends its pictures. The avatar and pay-design clicks
 * read the id from that tag.
 */
package com.lorvelia.steward.ui.pic;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import imageload.ImageLoader;

/**
 * 大的设计师图片
 */

public class TBigDesignPicActivity extends PicBaseActivity<TDesignPic> {

    /**
     * Shows the current picture's comment, not its name; it is hidden when the comment is empty or
     * longer than 52 characters.
     */
    private TextView mTxtDesignTitle;
    private LinearLayout bottomLayout;
    protected ImageView mImgDesignerHeader;
    /**
     * Logged-in user id, sent to the designer detail page and the pay-design page; the pay-design
     * click overwrites it with "0" when it is null or empty.
     */
    private String uid; //用户id

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_design_pic);
    }

    @Override
    protected int initPicType() {
        return 3;
    }

    @Override
    protected PicHelper<TDesignPic> initPicHelper() {
        // Returns the singleton, so each initPicHelper() call in initView and doPageSelected reads
        // the same list that getSinglePics and the next-page listener convert.
        return DesignPicHelpers.getInstance();
    }

    /**
     * Index-aligned copy of the helper's list: pager position i shows the conversion of
     * getPicList().get(i), which doPageSelected relies on.
     */
    protected List<TSinglePic> singlePics;

    /**
     * Rebuilds singlePics from scratch, so it must run before onLoadSuccess, which appends only
     * the entries past singlePics.size(). The share url gets "?appostype=1" appended here, as
     * later pages also do.
     */
    @Override
    protected List<TSinglePic> getSinglePics() {
        singlePics = new ArrayList<>();
        for (TDesignPic item : DesignPicHelpers.getInstance().getPicList()) {
            TSinglePic tSinglePic = new TSinglePic();
            // Concatenating with "" turns the numeric id into the string pid that TSinglePic
            // expects.
            tSinglePic.setPid("" + item.getId());
            tSinglePic.setMultiTitle(item.getName());
            tSinglePic.setFilename(item.getImgUrlTobato());
            tSinglePic.setWidth(item.getWidth());
            tSinglePic.setHeight(item.getHeight());
            tSinglePic.setWebUrl(item.getTbTshareUrl() + "?appostype=1");
            tSinglePic.setIsCollection(item.getIsCollection());
            singlePics.add(tSinglePic);
        }
        return singlePics;
    }

    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                // Toggles the chrome: a visible top bar means hide everything, otherwise show it
                // again.
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    mTxtDesignTitle.setVisibility(View.GONE);
                    // Moves bottomLayout down by designLayout's measured height over 300 ms;
                    // designLayout is hidden only in onAnimationEnd, so the slide is seen before
                    // it disappears.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, designLayout.getMeasuredHeight());
                    animation.setDuration(300);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottomLayout.clearAnimation();
                            designLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    bottomLayout.startAnimation(animation);
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    // 设计图片标题过长时隐藏
                    if (mTxtDesignTitle.getText().length() > 52) {
                        mTxtDesignTitle.setVisibility(View.INVISIBLE);
                    } else {
                        mTxtDesignTitle.setVisibility(View.VISIBLE);
                    }
                    // Reverse slide from the measured height back to 0; designLayout is made
                    // visible before the animation starts so it slides in rather than popping in.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, designLayout.getMeasuredHeight(), 0);
                    animation.setDuration(300);
                    designLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(animation);
                }
            }
        };
    }

    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        return null;
    }

    @Override
    protected int setCurrType() {
        return 8;
    }

    @Override
    public String getPopWindowInfoId() {
        // Uses the runtime class name, so each subclass gets its own pop-window id.
        return getClass().getName();
    }

    @Override
    public void initData() {
        super.initData();
        // Finishes when the helper is null, has no list or has an empty list; finish() does not
        // return, so uid is still read afterwards.
        if (!(basePicHelper != null && basePicHelper.getPicList() != null && basePicHelper.getPicList().size() != 0)) {
            finish();
        }
        // 当前登陆用户
        uid = TUserManager.getInstance().getuid();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // 加载设计图片标题
        mTxtDesignTitle = (TextView) findView(R.id.txt_design_pic_title);
        mImgDesignerHeader = ((ImageView) findView(R.id.img_designer_header));
        bottomLayout = ((LinearLayout) findView(R.id.bottom_linearlayout));
        super.initView();
        basePicHelper.setListener(onLoadNextPageListener);
        // Position the viewer opened at, defaulting to 0; it must be smaller than the helper
        // list's size, since get(index) is not range-checked.
        int index = getIntent().getIntExtra("index", 0);
        if (initPicHelper().getPicList() != null && initPicHelper().getPicList().size() != 0) {
            ImageLoader.with(mImgDesignerHeader).load(initPicHelper().getPicList().get(index).getFacePic()).circleCrop().into(mImgDesignerHeader);
            // The added_by value stored here is later cast to int by both click handlers, so it
            // must box to an Integer.
            mImgDesignerHeader.setTag(initPicHelper().getPicList().get(index).getAdded_by());
            String comment = initPicHelper().getPicList().get(index).getComment();
            // A null comment takes the else branch, so the title is shown and set to null; a
            // 60-character comment hides the title instead.
            if (comment != null && comment.length() > 52) {
                mTxtDesignTitle.setVisibility(View.GONE);
            } else {
                mTxtDesignTitle.setVisibility(View.VISIBLE);
                mTxtDesignTitle.setText(comment);
            }
        }
        // 添加进入"设计师详情页"按钮
        mImgDesignerHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This local uid is the designer id from the tag and shadows the field; the
                // logged-in user id is reached through TBigDesignPicActivity.this.uid.
                int uid = (int) v.getTag();
                Intent intent = new Intent(context, TBookDesignerDetailActivity.class);
                intent.putExtra("tubatu_uid", TBigDesignPicActivity.this.uid);
                intent.putExtra("uid", "" + uid);
                context.startActivity(intent);
            }
        });
        // 免费设计
        findViewById(R.id.layout_free_design).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the free-design page in TWebActivity with an empty title.
                TWebActivity.start(TBigDesignPicActivity.this, "", "http://m.home-design.example/tuiguang/mfsj/index.html" +
                        "?fromapp=app&ptag=3001225_11_10_1930");
            }
        });
        // 付费设计
        findViewById(R.id.layout_pay_design).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The tag holds the added_by of the picture last shown, set in initView or
                // doPageSelected.
                int sjsId = (int) mImgDesignerHeader.getTag();
                if (uid == null || uid.equals("")) {
                    //未登录
                    uid = "0";
                }
                String url = "http://www.designer-studio.example/mobile/index.php?module=sjs&action=appYuyueH5" +
                        "&sjsId=" + sjsId + "&uid=" + uid;
                TWebActivity.start(TBigDesignPicActivity.this, "", url);
            }
        });
    }

    /**
     * Only onLoadSuccess acts; start, error and no-more events are ignored.
     */
    private PicHelper.PicHelperListener onLoadNextPageListener = new PicHelper.PicHelperListener() {
        @Override
        public void onLoadStart() {
        }

        @Override
        public void onLoadError() {
        }

        @Override
        public void onLoadSuccess() {
            // 加载下一页成功回调
            for (int i = singlePics.size(); i < DesignPicHelpers.getInstance().getPicList().size(); i++) {
                TSinglePic tSinglePic = new TSinglePic();
                TDesignPic item = DesignPicHelpers.getInstance().getPicList().get(i);
                tSinglePic.setPid("" + item.getId());
                tSinglePic.setMultiTitle(item.getName());
                tSinglePic.setFilename(item.getImgUrlTobato());
                tSinglePic.setWidth(item.getWidth());
                tSinglePic.setHeight(item.getHeight());
                // Uses the same share url and "?appostype=1" suffix as the first page.
                tSinglePic.setWebUrl(item.getTbTshareUrl() + "?appostype=1");
                tSinglePic.setIsCollection(item.getIsCollection());
                singlePics.add(tSinglePic);
            }
            // Without this the pager would not pick up the appended pictures.
            basePageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNoMore() {
        }
    };

    @Override
    protected void doPageSelected(int arg0) {
        // arg0 indexes the helper list directly, which holds because singlePics mirrors it one to
        // one.
        ImageLoader.with(mImgDesignerHeader).load(initPicHelper().getPicList().get(arg0).getFacePic()).circleCrop().into(mImgDesignerHeader);
        mImgDesignerHeader.setTag(initPicHelper().getPicList().get(arg0).getAdded_by());
        String comment = initPicHelper().getPicList().get(arg0).getComment();
        // An empty or null comment hides the title; otherwise the text is set first and hidden
        // again when longer than 52 characters.
        if (!TextUtils.isEmpty(comment)) {
            mTxtDesignTitle.setText(comment);
            if (comment.length() > 52) {
                mTxtDesignTitle.setVisibility(View.GONE);
            } else {
                mTxtDesignTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mTxtDesignTitle.setVisibility(View.GONE);
        }
    }

}
