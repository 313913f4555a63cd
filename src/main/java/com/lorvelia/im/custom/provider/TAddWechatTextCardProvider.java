/*
 * Renders a chat card that shows a title and then either a tappable image or a button labelled
 * with the button tip, and opens a route when the card is tapped. newView inflates the layout and
 * stores its views in a ViewHolder kept as the view tag, and bindView reads that tag back. Each
 * tap first reports a click event and then calls checkJson. checkJson asks the server for a router
 * URL when the message carries extra JSON, and otherwise uses the message's own routerUrl. A show
 * event is reported once per content object, tracked by its hasShow flag.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TCardInfoAddWxMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.Map;

import common.DensityUtil;

import common.PreferenceStore;
import common.StringUtils;

/**
 * 加微信的卡片消息模板
 */
@ProviderTag(messageContent = TCardInfoAddWxMsg.class, showPortrait = true)
public class TAddWechatTextCardProvider extends IContainerItemProvider.MessageProvider<TCardInfoAddWxMsg> {

    /**
     * Caches the views found in newView so that bindView does not look them up again; in image
     * mode the root view is the tap target.
     */
    static class ViewHolder {
        TextView title;
        TMUIRoundButton addWx;
        View view;
        ImageView imageView;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindView(View v, int position, TCardInfoAddWxMsg data, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(data.title);
        // Type 2 hides the button and makes the whole card clickable. Every other type shows the
        // button and clears the root's listener, so a recycled view that was last bound in image
        // mode stops responding to taps on the card.
        if (data.type == 2) {
            holder.addWx.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.view.setOnClickListener(v1 -> {
                AppWidgetClickEvent.build()
                        .setWidgetUid("add_wechat_btn")
                        .setWidgetTitle(data.buttonTip)
                        .setWidgetSubTitle(data.title)
                        .putString("widget_status", data.cardStatus)
                        .putString("page_tag", "超级PK装")
                        .report();
                checkJson(data);
            });
            //显示图片
            if (data.height != 0 && data.width != 0) {
                // Scales the image height to a 241 dp width while keeping the aspect ratio. For
                // example, width 600, height 400 and dp2px returning 723 px give 723*400/600 = 482
                // px. The zero checks guard the division; when either size is 0, the height from
                // the layout or from an earlier bind stays.
                float h = Float.parseFloat(data.height + "");
                float w = Float.parseFloat(data.width + "");
                int rh = (int) (DensityUtil.dp2px(v.getContext(), 241.0F) * h / w);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                layoutParams.height = rh;
                holder.imageView.setLayoutParams(layoutParams);
            }
            // Glide loads the image whether or not its height was adjusted.
            Glide.with(holder.imageView).load(data.imgUrl).into(holder.imageView);
        } else {
            holder.addWx.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            // Both steps are needed because rows are reused, and an earlier type-2 bind would
            // otherwise leave the root clickable with the old listener attached.
            holder.view.setOnClickListener(null);
            holder.view.setClickable(false);
            holder.addWx.setOnClickListener(v12 -> {
                AppWidgetClickEvent.build()
                        .setWidgetUid("add_wechat_btn")
                        .setWidgetTitle(data.buttonTip)
                        .setWidgetSubTitle(data.title)
                        .putString("widget_status", data.cardStatus)
                        .putString("page_tag", "超级PK装")
                        .report();
                checkJson(data);
            });
            holder.addWx.setText(data.buttonTip);
        }
        // hasShow is stored on the content object, so the exposure event fires once per object
        // even though bindView runs again on every scroll.
        if (!data.hasShow) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("add_wechat_btn")
                    .setWidgetTitle(data.buttonTip)
                    .setWidgetSubTitle(data.title)
                    .putString("widget_status", data.cardStatus)
                    .putString("page_tag", "超级PK装")
                    .report();
            data.hasShow = true;
        }
    }

    /**
     * Opens the card's target. When extraJson is present, it first calls incrWechat and then
     * requests a router URL for the groupId taken from that map. On success the URL is stored
     * under "new_wx_routerUrl" in the "im_info" preferences and then opened; on error the
     * message's own routerUrl is opened instead. Without extraJson, the local routerUrl is opened
     * directly.
     */
    public void checkJson(TCardInfoAddWxMsg data) {
        if (data.extraJson != null) {
            // groupId has to be a String or absent, because any other type makes this cast throw
            // ClassCastException.
            final String convGroupId = (String) data.extraJson.get("groupId");
            TImDesignApi.incrWechat(convGroupId, data.extraJson);
            TImDesignApi.getAddXWRouter(convGroupId, data.extraJson, new ResponseCallback<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> result) {
                    // A null result opens no route and writes nothing to preferences.
                    if (result != null) {
                        String routerUrl = result.get("routerUrl");
                        PreferenceStore.of("im_info").putString("new_wx_routerUrl",routerUrl);
                        TRouterHelper.go(IChatProvider.getIChat(), routerUrl);
                    }
                }

                @Override
                public void onError(ApiError e) {
                    TRouterHelper.go(IChatProvider.getIChat(), data.routerUrl);
                }
            });
        } else {
            TRouterHelper.go(IChatProvider.getIChat(), data.routerUrl);
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.im_view_card_addwx, null);
        ViewHolder holder = new ViewHolder();
        holder.title = v.findViewById(R.id.title);
        holder.addWx = v.findViewById(R.id.btn_addwx);
        holder.view = v.findViewById(R.id.rlroot);
        holder.imageView = v.findViewById(R.id.iv_img);
        v.setTag(holder);
        return v;
    }

    @Override
    public Spannable getContentSummary(TCardInfoAddWxMsg card) {
        // The conversation summary comes from getTrip, and a null value becomes an empty string.
        String title = card.getTrip();
        return new SpannableString(StringUtils.nullToEmpty(title));
    }

    @Override
    public void onItemClick(View view, int i, TCardInfoAddWxMsg tAddWXGuideMsg, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int i, TCardInfoAddWxMsg tAddWXGuideMsg, UIMessage message) {

    }
}
