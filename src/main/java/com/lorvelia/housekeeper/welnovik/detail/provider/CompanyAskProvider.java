/*
 * Binds the author card row of the case-detail list: a company or designer header with a follow
 * control, an online-ask button and, for caseSource 2, a horizontal list of preset questions.
 * convert runs the card binder chosen by case source, then bindImButton, then the caseSource 2
 * layout and list work, and finally adjustNameMargin. The provider keeps fields shared across
 * binds: the last bound question list, its scroll tracker, a one-time exposure flag and the name's
 * default margin. Ask-button and question clicks report an event, then run a login check whose
 * listener calls into the case-detail activity.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListABTest;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;
import com.lorvelia.housekeeper.welnovik.detail.adapter.TCompanyAskIMAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.welnovik.detail.CaseDetailCallbacks;
import common.DensityUtil;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

/**
 * One instance serves every row of this type, so the non-final fields below hold values from the
 * most recent bind, not from each row.
 */
public class CompanyAskProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    /**
     * Receives navigation and follow requests. Each use is null-checked, so with a null presenter
     * those clicks do nothing.
     */
    private final CaseDetailCallbacks presenter;

    public CompanyAskProvider(CaseDetailCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public int viewType() {
        // The adapter matches this value against each item's type to pick this provider.
        return 259;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_company_ask;
    }


    /**
     * Points at the follow button of the last company card bound.
     */
    private CommonFollow followView;

    /**
     * Hides the button when the case's designer is the logged-in user. For example, designerId 42
     * with uid "42" gives GONE, and any other uid gives VISIBLE.
     */
    private void setOwnerButtonVisibility(TCaseDetail mData, TextView button) {
        boolean isOwnerCase = TextUtils.equals(String.valueOf(mData.designerId), TUserManager.getInstance().getuid());
        button.setVisibility(isOwnerCase ? View.GONE : View.VISIBLE);
    }

    private void applyFollowStatus(int status, TextView button) {
        // Buttons that are not CommonFollow are left unchanged.
        if (null == button) return;
        if (button instanceof CommonFollow) {
            ((CommonFollow) button).setFollowStatus(status);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        // Items of other types, and items without case data, leave the row untouched.
        if (!(item instanceof TCaseDetail.TCompanyAskItem)) return;
        TCaseDetail.TCompanyAskItem askItem = (TCaseDetail.TCompanyAskItem) item;
        TCaseDetail mData = askItem.data;
        if (null == mData) return;

        // Only one card binder runs. Both set the name, description and follow button, and the
        // later steps may override these.
        if (CaseSourceUtils.isDesignerSource(mData.caseSource)) {
            bindDesignerCard(mData, helper);
        } else {
            bindCompanyCard(mData, helper);
        }
        // This runs after the card binder because it overrides the follow button's visibility.
        bindImButton(mData, helper);
        // Only caseSource 2 gets the reworked header layout and the question list. Other sources
        // leave the IM fields as they were.
        if (mData.caseSource == 2) {
            View clHeader = helper.getView(R.id.cl_header);
            View btnOnlineAsk = findAskButton(helper);
            CommonFollow btnFollowCurrentBottom = helper.getView(R.id.btn_follow_current_bottom);
            THeadView ivAvatar = helper.getView(R.id.iv_avatar);
            LinearLayout linCenterInfo = helper.getView(R.id.lin_center_info);
            // BaseViewHolder.setGone(id, true) makes the view VISIBLE and false makes it GONE.
            // Here it shows diaryNumText together with its icon and line.
            if (mData.companyInfo != null && !ObjectUtil.isEmpty(mData.companyInfo.diaryNumText)) {
                helper.setGone(R.id.tv_sign_owner, true).setText(R.id.tv_sign_owner, mData.companyInfo.diaryNumText);
                helper.setGone(R.id.iv_sign_owner, true);
                helper.setGone(R.id.line_owner, true);
                // Pins the ask button, follow button, avatar and info block to the parent top with
                // margins of 29, 29, 25 and 24 dp, and -1 clears each bottom constraint. Each cast
                // needs the view's parent to be a ConstraintLayout.
                clHeader.setPadding(DensityUtil.dp2px(15), 0, 0, DensityUtil.dp2px(10));
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) btnOnlineAsk.getLayoutParams();
                params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params1.bottomToBottom = -1;
                params1.topMargin = DensityUtil.dp2px(29);
                btnOnlineAsk.setLayoutParams(params1);

                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) btnFollowCurrentBottom.getLayoutParams();
                params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.bottomToBottom = -1;
                params2.topMargin = DensityUtil.dp2px(29);
                btnFollowCurrentBottom.setLayoutParams(params2);

                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                params3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params3.bottomToBottom = -1;
                params3.topMargin = DensityUtil.dp2px(25);
                ivAvatar.setLayoutParams(params3);

                ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) linCenterInfo.getLayoutParams();
                params4.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params4.bottomToBottom = -1;
                params4.topMargin = DensityUtil.dp2px(24);
                linCenterInfo.setLayoutParams(params4);
            } else {
                // Without diary text, the owner sign, its icon and the line are all removed from
                // the layout.
                helper.setGone(R.id.tv_sign_owner, false);
                helper.setGone(R.id.iv_sign_owner, false);
                helper.setGone(R.id.line_owner, false);
            }

            // Overrides the description set by the card binder. caseNumText is used first, then
            // recentServiceNumText; if both are empty or companyInfo is missing, the description
            // is GONE.
            if (mData.companyInfo != null) {
                helper.setGone(R.id.tv_discription, true);
                if (!ObjectUtil.isEmpty(mData.companyInfo.caseNumText)) {
                    helper.setText(R.id.tv_discription, mData.companyInfo.caseNumText);
                } else if (!ObjectUtil.isEmpty(mData.companyInfo.recentServiceNumText)) {
                    helper.setText(R.id.tv_discription, mData.companyInfo.recentServiceNumText);
                } else {
                    helper.setGone(R.id.tv_discription, false);
                }
            } else {
                helper.setGone(R.id.tv_discription, false);
            }


            ImageView ivAskHim = helper.getView(R.id.iv_ask_him);
            // Detaches the tracker from the list view bound last time before the field is
            // repointed, so an old or reused list view does not keep the previous tracker.
            if (null != imRecyclerView && null != imVisibleTrack) {
                imRecyclerView.removeOnScrollListener(imVisibleTrack);
            }
            imRecyclerView = helper.getView(R.id.recycler_view_im);
            // The questions come from the hosting activity. Any other host hides both the ask-him
            // image and the list.
            if (null != imRecyclerView.getContext() && imRecyclerView.getContext() instanceof TCaseDetailActivity) {
                List<TFeedbackDialogBean.FeedbackContent> mQuestionList = ((TCaseDetailActivity) imRecyclerView.getContext()).mQuestionList;
                // When ObjectUtil.isEmpty reports the questions empty, the image and the list are
                // hidden together.
                if (ObjectUtil.isEmpty(mQuestionList)) {
                    ivAskHim.setVisibility(View.GONE);
                    imRecyclerView.setVisibility(View.GONE);
                } else {
                    ivAskHim.setVisibility(View.VISIBLE);
                    imRecyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set each time this branch runs, so the
                    // list shows the activity's current questions.
                    imRecyclerView.setLayoutManager(new LinearLayoutManager(imRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                    TCompanyAskIMAdapter imAdapter = new TCompanyAskIMAdapter(R.layout.adapter_case_detail_im);
                    imAdapter.setNewData(mQuestionList);
                    imRecyclerView.setAdapter(imAdapter);
                    // The same RecyclerView can be bound again, so the decoration is added only
                    // once. Without this check each bind would add another 8dp, giving 16dp after
                    // two binds.
                    if (imRecyclerView.getItemDecorationCount() == 0) {
                        imRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.left = DensityUtil.dp2px(8);
                            }
                        });
                    }
                    // purePosition is the tapped chip's index in imAdapter's data.
                    imAdapter.setOnItemChildClickListener((adapter, view, purePosition) ->
                            onFeedbackItemClick(imAdapter, mData, adapter, view, purePosition));

                    // Reports a show event for each chip the tracker passes in, at most once per
                    // chip object because of its hasReported flag. The widget index is the chip's
                    // position, so position 2 gives "2".
                    imVisibleTrack = new OnScrollListenerVisibleTrack(90L) {
                        @Override
                        public void onTrack(View view, int position) {
                            if (!imAdapter.getData().get(position).hasReported) {
                                reportAskEvent("appWidgetShow", imAdapter.getData().get(position).content, "" + position, mData);
                                imAdapter.getData().get(position).hasReported = true;
                            }
                        }
                    };
                    // The scroll listener of the previous bind is removed above, so only this
                    // tracker fires on scroll.
                    imRecyclerView.addOnScrollListener(imVisibleTrack);
                    // Only the first bind that reaches this point schedules the delayed check. If
                    // that check finds no list or tracker, the flag stays false and a later bind
                    // schedules it again.
                    if (!visibleTracked) {
                        scheduleVisibleTrack();
                    }
                }
            } else {
                ivAskHim.setVisibility(View.GONE);
                imRecyclerView.setVisibility(View.GONE);
            }
        }
        // Runs last because it reads the final visibility of the name and description left by all
        // earlier steps.
        adjustNameMargin(helper);
    }

    /**
     * Sends one question-list widget event. missionId becomes the widget index, and author_id is
     * designerId for designer sources and companyId otherwise, both sent as strings.
     */
    private void reportAskEvent(String eventId, String missionTitle, String missionId, TCaseDetail detail) {

        AppWidgetEvent.build(eventId)
                .setWidgetUid("ask_list")
                .setWidgetTitle(missionTitle)
                .setWidgetIndex(missionId + "")
                .putString("case_id", detail.caseId + "")
                .putString("case_title", detail.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(detail.caseSource))
                .putString("author_id", CaseSourceUtils.isDesignerSource(detail.caseSource) ? detail.designerId + ""
                        : detail.companyId + "")
                .putString("author_type", CaseTrackUtils.getDesignerType(detail.caseSource))
                .report();
    }

    /**
     * Set once the first delayed check has run. It is never reset, so the check runs once per
     * provider instance.
     */
    private boolean visibleTracked;

    /**
     * Tracker attached to imRecyclerView, replaced on each caseSource 2 bind that has questions.
     */
    private OnScrollListenerVisibleTrack imVisibleTrack;

    /**
     * List view from the most recent caseSource 2 bind. The IM login callback reads it to reach
     * the activity.
     */
    private RecyclerView imRecyclerView;

    /**
     * Static accessor used by CompanyAskImLoginCallback in the same package.
     */
    static RecyclerView getImRecyclerView(CompanyAskProvider provider) {
        return provider.imRecyclerView;
    }

    public void scheduleVisibleTrack() {
        // This is public, so other code can also trigger the check. It posts notifyVisibleTrack
        // with a delay of 300L.
        TBaseModuleApplication.post(this::notifyVisibleTrack, 300L);
    }

    private void notifyVisibleTrack() {
        // Does nothing until a caseSource 2 bind has created the list and the tracker.
        if (null == imRecyclerView || null == imVisibleTrack) {
            return;
        }
        imVisibleTrack.onVisibleToUserChanged(imRecyclerView);
        visibleTracked = true;
    }


    /**
     * 根据 AB 实验分组返回对应的按钮。
     */
    private TMUIRoundButton findAskButton(BaseViewHolder helper) {
        int id;
        // A null doCase result selects btn_online_ask. getView is generic, so both ids must be
        // TMUIRoundButton views for the return to succeed.
        if (TCaseListABTest.doCase(mContext) != null && TCaseListABTest.doCase(mContext).isB) {
            id = R.id.btn_online_ask2;
        } else {
            id = R.id.btn_online_ask;
        }
        return helper.getView(id);
    }

    private void bindCompanyCard(TCaseDetail mData, BaseViewHolder helper) {
        helper.setGone(R.id.view_right, false);
        THeadView iv_avatar = (THeadView) helper.getView(R.id.iv_avatar);
        ImageView headImageView = iv_avatar.getHeadImageView();
        // The head image view may be absent, in which case no avatar is loaded.
        if (null != headImageView) {
            ImageLoader.with(helper.itemView.getContext())
                    .placeholder(R.drawable.icon_head_photo_default)
                    .load(mData.companyAvatar)
                    .circleCrop()
                    .into(headImageView);
        }
        ImageView identifyImageView = iv_avatar.getIdentifyImageView();
        if (null != identifyImageView) {
            // Unauthenticated companies have the badge hidden; authenticated ones show it again.
            if (mData.authStatus == 1) {
                identifyImageView.setBackgroundResource(R.drawable.icon_auth);
                identifyImageView.setVisibility(View.VISIBLE);
            } else {
                identifyImageView.setVisibility(View.GONE);
            }
        }

        // Falls back to companyName when shortName is null or empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(mData.shortName) ? mData.companyName : mData.shortName);

        // recentServiceNum 3 gives "近期服务3人". With 0 services and reservationsNum 5 it gives
        // "近期5人通过电话咨询". With reservationsNum 4 the text is empty and the description is GONE.
        String authorDetail = "";
        helper.setGone(R.id.tv_discription, true);
        if (mData.recentServiceNum > 0) {
            authorDetail = "近期服务" + mData.recentServiceNum + "人";
        } else if (mData.reservationsNum >= 5) {
            authorDetail = "近期" + mData.reservationsNum + "人通过电话咨询";
        } else {
            helper.setGone(R.id.tv_discription, false);
        }
        helper.setText(R.id.tv_discription, authorDetail);
        helper.setGone(R.id.tv_address, false);

        ImageView ivActiveFlag = helper.getView(R.id.iv_active_flag);
        // The activity badge needs activityStatus and both of its URLs. A show event is reported
        // on every bind that displays the badge.
        if (ObjectUtil.isNotEmpty(mData.activityStatus)
                && ObjectUtil.isNotEmpty(mData.activityStatus.imageUrl)
                && ObjectUtil.isNotEmpty(mData.activityStatus.webUrl)) {
            helper.setGone(R.id.iv_active_flag, true);
            ImageLoader.with(helper.itemView.getContext())
                    .load(mData.activityStatus.imageUrl)
                    .into(ivActiveFlag);
            helper.getView(R.id.iv_active_flag).setOnClickListener(v -> openActivityPage(mData, v));
            CaseTrackUtils.reportCaseAuthor("appWidgetShow", mData, "case_protect_cmp_btn");
        } else {
            helper.setGone(R.id.iv_active_flag, false);
        }

        // companyId 0 removes the header. Any other id makes it VISIBLE again, because
        // setVisible(true) gives VISIBLE and false would give INVISIBLE.
        if (mData.companyId == 0) {
            helper.setGone(R.id.cl_header, false);
        } else {
            helper.setVisible(R.id.cl_header, true);
        }
        helper.getView(R.id.cl_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null)
                    presenter.openCompanyDetail(mData.companyId, "cmp_info_cell");
            }
        });

        applyFollowStatus(mData.hasFollowDesigner, helper.getView(R.id.btn_follow_current_bottom));
        // The generic getView casts here, so btn_follow_current_bottom must be a CommonFollow.
        followView = helper.getView(R.id.btn_follow_current_bottom);
        followView.setNeedHied(false);
        followView.setButtonBgTransparent();
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a follow when hasFollowDesigner is 0, and an unfollow for any other
                // value.
                boolean isFollow = mData.hasFollowDesigner == 0;
                if (presenter != null)
                    presenter.followDesigner(isFollow);
            }
        });
        // Registered with the presenter on each bind. On success it re-enables the button and
        // redraws the status from mData.hasFollowDesigner; on error it re-enables the button and
        // reapplies the owner rule.
        ResponseCallback callBack = new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (null == helper.getView(R.id.btn_follow_current_bottom)) {
                    return;
                }
                helper.getView(R.id.btn_follow_current_bottom).setClickable(true);
                TextView btn = helper.getView(R.id.btn_follow_current_bottom);
                btn.setClickable(true);
                applyFollowStatus(mData.hasFollowDesigner, btn);
            }

            @Override
            public void onError(ApiError error) {
                helper.getView(R.id.btn_follow_current_bottom).setClickable(true);
                setOwnerButtonVisibility(mData, helper.getView(R.id.btn_follow_current_bottom));
            }
        };
        if (null != presenter) {
            presenter.addFollowCallback(callBack);
        }
        // Only the first chain label is shown. An exception while loading or wiring it is printed,
        // and the bind ends normally.
        if (mData.chainLabelInfos != null && mData.chainLabelInfos.size() > 0) {
            try {
                final TCaseDetail.ChainLabelInfo chainLabelInfo = mData.chainLabelInfos.get(0);
                ImageView btnChain = helper.getView(R.id.btn_chain_label);
                ImageLoader.with(helper.itemView.getContext())
                        .load(chainLabelInfo.img)
                        .cornerRadius(2)
                        .into(btnChain);
                btnChain.setOnClickListener(v -> openChainLabelPage(chainLabelInfo, v));
                btnChain.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            helper.setGone(R.id.btn_chain_label, false);
        }
    }

    private void bindDesignerCard(TCaseDetail mData, BaseViewHolder helper) {
        if (null == mData) return;
        ((THeadView) helper.getView(R.id.iv_avatar))
                .refreshIdentify(mData.authorAvatar, mData.identificationType, mData.subCategory);
        //点击头像
        helper.getView(R.id.cl_header).setOnClickListener(v -> openDesignerInfo(mData, v));
        // caseSource 1 removes the follow button and skips its listener and callback. Other
        // sources wire both.
        if (mData.caseSource == 1) {
            helper.setGone(R.id.btn_follow_current_bottom, false);
        } else {
            helper.setGone(R.id.view_right, false);

            CommonFollow btnFollow = helper.getView(R.id.btn_follow_current_bottom);
            btnFollow.setButtonBgTransparent();
            applyFollowStatus(mData.hasFollowDesigner, btnFollow);
            btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isFollow = mData.hasFollowDesigner == 0;
                    if (null != presenter) {
                        presenter.followDesigner(isFollow);
                    }
                }
            });
            // Unlike the company card's callback, this one also toasts the message of a non-null
            // ApiError.
            ResponseCallback callBack = new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (null == btnFollow) {
                        return;
                    }
                    btnFollow.setClickable(true);
                    applyFollowStatus(mData.hasFollowDesigner, btnFollow);
                }

                @Override
                public void onError(ApiError error) {
                    btnFollow.setClickable(true);
                    setOwnerButtonVisibility(mData, btnFollow);
                    if (null != error) {
                        ToastUtils.show(error.getMessage());
                    }
                }
            };
            if (null != presenter) {
                presenter.addFollowCallback(callBack);
            }
        }

        //名字
        helper.setText(R.id.tv_name, mData.authorName);
        //省市
        String area = mData.authorShen;
        // 省与市相同时只展示一个
        if (!TextUtils.equals(area, mData.authorCity)) {
            // Province and city are joined with a space, so "A" and "B" give "A B", and an empty
            // city gives "A" with a trailing space.
            area = mData.authorShen + " " + (TextUtils.isEmpty(mData.authorCity) ? "" : mData.authorCity);
        }
        int recommendNum = mData.editRecommendNum;
        // Rounds down to a multiple of ten, so 37 gives p = 30 and "超30个案例被推荐". The text needs
        // more than 10, so 10 shows nothing and 11 shows 10.
        int p = recommendNum - recommendNum % 10;
        boolean hasRecommend = recommendNum > 10;
        boolean hasArea = !TextUtils.isEmpty(area);
        // With both values, the recommendation goes to the description and the area to the
        // address. With only an area, the area moves into the description and the address is
        // removed.
        if (hasRecommend && hasArea) {
            helper.setText(R.id.tv_discription, "超" + p + "个案例被推荐");
            helper.setText(R.id.tv_address, area);
        } else if (hasRecommend) {
            helper.setText(R.id.tv_discription, "超" + p + "个案例被推荐");
            helper.setGone(R.id.tv_address, false);
        } else if (hasArea) {
            helper.setGone(R.id.tv_address, false);
            helper.setText(R.id.tv_discription, area);
        } else {
            helper.setGone(R.id.tv_address, false);
            helper.setGone(R.id.tv_discription, false);
        }
    }

    private void bindImButton(TCaseDetail mData, BaseViewHolder helper) {
        if (null == mData) return;
        TMUIRoundButton btnOnlineAsk2 = findAskButton(helper);
        // When the IM flag is on, the follow button turns INVISIBLE but keeps its space, the ask
        // button shows, and a show event is sent on each bind. Otherwise the ask button turns
        // INVISIBLE and the follow button follows the caseSource 1 rule.
        if (mData.isShowIMFlag()) {
            helper.setVisible(R.id.btn_follow_current_bottom, false);
            btnOnlineAsk2.setVisibility(View.VISIBLE);
            reportImButtonEvent("appWidgetShow", mData, btnOnlineAsk2.getText().toString());
        } else {
            if (mData.caseSource == 1) {
                helper.setGone(R.id.btn_follow_current_bottom, false);
            } else {
                helper.setVisible(R.id.btn_follow_current_bottom, true);
            }
            btnOnlineAsk2.setVisibility(View.INVISIBLE);
        }
        // The listener is set in both cases and reads the button text at click time to use as the
        // event title.
        btnOnlineAsk2.setOnClickListener(v -> onImButtonClick(mData, btnOnlineAsk2, v));
    }

    private void reportImButtonEvent(String event, TCaseDetail detail, String btnTitle) {
        // Here author_id goes out as an int: designerId for designer sources and companyId
        // otherwise.
        AppWidgetEvent.build(event)
                .setWidgetUid("im_btn")
                .setWidgetTitle(btnTitle)
                .putString("widget_type", "中部")
                .putString("case_id", detail.caseId + "")
                .putString("case_title", detail.title)
                .putString("case_type", CaseSourceUtils.getCaseTypeKey(detail.caseSource))
                .putInt("author_id", CaseSourceUtils.isDesignerSource(detail.caseSource) ? detail.designerId : detail.companyId)
                .putString("author_type", CaseTrackUtils.getDesignerType(detail.caseSource))
                .report();
    }

    /**
     * With the description hidden, the name is pushed down 10dp to stay centred. The layout's
     * margin is restored when the description shows again.
     */
    private void adjustNameMargin(BaseViewHolder helper) {
        // nameGone holds tv_name's visibility. Only a GONE description triggers the 10dp margin;
        // INVISIBLE keeps the default.
        int nameGone = helper.getView(R.id.tv_name).getVisibility();
        int descriptionGone = helper.getView(R.id.tv_discription).getVisibility();
        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_name).getLayoutParams();
        // The default is captured from the first row bound and shared by all later rows.
        if (null == defaultNameTopMargin) {
            defaultNameTopMargin = nameParams.topMargin;
        }
        // For example, with a 4dp default, a row whose description is GONE gets 10dp, and the next
        // row with a visible description is set back to 4dp. Rows already at the default are not
        // laid out again.
        if (View.VISIBLE == nameGone && View.GONE == descriptionGone) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_name).getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(10);
            helper.getView(R.id.tv_name).setLayoutParams(layoutParams);
        } else if (nameParams.topMargin != defaultNameTopMargin) {
            nameParams.topMargin = defaultNameTopMargin;
            helper.getView(R.id.tv_name).setLayoutParams(nameParams);
        }
    }

    private Integer defaultNameTopMargin;

    private void openDesignerInfo(TCaseDetail mData, View v) {
        // Opens the designer page with designerId and the source tag "designer_info_cell".
        if (presenter != null)
            presenter.openDesignerDetail(mData.designerId, "designer_info_cell");
    }

    private static void openChainLabelPage(TCaseDetail.ChainLabelInfo info, View view) {
        // Opens the in-app web route with the chain label's url passed as the "url" extra.
        TRoute.obtain("/base/web/collect/detail")
                .withString("url", info.url).navigation();
    }

    private static void openActivityPage(TCaseDetail mData, View v) {
        // Navigates first, then reports the badge click under the same widget id as the show
        // event.
        TRoute.go(mData.activityStatus.webUrl);
        CaseTrackUtils.reportCaseAuthor("appWidgetClick", mData, "case_protect_cmp_btn");
    }

    private void onFeedbackItemClick(TCompanyAskIMAdapter imAdapter, TCaseDetail mData, BaseQuickAdapter adapter, View view, int position) {
        // The click is reported before the login check, so it is sent even if login is cancelled.
        // The IM page opens only after the check passes. The cast needs an Activity context.
        reportAskEvent("appWidgetClick", imAdapter.getData().get(position).content, "" + position, mData);
        LoginHelper.checkLoginWithListener((Activity) imRecyclerView.getContext(),
                new CompanyAskImLoginCallback(this, imAdapter, position));
    }

    private void onImButtonClick(TCaseDetail mData, TMUIRoundButton btnOnlineAsk2, View v) {
        // Same order as the chip click: report first, then run the login check. A passed check
        // hands the case to the activity through AskButtonLoginCallback.
        reportImButtonEvent("appWidgetClick", mData, btnOnlineAsk2.getText().toString());

        LoginHelper.checkLoginWithListener((Activity) btnOnlineAsk2.getContext(),
                new AskButtonLoginCallback(this, btnOnlineAsk2, mData));
    }

}
