/*
 * Full-screen pager for design pictures held by DesignPicHelper. It converts each TDesignPic into
 * a TSinglePic page. For the current page it shows the designer's avatar and comment, and stores
 * the designer id as the avatar's tag. Tapping an image toggles the top bar and slides the design
 * layout in or out. Buttons open the designer detail screen or web pages, and a page-load listener
 * appends newly loaded pictures from DesignPicHelpers to the pager.
 */
package com.lorvelia.steward.ui.pic.search;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import com.lorvelia.steward.ui.pic.DesignPicHelpers;
import com.lorvelia.steward.ui.pic.PicBaseActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TSearchDesignBigPicActivity extends PicBaseActivity<TDesignPic> {

    /**
     * Its tag holds the current page's getAdded_by value. Both click handlers cast that tag to
     * Integer, so it must be set before either handler can run.
     */
    protected ImageView mImgDesignerHeader;
    private TextView mTxtDesignTitle;
    private LinearLayout bottomLayout;
    private List<TSinglePic> singlePics;
    /**
     * Read from TUserManager in initData. The pay-design click replaces a null or empty value with
     * "0".
     */
    private String uid;

    @Override
    protected PicDataHelper<TDesignPic> initPicHelper() {
        return DesignPicHelper.getInstance();
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_design_pic);
    }

    @Override
    protected int initPicType() {
        return 3;
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        // Rebuilt from the helper's current list on each call, one page per picture in the same
        // order. onLoadFinished relies on its size to know how many pictures are already
        // converted.
        singlePics = new ArrayList<>();
        for (TDesignPic item : DesignPicHelper.getInstance().getPicList()) {
            TSinglePic singlePic = new TSinglePic();
            // The numeric id is turned into a string by concatenating it with "".
            singlePic.setPid(item.getId() + "");
            singlePic.setMultiTitle(item.getName());
            singlePic.setFilename(item.getImgUrlTobato());
            singlePic.setWidth(item.getWidth());
            singlePic.setHeight(item.getHeight());
            // The share URL gets the appostype=1 parameter appended, as on pages loaded later in
            // onLoadFinished.
            singlePic.setWebUrl(item.getTbTshareUrl() + "?appostype=1");
            singlePic.setIsCollection(item.getIsCollection());
            singlePics.add(singlePic);
        }
        return singlePics;
    }



    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                // Toggles on the top bar's visibility: visible hides both bars with a slide-out to
                // the bottom, otherwise both are shown with a slide-in. If context is null, only
                // the top bar changes.
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    if (context != null) {
                        Animation popOut = AnimationUtils.loadAnimation(context, R.anim.tmui_slide_out_to_bottom);
                        designLayout.setVisibility(View.GONE);
                        designLayout.startAnimation(popOut);
                    }
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Animation popIn = AnimationUtils.loadAnimation(context, R.anim.tmui_slide_in_from_bottom);
                        designLayout.setVisibility(View.VISIBLE);
                        designLayout.startAnimation(popIn);
                    }
                }
            }
        };
    }

    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        // No multi-picture map is supplied for this screen.
        return null;
    }

    @Override
    protected int setCurrType() {
        return 11;
    }

    @Override
    public String getPopWindowInfoId() {
        // The class name serves as this screen's identifier.
        return getClass().getName();
    }

    @Override
    public void initData() {
        super.initData();
        // finish() only asks the activity to close, so the rest of this method still runs after
        // it.
        if (basePicHelper == null || basePicHelper.getPicList() == null || basePicHelper.getPicList().size() == 0) {
            finish();
        }
        uid = TUserManager.getInstance().getuid();
    }

    @Override
    public void initView() {
        mTxtDesignTitle = (TextView) findView(R.id.txt_design_pic_title);
        mImgDesignerHeader = (ImageView) findView(R.id.img_designer_header);
        bottomLayout = (LinearLayout) findView(R.id.bottom_linearlayout);
        super.initView();

        // Start index passed by the grid fragment under "index", defaulting to 0. It is used as a
        // list index without a bounds check.
        int starPos = getIntent().getIntExtra("index", 0);
        if (initPicHelper().getPicList() != null && initPicHelper().getPicList().size() != 0) {
            ImageLoader.with(mImgDesignerHeader).load(initPicHelper().getPicList().get(starPos).getFacePic()).circleCrop().into(mImgDesignerHeader);
            mImgDesignerHeader.setTag(initPicHelper().getPicList().get(starPos).getAdded_by());
            String text = initPicHelper().getPicList().get(starPos).getComment();
            // A comment longer than 52 characters hides the title. For example, 60 characters
            // gives GONE, and 40 characters is shown. A null comment is shown with null text.
            if (text != null && text.length() > 52) {
                mTxtDesignTitle.setVisibility(View.GONE);
            } else {
                mTxtDesignTitle.setVisibility(View.VISIBLE);
                mTxtDesignTitle.setText(initPicHelper().getPicList().get(starPos).getComment());
            }
        }
        // 查看设计师详情
        mImgDesignerHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unboxing the tag throws if it is null or not an Integer.
                int sjsId = (Integer) v.getTag();
                final Intent intent = new Intent(context, TBookDesignerDetailActivity.class);
                intent.putExtra("tubatu_uid", uid);
                intent.putExtra("uid", sjsId + "");
                context.startActivity(intent);
            }
        });

        //免费设计
        findViewById(R.id.layout_free_design).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens a fixed promotional page with an empty title.
                TWebActivity.start(
                        TSearchDesignBigPicActivity.this, "",
                        "http://m.decor-home.example/tuiguang/mfsj/index.html?fromapp=app&ptag=3001225_11_10_1930");
            }
        });

        //在线设计
        findViewById(R.id.layout_pay_design).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int sjsID = (Integer) mImgDesignerHeader.getTag();
                // The substituted "0" is stored back in the field, so later uses of uid see it
                // too.
                if (uid == null || uid.equals("")) {
                    uid = "0";
                }
                // The designer id and uid are appended as query parameters, so designer 42 with no
                // user gives sjsId=42 and uid=0.
                String url = "http://www.design-studio.example/mobile/index.php?module=sjs"
                        + "&action=tobatoYuyueH5&sjsId=" + sjsID + "&uid=" + uid;
                TWebActivity.start(
                        TSearchDesignBigPicActivity.this, "",
                        url);
            }
        });
    }

    @Override
    protected void doPageSelected(int position) {
        // The pager position indexes the helper's list directly, so the pages must stay aligned
        // with that list.
        ImageLoader.with(mImgDesignerHeader).load(initPicHelper().getPicList().get(position).getFacePic()).circleCrop().into(mImgDesignerHeader);
        mImgDesignerHeader.setTag(initPicHelper().getPicList().get(position).getAdded_by());
        String text = initPicHelper().getPicList().get(position).getComment();
        // Unlike initView, a null or empty comment hides the title here. Text is set before the
        // length check, even when it ends up hidden.
        if (!TextUtils.isEmpty(text)) {
            mTxtDesignTitle.setText(initPicHelper().getPicList().get(position).getComment());
            if (text.length() > 52) {
                mTxtDesignTitle.setVisibility(View.GONE);
            } else {
                mTxtDesignTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mTxtDesignTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Start and failure callbacks do nothing. Only a finished load changes the pages.
     */
    private PicDataHelper.PageLoadListener onLoadNextPageListener = new PicDataHelper.PageLoadListener() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onLoadFailed() {

        }

        @Override
        public void onLoadFinished() {
            // Converts only pictures beyond those already in singlePics. For example, 20 converted
            // and 40 held gives indices 20 to 39. singlePics must already exist, which means
            // getSinglePics has run.
            for (int i = singlePics.size(); i < DesignPicHelpers.getInstance().getPics().size(); i++) {
                TSinglePic singlePic = new TSinglePic();
                TDesignPic item = DesignPicHelpers.getInstance().getPics().get(i);
                singlePic.setPid(item.getId() + "");
                singlePic.setMultiTitle(item.getName());
                singlePic.setFilename(item.getImgUrlTobato());
                singlePic.setWidth(item.getWidth());
                singlePic.setHeight(item.getHeight());
                singlePic.setWebUrl(item.getTbTshareUrl() + "?appostype=1");
                singlePic.setIsCollection(item.getIsCollection());

                singlePics.add(singlePic); // 添加额外的对象到列表中
            }
            // The pager adapter is notified once after all new pages are appended.
            basePageAdapter.notifyDataSetChanged();
        }
    };
}
