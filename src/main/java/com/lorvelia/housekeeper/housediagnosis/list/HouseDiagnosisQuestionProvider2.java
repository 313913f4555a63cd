/*
 * Binds one question row of a diagnosis list and wires up its clicks. convert fills the question
 * text and subtitle and hands the author header and answer section to AnswerListHelper. It then
 * sets the reply button's label and visibility from the hosting activity and two bean flags, and
 * the same flags cap the content line count. Clicks on the author area report an event and route
 * away. A row click opens the detail page, and the reply button serializes the ask into JSON for
 * the add-answer page.
 */
package com.lorvelia.housekeeper.housediagnosis.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.gson.Gson;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;
import com.lorvelia.housekeeper.newask.bean.TAskAnswerContentBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class HouseDiagnosisQuestionProvider2 extends BaseItemProvider<HouseDiagnosisListBean, BaseViewHolder> {

    /**
     * The adapter matches this value against an item's type to pick this provider, so it must stay
     * unique among the adapter's providers.
     */
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.ask_diagnosis_item_question_no_image;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseDiagnosisListBean bean, int position) {

        TextView contentText = helper.itemView.findViewById(R.id.q_content);
        TextView subView = helper.itemView.findViewById(R.id.q_sub);
        View rootView = helper.itemView.findViewById(R.id.question_root);

        contentText.setText(bean.direction);

        // City, community and population go to AnswerListHelper, which builds the subtitle text.
        AnswerListHelper.bindJoinedSubtitle(subView, bean.cityName, bean.communityName, bean.population);
        AnswerListHelper.bindHeadAndName(
                rootView.findViewById(R.id.ask_dia_head_ic),
                bean.askIcon,
                rootView.findViewById(R.id.ask_dia_head_ava),
                bean.headImgUrl,
                rootView.findViewById(R.id.ask_dia_head_name),
                bean.nickname
        );
        // The same listener is attached to the icon, the avatar and the name row, so all three
        // behave the same way.
        AnswerListHelper.setClickListeners(
                rootView.findViewById(R.id.ask_dia_head_ic),
                rootView.findViewById(R.id.ask_dia_head_ava),
                rootView.findViewById(R.id.ll_name),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("author_id", bean.authorUid + "");
                        // The numeric identity is turned into a type name by AnswerListHelper
                        // before it goes into the reported bundle.
                        bundle.putString("author_type", AnswerListHelper.getAuthorTypeName(bean.identity));
                        AppWidgetClickEvent.build().setWidgetUid("author").setBundle(bundle).report();
                        // On the await-list screen the author click follows headRouter, and on any
                        // other host it follows router.
                        if (contentText.getContext() instanceof HouseDiagnosisAwaitListActivity) {
                            TRoute.go(bean.headRouter);
                        } else {
                            TRoute.go(bean.router);
                        }
                    }
                }
        );
        AnswerListHelper.bindAnswerSection(helper, bean, position);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // askId is passed twice and the author uid is turned into a string, with "que"
                // tagging the row type for the detail opener.
                AnswerListHelper.openDiagnosisDetail(position, bean.askId, bean.askId, bean.authorUid + "", bean.identity, "que");
            }
        });


        TMUIRoundButton answerButton = helper.itemView.findViewById(R.id.btn_reply);
        // On the await screen the button reads "立即回答" and shows only when answerScope is true. On
        // the list screen it reads "我来回答" and shows only when showAnswerButton is true. On any
        // other host the text and visibility are left unchanged.
        if (answerButton.getContext() instanceof HouseDiagnosisAwaitListActivity) {
            answerButton.setText("立即回答");

            if (bean.answerScope) {
                answerButton.setVisibility(View.VISIBLE);
            } else {
                answerButton.setVisibility(View.GONE);
            }

        } else if (answerButton.getContext() instanceof HouseDiagnosisListActivity) {
            answerButton.setText("我来回答");
            if (bean.showAnswerButton) {
                answerButton.setVisibility(View.VISIBLE);
            } else {
                answerButton.setVisibility(View.GONE);
            }
        }

        // This check looks at both flags whatever the host. For example, showAnswerButton=false
        // with answerScope=true gives 2 lines, and 3 lines are allowed only when both are false.
        if (!bean.showAnswerButton && !bean.answerScope) {
            contentText.setMaxLines(3);
        } else {
            contentText.setMaxLines(2);
        }

        answerButton.setOnClickListener(v -> {
            openAddAnswer(bean, v);
        });

    }

    /**
     * A null bean does nothing. askId goes through Integer.parseInt, so a non-numeric or null
     * askId throws NumberFormatException here.
     */
    private static void openAddAnswer(HouseDiagnosisListBean bean, View v) {
        if (null == bean) {
            return;
        }
        TAskAnswerContentBean askAnswerContentBean = new TAskAnswerContentBean();
        askAnswerContentBean.setAskId(Integer.parseInt(bean.askId));
        askAnswerContentBean.setTitle(bean.direction);
        String json = new Gson().toJson(askAnswerContentBean);

        // The add-answer screen receives the serialized ask id and title as a single "json" string
        // extra.
        TRoute.obtain("/ask/activity/add_answer").withString("json", json).navigation();
    }
}
