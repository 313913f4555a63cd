/*
 * Shows a site album's pictures in a full-screen swipeable pager, built from intent extras that
 * carry the site, the start index, the picture list, some flags and the enter-animation info.
 * onCreate runs initData to read extras, build the adapter and decide whether any picture needs
 * reloading, then initView to bind views and either fetch diary detail or fill the pager directly,
 * then initAnimation for the entry animation. Tapping a picture toggles the top bar and, unless
 * hidden, the bottom info panel. The overflow popup collects, shares, downloads or sets the cover
 * for the current page. Back plays the exit animation once, and its end callback finishes the
 * activity.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.polites.android.GestureImageView;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.TRequestError;
import com.lorvelia.share.entity.ShareInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.data.DefaultPicUrls;
import com.lorvelia.steward.adapter.PicAdapter;
import com.lorvelia.steward.dao.LocaleCollectDao;
import com.lorvelia.housekeeper.base.core.CollectManager;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.steward.ui.login.TLoginRetardationActivity;
import com.lorvelia.steward.ui.pic.anim.PicAnimationHelper;
import com.lorvelia.steward.ui.pic.anim.PicScrollListener;
import com.lorvelia.steward.ui.pic.event.TPicEvent;
import com.lorvelia.steward.util.AppPaths;
import com.lorvelia.steward.util.DialogUtil;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.steward.util.ShareDialogUtil;
import common.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 现场图集大图预览界面
 */
public class TLocaleAlumBigPicActivity extends BaseActivity2 implements View.OnClickListener {

    protected RelativeLayout imgMore;
    private RelativeLayout imgBack;
    protected RelativeLayout actionBarTop;
    private ViewPager viewPager;
    private PicAdapter pagerAdapter;
    private TextView txtTitle;
    /**
     * Position of the picture on screen: it starts from the "index" extra, initPagerData clamps it
     * and onPageSelected keeps it in step with the pager.
     */
    private int index;
    /**
     * List that backs pagerAdapter; getDiaryDetail clears and refills it in place rather than
     * assigning a new list, then notifies the adapter.
     */
    private ArrayList<TPic> imageUrls;
    private TLocale locale;
    TextView subprogress;
    TextView progress, title;
    ShareDialogUtil shareDialogUtil;
    private LocalePopWindow popWindow;
    //底部的布局
    private View bottomView;
    //控制底部显示和隐藏
    private boolean shouldHideBottom;
    /**
     * Read from the "isnew" extra and passed to the BaseListAdapter constructor; the shown code
     * has no other use of it.
     */
    private boolean isNew;
    /**
     * Original URL of the current cover, from the "converurl" extra or set after a setCover
     * response; showPopWindow hides the set-cover option when the current page already matches it.
     */
    private String converUrl;
    private BaseListAdapter mClickEvent;
    private RelativeLayout picContentView;
    private ImageView imgAnim;
    /**
     * Starts from the "anim" extra and is replaced through onPicScrollListener; it feeds both the
     * enter and the exit animation.
     */
    private TTorreNorInfo animInfo;
    /** 动画的辅助类 */
    private PicAnimationHelper picAnimationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locale_alumbigpic);
        // initData must come first, because initView reads imageUrls, index and shouldReload, and
        // initAnimation needs the views that initView binds.
        initData();
        initView();
        actionBar.hide();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tuku_top));
        initAnimation();
        // converUrl is read only after initView, so it is still null while the pager is being set
        // up; it matters only once the popup is shown.
        if (getIntent().hasExtra("converurl")) {
            converUrl = getIntent().getStringExtra("converurl");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a fixed event identifier on every resume, not just on first display.
        iEvent.onEvent("1_20250_5_10011");
    }

    private void initAnimation() {
        picAnimationHelper = new PicAnimationHelper(this, imgAnim);
        picAnimationHelper.setContainer(picContentView);
        picAnimationHelper.setCallback(onPicAnimationListener);
        animInfo = (TTorreNorInfo) getIntent().getSerializableExtra("anim");
        // The entry animation plays only when index points inside the list; on the non-reload path
        // initPagerData has already clamped index by this point.
        if (imageUrls != null && imageUrls.size() > index) {
            picAnimationHelper.playEnterAnimation(animInfo, imageUrls.get(index).getorgUrl());
        }
    }

    @Override
    public void initData() {
        locale = (TLocale) getIntent().getSerializableExtra("locale");
        index = getIntent().getIntExtra("index", 0);
        isNew = getIntent().getBooleanExtra("isnew", false);
        mClickEvent = new BaseListAdapter(isNew, 0);
        shouldHideBottom = getIntent().getBooleanExtra("hide", false);

        // Falls back to DefaultPicUrls.defaultUrls when the intent has no "imageUrls" extra.
        imageUrls = new ArrayList<>();
        if (getIntent().hasExtra("imageUrls")) {
            imageUrls.addAll((ArrayList<TPic>) getIntent().getSerializableExtra("imageUrls"));
        } else {
            imageUrls.addAll(DefaultPicUrls.defaultUrls);
        }
        // A single picture that is not a network image is enough to set shouldReload, which makes
        // initView fetch the diary detail instead of showing this list directly.
        for (TPic pic : imageUrls) {
            if (!pic.isNetImg()) {
                shouldReload = true;
            }
        }
        //判断一下数据是否为有效的
        if (imageUrls != null && (imageUrls == null || imageUrls.size() != 0)) {
            pagerAdapter = new PicAdapter<>(this, imageUrls);
            pagerAdapter.setClickListener(new PicAdapter.PicClickListener() {
                @Override
                public void onClick() {
                    // Only the top bar's visibility decides the direction; the bottom panel
                    // follows it, so the two stay in step as long as nothing else changes the top
                    // bar.
                    if (actionBarTop.getVisibility() == View.VISIBLE) {
                        actionBarTop.setVisibility(View.GONE);
                        // context is checked before loading animations, so a tap that arrives
                        // without a context still flips the bar's visibility without animating.
                        if (context != null) {
                            Animation bottomNavigationOutAnim = null;
                            if (!shouldHideBottom) {
                                bottomNavigationOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
                                bottomView.setVisibility(View.GONE);
                                bottomView.startAnimation(bottomNavigationOutAnim);
                            }
                            Animation topNavigationOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top);
                            actionBarTop.startAnimation(topNavigationOutAnim);
                        }
                    } else {
                        actionBarTop.setVisibility(View.VISIBLE);
                        if (context != null) {
                            Animation topNavigationOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
                            Animation bottomNavigationOutAnim = null;

                            if (!shouldHideBottom) {
                                bottomNavigationOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                                bottomView.setVisibility(View.VISIBLE);
                                bottomView.startAnimation(bottomNavigationOutAnim);
                            }
                            actionBarTop.startAnimation(topNavigationOutAnim);
                        }
                    }
                }
            });
        } else {
            finish();
        }

    }

    /**
     * Fills the stage, sub-stage and title texts of the bottom panel for one picture.
     */
    public void setInfor(String progress, String subprogress, String title) {
        this.progress.setText(progress);
        // An empty or null sub-stage hides that line instead of leaving a blank row.
        if (TextUtils.isEmpty(subprogress)) {
            this.subprogress.setVisibility(View.GONE);
        } else {
            this.subprogress.setText(subprogress);
            this.subprogress.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" means a null title is shown as the text "null" rather than
        // throwing.
        this.title.setText("" + title);
    }

    /**
     * 设置是否应该重新加载数据
     */
    private boolean shouldReload = false;

    @Override
    public void initView() {
        picContentView = (RelativeLayout)findView(R.id.container);
        imgAnim = (ImageView) findView(R.id.img_anim);

        txtTitle = (TextView) findViewById(R.id.txt_title);

        // Counter text "current/total" with the current number in a big tag, e.g. index 0 of 5
        // pictures reads "1/5"; initPagerData rewrites it after clamping.
        txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (index + 1) + "</big>/" + imageUrls.size()));
        bottomView = findView(R.id.loclae_info);

        if (shouldHideBottom) {
            bottomView.setVisibility(View.GONE);
        }

        // Opens the detail screen for this site and for the diary that owns the picture on screen
        // at click time.
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TLocaleDetailActivity.class);
                intent.putExtra("localeid", locale.getLocalid());
                intent.putExtra("diary_id", imageUrls.get(viewPager.getCurrentItem()).getDiaryId());
                mClickEvent.onDetailClick();
                context.startActivity(intent);
            }
        });

        progress = (TextView) findViewById(R.id.progress);
        subprogress = (TextView) findViewById(R.id.subprogress);
        title = (TextView) findViewById(to8to.lbs.R.id.title);
        viewPager = (ViewPager) findView(R.id.certificate_viewpager);

        /** 判断有没应该重新加载 */
        if (shouldReload) {
            getDiaryDetail();
        } else {
            initPagerData();
        }
        // These are bound after the pager setup; only the tap handler and click handlers use them,
        // and those run later.
        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        imgBack = (RelativeLayout) findView(R.id.img_back);
        imgMore = (RelativeLayout) findView(R.id.img_more);
        imgMore.setOnClickListener(this);

        imgBack.setOnClickListener(this);
    }

    public void initPagerData() {
        // An empty list leaves the pager without an adapter, so nothing is shown.
        if (imageUrls != null && imageUrls.size() != 0) {
            // Pulls an index that sits at or past the end back onto the last picture. For 3
            // pictures and index 3 or more it becomes 2.
            if (index >= imageUrls.size()) {
                index = imageUrls.size() - 1;
            }
            txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (index + 1) + "</big>/" + imageUrls.size()));
            TPic pic = imageUrls.get(index);
            setInfor(pic.getProgressName(), pic.getSubProgressName(), pic.getTitle());
            // Gap of 10 dp between neighbouring pages while swiping.
            int pageMargin = DisplayUtils.dpToPx(10, getResources());
            viewPager.setPageMargin(pageMargin);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // 滑动切换时，重置上个View的默认大小
                    resetImageView();
                    index = position;
                    txtTitle.setText(Html.fromHtml("<big color='#00000000'>" + (position + 1) + "</big>/" + imageUrls.size()));
                    TPic pic = imageUrls.get(position);
                    setInfor(pic.getProgressName(), pic.getSubProgressName(), pic.getTitle());
                    // Posts the new position together with onPicScrollListener, so a receiver can
                    // send back fresh animation info through onPicInfoChanged.
                    EventBus.getDefault().post(new TPicEvent(onPicScrollListener, position, 6));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The change listener is attached before the adapter and the start page are set.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(index);
        }
    }

    private void resetImageView() {
        // Finds the page view by a tag built from index; it does nothing when no attached view
        // carries that tag.
        GestureImageView image = (GestureImageView) viewPager.findViewWithTag("GestureImageView" + index);
        if (image != null) {
            image.f();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The options menu item opens the same popup as the more button.
        if (item.getItemId() == R.id.more) {
            showPopWindow();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showPopWindow() {
        // The popup is created once, lazily; its listener and its last constructor argument are
        // fixed at that point and not recomputed on later shows.
        if (popWindow == null) {
            String id = "";
            // The last constructor argument is whether the logged-in user's live id equals the
            // site's local id; with no user, id stays empty.
            if (TUserManager.getInstance().getUser() != null) {
                id = TUserManager.getInstance().getUser().getLiveId();
            }
            popWindow = new LocalePopWindow(context, new LocalePopWindow.LocalePopWindowListener() {
                @Override
                public void onCollectClick() {

                    CollectManager collectManager = new CollectManager(context, 4);

                    collectManager.setCollectDao(new LocaleCollectDao(context));

                    // Toggles collection: an already collected site is sent with 0 and an
                    // uncollected one with 1.
                    boolean collect = hasCollect();
                    collectManager.collect(locale.getLocalid(), locale, collect ? 0 : 1);
                    popWindow.dismiss();
                }

                @Override
                public void onShareClick() {
                    share();
                    popWindow.dismiss();
                }

                @Override
                public void onDownloadClick() {
                    downloadPic();

                    mClickEvent.onDownloadClick();
                    popWindow.dismiss();
                }

                @Override
                public void onSetCoverClick() {
                    // setConver runs, and the popup closes, only when checkLogin returns false;
                    // otherwise the popup stays open.
                    boolean effect = TLoginRetardationActivity.checkLogin(TLocaleAlumBigPicActivity.this);
                    if (!effect) {
                        setConver();
                        popWindow.dismiss();
                    }
                }
            }, id.equals(locale.getLocalid()));
        }
        // The collected state is read from the store on every show, since it can change between
        // shows.
        boolean collect = hasCollect();

        popWindow.setCollected(collect);
        // Shifts the popup 12 dp left of the more button.
        int xoff = -DisplayUtils.dpToPx(12, getResources());
        // 控制位置偏移
        popWindow.showAsDropDown(imgMore, xoff, 0);
        // When the cover option is enabled, it is hidden if the current page's original URL equals
        // converUrl and shown otherwise.
        if (popWindow.converEnabled) {
            if (converUrl != null && imageUrls.get(viewPager.getCurrentItem()).getorgUrl().equals(converUrl)) {
                popWindow.setConverVisible(false);
            } else {
                popWindow.setConverVisible(true);
            }
        }
    }


    public void setConver() {
        // The URL is captured when the request starts, so a swipe before the response does not
        // change which picture is recorded as the cover.
        final String url = imageUrls.get(viewPager.getCurrentItem()).getorgUrl();
        LiveApi api = new LiveApi();
        ResponseCallback callback = new ResponseCallback<TDataResult<String>>() {
            @Override
            public void onResponse(TDataResult<String> response) {
                handleResult(response);
            }

            @Override
            public void onCacheResponse(TDataResult<String> response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

            // Runs for every network response; it stores the new cover URL and broadcasts it with
            // the URL type, so a receiver listening for that action can update the detail view.
            public void handleResult(TDataResult<String> response) {
                converUrl = url;
                Intent intent = new Intent();
                intent.putExtra(LocaleDetailBroadCastReciver.EXTRA_TYPE, LocaleDetailBroadCastReciver.TYPE_URL);
                intent.putExtra("url", url);
                intent.setAction("com.lorvelia.localedetail");
                sendBroadcast(intent);
            }
        };

        // Cache and error responses do nothing, so after an error the popup keeps offering the
        // same picture as a cover.
        api.setCover(TUserManager.getInstance().getToken(), TUserManager.getInstance().getUser().getLiveId(), url, callback);
    }

    public void downloadPic() {
        String state = Environment.getExternalStorageState();
        // Saving happens only when external storage is mounted; otherwise the method returns
        // silently.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            File path = new File(AppPaths.PIC_DIR);
            if (!path.exists()) {
                path.mkdirs();
            }
            String url = imageUrls.get(viewPager.getCurrentItem()).getUrl();
            boolean exist = false;
            File file = null;
            // The image is copied from the image cache entry for its URL, and a picture not yet
            // cached is skipped without a message.
            file = UserManager2.getInstance().getImageCache(context).getCachedFile(url);
            if (file.exists()) {
                exist = true;
            }
            if (exist) {
                try {
                    // The substring keeps the leading slash, so a URL ending in "a/b.jpg" yields
                    // "/b.jpg".
                    String name = url.substring(url.lastIndexOf("/"), url.length());
                    DialogUtil.copyFile(file.getPath(), AppPaths.PIC_DIR + "/" + name);
                    Uri uri = Uri.parse("file://" + AppPaths.PIC_DIR + "/" + name);
                    // The media-scan broadcast asks the system to index the new file so it appears
                    // in the gallery.
                    this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.show("已保存至" + AppPaths.PIC_DIR + "/");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("保存失败，请重试");
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                exit();
                break;
            case R.id.img_more:
                showPopWindow();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once; it goes through exit so the exit animation plays first.
        exit();
    }

    public boolean hasCollect() {
        // A site counts as collected when the local collect store holds at least one row with its
        // localid.
        LocaleCollectDao dao = new LocaleCollectDao(context);
        List<TLocale> dataList = dao.query("localid", locale.getLocalid());
        return dataList != null && dataList.size() > 0;
    }

    public int save(TLocale entity) {
        LocaleCollectDao dao = new LocaleCollectDao(context);
        return dao.save(entity);
    }

    public int delete() {
        LocaleCollectDao dao = new LocaleCollectDao(context);
        return dao.deleteById("localid", locale.getLocalid());
    }

    public void share() {
        // Every platform shares the same diary page built from the site's localid, each with its
        // own from_appshare tag appended.
        String url = "http://m.example/riji/" + locale.localid;
        shareDialogUtil = new ShareDialogUtil();
        shareDialogUtil.setCallBack(new ShareDialogUtil.ShareCallBack() {
            @Override
            public ShareInfo getQzoneShareInfo() {
                ShareInfo qzoneShareInfo = new ShareInfo();
                qzoneShareInfo.setTitle("分享精美装修效果图");
                qzoneShareInfo.setContent("在家居宝发现这张装修图片很不错，分享给大家~");
                // The image URL is read when the dialog asks for it, so it is whatever page is on
                // screen at that moment.
                qzoneShareInfo.setImageUrl(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                qzoneShareInfo.setTargetUrl(url + "#from=app?from_appshare=QQkongjian");
                return qzoneShareInfo;
            }

            @Override
            public ShareInfo getQqShareInfo() {
                ShareInfo qqShareInfo = new ShareInfo();
                qqShareInfo.setTitle("分享精美装修效果图");
                qqShareInfo.setContent("在家居宝发现这张装修图片很不错，分享给大家~");
                qqShareInfo.setImageUrl(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                qqShareInfo.setTargetUrl(url + "#from=app?from_appshare=QQhaoyou");
                return qqShareInfo;
            }

            @Override
            public ShareInfo getWeiboShareInfo() {
                ShareInfo weiboShareInfo = new ShareInfo();
                // Weibo gets an empty title and uses only the content text.
                weiboShareInfo.setTitle("");
                weiboShareInfo.setContent("在#家居宝#发现这张装修效果图很不错，分享给大家~ ");
                weiboShareInfo.setImageUrl(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                weiboShareInfo.setTargetUrl(url + "#from=app?from_appshare=weibo");
                return weiboShareInfo;
            }

            @Override
            public ShareInfo getWeixinShareInfo() {
                ShareInfo weixinShareInfo = new ShareInfo();
                weixinShareInfo.setTitle("分享精美装修效果图");
                weixinShareInfo.setContent("在家居宝发现这张装修图片很不错，分享给大家~");
                weixinShareInfo.setImageUrl(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                weixinShareInfo.setTargetUrl(url + "#from=app?from_appshare=weixinhaoyou");
                return weixinShareInfo;
            }

            @Override
            public ShareInfo getMomentsShareInfo() {
                ShareInfo momentsShareInfo = new ShareInfo();
                momentsShareInfo.setTitle("分享精美装修效果图");
                momentsShareInfo.setContent("在家居宝发现这张装修图片很不错，分享给大家~");
                momentsShareInfo.setImageUrl(imageUrls.get(viewPager.getCurrentItem()).getUrl());
                momentsShareInfo.setTargetUrl(url + "#from=app?from_appshare=pengyouquan");
                return momentsShareInfo;
            }

        });
        shareDialogUtil.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取日记详情，只取第一篇日记的图片
     */
    public void getDiaryDetail() {
        // The load view is hidden again in both the response and the error path.
        showLoadView();
        ResponseCallback callback = new ResponseCallback<TDataResult<TLocaleDetail>>() {
            @Override
            public void onResponse(TDataResult<TLocaleDetail> response) {
                // Results that arrive without a context are ignored entirely.
                if (context != null) {
                    hideLoadView();
                    // Only the first diary's images are used; an empty or missing diary list shows
                    // a toast and closes the screen.
                    if (response.getData().getDiaryList() != null && response.getData().getDiaryList().size()>0){
                        TDiaryDetail tDiaryDetail = response.getData().getDiaryList().get(0);
                        if (tDiaryDetail != null && tDiaryDetail.getImgs() != null){
                            // Refilling in place and then calling initPagerData sets up the pager
                            // with the fetched pictures, after which the adapter is notified.
                            imageUrls.clear();
                            imageUrls.addAll(tDiaryDetail.getImgs());
                            initPagerData();
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }else{
                        ToastUtils.show("该日记已被删除或者还未提交成功");
                        finish();
                    }
                }
            }

            @Override
            public void onCacheResponse(TDataResult<TLocaleDetail> response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (context != null) {
                    hideLoadView();
                    // On a network error the screen falls back to the pictures passed in the
                    // intent.
                    initPagerData();
                }
                if (error instanceof TRequestError) {

                }
            }
        };

        String token = TUserManager.getInstance().getToken();
        LiveApi api = new LiveApi();
        // The diary id comes from the first picture in the intent's list.
        api.requestDiaryDetail("", locale.getLocalid(), token, imageUrls.get(0).getDiaryId(), true, token, null, callback);
    }

    /**
     * Makes exit play the animation once; later back presses are ignored while the animation runs.
     */
    private boolean isExit = false;
    public void exit() {
        if (!isExit) {
            // finish() is not called here; onAnimEnd does it when the exit animation completes.
            picAnimationHelper.playExitAnimation(animInfo, imageUrls.get(viewPager.getCurrentItem()).getorgUrl());
        }
        isExit = true;
    }
    /**图片滑动监听*/
    protected PicScrollListener onPicScrollListener = new PicScrollListener() {
        @Override
        public void onPicInfoChanged(TTorreNorInfo animInfo) {
            TLocaleAlumBigPicActivity.this.animInfo = animInfo;
        }
    };
    /**动画*/
    private PicAnimationHelper.PicAnimationCallback onPicAnimationListener = new PicAnimationHelper.PicAnimationCallback() {
        @Override
        public void onAnimStart() {
        }

        @Override
        public void onShowContent() {
            viewPager.setVisibility(View.VISIBLE);
            picContentView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideViewPager() {
            viewPager.setVisibility(View.GONE);
        }

        @Override
        public void onAnimEnd() {
            picContentView.setVisibility(View.GONE);
            finish();
        }
    };
}
