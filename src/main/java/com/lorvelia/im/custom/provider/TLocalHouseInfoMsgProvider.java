/*
 * Renders a local card with five house-info fields and close, edit and send buttons. Close stores
 * a flag through TCommonRepository and posts the target id on the EventBus. Send is wired only
 * when all five fields are non-empty; it asks the TIMProvider for appointment data and writes the
 * reply into the HouseInfo captured at bind time. sendMyHouseInfo then sends a greeting text and,
 * after a delay, the house message. Edit opens the house-info activity for result, and show events
 * are reported once per content via isReport.
 */
package com.lorvelia.im.custom.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.ucenter.ui.information.TOwnDecorInfoOutCastActivity;
import com.lorvelia.im.R;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.custom.message.TLocalHouseInfoMsg;
import com.lorvelia.im.repository.entity.HouseInfo;
import com.lorvelia.im.repository.entity.IMMyHouseInfo;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;
import com.lorvelia.im.utils.TIMUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.ToastUtils;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import common.StringUtils;

@ProviderTag(messageContent = TLocalHouseInfoMsg.class, showPortrait = false, showProgress = false, showWarning = false, showSummaryWithName = false)
public class TLocalHouseInfoMsgProvider extends IContainerItemProvider.MessageProvider<TLocalHouseInfoMsg> {

    static class ViewHolder {
        TextView tvSend;
        TextView tvEdit;
        View ivClose;
        /**
         * The five rows are filled in this order: city, layout, area, decoration type and masked
         * phone.
         */
        TextView[] tv = new TextView[5];
    }

    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructs the
     * provider. It runs the delayed second send.
     */
    private final Handler mHandler = new Handler();
    /**
     * The gap in milliseconds between the greeting text and the house message.
     */
    private final long DELAY_MILLIS = 800;

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_local_house_message, null);
        ViewHolder holder = new ViewHolder();
        holder.tvSend = view.findViewById(R.id.tv_send);
        holder.tvEdit = view.findViewById(R.id.tv_edit);
        holder.ivClose = view.findViewById(R.id.iv_close);
        holder.tv[0] = view.findViewById(R.id.tv_1);
        holder.tv[1] = view.findViewById(R.id.tv_2);
        holder.tv[2] = view.findViewById(R.id.tv_3);
        holder.tv[3] = view.findViewById(R.id.tv_4);
        holder.tv[4] = view.findViewById(R.id.tv_5);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, TLocalHouseInfoMsg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, TLocalHouseInfoMsg content, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, TLocalHouseInfoMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        HouseInfo info = content.getHouseInfo();
        // With no house info, an empty HouseInfo is used, so every row shows the placeholder and
        // the send button only shows the prompt.
        if (info == null) {
            info = new HouseInfo();
        }
        // An effectively final copy so the send callback can write the appointment fields into it.
        HouseInfo finalInfo = info;
        holder.ivClose.setOnClickListener(view -> {

            AppWidgetClickEvent.build().setPageUid(getClass())
                    .setWidgetUid("v11_im_house_info_card_btn")
                    .setWidgetTitle("关闭")
                    .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                    .report();


            // Stores false for this target id. Posting the target id string lets EventBus
            // subscribers react, e.g. by closing the card.
            TCommonRepository.getInstance().putShowHouse(message.getTargetId(), false);
            EventBus.getDefault().post(message.getTargetId());
        });

        // Each row falls back to a placeholder text when its field is empty.
        holder.tv[0].setText(String.format("所在城市：%s", StringUtils.defaultIfEmpty(info.getCityName(), "待完善")));
        holder.tv[1].setText(String.format("房屋户型：%s", StringUtils.defaultIfEmpty(info.getHouseBuild(), "待完善")));
        holder.tv[2].setText(String.format("房屋面积：%s", StringUtils.defaultIfEmpty(info.getHouseArea(), "待完善")));
        holder.tv[3].setText(String.format("装修类型：%s", StringUtils.defaultIfEmpty(info.getHouseDecoration(), "待完善")));
        // The phone number is masked before display; the placeholder is used when the masked
        // result is empty.
        holder.tv[4].setText(String.format("手机号码：%s", StringUtils.defaultIfEmpty(TIMUtils.protectPhoneNumber(info.getPhone()), "待完善")));

        //所有参数都必填，必须都不能为空。否则点击发送提示请填写必填项目
        if (TextUtils.isEmpty(info.getCityName())
                || TextUtils.isEmpty(info.getHouseBuild())
                || TextUtils.isEmpty(info.getHouseArea())
                || TextUtils.isEmpty(info.getHouseDecoration())
                || TextUtils.isEmpty(info.getPhone())) {
            // Listeners are set anew on each bind, so a recycled view drops any send handler from
            // an earlier message.
            holder.tvSend.setOnClickListener(view -> ToastUtils.show("请先完善房屋信息"));

        } else {
            AppWidgetClickEvent.build().setPageUid(getClass())
                    .setEventName("appWidgetClick")
                    .setWidgetUid("send_btn")
                    .setWidgetTitle("发送").report();

            AppWidgetClickEvent.build().setPageUid(getClass())
                    .setWidgetUid("v11_im_house_info_card_btn")
                    .setWidgetTitle("发送")
                    .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                    .report();

            holder.tvSend.setOnClickListener(view -> {
                IChat iChat = IChatProvider.getIChat();
                TIMProvider provider = iChat.getTIMProvider();
                TConversationFragment fragment = iChat.getTConversationFragment();

                if (provider != null && fragment != null) {
                    IMParameterInfo info1 = fragment.getImParameterInfo();

                    //虚拟预约还是正常预约不同字段，
                    String operationName = info1.isVirtualCall ? "appointment_info"
                            : "designer_info";
                    operationName = info1.isVirtualCallForGroup ? "appointment_info_for_group"
                            : operationName;

                    provider.operation("MY_HOUSE_INFO", operationName, TGsonHelper.toJson(info1), s -> {

                        // When the reply cannot be parsed into IMMyHouseInfo, nothing is sent and
                        // the card stays.
                        IMMyHouseInfo houseInfo = TGsonHelper.toBean(s, IMMyHouseInfo.class);

                        if (houseInfo != null) {
                            // Writes the returned ids into the HouseInfo captured at bind time
                            // before sendMyHouseInfo builds the house message.
                            finalInfo.setAppointmentId(houseInfo.appointmentId);
                            finalInfo.setImKey(houseInfo.imKey);
                            finalInfo.setPhoneId(houseInfo.phoneId);
                            sendMyHouseInfo(content, message);
                        }
                    });
                }
            });
        }

        holder.tvEdit.setOnClickListener(view -> {

            try {

                AppWidgetClickEvent.build().setPageUid(getClass())
                        .setEventName("appWidgetClick")
                        .setWidgetUid("send_btn")
                        .setWidgetTitle("编辑并发送").report();


                AppWidgetClickEvent.build().setPageUid(getClass())
                        .setWidgetUid("v11_im_house_info_card_btn")
                        .setWidgetTitle("修改信息")
                        .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                        .report();

                String SQUARE_METER = TOwnDecorInfoOutCastActivity.SQUARE_METER;

                //跳转到房屋信息完善页面
                Intent intent = new Intent();
                // The activity is addressed by package and class name rather than by class
                // reference.
                intent.setClassName("com.lorvelia.housekeeper", "com.lorvelia.housekeeper.ucenter.ui.information.TOwnDecorInfoOutCastActivity");
                // The view's context must be an Activity. Otherwise the cast throws, and the catch
                // below only prints the trace, so nothing opens.
                intent.putExtra("imPageCycleEventBundleData", IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()));
                ((Activity) view.getContext()).startActivityForResult(intent, 200);

            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // isReport is kept on the content object, so the three show events fire once per message
        // object, not on every rebind.
        if (!content.isReport) {
            content.isReport = true;

            AppWidgetShowEvent.build().setPageUid(getClass())
                    .setWidgetUid("v11_im_house_info_card_btn")
                    .setWidgetTitle("修改信息")
                    .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                    .report();

            AppWidgetShowEvent.build().setPageUid(getClass())
                    .setWidgetUid("v11_im_house_info_card_btn")
                    .setWidgetTitle("发送")
                    .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                    .report();


            AppWidgetShowEvent.build().setPageUid(getClass())
                    .setWidgetUid("v11_im_house_info_card_btn")
                    .setWidgetTitle("关闭")
                    .setBundle(IChatProvider.getIChat().getPageCycleEventBundleData(new Bundle()))
                    .report();
        }
    }

    private void sendMyHouseInfo(TLocalHouseInfoMsg houseInfoMsg, UIMessage message) {
        // The greeting is sent first, to the same target and conversation type as the card, with
        // no push content or push data.
        RongIM.getInstance().sendMessage(
                Message.obtain(
                        message.getTargetId(),
                        message.getConversationType(),
                        TextMessage.obtain("您好，这是我的装修信息")
                ), null, null, new TSendCallback());

        // The house message is delayed by DELAY_MILLIS so it follows the greeting. The EventBus
        // post after it signals that the card can close.
        mHandler.postDelayed(() -> {
            RongIM.getInstance().sendMessage(
                    Message.obtain(
                            message.getTargetId(),
                            message.getConversationType(),
                            houseInfoMsg.getHouseMessage()
                    ), null, null, new TSendCallback());

            //发送后通知关闭卡片
            EventBus.getDefault().post(message.getTargetId());

        }, DELAY_MILLIS);
    }

    @Override
    public Spannable getContentSummary(TLocalHouseInfoMsg content) {

        // A null title gives an empty summary.
        return new SpannableString(StringUtils.emptyIfNull(content.title));
    }


}
