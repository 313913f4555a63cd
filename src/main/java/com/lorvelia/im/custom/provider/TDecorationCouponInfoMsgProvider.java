/*
 * Renders a coupon-offer chat message and lets the user claim it. bindView shows up to two
 * discounts from bizObj.couponInfo in two fixed slots. It then asks TImMsgStateEngine whether the
 * message's imKey is already claimed, and that answer sets the button's label, dimming and
 * selected state. An unclaimed message also starts a state sync whose callback refreshes the chat
 * list. A tap sends every couponInfo activityId through the chat's TIMProvider, but only in the
 * TO8TO app while the coupon is unclaimed. getContentSummary uses the same claimed state to choose
 * a notice text for the conversation list.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TDecorationCouponInfoMsg;
import com.lorvelia.im.repository.TImMsgStateEngine;
import com.lorvelia.im.repository.TImMsgStateModel;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.StringUtils;

/**
 * Rows of this message type are drawn without the sender's portrait.
 */
@ProviderTag(messageContent = TDecorationCouponInfoMsg.class, showPortrait = false)
public class TDecorationCouponInfoMsgProvider extends IContainerItemProvider.MessageProvider<TDecorationCouponInfoMsg> {


    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_decoration_coupon, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.collectionCoupon = view.findViewById(R.id.collection_coupon);
        viewHolder.desc = view.findViewById(R.id.desc);
        viewHolder.discountFirst = view.findViewById(R.id.discount_first);
        viewHolder.discountSecond = view.findViewById(R.id.discount_second);
        view.setTag(viewHolder);
        return view;

    }

    @Override
    public void onItemClick(View view, int i, TDecorationCouponInfoMsg mDecorationCouponMsg, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, TDecorationCouponInfoMsg mDecorationCouponMsg, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View view, int i, TDecorationCouponInfoMsg mDecorationCouponMsg, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        final Map bizObj = mDecorationCouponMsg.bizObj;
        // With no bizObj the method returns before any reset, so the slots, button text and click
        // listener keep what they held from the last bind.
        if (bizObj == null) {
            return;
        }
        // Both slots start hidden and bindViewData shows only the ones it fills, so a one-coupon
        // row never keeps a second slot from an earlier bind.
        holder.discountFirst.setVisibility(View.GONE);
        holder.discountSecond.setVisibility(View.GONE);
        final String imKey = (String) bizObj.get("imKey");
        final List couponInfo = (List) bizObj.get("couponInfo");
        if (couponInfo != null) {//展示优惠信息
            bindViewData(holder, couponInfo);
        }

        // The one-argument syncImMsgState call gives the claimed flag that the rest of this bind
        // relies on.
        final TImMsgStateModel stateModel = new TImMsgStateModel();
        stateModel.setImKey(imKey);
        boolean agree = TImMsgStateEngine.getInstance().syncImMsgState(stateModel);
        // A claimed button is dimmed to 0.3 alpha and marked selected. An unclaimed one is
        // restored to full alpha, so a reused view switches back correctly.
        handleAgreeState(holder, agree);
        if (agree) {
            holder.collectionCoupon.setText("已领取");
        } else {
            // For app types other than BUSINESS and TO8TO, the unclaimed button label is left
            // unchanged.
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
                holder.collectionCoupon.setText("待领取");
            }
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                holder.collectionCoupon.setText("一键领取");
            }
            // Only unclaimed messages request a sync. Its callback calls notifyDataSetChanged, so
            // the list rebinds and reads the flag again.
            handleAgreeState(view.getContext(), stateModel);
        }

        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            holder.desc.setText("*优惠活动以短信形式发送至业主手机");
        }

        // The listener captures agree from this bind, so a tap acts on the state read here. In a
        // claimed row, or in any app other than TO8TO, the tap does nothing.
        holder.collectionCoupon.setOnClickListener(view1 -> {
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO&&!agree) {
                List<Integer> activityId = new ArrayList<>();
                handleActiveIds(activityId,couponInfo);
                final IChat iChat = IChatProvider.getIChat();
                TIMProvider timProvider = iChat.getTIMProvider();
                final TConversationFragment tConversationFragment = iChat.getTConversationFragment();
                if (timProvider != null && tConversationFragment != null) {
                    final IMParameterInfo imParameterInfo = tConversationFragment.getImParameterInfo();
                    if (imParameterInfo != null) {
                        // The request carries every activityId in couponInfo, not just the two
                        // displayed. A null couponInfo gives an empty list.
                        imParameterInfo.data = activityId;
                        // The result callback does nothing, so the button changes only when a
                        // later bind reads a new claimed flag.
                        timProvider.operation("coupon_info", "get_coupon", TGsonHelper.toJson(imParameterInfo), result -> {
                        });
                    }
                }


            }
        });

    }

    /**
     * Adds the activityId of each couponInfo entry that Discount.convertBean turns into a bean.
     * Entries it returns null for are skipped, and duplicate ids are kept.
     */
    private void handleActiveIds(List<Integer> activityId, List<Map> couponInfo) {
        if (couponInfo == null) {
            return;
        }
        for (Map map : couponInfo) {
            TDecorationCouponInfoMsg.Discount discount = TDecorationCouponInfoMsg.Discount.convertBean(map);
            if (discount != null) {
                activityId.add(discount.activityId);
            }
        }


    }

    /**
     * Visits at most two entries: index 0 fills discountFirst, index 1 fills discountSecond, and
     * the loop breaks at index 2. A three-coupon list fills both slots and ignores the third, and
     * an empty list leaves both slots hidden.
     */
    private void bindViewData(ViewHolder holder, List<Map> discounts) {
        for (int i = 0; i < discounts.size(); i++) {
            ConstraintLayout layout = null;
            if (i == 0) {
                layout = holder.discountFirst;
                layout.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                layout = holder.discountSecond;
                layout.setVisibility(View.VISIBLE);
            } else {
                break;
            }
            Map couponInfo = discounts.get(i);
            TDecorationCouponInfoMsg.Discount discount = TDecorationCouponInfoMsg.Discount.convertBean(couponInfo);
            if (layout != null && discount != null) {
                // The texts are found by child position, so children 1 to 4 of each slot must be
                // TextViews in this order: amount, title, validity period and claim count.
                TextView discountAmountTv = (TextView) layout.getChildAt(1);
                discountAmountTv.setText(discount.activityTypeSubStr);
                TextView discountTypeTv = (TextView) layout.getChildAt(2);
                discountTypeTv.setText(discount.title);
                TextView effectiveDateTv = (TextView) layout.getChildAt(3);
                effectiveDateTv.setText(String.format("有效期：%s - %s", discount.startTimeContent, discount.endTimeContent));
                TextView getNumTv = (TextView) layout.getChildAt(4);
                // usedCount goes through %s, so a count of 12 renders as "12人已领取".
                getNumTv.setText(String.format("%s人已领取", discount.usedCount));
            } else {
                // A slot whose map gives no Discount is hidden again, so a bad first entry can
                // leave only the second slot visible.
                layout.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public Spannable getContentSummary(TDecorationCouponInfoMsg data) {
        // The engine's coupon text is the summary used when bizObj is missing or no usable notice
        // list is found.
        String content = TImMsgStateEngine.getInstance().getCouponInfo();
        Map bizObj = data.bizObj;
        if (bizObj == null) {
            return new SpannableString(StringUtils.getString(content));
        }

        final String imKey = (String) bizObj.get("imKey");
        final TImMsgStateModel stateModel = new TImMsgStateModel();
        stateModel.setImKey(imKey);
        boolean agree = TImMsgStateEngine.getInstance().syncImMsgState(stateModel);
        List list = null;
        // Once the coupon is claimed, the engine's notice list replaces the message's own, so the
        // summary can change after claiming.
        if (agree) {
            list = TImMsgStateEngine.getInstance().getNotice();
        } else {
            list = (List) bizObj.get("notice");
        }
        // The notice list is used only if it has exactly two entries: index 0 for TO8TO and index
        // 1 for BUSINESS. Any other length or app type keeps the fallback text.
        if (list != null && list.size() == 2) {
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
                content = (String) list.get(1);
            }
            if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                content = (String) list.get(0);

            }
        }


        return new SpannableString(StringUtils.getString(content));
    }


    /**
     * Synchronized on the provider, so two binds never run this sync call at the same time.
     * Completion is reported by refreshing the chat list.
     */
    private synchronized void handleAgreeState(Context context, TImMsgStateModel stateModel) {
        TImMsgStateEngine.getInstance().syncImMsgState(stateModel, IChatProvider.getIChat()::notifyDataSetChanged);
    }

    private void handleAgreeState(ViewHolder viewHolder, boolean agree) {
        if (agree) {
            viewHolder.collectionCoupon.setAlpha(0.3f);
        } else {
            viewHolder.collectionCoupon.setAlpha(1f);
        }
        viewHolder.collectionCoupon.setSelected(agree);
    }


    /**
     * The two ConstraintLayouts are the discount slots that bindViewData fills by child index.
     */
    static class ViewHolder {

        TextView collectionCoupon;
        TextView desc;
        ConstraintLayout discountFirst;
        ConstraintLayout discountSecond;
    }
}
