/*
 * A three-button rating bar (like, normal, dislike) for one picture identified by an id. setData
 * stores the id and queries the picture's current rating. The reply decides which icon is drawn
 * selected, which buttons get a cover background, and whether further clicks are accepted. A click
 * sends the chosen rating, queries again on success and reports the tapped button's label as an
 * event. The isCommentSuccess lock is shared by the click handler and the query callback.
 */
package com.lorvelia.housekeeper.base.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ResponseCallback;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

public class TImAI3DLargeImgPreviewView extends ConstraintLayout implements View.OnClickListener {
    private View contentView;
    private LinearLayout llAILikeView;
    private LinearLayout llAINormalLikeView;
    private LinearLayout llAINoLikeView;
    /**
     * Latest query result; only its first element is ever read.
     */
    private List<TImAIApi.PicAppraiseVO> picAppraiseVOS;
    /**
     * Carries the id from setData and the rating sent on click. setData must run before any click
     * can be handled.
     */
    private TImAIApi.PicAppraiseVO picAppraiseVO;
    private View imAiLikeBgView;
    private View imAiNormalLikeBgView;
    private View imAiNoLikeBgView;
    /**
     * True while a rating is in flight or once the server reports a positive rating; while true,
     * clicks do nothing.
     */
    private boolean isCommentSuccess;

    public TImAI3DLargeImgPreviewView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TImAI3DLargeImgPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TImAI3DLargeImgPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Inflated without a parent, so the root's layout params are set explicitly before the
        // view is added.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.im_ai_3d_preview_img_view, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView);
        llAILikeView = contentView.findViewById(R.id.im_ai_like);
        llAINormalLikeView = contentView.findViewById(R.id.im_ai_normal_like_n);
        llAINoLikeView = contentView.findViewById(R.id.im_ai_no_like);
        imAiNoLikeBgView = contentView.findViewById(R.id.im_ai_no_like_bg);
        imAiNormalLikeBgView = contentView.findViewById(R.id.im_ai_normal_like_bg);
        imAiLikeBgView = contentView.findViewById(R.id.im_ai_like_bg);

        llAILikeView.setOnClickListener(this);
        llAINormalLikeView.setOnClickListener(this);
        llAINoLikeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Once a rating is being sent or the server reports a rating above zero, clicks are
        // ignored, so each picture can be rated only once from this view.
        if (isCommentSuccess) {
            return;
        }
        isCommentSuccess = true;
        // Dislike is 1, normal is 2 and like is 3, the same values handleImgState reads back from
        // the server.
        int appraise = 1;
        if (v == llAILikeView) {
            appraise = 3;
        }
        if (v == llAINormalLikeView) {
            appraise = 2;
        }
        if (v == llAINoLikeView) {
            appraise = 1;
        }
        picAppraiseVO.picAppraise = appraise;
        TImAIApi.picAppraise(picAppraiseVO, new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer o) {
                queryPicAppraise();
            }

            @Override
            public void onError(ApiError error) {
                // Releases the lock so the user can rate again after a failed send.
                isCommentSuccess = false;
            }
        });
        // Each button layout must hold its label TextView at child index 1; changeImgIcon expects
        // the icon ImageView at index 0. The event is reported as soon as the click is taken,
        // whatever the request's outcome.
        TextView textView = (TextView) ((ViewGroup) v).getChildAt(1);
        String text = textView.getText().toString();

        TAiEventReport.reviewBtnClickEvent(false, text);

    }

    /**
     * The buttons keep their layout defaults until this query returns.
     */
    public void setData(int picAppraiseId) {
        TImAIApi.PicAppraiseVO picAppraiseVO = new TImAIApi.PicAppraiseVO();
        picAppraiseVO.id = picAppraiseId;
        this.picAppraiseVO = picAppraiseVO;
        queryPicAppraise();
    }

    private void changeImgIcon(LinearLayout layout, int resId) {
        ImageView imgView = (ImageView) layout.getChildAt(0);
        imgView.setImageResource(resId);
    }

    private void handleImgState(TImAIApi.PicAppraiseVO cureData) {
        // A rating of 0 means unrated: all icons are plain and no covers are shown. For ratings 1
        // to 3 the chosen button gets its selected (_s) icon and no cover, while the other two get
        // covers. Any other value leaves the view as it was.
        if (cureData.picAppraise == 0) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);

            showCoverBg(imAiNoLikeBgView, false);
            showCoverBg(imAiNormalLikeBgView, false);
            showCoverBg(imAiLikeBgView, false);
        }

        if (cureData.picAppraise == 1) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_s);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);

            showCoverBg(imAiNoLikeBgView, false);
            showCoverBg(imAiNormalLikeBgView, true);
            showCoverBg(imAiLikeBgView, true);
        }

        if (cureData.picAppraise == 2) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_s);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);

            showCoverBg(imAiNoLikeBgView, true);
            showCoverBg(imAiNormalLikeBgView, false);
            showCoverBg(imAiLikeBgView, true);
        }

        if (cureData.picAppraise == 3) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_s);
            showCoverBg(imAiNoLikeBgView, true);
            showCoverBg(imAiNormalLikeBgView, true);
            showCoverBg(imAiLikeBgView, false);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden cover also gives up its space.
     */
    private void showCoverBg(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Queries a one-element id list, and the reply replaces picAppraiseVOS. Errors are ignored, so
     * the icons and the lock stay as they were.
     */
    private void queryPicAppraise() {
        List<Integer> compPicIds = new ArrayList<>();
        compPicIds.add(picAppraiseVO.id);
        TImAIApi.queryPicAppraise(compPicIds, new ResponseCallback<List<TImAIApi.PicAppraiseVO>>() {
            @Override
            public void onSuccess(List<TImAIApi.PicAppraiseVO> picAppraiseVOS) {
                TImAI3DLargeImgPreviewView.this.picAppraiseVOS = picAppraiseVOS;
                TImAIApi.PicAppraiseVO cureData = getCurePicAppraiseVO();
                if (ObjectUtil.isNotNull(cureData)) {
                    // An unrated picture (0) reopens clicks, and any positive rating keeps them
                    // locked.
                    isCommentSuccess = cureData.picAppraise > 0;
                    handleImgState(cureData);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Returns the first result, or null when the list is null or empty; in that case the query
     * callback changes nothing.
     */
    private TImAIApi.PicAppraiseVO getCurePicAppraiseVO() {
        TImAIApi.PicAppraiseVO cureData = null;
        if (CollectionUtils.isNotEmpty(picAppraiseVOS)) {
            cureData = picAppraiseVOS.get(0);
        }
        return cureData;
    }
}
