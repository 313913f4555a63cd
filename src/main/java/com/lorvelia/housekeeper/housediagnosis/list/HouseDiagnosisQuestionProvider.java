/*
 * Renders view type 1 of the house-diagnosis list: question text, a subtitle joined from city,
 * community and population, the asker header, the first image and a reply button. It then hands
 * the answer block to AnswerListHelper.bindAnswerSection. The result depends on the hosting
 * activity. In HouseDiagnosisAwaitListActivity the image opens a full-screen preview, the header
 * routes to headRouter and the button is gated by answerScope. In other hosts the image forwards
 * its tap to the question root and the header uses router. Rows are recycled, so convert resets
 * the views it touches, restoring the subtitle's layout params from a copy cached in a view tag.
 */
package com.lorvelia.housekeeper.housediagnosis.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.CommonPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerContentBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;

import common.DensityUtil;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

public class HouseDiagnosisQuestionProvider extends BaseItemProvider<HouseDiagnosisListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.ask_diagnosis_item_question_has_image;
    }

    /**
     * Only the first image is previewed, with the tapped view used for the shared transition. If
     * the view's context is not an Activity, the tap does nothing.
     */
    private void openImagePreview(ImageView view, HouseDiagnosisListBean item) {
        if (item == null) return;
        ArrayList<View> sharePictureView = new ArrayList<>(1);
        sharePictureView.add(view);
        ArrayList<String> images_all = new ArrayList<>(1);
        images_all.add(item.firstImage);
        if (!ObjectUtil.isEmpty2(images_all) && view.getContext() instanceof Activity) {
            TCommunityPictureActivity.startActivity((Activity) view.getContext(), sharePictureView,
                    images_all, images_all, 0, context -> createPicCustomView(images_all, context));
        }
    }

    private void onImageClick(ImageView ivQimage1, HouseDiagnosisListBean item, View questionRoot, View view) {
        if (ivQimage1.getContext() instanceof HouseDiagnosisAwaitListActivity) {
            openImagePreview(ivQimage1, item);
        } else {
            // Forwarding the click makes the image open the same detail page as the rest of the
            // question block.
            questionRoot.performClick();
        }
    }

    /**
     * Sends the add-answer page the ask id and the question text, serialized to JSON.
     * Integer.parseInt throws NumberFormatException if askId is not a plain integer string.
     */
    private static void openAddAnswer(HouseDiagnosisListBean item, View v) {
        if (item == null) return;
        TAskAnswerContentBean bean = new TAskAnswerContentBean();
        bean.setAskId(Integer.parseInt(item.askId));
        bean.setTitle(item.direction);
        String jsonData = new Gson().toJson(bean);
        TRoute.obtain("/ask/activity/add_answer")
                .withString("json", jsonData)
                .navigation();
    }

    /**
     * The overlay receives the total image count, which is always 1 when called from
     * openImagePreview.
     */
    private static BaseCommunityPicCustomView createPicCustomView(ArrayList<String> list_all, Context context) {
        return new CommonPicCustomView(context, list_all.size(), null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseDiagnosisListBean item, int position) {
        // 直接通过 itemView 绑定控件
        ImageView ivQimage1 = helper.itemView.findViewById(R.id.q_image1);
        TextView tvQContent = helper.itemView.findViewById(R.id.q_content);
        TextView tvQSub = helper.itemView.findViewById(R.id.q_sub);
        View question = helper.itemView.findViewById(R.id.question_root);

        tvQContent.setText(item.direction);
        // 城市、小区、人口
        AnswerListHelper.bindJoinedSubtitle(tvQSub, item.cityName, item.communityName, item.population);

        AnswerListHelper.bindHeadAndName(question.findViewById(R.id.ask_dia_head_ic), item.askIcon,
                question.findViewById(R.id.ask_dia_head_ava), item.headImgUrl,
                question.findViewById(R.id.ask_dia_head_name), item.nickname);

        AnswerListHelper.setClickListeners(question.findViewById(R.id.ask_dia_head_ic),
                question.findViewById(R.id.ask_dia_head_ava),
                question.findViewById(R.id.ll_name),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("author_id", item.authorUid+ "");
                        bundle.putString("author_type", AnswerListHelper.getAuthorTypeName(item.identity));
                        AppWidgetClickEvent
                                .build()
                                .setWidgetUid("author")
                                .setBundle(bundle)
                                .report();
                        // The host activity decides the target: the await list routes to
                        // headRouter, while every other host routes to router.
                        if (ivQimage1.getContext() instanceof HouseDiagnosisAwaitListActivity) {
                            TRoute.go(item.headRouter);

                        } else {
                            TRoute.go(item.router);

                        }
                    }
                });

        AnswerListHelper.bindAnswerSection(helper, item, position);

        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // askId fills both the ask and answer slots. Navigation uses only the first, and
                // "que" marks the question block in analytics.
                AnswerListHelper.openDiagnosisDetail(position, item.askId, item.askId, item.authorUid + "", item.identity, "que");
            }
        });

        ImageLoader.with(ivQimage1).transition(TSDKTransition.DrawableCrossFade).load(item.getFirstImage()).into(ivQimage1);
        ivQimage1.setOnClickListener(view1 -> onImageClick(ivQimage1, item, question, view1));

        // 找到按钮
        TMUIRoundButton btnReply = helper.itemView.findViewById(R.id.btn_reply);
        // In any other host neither branch runs, so the button keeps the text and visibility left
        // by the layout or a previous bind.
        if (btnReply.getContext() instanceof HouseDiagnosisAwaitListActivity) {
            btnReply.setText("立即回答");
            btnReply.setVisibility(item.answerScope ? View.VISIBLE : View.GONE);
        } else if (btnReply.getContext() instanceof HouseDiagnosisListActivity) {
            btnReply.setText("我来回答");
            btnReply.setVisibility(item.showAnswerButton ? View.VISIBLE : View.GONE);
        }
        // 可回答时问题内容只显示2行，否则为3行
        if (tvQSub.getTag(R.id.q_sub) == null) {
            // The first bind copies the subtitle's original params into a tag. The three-line
            // branch restores from this copy because the two-line branch edits the live params in
            // place.
            tvQSub.setTag(R.id.q_sub, new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) tvQSub.getLayoutParams()));
        }
        // The two-line case anchors the subtitle below the content with an 8 dp top margin. It
        // also clears the bottom constraint, since -1 is ConstraintLayout's unset value.
        if (item.showAnswerButton || item.answerScope) {
            tvQContent.setMaxLines(2);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvQSub.getLayoutParams();
            layoutParams.topToBottom = R.id.q_content;
            layoutParams.bottomToBottom = -1;
            layoutParams.topMargin = DensityUtil.dp2px(8);
            tvQSub.setLayoutParams(layoutParams);
        } else {
            tvQContent.setMaxLines(3);
            // A new copy is made on each restore, so later in-place edits never change the cached
            // original.
            tvQSub.setLayoutParams(new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) tvQSub.getTag(R.id.q_sub)));
        }

        btnReply.setOnClickListener(v -> openAddAnswer(item, v));

    }

}
