/*
 * Binds one step of a progress timeline inside a RecyclerView list from a FindCompanyBean. convert
 * is the entry point: it styles the card by its position in the list, fills the date, title and
 * status tag, and draws the connector lines by progress state. For code 2 it also calls
 * renderSupervisor and renderDesigners, and it always calls renderCoupons. The designer list's
 * expanded state is kept in one preference key that every item and later app session share.
 * One-time impression reports are guarded by flags stored on the bean objects themselves.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.homemanager.bean.FindCompanyBean;
import com.lorvelia.housekeeper.newhome.bean.Phone2UnionId;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import common.PreferenceStore;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.List;

/**
 * Item provider chosen by viewType; all child rows are inflated freshly on each bind, because
 * recycled holders may still hold rows from an earlier item.
 */
public class FindCompanyProgressProvider extends BaseItemProvider<FindCompanyBean, BaseViewHolder> {

    /**
     * Computed once when the class loads; used as the top margin of coupon and designer rows, the
     * bottom margin of the last card, and divided by three for tag spacing.
     */
    private static final int itemMargin = DensityUtil.dp2px(12);
    @Override
    public int viewType() {
        // The value the multi-type adapter matches against an item's type to route that item to
        // this provider.
        return 25;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_find_company_progress;
    }

    /**
     * Rebuilds the coupon list under ll_coupon, one inflated row per coupon, each with its own
     * claim button and one-time impression report.
     */
    private void renderCoupons(final BaseViewHolder helper, final FindCompanyBean item) {
        final List<FindCompanyBean.CouponBean> coupons = item.getCoupons();
        if (coupons == null || coupons.isEmpty()) {
            // In BaseViewHolder.setGone the second argument is visibility, so false hides the
            // container and true shows it; a null or empty list hides the whole block.
            helper.setGone(R.id.ll_coupon, false);
        } else {
            helper.setGone(R.id.ll_coupon, true);
            final LinearLayout container = (LinearLayout) helper.getView(R.id.ll_coupon);
            // The holder is recycled, so rows left from a previous bind must be cleared first or
            // they would stack up below the new ones.
            container.removeAllViews();
            for (int i = 0; i < coupons.size(); i++) {
                final FindCompanyBean.CouponBean couponBean = coupons.get(i);
                // Inflated without a parent, so the XML root layout params are dropped; the params
                // built at the bottom of the loop take their place when the row is added.
                final View cell = LayoutInflater.from(mContext).inflate(R.layout.hm_item_find_company_progress_c2, null);

                final TextView tvTitle = cell.findViewById(R.id.tv_title);
                final TextView tvSubTitle = cell.findViewById(R.id.tv_title_sub);
                final TextView button = cell.findViewById(R.id.tv_button);
                final TextView tvPre = cell.findViewById(R.id.tv_pre);

                tvTitle.setText(couponBean.getTitle());
                tvSubTitle.setText(couponBean.getDescription());
                // The crossed-out original price appears only when it is above zero; for example
                // 199 shows as "¥199" with a strike-through, while 0 hides the field.
                if (couponBean.getOriginalPrice() > 0) {
                    tvPre.setText("¥" + couponBean.getOriginalPrice());
                    // The flag is OR-ed into the existing paint flags so other flags on the view
                    // are kept.
                    tvPre.setPaintFlags(tvPre.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPre.setVisibility(View.VISIBLE);
                } else {
                    tvPre.setVisibility(View.GONE);
                }

                // A positive receive time marks the coupon as already claimed, so the button shows
                // the claimed state and has its listener cleared, making it inert.
                if (couponBean.getReceiveTime() > 0) {
                    button.setText("已领取");
                    button.setSelected(true);
                    button.setTextColor(0x98FFFFFF);
                    button.setOnClickListener(null);
                    button.setGravity(Gravity.CENTER);
                } else {
                    button.setGravity(Gravity.CENTER);
                    button.setText("立即领取");
                    button.setSelected(false);
                    button.setTextColor(0xFFFFFFFF);
                    // Built once per row before any click and captured by the callbacks, so the
                    // same label is sent later in the notice text.
                    final String clickLabel = String.format("点击了【%s】按钮", couponBean.getTitle());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("v11_myhome_company_report_claim_btn")
                                    .setWidgetTitle(button.getText().toString())
                                    .setWidgetSubTitle(couponBean.getDescription())
                                    .putString("widget_value", couponBean.getTitle())
                                    .report();
                            // Claiming is a chain of calls. First the coupon is received. Only on
                            // success is the union id looked up, and only then is the notice sent.
                            // A failure at the first call is logged and shown to the user.
                            NewHomeApi.receiveCoupon(mContext, couponBean.getCouponType(), item.getProjectId(), new ResponseCallback<String>() {
                                // Errors from the claim call only log and toast; the button stays
                                // in its unclaimed state, so the user can tap again.
                                @Override
                                public void onError(ApiError error) {
                                    Log.d("FindCompanyProgressProv", "onError() bbc>> with: error = [" + error + "]");
                                    ToastUtils.show("领取失败，请稍后重试");
                                }

                                @Override
                                public void onSuccess(String s) {
                                    ToastUtils.show(String.format("已领取%s权益，赶快联系顾问预约吧~", couponBean.getTitle()));
                                    // On success the button is switched to the claimed look in
                                    // place, matching the receiveTime > 0 branch above, without
                                    // waiting for the list to rebind.
                                    button.setTextColor(0x98FFFFFF);
                                    button.setText("已领取");
                                    button.setSelected(true);
                                    button.setOnClickListener(null);
                                    button.setGravity(Gravity.CENTER);
                                    Log.d("FindCompanyProgressProv", "onSuccess() bbc>> with: s = [" + s + "]");

                                    // The union id lookup starts only after a successful claim; if
                                    // it fails, a toast tells the user to contact an adviser,
                                    // although the coupon itself was claimed.
                                    NewHomeApi.queryUnionIdByPhone(mContext, new ResponseCallback<List<Phone2UnionId>>() {
                                        @Override
                                        public void onError(ApiError error) {
                                            ToastUtils.show("领取失败，请联系顾问预约服务！");
                                        }

                                        @Override
                                        public void onSuccess(List<Phone2UnionId> phone2UnionIds) {
                                            Log.d("FindCompanyProgressProv", "onSuccess() bbc>> with: phone2UnionIds = [" + phone2UnionIds + "]");
                                            // A null or empty result ends the chain silently, with
                                            // no notice and no toast.
                                            if (null == phone2UnionIds || phone2UnionIds.isEmpty()) {
                                                return;
                                            }
                                            // Only the first mapping is used; any further entries
                                            // are ignored.
                                            Phone2UnionId phone2UnionId = phone2UnionIds.get(0);
                                            NewHomeApi.operateWechatNotice(mContext, phone2UnionId.getPhoneId(), phone2UnionId.getUnionId(),
                                                    "示例家居APP-我的家", clickLabel, String.format("用户在【%s】%s", "示例家居APP-我的家", clickLabel));
                                        }
                                    });
                                }
                            });
                        }
                    });
                }

                // The flag lives on the bean, so scrolling the same coupon back into view does not
                // report the impression again; a freshly loaded bean would report again.
                if (!couponBean.isReport()) {
                    couponBean.setReport(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("v11_myhome_company_report_claim_btn")
                            .setWidgetTitle(button.getText().toString())
                            .setWidgetSubTitle(couponBean.getDescription())
                            .putString("widget_value", couponBean.getTitle())
                            .report();
                }

                // Each row spans the container width and is spaced from the row above by
                // itemMargin.
                final LinearLayout.LayoutParams paramsCell = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsCell.topMargin = itemMargin;
                container.addView(cell, paramsCell);
            }
        }
    }

    /**
     * Shows either the progress state icon, when no supervisor is assigned, or the supervisor's
     * avatar, name and rating.
     */
    private void renderSupervisor(final BaseViewHolder helper, final FindCompanyBean item) {
        final View viewSupervisor = helper.getView(R.id.inc_item2);
        final FindCompanyBean.SupervisorBean supervisor = item.getSupervisor();
        // A null supervisor or an id of zero or below both count as unassigned.
        if (supervisor == null || supervisor.getSupervisorId() <= 0) {
            viewSupervisor.findViewById(R.id.iv_progress_state).setVisibility(View.VISIBLE);
        } else {
            ///显示头像区域
            viewSupervisor.findViewById(R.id.iv_progress_state).setVisibility(View.GONE);
            final ImageView ivHead = (ImageView) viewSupervisor.findViewById(R.id.iv_head);
            // Loaded through the image loader with 8-unit rounded corners into the same view it
            // was created with.
            ImageLoader.with(ivHead).roundedCorners(8).load(supervisor.getSupervisorImg()).into(ivHead);
            final TextView tvTitle = (TextView) viewSupervisor.findViewById(R.id.tv_title);
            tvTitle.setText(supervisor.getSupervisorName());
            final TextView tvTitleTag = (TextView) viewSupervisor.findViewById(R.id.tv_title_tag);
            // The good rate is appended as it stands, so a rate of 98 ends the tag with "98%".
            tvTitleTag.setText("好评率" + supervisor.getSupervisorGoodRate() + "%");
        }
    }

    /**
     * Rebuilds the designer rows under ll_add, then applies the stored expanded or collapsed state
     * and wires the toggle button.
     */
    private void renderDesigners(final BaseViewHolder helper, final FindCompanyBean item) {
        // Stays false when the list is empty, which skips both the stored-state step and the
        // impression report below.
        boolean foldState = false;
        final List<FindCompanyBean.CompanyInfoListBean> companyInfoList = item.getCompanyInfoList();
        if (companyInfoList == null || companyInfoList.isEmpty()) {
            helper.setGone(R.id.tv_title3, false);
            helper.setGone(R.id.ll_add, false);
            helper.setGone(R.id.iv_cover, false);
            helper.setGone(R.id.tv_show_all, false);
        } else {
            helper.setGone(R.id.tv_title3, true);
            helper.setGone(R.id.ll_add, true);
            helper.setGone(R.id.iv_cover, true);
            // These visibilities are provisional; setShowAllState below overrides title3, ll_add
            // and iv_cover from the stored preference.
            helper.setGone(R.id.tv_show_all, true);

            final LinearLayout container = (LinearLayout) helper.getView(R.id.ll_add);
            container.removeAllViews();
            for (int i = 0; i < companyInfoList.size(); i++) {
                final FindCompanyBean.CompanyInfoListBean childItem = companyInfoList.get(i);
                final View cell = LayoutInflater.from(mContext).inflate(R.layout.hm_item_find_company_progress_c1, null);

                final ImageView ivHead = (ImageView) cell.findViewById(R.id.iv_head);
                final LinearLayout llButton = (LinearLayout) cell.findViewById(R.id.ll_button);
                final TextView tvTitle = (TextView) cell.findViewById(R.id.tv_title);
                final TextView tvSubTitle = (TextView) cell.findViewById(R.id.tv_title_sub);
                final TextView tvState = (TextView) cell.findViewById(R.id.tv_state);
                final ImageView tvTag = (ImageView) cell.findViewById(R.id.iv_tag);
                final ImageView ivProgress = cell.findViewById(R.id.iv_progress_state);
                final ProgressBar progressBar = cell.findViewById(R.id.id_progress);

                //添加特色按钮
                final List<String> designTagList = childItem.getDesignTagList();
                // Tag buttons are added per designer only when tags exist; otherwise the tag row
                // is hidden.
                if (designTagList == null || designTagList.isEmpty()) {
                    llButton.setVisibility(View.GONE);
                } else {
                    llButton.removeAllViews();
                    llButton.setVisibility(View.VISIBLE);
                    for (int index = 0; index < designTagList.size(); index++) {
                        final String tag = designTagList.get(index);
                        final TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.from(mContext).inflate(R.layout.hm_item_find_company_progress_c1_button, null);
                        final LinearLayout.LayoutParams paramsBtn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Integer division; if itemMargin were 36 px, each tag would get a 12 px
                        // right margin.
                        paramsBtn.rightMargin = itemMargin / 3;
                        button.setText(tag);
                        llButton.addView(button, paramsBtn);
                    }
                }

                ImageLoader.with(ivHead).centerCrop().placeholder(R.drawable.icon_head_photo_default).load(childItem.getDesignerAvatar()).into(ivHead);
                tvTitle.setText(childItem.getDesignerName());
                // An empty company name leaves the subtitle as the freshly inflated layout has it,
                // with no "·" prefix.
                if (!TextUtils.isEmpty(childItem.getCompanyName())) {
                    tvSubTitle.setText("·" + childItem.getCompanyName());
                }
                tvState.setText(childItem.getDesignerMineStr());

                final LinearLayout.LayoutParams paramsCell = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsCell.topMargin = itemMargin;
                container.addView(cell, paramsCell);
                {//设置右边的状态
                    // Status 1 shows an empty bar with the state icon, status 2 a full bar, and
                    // any other value a half bar with the icon; status 2 leaves the icon as the
                    // layout defines it.
                    if (childItem.getDesignerMineStatus() == 1) {
                        progressBar.setProgress(0);
                        ivProgress.setVisibility(View.VISIBLE);
                        ivProgress.setImageResource(R.drawable.mh_progress_item0);
                    } else if (childItem.getDesignerMineStatus() == 2) {
                        progressBar.setProgress(100);
                    } else {
                        progressBar.setProgress(50);
                        ivProgress.setVisibility(View.VISIBLE);
                        ivProgress.setImageResource(R.drawable.mh_progress_item0);
                    }
                }

                // The certified-designer badge shows only when the designer is flagged as
                // authorised.
                tvTag.setVisibility(childItem.isIfAuthDesigner() ? View.VISIBLE : View.GONE);
            }
            foldState = true;
        }

        final PreferenceStore preferenceStore = PreferenceStore.getInstance();
        // Defaults to collapsed; the key is global, so expanding one item's list also expands
        // every other item on its next bind.
        final boolean needShowAll = preferenceStore.getBoolean("mh_show_all", false);
        // When designers were drawn, the stored state then decides whether the title and list end
        // up shown or hidden.
        final String title = foldState ? setShowAllState(helper, needShowAll) : null;

        // Reported at most once per bean and only when designers were drawn; the title is the
        // label the button shows at that moment.
        if (!item.isReportShowButton()) {
            if (foldState) {
                item.setReportShowButton(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_myhome_measurement_report_expand_btn")
                        .setWidgetTitle(title)
                        .report();
            }
        }

        //更多点击事件
        helper.getView(R.id.tv_show_all).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Selected means the list is expanded, so the reported title is the label on the
                // button at the time of the tap and the new state is its inverse.
                final boolean selected = v.isSelected();
                final String title = selected ? "收起" : "展开";

                AppWidgetClickEvent.build()
                        .setWidgetUid("v11_myhome_measurement_report_expand_btn")
                        .setWidgetTitle(title)
                        .report();
                setShowAllState(helper, !selected);
            }
        });
    }

    /**
     * Applies one fold state: expanded shows the title and list and hides the cover, collapsed
     * does the reverse. It writes the state to the shared preference and returns the button label
     * for reporting.
     */
    private String setShowAllState(BaseViewHolder helper, final boolean needShowAll) {
        final PreferenceStore preferenceStore = PreferenceStore.getInstance();
        final TextView tvShowAll = helper.getView(R.id.tv_show_all);
        String title;
        if (needShowAll) {
            tvShowAll.setSelected(true);
            helper.setGone(R.id.tv_title3, true);
            helper.setGone(R.id.ll_add, true);
            helper.setGone(R.id.iv_cover, false);
            // Written on every call, including during a bind, so it also rewrites the value just
            // read in renderDesigners.
            preferenceStore.putBoolean("mh_show_all", true);
            Log.d("FindCompanyProgressProv", "onSingleClick() bbc>> with: 收起 true " + tvShowAll);
            title = "收起";
        } else {
            tvShowAll.setSelected(false);
            helper.setGone(R.id.tv_title3, false);
            helper.setGone(R.id.ll_add, false);
            helper.setGone(R.id.iv_cover, true);
            preferenceStore.putBoolean("mh_show_all", false);
            Log.d("FindCompanyProgressProv", "onSingleClick() bbc>> with: 展开 false " + tvShowAll);
            title = "展开";
        }
        tvShowAll.setText(title);
        return title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindCompanyBean item, int position) {
        final View viewItem = helper.getView(R.id.item_container);
        final ViewGroup.MarginLayoutParams lp;
        // The bottom margin is adjusted only when the container is a direct RecyclerView child;
        // otherwise lp stays null and margins are left alone.
        if (viewItem.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            lp = (RecyclerView.LayoutParams) viewItem.getLayoutParams();
        } else {
            lp = null;
        }
        if (item.isFirst) {
            helper.setGone(R.id.id_top_margin, true);
            helper.setBackgroundRes(R.id.item_container, R.drawable.base_fff_trl_16);
            if (null != lp) {
                lp.bottomMargin = DensityUtil.dp2px(0);
            }
        } else if (item.isLast) {
            helper.setGone(R.id.id_top_margin, false);
            helper.setBackgroundRes(R.id.item_container, R.drawable.base_fff_brl_16);
            if (null != lp) {
                lp.bottomMargin = itemMargin;
            }
        } else {
            helper.setGone(R.id.id_top_margin, false);
            helper.setBackgroundRes(R.id.item_container, R.drawable.base_fff);
            if (null != lp) {
                lp.bottomMargin = DensityUtil.dp2px(0);
            }
        }

        //时间
        if (item.getCompletedTime() > 0) {
            helper.setVisible(R.id.tv_time, true);
            // The completion time is read as seconds and scaled to milliseconds; the long literal
            // keeps the multiplication in long arithmetic. For example, 1000 seconds becomes
            // 1,000,000 ms.
            String time = AppUtils.formatTime("MM/dd", item.getCompletedTime() * 1000L);
            helper.setText(R.id.tv_time, time);
            helper.setText(R.id.tv_time, time);
        } else {
            helper.setVisible(R.id.tv_time, false);
        }

        helper.setText(R.id.tv_title, item.getTitle());
        if (TextUtils.isEmpty(item.getDesc())) {
            helper.setGone(R.id.tv_title_sub, false);
        } else {
            helper.setText(R.id.tv_title_sub, item.getDesc());
            helper.setGone(R.id.tv_title_sub, true);
        }

        //头像左边的标记
        ImageView pointIv = helper.getView(R.id.iv_point);
        TMUIRoundButton mButton = helper.getView(R.id.tv_title_tag);
        // The background is cast to the round button's gradient drawable so its fill colour can be
        // changed per progress state below.
        final RoundGradientDrawable drawable = (RoundGradientDrawable) mButton.getBackground();
        if (TextUtils.isEmpty(item.getStatusStr())) {
            // INVISIBLE, not GONE, so the tag keeps its space and the row layout does not shift
            // when no status text exists.
            mButton.setVisibility(View.INVISIBLE);
        } else {
            mButton.setVisibility(View.VISIBLE);
        }
        mButton.setText(item.getStatusStr());
        // Only code 2 shows the supervisor and designer sections; other codes hide them and also
        // the cover and toggle that renderDesigners would otherwise control.
        if (item.getCode() == 2) {
            helper.setGone(R.id.ll_code2, true);
            renderSupervisor(helper, item);
            renderDesigners(helper, item);
        } else {
            helper.setGone(R.id.ll_code2, false);
            helper.setGone(R.id.iv_cover, false);
            helper.setGone(R.id.tv_show_all, false);
        }

        //领取权益
        renderCoupons(helper, item);

        // PRE hides the base lines and shows the current-progress lines, with the top one omitted
        // on the first item.
        if (item.getProgressState() == FindCompanyBean.ProgressState.PRE) {
            helper.setVisible(R.id.line_base_top, false);
            helper.setVisible(R.id.line_base_bottom, false);
            helper.setVisible(R.id.line_cur_top, !item.isFirst);
            helper.setVisible(R.id.line_cur_bottom, true);
            drawable.setColor(0xFF00CA61);
            mButton.setTextColor(0xFFFFFFFF);
            pointIv.setSelected(true);
        } else if (item.getProgressState() == FindCompanyBean.ProgressState.CUR) {
            helper.setVisible(R.id.line_base_top, false);
            helper.setVisible(R.id.line_base_bottom, true);
            helper.setVisible(R.id.line_cur_top, true);
            helper.setVisible(R.id.line_cur_bottom, false);
            drawable.setColor(0xFF00CA61);
            mButton.setTextColor(0xFFFFFFFF);
            pointIv.setSelected(true);
        } else if (item.getProgressState() == FindCompanyBean.ProgressState.NEX) {
            helper.setVisible(R.id.line_base_top, true);
            helper.setVisible(R.id.line_base_bottom, !item.isLast);
            helper.setVisible(R.id.line_cur_top, false);
            helper.setVisible(R.id.line_cur_bottom, false);
            drawable.setColor(0xFFECEEEC);
            mButton.setTextColor(0xFF4C4E4C);
            pointIv.setSelected(false);
        }
        // Applied after the state branches so the last item never draws a connector below itself,
        // whatever its state.
        if (item.isLast) {
            helper.setVisible(R.id.line_base_bottom, false);
            helper.setVisible(R.id.line_cur_bottom, false);
        }
    }
}
