/*
 * Overlays a full-screen picture viewer for PK scheme case images with a top action bar, a page
 * indicator and an expandable description. initView inflates the layout, wires the action bar and
 * starts delayed slide-in animations for the top and bottom areas. On each page change,
 * updateInfoUI maps the flat image position to its company group, refreshes the indicator,
 * description and header, reports a photo-view event and posts a BannerSlideEvent with the group
 * and image index. When the description is expanded a translucent layer is shown over the content,
 * and tapping that layer collapses the text and hides the layer again.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import ui.actionbar.ActionBarExtensionsKt;
import ui.actionbar.FollowActionBar;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.vm.TPKSchemeViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import event.BannerSlideEvent;
import app.lib.event.bus.EventDispatcher;

public class TPKSchemeSpecialView extends BaseCommunityPicCustomView implements View.OnClickListener{

    private FollowActionBar barHeadViewBinder;
    private View layerView;
    private TExpandTextView expandTextView;
    private FrameLayout bottomFly;
    private View topView;
    private View bottomView;

    /**
     * Durations and delays in milliseconds, used by the slide-in animations in initView and the
     * slide-out in onBackPress.
     */
    private int animateStartTime = 300;
    private int animateStartDelayTime = 200;
    private int animateEndTime = 300;
    private View contentView;
    private TPKSchemeViewModel data;
    private TextView indicatorView;

    @Override
    public void onPageSelected(int position) {
        updateInfoUI(position);
    }
    /**
     * Passed through unchanged as the page_tag value of the reported photo-view event.
     */
    private int isSchemeMatching;

    public TPKSchemeSpecialView(AppCompatActivity activity, TPKSchemeViewModel data, int isSchemeMatching) {
        super(activity);
        this.data = data;
        this.activity = activity;

        this.isSchemeMatching = isSchemeMatching;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.community_view_interaction, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentView);

        bindActionBar();
        layerView = contentView.findViewById(R.id.community_pic_view_alpha_layer);
        layerView.setOnClickListener(this);
        expandTextView = (TExpandTextView) contentView.findViewById(R.id.community_pic_tv_describe);
        // The layer only tracks the expand state when the text is long enough to expand; for short
        // text it keeps whatever visibility it had.
        expandTextView.setOnExpandClickListener(new TExpandTextView.OnExpandClickListener() {
            @Override
            public void onExpandStateChanged(boolean isExpand) {
                if (expandTextView.isExpandable()) {
                    if (isExpand) {
                        layerView.setVisibility(View.VISIBLE);
                    } else {
                        layerView.setVisibility(View.GONE);
                    }
                }
            }
        });

        bottomFly = (FrameLayout) contentView.findViewById(R.id.community_pic_fly_comment);
        topView = contentView.findViewById(R.id.community_pic_top);
        bottomView = contentView.findViewById(R.id.community_pic_bottom);
        // Top and bottom areas start hidden, and the slide-in runs after animateStartDelayTime so
        // the views are laid out before animating.
        topView.setVisibility(View.INVISIBLE);
        bottomView.setVisibility(View.GONE);
        bottomFly.setVisibility(View.GONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {

                //顶部动画
                Animation topInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,0,
                        TranslateAnimation.RELATIVE_TO_SELF,0, TranslateAnimation.RELATIVE_TO_SELF,-1,
                        TranslateAnimation.RELATIVE_TO_SELF,0);
                // Starts one full own height above its final place and slides down to it;
                // setFillAfter keeps the end position.
                topInAnimation.setDuration(animateStartTime);
                topInAnimation.setRepeatCount(0);
                topInAnimation.setFillAfter(true);
                topView.startAnimation(topInAnimation);

                //底部动画
                Animation bottomInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,0,
                        TranslateAnimation.RELATIVE_TO_SELF,0, TranslateAnimation.RELATIVE_TO_SELF,1,
                        TranslateAnimation.RELATIVE_TO_SELF,0);
                // Mirror of the top animation: it starts one own height below its final place and
                // slides up.
                bottomInAnimation.setDuration(animateStartTime);
                bottomInAnimation.setRepeatCount(0);
                bottomInAnimation.setFillAfter(true);
                bottomView.startAnimation(bottomInAnimation);

                // Becomes visible animateStartTime after the animations start, so 200 + 300 = 500
                // ms after the post in initView.
                bottomView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        bottomView.setVisibility(View.VISIBLE);

                    }
                },animateStartTime);

            }
        }, animateStartDelayTime);

        indicatorView =  contentView.findViewById(R.id.tv_total_pic_index);
        // Fills the indicator, description and header for the starting image; indicatorView must
        // be assigned before this call, since updateInfoUI returns early while it is null.
        updateInfoUI(currentItemPos - 1);
    }

    /**
     * position indexes the flat list from getAllImageList(); the item's groupIndex picks the
     * company case group in data.mData.companyCaseList, and imageIndex is its place inside that
     * group.
     */
    private void updateInfoUI(int position) {
        if (indicatorView == null || data.getAllImageList() == null) {
            return;
        }
        TPKSchemeViewModel.CaseImage item = data.getAllImageList().get(position);
        TDataPKSchemeDetail.CompanyCaseListBean group = data.mData.companyCaseList.get(item.groupIndex);
        int total = group.caseImageVOList.size();

        // 更新指示器
        if (total > 1){
            ActionBarExtensionsKt.setCountText(indicatorView, item.imageIndex + 1, total);
        }

        // 更新描述文字

        if (CollectionUtils.isNotEmpty(group.caseImageVOList) &&
                group.caseImageVOList.size() > item.imageIndex &&
                CollectionUtils.isNotEmpty(group.caseImageVOList.get(item.imageIndex).imageDescription)){
            expandTextView.setVisibility(View.VISIBLE);
            expandTextView.setText(group.caseImageVOList.get(item.imageIndex).imageDescription);
        }else {
            expandTextView.setVisibility(View.GONE);
        }
        //更新header
        barHeadViewBinder.bindHead(
                group.companyLogo,
                -1,
                -1,
                group.companyShortName);
        // Counts across all groups, not within the group: position 4 of 12 images gives "5/12".
        String date = String.valueOf(position + 1) + "/" + data.getAllImageList().size();

        AppEvent event = AppWidgetEvent.build("photoView")
                .setWidgetUid("view_photo")
                .putString("cmp_name", group.companyShortName)
                .putInt("cmp_id", group.companyId)
                .putString("widget_value", date)
                .putInt("photo_id", item.photoId)
                .putString("photo_type", "des_photo")
                .putInt("page_tag",isSchemeMatching);

        // A single case reports only its case id and type, while a collection also adds content_id
        // taken from collectionId.
        if(group.isSingleCase){
            event.putInt("case_id", group.caseId)
            .putString("case_type", "PKCase")
            .report();

        }else{
            event.putInt("content_id", group.collectionId)
                .putString("content_type", "PKCase")
                .putInt("case_id", group.caseId)
                .putString("case_type", "PKCase")
                .report();

        }

        // Tells listeners which group and image is now shown, for example so a banner elsewhere
        // can follow the viewer.
        EventDispatcher.getInstance().post(new BannerSlideEvent(item.groupIndex, item.imageIndex));
    }

    private void bindActionBar(){

        TMUIActionBar customActionBar = (TMUIActionBar)contentView.findViewById(R.id.community_pic_top);
        ActionBarExtensionsKt.applyStatusBarPadding(customActionBar);
        View customizeView = contentView.findViewById(R.id.action_bar_fl_custom);
        customizeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Indexes participationCompanyList with the groupIndex taken from the
                // companyCaseList mapping, so the two lists must share the same group order.
                TPKSchemeViewModel.CaseImage item = data.getAllImageList().get(currentItemPos);
                TRoute.go(data.mData.participationCompanyList.get(item.groupIndex).router);
            }
        });
        customActionBar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
            @Override
            public void onBackClick(@NonNull View view) {
                // Back is forwarded only while the activity exists and is not already finishing.
                if (activity != null && !activity.isFinishing()) {

                    activity.onBackPressed();

                }
            }
        });

        barHeadViewBinder = new FollowActionBar(customActionBar);
        // The right icon is made INVISIBLE so it still takes its space, while the follow view is
        // GONE and takes none.
        barHeadViewBinder.getActionBar().getIvRight().setVisibility(View.INVISIBLE);
        barHeadViewBinder.getFollowView().setVisibility(View.GONE);

    }


    @Override
    public void onBackPress(){
        if (topView != null) {
            // Slides the top area up and the bottom area down by their own heights over
            // animateEndTime; nothing happens if initView has not run, because topView is then
            // null.
            ViewCompat.animate(topView).translationY(-topView.getHeight())
                    .setDuration(animateEndTime).start();
            ViewCompat.animate(bottomView).translationY(bottomView.getHeight())
                    .setDuration(animateEndTime).start();
            bottomView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the translucent layer uses this listener: a tap collapses the description and
        // removes the layer that expanding it showed.
        if (v.getId() == R.id.community_pic_view_alpha_layer){
            if (expandTextView != null) {
                expandTextView.collapse();
            }
            layerView.setVisibility(View.GONE);
        }
    }

}
