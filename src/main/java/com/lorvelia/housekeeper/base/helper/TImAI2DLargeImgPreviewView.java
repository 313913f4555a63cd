/*
 * Shows AI-generated 2D pictures page by page with a step counter and three rating buttons:
 * no-like, normal and like. initView fetches the ratings of every picture in one query and caches
 * them; the current page position picks both the picture to rate and its cached rating. A click
 * sends a rating and locks the buttons, and a successful send re-queries so the cache and icons
 * follow the server. Changing page resets the lock and repaints from the cache; isCommentSuccess
 * is the lock that onClick, the query callback and onPageSelected all set.
 */
package com.lorvelia.housekeeper.base.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.im.custom.message.ai.TAI2DCardMsg;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import common.CollectionUtils;
import common.DensityUtil;
import common.ObjectUtils;
import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class TImAI2DLargeImgPreviewView extends BaseCommunityPicCustomView implements View.OnClickListener {

    /**
     * position is the zero-based starting page, total is the number shown after the slash, and
     * picModels supplies the picture id rated on each page.
     */
    public static class PreviewModel {
        public int position;
        public int total;
        public List<TAI2DCardMsg.PicModel> picModels;

        public PreviewModel(int position, int total, List<TAI2DCardMsg.PicModel> picModels) {
            this.position = position;
            this.total = total;
            this.picModels = picModels;
        }
    }

    private View contentView;
    private FollowActionBar barHeadViewBinder;
    private LinearLayout llStepView;
    private TextView positionView;
    private TextView totalView;

    private PreviewModel model;


    private LinearLayout llAILikeView;
    private LinearLayout llAINormalLikeView;
    private LinearLayout llAINoLikeView;


    private View imAiNoLikeBgView;
    private View imAiNormalLikeBgView;


    private View imAiLikeBgView;

    /**
     * Current zero-based page; starts at model.position, is updated by onPageSelected, and indexes
     * both model.picModels and picAppraiseVOS.
     */
    private int position;

    /**
     * True once the current picture has a rating above 0 or a rating request is pending, which
     * locks further clicks until the page changes.
     */
    private boolean isCommentSuccess;

    /**
     * Ratings from the last successful query, read by page position as if in the same order as
     * model.picModels; null until the first query returns.
     */
    private List<TImAIApi.PicAppraiseVO> picAppraiseVOS;


    public TImAI2DLargeImgPreviewView(AppCompatActivity activity, PreviewModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
    }


    /**
     * Inflates the layout, fills the step counter, wires the three rating buttons to onClick and
     * starts the rating query, whose result later paints the buttons.
     */
    @Override
    public void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.im_ai_2d_preview_img_view, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentView);
        bindActionBar();

        llStepView = contentView.findViewById(R.id.ll_step);
        positionView = contentView.findViewById(R.id.position);
        totalView = contentView.findViewById(R.id.total);

        position = model.position;
        // The counter is one-based, e.g. position 0 of 5 pictures reads 1 and 5.
        positionView.setText(String.valueOf(model.position + 1));
        totalView.setText(String.valueOf(model.total));
        // Pushes the counter below the status bar plus 6dp of space.
        llStepView.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()) + DensityUtil.dp2px(6), 0, 0);
        llAILikeView = contentView.findViewById(R.id.im_ai_like);
        llAINormalLikeView = contentView.findViewById(R.id.im_ai_normal_like_n);
        llAINoLikeView = contentView.findViewById(R.id.im_ai_no_like);

        this.imAiNoLikeBgView = contentView.findViewById(R.id.im_ai_no_like_bg);
        this.imAiNormalLikeBgView = contentView.findViewById(R.id.im_ai_normal_like_bg);


        this.imAiLikeBgView = contentView.findViewById(R.id.im_ai_like_bg);


        llAILikeView.setOnClickListener(this);
        llAINormalLikeView.setOnClickListener(this);
        llAINoLikeView.setOnClickListener(this);

        queryPicAppraise();

    }

    /**
     * Back goes through the activity only while it isn't finishing; the right icon is INVISIBLE so
     * it keeps its space, while the follow view is GONE.
     */
    private void bindActionBar() {
        TMUIActionBar actionBar = contentView.findViewById(R.id.community_pic_top);
        ActionBarExtensionsKt.applyStatusBarPadding(actionBar);
        actionBar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
            @Override
            public void onBackClick(@NonNull View v) {
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }

            }
        });
        barHeadViewBinder = new FollowActionBar(actionBar);
        barHeadViewBinder.getActionBar().getIvRight().setVisibility(View.INVISIBLE);
        //隐藏关注按钮
        barHeadViewBinder.getFollowView().setVisibility(View.GONE);
    }

    /**
     * Treats the button's first child as its ImageView; onClick likewise treats the second child
     * as its label TextView, so the layout must keep that order.
     */
    private void changeImgIcon(LinearLayout linearLayout, int reuslt) {
        ImageView view = (ImageView) linearLayout.getChildAt(0);
        view.setImageResource(reuslt);
    }

    private void showCoverBg(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    // 0取消，1没有，2正常，3喜欢
    private void handleImgState(TImAIApi.PicAppraiseVO data) {
        // The chosen button gets its _s icon with its cover hidden, the other two get _n icons
        // with covers shown; 0 resets all three to _n with no covers, and a value outside 0 to 3
        // leaves the views unchanged.
        if (data.picAppraise == 0) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);
            showCoverBg(imAiNoLikeBgView, false);
            showCoverBg(imAiNormalLikeBgView, false);
            showCoverBg(imAiLikeBgView, false);
        }
        if (data.picAppraise == 1) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_s);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);
            showCoverBg(imAiNoLikeBgView, false);
            showCoverBg(imAiNormalLikeBgView, true);
            showCoverBg(imAiLikeBgView, true);
        }
        if (data.picAppraise == 2) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_s);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_n);
            showCoverBg(imAiNoLikeBgView, true);
            showCoverBg(imAiNormalLikeBgView, false);
            showCoverBg(imAiLikeBgView, true);
        }

        if (data.picAppraise == 3) {
            changeImgIcon(llAINoLikeView, R.drawable.im_ai_no_like_n);
            changeImgIcon(llAINormalLikeView, R.drawable.im_ai_normal_like_n);
            changeImgIcon(llAILikeView, R.drawable.im_ai_like_s);
            showCoverBg(imAiNoLikeBgView, true);
            showCoverBg(imAiNormalLikeBgView, true);
            showCoverBg(imAiLikeBgView, false);
        }


    }

    // 0取消，1没有，2正常，3喜欢
    private void queryPicAppraise() {
        // Asks for the ratings of every picture at once, so one request serves all pages; errors
        // are ignored and leave the icons and lock as they were.
        List<Integer> picIds = new ArrayList<>();
        for (TAI2DCardMsg.PicModel picModel : model.picModels) {
            picIds.add(picModel.picId);
        }
        TImAIApi.queryPicAppraise(picIds, new ResponseCallback<List<TImAIApi.PicAppraiseVO>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<TImAIApi.PicAppraiseVO> data) {
                picAppraiseVOS = data;
                TImAIApi.PicAppraiseVO picAppraiseVO = getCurePicAppraiseVO();
                if (ObjectUtils.isNotNull(picAppraiseVO)) {
                    // A stored rating above 0 locks the buttons for the current page.
                    isCommentSuccess = picAppraiseVO.picAppraise > 0;
                    handleImgState(picAppraiseVO);
                }


            }
        });

    }

    /**
     * Returns the current page's rating, or null before any query has succeeded or when it
     * returned an empty list.
     */
    private TImAIApi.PicAppraiseVO getCurePicAppraiseVO() {
        if (CollectionUtils.isNotEmpty(picAppraiseVOS)) {
            return picAppraiseVOS.get(position);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks while the page is already rated or a rating request is pending.
        if (isCommentSuccess) return;

        TAI2DCardMsg.PicModel picModel = model.picModels.get(position);


        // The branches resolve to like 3, normal 2 and no-like 1; the later checks override the
        // else branch for the other two buttons.
        int appraise = 0;
        if (v == llAILikeView) {
            appraise = 3;
        } else {
            appraise = 1;
        }

        if (v == llAINormalLikeView) {
            appraise = 2;
        }
        if (v == llAINoLikeView) {
            appraise = 1;
        }
        TImAIApi.PicAppraiseVO picAppraiseVO = new TImAIApi.PicAppraiseVO();
        picAppraiseVO.id = picModel.picId;
        picAppraiseVO.picAppraise = appraise;
        // Locks before the request returns so repeated taps send one rating; clickedPosition lets
        // the error path unlock only if the user is still on the same page, since onPageSelected
        // has already reset the lock otherwise.
        isCommentSuccess = true;
        final int clickedPosition = position;
        TImAIApi.picAppraise(picAppraiseVO, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError error) {
                if (clickedPosition == position) isCommentSuccess = false;
            }

            @Override
            public void onSuccess(Integer data) {
                // The re-query refreshes the icons and then sets isCommentSuccess from the server
                // rather than from the local click.
                queryPicAppraise();
            }
        });

        // Reports the click with the text of the button's second child, whatever the outcome of
        // the rating request.
        String labelStr = ((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString();
        TAiEventReport.reviewBtnClickEvent(true, labelStr);

    }

    @Override
    public void onPageSelected(int position) {
        // Returns early when called before initView has created the counter.
        if (positionView == null) return;
        // The lock is cleared, then set again from the cached rating; with no cache the buttons
        // stay open and their icons keep the previous page's state.
        isCommentSuccess = false;
        this.position = position;
        positionView.setText(String.valueOf(position + 1));

        TImAIApi.PicAppraiseVO picAppraiseVO = getCurePicAppraiseVO();
        if (ObjectUtils.isNotNull(picAppraiseVO)) {
            isCommentSuccess = picAppraiseVO.picAppraise > 0;
            handleImgState(picAppraiseVO);

        }

    }
}
