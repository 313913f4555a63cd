/*
 * Full-screen pager over a diary's pictures, with an enter and exit animation, a top bar and
 * bottom info panel that a picture tap toggles, and a menu to download, collect, share or set the
 * cover. onCreate runs initData, which reads the extras and builds the list and adapter, then
 * initView, which finds the views and either fetches the diary detail when any picture is local or
 * fills the pager at once, then initAnimation. The field index is shared: initData sets it,
 * initPagerData clamps it, page changes update it, and the animation and reset code read it. Exit
 * plays one exit animation and finishes when it ends.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.polites.android.GestureImageView;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.DiaryDetailApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocaleCollectManager;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.file.ShareFileHelper;
import com.lorvelia.housekeeper.base.holder.DefaultPicHolder;
import com.lorvelia.housekeeper.base.pic.anim.PicAnimationHelper;
import com.lorvelia.housekeeper.base.pic.anim.PicScrollListener;
import com.lorvelia.housekeeper.base.pic.event.PicScrollEvent;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.LocaleDetailBroadCastReciver;
import com.lorvelia.housekeeper.base.util.ShareDialogUtil;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils.ToastUtil;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleAlumBigPicPagerAdapter;
import com.lorvelia.housekeeper.diary.ui.custom.PicPopWindow;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import share.lib.core.model.ShareContent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class TLocaleAlumBigPicActivity extends TBaseUiActivity implements View.OnClickListener {
    /**
     * 放大图片的ViewPager
     */
    private ViewPager viewPager;

    /**
     * Set from the "converurl" extra and again after a successful setConver; showPopWindow
     * compares it with the current picture's original URL to decide how the cover option is
     * marked.
     */
    private String converUrl; //当前封面图片
    /**
     * 和ViewPager关联的适配器
     *
     */
    private TLocaleAlumBigPicPagerAdapter  pagerAdapter;
    /**
     * ViewPager的当前选中页
     */
    private int index;
    protected RelativeLayout actionBarTop;//上面标题栏
    protected RelativeLayout imgMore;// 更多
    private TextView txtTitle;//当前页和页码总数

    private ArrayList<TPic> imageUrls;//小区图片数据

    /**
     * True when at least one picture is not a network image; initView then loads the diary detail
     * instead of showing the list as received.
     */
    private boolean shouldReload;

    /**
     * From the "hide" extra; when true the bottom panel is hidden in initView and the tap handler
     * never animates it.
     */
    private boolean shouldHideBottom;

    private TLocale locale;

    private LocaleCollectManager manager = new LocaleCollectManager(mActivity, 4);
    /**
     * Changed only by the collect-status listener added in showPopWindow; its value picks the 0 or
     * 1 passed to toggleCollect.
     */
    private boolean isCollect;

    private LocaleClickTracker mClickEvent;

    private ImageView imgAnim;

    private RelativeLayout picContentView;

    private PicPopWindow popWindow;

    /**
     * 进入界面动画信息实体类
     */
    private TTorreNorInfo animInfo;
    /**
     * 图片滑动监听事件消息
     */
    protected PicScrollListener onPicScrollListener = new PicScrollListener() {
        @Override
        public void onAnimInfoChanged(TTorreNorInfo animInfo) {
            // Receives animation info through the listener sent with each PicScrollEvent; exit
            // passes whatever this last stored to playExit.
            TLocaleAlumBigPicActivity.this.animInfo = animInfo;
        }
    };
    /**
     * 图片动画进入和退出事件
     */
    private PicAnimationHelper.PicAnimationListener onPicAnimationListener = new PicAnimationHelper.PicAnimationListener() {
        @Override
        public void onAnimationStart() {
            // The pager is hidden while the enter animation plays and shown again, together with
            // the container, when it ends.
            viewPager.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationEnd() {
            viewPager.setVisibility(View.VISIBLE);
            picContentView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationCancel() {
        }

        @Override
        public void onExitFinished() {
            // The container is hidden before finish so the exit animation's last frame is the last
            // thing on screen.
            picContentView.setVisibility(View.GONE);
            finish();
        }
    };
    private PicAnimationHelper picAnimationHelper;
    /**
     * 是否正在退出
     */
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_locale_alumbigpic);
        // The order matters: initView reads imageUrls and index from initData, and initAnimation
        // needs imgAnim and picContentView found in initView.
        initData();
        initView();
        hideSupportActionBar();
        initAnimation();
        if (getIntent().hasExtra("converurl")) {
            converUrl = getIntent().getStringExtra("converurl");
        }
    }

    private void initAnimation() {
        picAnimationHelper = new PicAnimationHelper(this, imgAnim);
        picAnimationHelper.setContainer(picContentView);
        picAnimationHelper.setListener(onPicAnimationListener);
        animInfo = (TTorreNorInfo) getIntent().getSerializableExtra("anim");
        // The enter animation plays only when index points inside the list. When shouldReload is
        // set, the list still holds the intent's pictures here, because getDiaryDetail answers
        // later.
        if (imageUrls != null && imageUrls.size() > index){
            picAnimationHelper.playEnter(animInfo, imageUrls.get(index).getorgUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void resetImageView() {
        // Called from onPageSelected before index is updated, so it acts on the page being left.
        GestureImageView imageView = (GestureImageView) viewPager.findViewWithTag("GestureImageView" + index);
        if (imageView != null) {
            imageView.k();
        }
    }

    /**
     * 保存图片
     */
    public void downloadPic() {
        // Uses the pager's current item rather than index, so the picture on screen is the one
        // saved.
        String imgUrl = imageUrls.get(viewPager.getCurrentItem()).getorgUrl();
        try {
            // The success toast comes only from the listener's onVisit; the failure toast covers
            // only an exception thrown while save is being called.
            ShareFileHelper.FileSaver.save(imgUrl, new ShareFileHelper.FileSaver.SaveListener() {
                @Override
                public void onVisit(Uri uri) {
                    ToastUtil.show("保存成功");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("保存失败，请重试");
        }
    }

    /**
     * 退出方法
     */
    public void exit() {
        // isExit is set after the first call, so later back presses do not replay the animation;
        // if playExit throws, for example on an empty list, the activity finishes directly.
        if (!isExit) {
            try {
                picAnimationHelper.playExit(animInfo,imageUrls.get(viewPager.getCurrentItem()).getorgUrl());
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
        isExit = true;
    }

    public void getDiaryDetail() {
        showLoadView();
        ResponseCallback<TLocaleDetail> callback = new ResponseCallback<TLocaleDetail>() {
            @Override
            public void onSuccess(TLocaleDetail result) {
                hideLoadView();
                // With a non-empty diary list, the list is refilled from the first diary's
                // pictures. If that diary or its picture list is null, only the loading view is
                // hidden and initPagerData is not called. An empty or null diary list closes the
                // screen.
                if (result.getDiaryList() != null && result.getDiaryList().size() > 0) {
                    TDiaryDetail d = result.getDiaryList().get(0);
                    if (d != null && d.getImgs() != null) {
                        imageUrls.clear();
                        imageUrls.addAll(d.getImgs());
                        initPagerData();
                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show("该日记已被删除或者还未提交成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoadView();
                ToastUtil.show("加载失败，请重试");
                // On a failed request the pager is still built, using the pictures that came with
                // the intent.
                initPagerData();
            }
        };
        String uid = TUserManager.getInstance().getuid();
        // Only the first picture's diary id is sent, so the detail request needs at least one
        // picture in the list.
        new DiaryDetailApi().load(mActivity, "", locale.getLocalid(),
                uid, imageUrls.get(0).getDiaryId(), true, uid, null, callback);
    }

    @Override
    public void initData() {
        // 获得图片加载路径
        locale = (TLocale) getIntent().getSerializableExtra("locale");
        // Defaults to the first page; initPagerData later moves an index past the end onto the
        // last page.
        index = getIntent().getIntExtra("index", 0);
        mClickEvent = new LocaleClickTracker();
        shouldHideBottom = getIntent().getBooleanExtra("hide", false);

        imageUrls = new ArrayList<TPic>();
        ArrayList<TPic> datas = (ArrayList<TPic>) getIntent().getSerializableExtra("imageUrls");
        // Without a list extra the shared default pictures are shown.
        if (datas != null) {//列表中继续浏览
            imageUrls.addAll(datas);
        } else {
            imageUrls.addAll(DefaultPicHolder.defaultPics);
        }

        // A single local picture is enough to set shouldReload.
        for (TPic tPic : imageUrls) {
            if (!tPic.isNetImg()) {//本地图片替换
                shouldReload = true;
            }
        }

        if(imageUrls==null||imageUrls.size()==0){
            finish();
            return;
        }

        // getDiaryDetail refills imageUrls in place rather than replacing it, and then notifies
        // this adapter.
        pagerAdapter = new TLocaleAlumBigPicPagerAdapter<>(this, imageUrls);
        // A picture tap toggles both bars. If the top bar is visible it and the bottom panel slide
        // out; otherwise both slide back in. The bottom panel is left alone when shouldHideBottom
        // is set.
        pagerAdapter.setOnImgClickListener(() -> {
            if (actionBarTop.getVisibility() == View.VISIBLE) {
                actionBarTop.setVisibility(View.GONE);
                if (mActivity != null) {
                    if (!shouldHideBottom) {
                        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_to_bottom);
                        // Visibility is changed before the animation starts, so the panel's final
                        // state does not depend on the animation ending.
                        bottomView.setVisibility(View.GONE);
                        bottomView.startAnimation(animation);
                    }
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_to_top);
                    actionBarTop.startAnimation(animation);
                }
            } else {
                actionBarTop.setVisibility(View.VISIBLE);
                if (mActivity != null) {
                    Animation animation = AnimationUtils.loadAnimation(mActivity,
                            R.anim.slide_in_from_top);
                    if (!shouldHideBottom) {
                        Animation animation2 = AnimationUtils.loadAnimation(mActivity,
                                R.anim.slide_in_from_bottom);
                        bottomView.setVisibility(View.VISIBLE);
                        bottomView.startAnimation(animation2);
                    }
                    actionBarTop.startAnimation(animation);
                }
            }
        });
    }

    private View bottomView;
    TextView progress;
    TextView subprogress;
    TextView title;


    public void initPagerData() {
        // An index at or past the end is moved to the last page. Example: with 5 pictures and
        // index 5, the pager opens on position 4.
        if (imageUrls == null || imageUrls.size() == 0) {
            return;
        }

        if (index >= imageUrls.size()) {
            index = imageUrls.size() - 1;
        }
        // Shows the one-based page number in larger text before the total; for example, index 2 of
        // 5 pictures reads 3/5.
        txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (index + 1) + "</big>" + "/" + imageUrls.size()));

        TPic tPic = imageUrls.get(index);

        setInfor(tPic.getProgressName(), tPic.getSubProgressName(), tPic.getTitle());

        // Puts a 10 dp gap between pages, converted to pixels for this screen.
        int pageMargin = DisplayUtil.dpToPx(10, getResources());
        viewPager.setPageMargin(pageMargin);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Runs while index still holds the previous page, so the reset applies to the page
                // being left.
                resetImageView();
                index = position;
                txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (position + 1) + "</big>" + "/" + imageUrls.size()));

                TPic tPic = imageUrls.get(position);
                setInfor(tPic.getProgressName(), tPic.getSubProgressName(), tPic.getTitle());

                // Each page change posts an event that carries onPicScrollListener, so new
                // animation info can come back to this activity.
                EventBus.f().c(new PicScrollEvent(onPicScrollListener, position, 6));
            }
        });

        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(index);

    }


    @Override
    public void initView() {
        picContentView = (RelativeLayout) findView(R.id.container);
        imgAnim = (ImageView) findView(R.id.img_anim);

        txtTitle = (TextView) findViewById(R.id.txt_title);// 当前页和页码总数
        // Set before any clamping, so an index past the end can show a number larger than the
        // total until initPagerData runs.
        txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (index + 1) + "</big>" + "/" + imageUrls.size()));

        bottomView = findView(R.id.loclae_info);
        if (shouldHideBottom) {
            bottomView.setVisibility(View.GONE);
        }

        // Opens the detail screen for this locale and the current picture's diary, but only when
        // the pager's current item is inside the list.
        bottomView.setOnClickListener(view -> {
            if (imageUrls != null && imageUrls.size() > viewPager.getCurrentItem()) {
                Intent t = new Intent(mActivity, TLocaleDetailActivity.class);
                t.putExtra("localeid", locale.getLocalid());
                t.putExtra("diary_id", imageUrls.get(viewPager.getCurrentItem()).getDiaryId());
                mClickEvent.trackLocaleInfo();
                mActivity.startActivity(t);
            }
        });
        progress = (TextView) findViewById(R.id.progress);
        subprogress = (TextView) findViewById(R.id.subprogress);
        title = (TextView) findViewById(R.id.title);

        viewPager = (ViewPager) findView(R.id.certificate_viewpager);

        // initPagerData needs viewPager and the three text views found above, so this branch must
        // stay after those lookups.
        if (shouldReload) {
            getDiaryDetail();
        } else {
            initPagerData();
        }

        // The top bar is only used by the picture-tap handler, so it can be found after the pager
        // is set up.
        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        RelativeLayout imgBack = (RelativeLayout) findView(R.id.img_back);// 返回
        imgMore = (RelativeLayout) findView(R.id.img_more);
        imgMore.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    ShareDialogUtil shareDialogUtil;

    public void setConver() {
        // The URL is taken when the request starts, so a page change before the reply does not
        // change which picture becomes the cover.
        String imgUrl = imageUrls.get(viewPager.getCurrentItem()).getorgUrl();
        DiaryDetailApi api = new DiaryDetailApi();
        ResponseCallback<String> callback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the new cover is recorded for showPopWindow and sent as a broadcast
                // with the set-cover type and the URL, so any receiver registered for that action
                // can update.
                converUrl = imgUrl;
                Intent setCover = new Intent();
                setCover.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_SET_COVER);
                setCover.putExtra("url", imgUrl);
                setCover.setAction("com.lorvelia.localedetail");
                sendBroadcast(setCover);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtil.show("设置封面失败，请重试");
            }
        };
        api.setCover(this, TUserManager.getInstance().getuid(), locale.getLocalid(), imgUrl, callback);
    }

    public void setInfor(String progressString, String subProgressString, String titleString) {
        progress.setText(progressString);
        // An empty sub-progress hides its view, and a non-empty one is shown again, so the view
        // follows each page's data.
        if (TextUtils.isEmpty(subProgressString)) {
            subprogress.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(subProgressString)) {
            subprogress.setText(subProgressString);
            subprogress.setVisibility(View.VISIBLE);
        }
        title.setText(String.format("%s", titleString));
    }

    public void share() {

        // Every share target uses this link built from the locale id, with its own from_appshare
        // tag appended.
        final String halfLocaleLink = "http://m.homeapp.example/riji/" + locale.localid;

        shareDialogUtil = new ShareDialogUtil();
        // Each provider method builds its content from the pager's current item at the time it
        // runs.
        shareDialogUtil.setProvider(new ShareDialogUtil.ShareContentProvider() {
            @Override
            public ShareContent weibo() {
                ShareContent content = new ShareContent();
                content.d("");
                content.a("在#好家居#发现这张装修效果图很不错，分享给大家~ ");
                content.b(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                String weibo = halfLocaleLink + "#from=app?from_appshare=weibo";
                content.c(weibo);
                return content;
            }

            @Override
            public ShareContent weixinFriend() {
                ShareContent content = new ShareContent();
                content.d("分享精美装修效果图");
                content.a("在好家居发现这张装修图片很不错，分享给大家~");
                content.b(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                String wechat = halfLocaleLink + "#from=app?from_appshare=weixinhaoyou";
                content.c(wechat);
                return content;
            }

            @Override
            public ShareContent moments() {
                ShareContent content = new ShareContent();
                content.d("分享精美装修效果图");
                content.a("在好家居发现这张装修图片很不错，分享给大家~");
                content.b(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                String pengyouquan = halfLocaleLink + "#from=app?from_appshare=pengyouquan";
                content.c(pengyouquan);
                return content;
            }

            @Override
            public ShareContent qqFriend() {
                ShareContent content = new ShareContent();
                content.d("分享精美装修效果图");
                content.a("在好家居发现这张装修图片很不错，分享给大家~");
                content.b(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                String qqhaoyou = halfLocaleLink + "#from=app?from_appshare=QQhaoyou";
                content.c(qqhaoyou);
                return content;
            }

            @Override
            public ShareContent qqZone() {
                ShareContent content = new ShareContent();
                content.d("分享精美装修效果图");
                content.a("在好家居发现这张装修图片很不错，分享给大家~");
                content.b(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                String qqkongjian = halfLocaleLink + "#from=app?from_appshare=QQkongjian";
                content.c(qqkongjian);
                return content;
            }
        });
        shareDialogUtil.show(TLocaleAlumBigPicActivity.this);
    }


    @Override
    public void onClick(View v) {
        // Back goes through exit, so it gets the same exit animation as the system back key.
        int id = v.getId();
        if (id == R.id.img_back) {
            exit();
        } else if (id == R.id.img_more) {
            showPopWindow();
        }
    }

    public void showPopWindow() {
        // The popup is created once. The collect-status listener is added only at that moment, and
        // only when the popup shows its collect option.
        if (popWindow == null) {
            popWindow = new PicPopWindow(mActivity, new PicPopWindow.PopWindowListener() {
                @Override
                public void onDownload() {
                    downloadPic();
                    mClickEvent.trackDownload();
                    popWindow.dismiss();
                }

                @Override
                public void onCollect() {
                    // Passes 0 when the locale is already collected and 1 otherwise, so one menu
                    // item toggles the state.
                    manager.toggleCollect(locale.getLocalid(), locale, isCollect ? 0 : 1);
                    popWindow.dismiss();
                }

                @Override
                public void onShare() {
                    share();
                    popWindow.dismiss();
                }

                @Override
                public void onSetCover() {
                    // When checkLogin returns true, the cover is not set and the popup stays open.
                    if (TLoginRetardationActivity.checkLogin(TLocaleAlumBigPicActivity.this)) {
                        return;
                    }
                    setConver();
                    popWindow.dismiss();
                }
            }, TextUtils.equals(TUserManager.getInstance().getuid(), locale.getOwnerId()));

            if (popWindow.getCollectView().getVisibility() == View.VISIBLE) {
                manager.addListener(new LocaleCollectManager.CollectListener() {
                    @Override
                    public void onCollectStatus(int status) {
                        isCollect = status == 1;
                        popWindow.setCollected(isCollect);
                    }
                });
            }

        }
        // The collected state is applied again on every show, not only when the listener fires.
        popWindow.setCollected(isCollect);
        // Drops the popup below the more button, moved 12 dp to the left.
        popWindow.showAsDropDown(imgMore, -DisplayUtil.dpToPx(12, getResources()), 0);
        // The cover option is set to false only when the current picture's original URL equals the
        // cover URL; with no known cover, or a different picture, it is set to true.
        if (popWindow.showCoverOption) {
            if (converUrl != null) {
                String imgUrl = imageUrls.get(viewPager.getCurrentItem()).getorgUrl();
                if (imgUrl.equals(converUrl)) {
                    popWindow.setCoverChecked(false);
                } else {
                    popWindow.setCoverChecked(true);
                }
            } else {
                popWindow.setCoverChecked(true);
            }
        }
    }

}
