package com.lorvelia.module_share.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.function.MSWeiBoShareDirectly;
import com.lorvelia.module_share.ui.MSOnFloatActivityAction;
import com.lorvelia.module_share.utils.MSTTipViewHelper;
import com.lorvelia.tianeye.event.AppShareEvent;

import java.util.Map;

import qqshare.QQShareAction;
import qqshare.QZoneShareAction;
import sharebase.ShareCallback;
import sharebase.ShareInfo;

/**
 * A share sheet over the calling screen: its content slides up from the bottom once measured and
 * slides away before the screen closes. It holds the view model the sheets fetch through and the
 * title, text, image and link of the channel being shared to.
 */
public abstract class MSTBaseShareActivity extends AppCompatActivity implements MSOnFloatActivityAction {

    private static final long ANIM_DURATION = 250L;

    protected MSTShareViewModel mShareViewModel;
    protected MSTTipViewHelper tipViewHelper;

    protected String mTitle;
    protected String mContent;
    protected String mImgUrl;
    protected String mShareUrl;
    /** The picture made for a picture share (the capture sheet's), once made. */
    protected String mShareImagePath;
    protected Activity mActivity;

    private boolean hiding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mShareViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MSTShareViewModel.class);
    }

    protected void setActivityAnimation() {
        overridePendingTransition(setActivityEnterAnim(), 0);
    }

    @Override
    public int setActivityEnterAnim() {
        return R.anim.tmui_slide_in_from_bottom;
    }

    @Override
    public int setActivityExitAnim() {
        return R.anim.tmui_slide_out_to_bottom;
    }

    /**
     * Once the content has its height, it is put just below the screen's bottom and slid up.
     */
    @Override
    public void postMeasuredContentViewHeight() {
        final View content = setContentView();
        if (content == null) return;
        content.setVisibility(View.INVISIBLE);
        content.post(() -> {
            content.setTranslationY(content.getHeight());
            content.setVisibility(View.VISIBLE);
            showContentView();
        });
    }

    @Override
    public void showContentView() {
        View content = setContentView();
        if (content != null) content.animate().translationY(0).setDuration(ANIM_DURATION).start();
    }

    /**
     * Slides the content down, then closes the screen; a second call while sliding does nothing.
     */
    @Override
    public void hiedContentView() {
        if (hiding) return;
        hiding = true;
        View content = setContentView();
        if (content == null || content.getHeight() == 0) {
            finish();
            return;
        }
        content.animate().translationY(content.getHeight()).setDuration(ANIM_DURATION)
                .withEndAction(this::finish).start();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, setActivityExitAnim());
    }

    /**
     * Takes the channel's own share info when the helper has one for it, else the helper's common
     * title, text, image and link.
     */
    protected void getInfo(MSTShareHelper.ShareType type) {
        MSTShareHelper helper = MSTShareHelper.getInstance();
        ShareInfo info = null;
        ShareInfo[] infos = helper.getShareInfo();
        if (type != null && type.getShareTypeForInt() < infos.length) {
            info = infos[type.getShareTypeForInt()];
        }
        if (info != null) {
            mTitle = info.getTitle();
            mContent = info.getContent();
            mImgUrl = info.getImageUrl();
            mShareUrl = info.getWebPageUrl();
        } else {
            mTitle = helper.getTitle();
            mContent = helper.getContent();
            mImgUrl = helper.getImgUrl();
            mShareUrl = helper.getShareUrl();
        }
    }

    /**
     * Reports the share: the channel (or the given method, e.g. "imMsg"), where it was shared from,
     * and the page data the caller set on the helper.
     */
    protected void buriedPointUpload(MSTShareHelper.ShareType type, String shareMethod, String from) {
        AppShareEvent event = AppShareEvent.build();
        Map<String, String> data = MSTShareHelper.getInstance().getTianEyeDataMap();
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    event.setPageUid(entry.getValue());
                } else {
                    event.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        String method = !TextUtils.isEmpty(shareMethod) ? shareMethod : type != null ? type.getShareReportType() : null;
        event.setShareMethod(method);
        event.putString("share_from", from);
        event.report();
    }

    /**
     * Shares the picture to Weibo, with the text and the link.
     */
    protected void imageShareToWB(String imagePath, String content, String url, ShareCallback callback) {
        new MSWeiBoShareDirectly(this).share(content, content, imagePath, url, callback);
    }

    /**
     * Shares the picture with the sheet's title, text and link to QQ (type 1) or to QQ zone (2).
     */
    protected void imageShareToQQ(int type, ShareCallback callback) {
        QQShareAction action = type == 2 ? new QZoneShareAction(this) : new QQShareAction(this);
        action.share(mTitle, mContent, mShareImagePath, mShareUrl, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MSTShareHelper.getInstance().setActivityIsPause(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MSTShareHelper.getInstance().setActivityIsPause(true);
    }
}
