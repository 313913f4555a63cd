/*
 * Renders a chat card for a coupon message with up to two coupon slots and a claim button, and
 * builds the message's list summary. bindView reads imKey and couponInfo from the message's bizObj
 * map and fills the slots through bindViewData. It then asks TImMsgStateEngine whether this imKey
 * is already claimed. That answer sets the button text, dims the button and decides whether a tap
 * sends a get_coupon operation. getContentSummary asks the same engine and picks one of two notice
 * strings by the running app type.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TDecorationCouponInfoV2Msg;
import com.lorvelia.im.custom.message.TDecorationCouponInfoV2Msg.Discount;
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

import imageload.ImageLoader;

import common.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ProviderTag(messageContent = TDecorationCouponInfoV2Msg.class, showPortrait = false)
public class TDecorationCouponInfoV2MsgProvider extends IContainerItemProvider.MessageProvider<TDecorationCouponInfoV2Msg> {

    /**
     * Caches the card's views. The two coupon slots are then filled by child index in
     * bindViewData, so their layout order must match the indices used there.
     */
    static class ViewHolder {
        TextView collectionCoupon;
        TextView desc;
        TextView couponTitle;
        ConstraintLayout discountFirst;//第一张优惠券
        ConstraintLayout discountSecond;// 第二张优惠券
    }

    /**
     * Fills at most two slots from couponInfo, in list order: index 0 goes to discountFirst, index
     * 1 to discountSecond, and the loop returns at index 2. Each slot's children are looked up by
     * position (1 activity image, 2 gift badge, 3 money block, 4 text column), which ties this
     * method to the layout's child order. Example: a list of three maps fills both slots and
     * ignores the third.
     */
    private void bindViewData(ViewHolder holder, List<Map> couponInfo) {
        for (int i = 0; i < couponInfo.size(); i++) {
            // Slot visibility is set before conversion, so a Map that fails conversion hides its
            // slot again.
            ConstraintLayout discount = null;
            if (i == 0) {
                discount = holder.discountFirst;
                holder.discountFirst.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                discount = holder.discountSecond;
                holder.discountSecond.setVisibility(View.VISIBLE);
            } else {
                return;
            }
            Context context = discount.getContext();
            Discount configDiscount = Discount.convertBean(couponInfo.get(i));
            if (configDiscount == null) {
                discount.setVisibility(View.GONE);
                continue;
            }
            //ConstraintLayout 视图
            LinearLayout textColumn = (LinearLayout) discount.getChildAt(4);
            LinearLayout titleRow = (LinearLayout) textColumn.getChildAt(0);
            ImageView activityGift = (ImageView) titleRow.getChildAt(0);
            // All four optional parts are hidden first so a recycled slot keeps nothing from the
            // coupon it showed before; the branch below turns back on only the parts this entry
            // needs.
            activityGift.setVisibility(View.GONE);
            ImageView activityImg = (ImageView) discount.getChildAt(1);
            activityImg.setVisibility(View.GONE);
            FrameLayout giftLayout = (FrameLayout) discount.getChildAt(2);
            giftLayout.setVisibility(View.GONE);
            FrameLayout moneyLayout = (FrameLayout) discount.getChildAt(3);
            moneyLayout.setVisibility(View.GONE);
            // A gift entry shows either the local gift badge with activityTypeSubStr as its text,
            // when activityImg is empty, or the remote activity image plus the gift icon.
            if (configDiscount.isGift()) {//礼品
                if(TextUtils.isEmpty(configDiscount.activityImg)){
                    giftLayout.setVisibility(View.VISIBLE);
                    LinearLayout giftBadge = (LinearLayout) giftLayout.getChildAt(0);
                    View bg = giftBadge.getChildAt(0);
                    ImageLoader.with(context).setMode(2).loadResource(R.drawable.activity_img).into(bg);
                    TextView textBg = (TextView) giftBadge.getChildAt(1);
                    textBg.setText(configDiscount.activityTypeSubStr);
                }else {
                    activityImg.setVisibility(View.VISIBLE);
                    ImageLoader.with(context).setMode(2).loadUrl(configDiscount.activityImg).into(activityImg);
                    activityGift.setVisibility(View.VISIBLE);
                    ImageLoader.with(context).setMode(2).loadResource(R.drawable.activity_gift).into(activityGift);
                }

            } else {//优惠券
                moneyLayout.setVisibility(View.VISIBLE);
                RelativeLayout moneyRow = (RelativeLayout) moneyLayout.getChildAt(0);
                // Expects getMoney() to give at least two strings, shown in the first two text
                // views of the money row; the third view shows activityTypeSubStr.
                List<String> moneyArr = configDiscount.getMoney();
                TextView money1 = (TextView) moneyRow.getChildAt(0);
                money1.setText(moneyArr.get(0));

                TextView money2 = (TextView) moneyRow.getChildAt(1);
                money2.setText(moneyArr.get(1));

                TextView money3 = (TextView) moneyRow.getChildAt(2);
                money3.setText(configDiscount.activityTypeSubStr);
            }

            //设置使用情况
            LinearLayout ldiscount_use = (LinearLayout) textColumn.getChildAt(2);
            TextView ldiscount_setTextView = (TextView) ldiscount_use.getChildAt(0);
            ldiscount_setTextView.setText(String.format("%s人已领取", configDiscount.usedCount));

            TextView ldiscount_lastReceiveTime = (TextView) ldiscount_use.getChildAt(1);
            ldiscount_lastReceiveTime.setText(configDiscount.lastReceiveTimeStr);

            // The claimed-count row appears only when usedCount is above zero; for 0 it is hidden
            // even though its texts were set.
            ldiscount_use.setVisibility(configDiscount.usedCount > 0 ? View.VISIBLE : View.GONE);

            //设置优惠时间

            TextView timeView = (TextView) textColumn.getChildAt(1);
            timeView.setText(String.format("%s - %s", configDiscount.startTimeContent, configDiscount.endTimeContent));

            // 设置标题
            TextView textView = (TextView) titleRow.getChildAt(1);
            textView.setText(configDiscount.title);


            // couponTitle is shared by both slots, so it ends up with companyImText of the last
            // entry that converted, e.g. the second one when both convert.
            holder.couponTitle.setText(configDiscount.companyImText);
        }
    }

    /**
     * Collects activityId from every entry in couponInfo, not just the two shown, skipping maps
     * that Discount.convertBean turns into null; duplicate ids are kept.
     */
    private void handleActiveIds(List<Integer> ids, List<Map> couponInfo) {
        for (Map map : couponInfo) {
            Discount discount = Discount.convertBean(map);
            if (discount == null) {
                continue;
            }
            ids.add(discount.activityId);
        }
    }

    /**
     * Runs the callback form of syncImMsgState, passing IChat's notifyDataSetChanged so the list
     * can redraw when the engine calls back. The method reference fetches the IChat when this line
     * runs, not when the callback fires. The context argument is not used.
     */
    private synchronized void handleAgreeState(Context context, TImMsgStateModel model) {
        TImMsgStateEngine.getInstance().syncImMsgState(model, IChatProvider.getIChat()::notifyDataSetChanged);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_decoration_coupon_v2, null);
        ViewHolder holder = new ViewHolder();
        holder.collectionCoupon = (TextView) view.findViewById(R.id.collection_coupon);
        holder.desc = (TextView) view.findViewById(R.id.desc);
        holder.couponTitle = (TextView) view.findViewById(R.id.coupon_title);
        holder.discountFirst = (ConstraintLayout) view.findViewById(R.id.discount_first);
        holder.discountSecond = (ConstraintLayout) view.findViewById(R.id.discount_second);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, TDecorationCouponInfoV2Msg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, TDecorationCouponInfoV2Msg content, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, TDecorationCouponInfoV2Msg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Without bizObj nothing is bound, not even the slot reset below.
        if (content.bizObj == null) {
            return;
        }
        // Both slots start hidden and bindViewData shows only those it fills, so a one-coupon
        // message bound after a two-coupon one shows no old second slot.
        holder.discountFirst.setVisibility(View.GONE);
        holder.discountSecond.setVisibility(View.GONE);
        String imKey = (String) content.bizObj.get("imKey");
        List<Map> couponInfo = (List<Map>) content.bizObj.get("couponInfo");
        if (couponInfo != null) {
            bindViewData(holder, couponInfo);
        }
        TImMsgStateModel model = new TImMsgStateModel();
        model.setImKey(imKey);
        // The single-argument form returns whether this imKey counts as claimed; the result dims
        // and selects the button through the ViewHolder overload of handleAgreeState.
        boolean isAgree = TImMsgStateEngine.getInstance().syncImMsgState(model);
        handleAgreeState(holder, isAgree);
        if (isAgree) {
            holder.collectionCoupon.setText("已领取");
        } else {
            // Button text depends on the app type: BUSINESS shows a waiting label, TO8TO a one-tap
            // claim label; for any other type the text is not changed here.
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo){
                holder.collectionCoupon.setText("待领取");
            }
            if(TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo){
                holder.collectionCoupon.setText("一键领取");
            }
            // Only when unclaimed does the bind also start the callback form of the sync, which
            // asks the list to redraw through notifyDataSetChanged.
            handleAgreeState(v.getContext(),model);
        }

        if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo){
            holder.desc.setText("*优惠活动以短信形式发送至业主手机");
        }

        // 优惠券领取按钮点击处理
        holder.collectionCoupon.setOnClickListener(view -> {
            if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                if (!isAgree) {
                    List<Integer> activeIds = new ArrayList<>();
                    // couponInfo may be null here when bizObj lacked it, so it is checked before
                    // handleActiveIds.
                    if (couponInfo != null) {
                        handleActiveIds(activeIds, couponInfo);
                    }
                    IChat iChat = IChatProvider.getIChat();
                    TIMProvider timProvider = iChat.getTIMProvider();
                    TConversationFragment conversationFragment = iChat.getTConversationFragment();
                    // The tap is dropped without a request when the chat has no provider, fragment
                    // or parameter info.
                    if (timProvider == null || conversationFragment == null) {
                        return;
                    }
                    IMParameterInfo imParameterInfo = conversationFragment.getImParameterInfo();
                    if (imParameterInfo == null) {
                        return;
                    }
                    imParameterInfo.data = activeIds;
                    String paramater = TGsonHelper.toJson(imParameterInfo);

                    timProvider.operation("coupon_info", "get_coupon", paramater, data1 -> {
                    });
                }
            }
        });
    }

    @Override
    public Spannable getContentSummary(TDecorationCouponInfoV2Msg content) {
        // notice starts as the engine's coupon text and is the fallback whenever no two-item
        // notice list is found.
        String notice = TImMsgStateEngine.getInstance().getCouponInfo();
        if (content.bizObj == null) {
            return new SpannableString(StringUtils.safeText(notice));
        }

        String imKey = (String) content.bizObj.get("imKey");
        TImMsgStateModel model = new TImMsgStateModel();
        model.setImKey(imKey);
        List<String> noticeArr = null;
        // Claimed messages take their notice pair from the engine, unclaimed ones from bizObj's
        // notice entry.
        boolean isAgree = TImMsgStateEngine.getInstance().syncImMsgState(model);
        if (isAgree) {
            noticeArr = TImMsgStateEngine.getInstance().getNotice();
        } else {
            noticeArr = (List<String>) content.bizObj.get("notice");
        }
        // Only a list of exactly two is used: index 0 for TO8TO, index 1 for BUSINESS. A
        // three-item list or any other app type keeps the fallback.
        if (noticeArr != null && noticeArr.size() == 2) {
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo){
                notice = noticeArr.get(1);
            }
            if(TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo){
                notice = noticeArr.get(0);
            }
        }
        return new SpannableString(StringUtils.safeText(notice));
    }

    /**
     * Claimed buttons are drawn at 30% opacity and marked selected, unclaimed ones at full opacity
     * and unselected, so a recycled view is reset either way.
     */
    private void handleAgreeState(ViewHolder holder, boolean isAgree) {
        if (isAgree) {//同意
            holder.collectionCoupon.setAlpha(0.3f);
        } else {//未同意
            holder.collectionCoupon.setAlpha(1f);
        }
        holder.collectionCoupon.setSelected(isAgree);
    }
}
