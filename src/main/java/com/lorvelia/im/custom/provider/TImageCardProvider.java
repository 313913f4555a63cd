/*
 * Displays an image card sized to the screen width minus a margin, keeping the message's aspect
 * ratio, and loads the cover URL with rounded corners. A tap reports a click event and routes to
 * routerUrl. A show event is reported once per content object, guarded by hasShow, and getTrip
 * supplies the summary.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TImageCardMsg;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.RongUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import imageload.ImageLoader;

import common.StringUtils;

@ProviderTag(messageContent = TImageCardMsg.class, showPortrait = false, showSummaryWithName = false)
public class TImageCardProvider extends IContainerItemProvider.MessageProvider<TImageCardMsg> {

    static class ViewHolder {
        ImageView img;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_imagecard, null);
        ViewHolder holder = new ViewHolder();
        holder.img = view.findViewById(R.id.iv_img);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, TImageCardMsg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, TImageCardMsg content, UIMessage message) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindView(View v, int position, TImageCardMsg imageCardMsg, UIMessage message) {

        // The target width is the screen width minus 32dp converted to pixels.
        int width = RongUtils.getScreenWidth() - RongUtils.dip2px(32);

        // A zero width means the size is unknown. Default dimensions are written into the message
        // object, so later binds reuse them and the division below never divides by zero.
        if (imageCardMsg.width == 0) {
            imageCardMsg.height = 380;
            imageCardMsg.width = 670;
        }

        // Integer arithmetic keeps the aspect ratio. For example, 670x380 at a width of 1000px
        // gives 380*1000/670 = 567, with the fraction dropped.
        int height = imageCardMsg.height * width / imageCardMsg.width;
        ViewHolder holder = (ViewHolder) v.getTag();
        // The cast requires the image's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.img.setLayoutParams(layoutParams);

        ImageLoader.with(holder.img)
                .radius(8)
                .load(imageCardMsg.coverUrl)
                .into(holder.img);

        // The listener is replaced on every bind, so it always captures the message currently
        // shown in this recycled view.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("pk_case_card")
                        .setWidgetTitle("PK案例引导卡片")
                        .putString("widget_status", imageCardMsg.cardStatus)
                        .putString("widget_value", imageCardMsg.question)
                        .putString("page_tag", "超级PK装")
                        .report();
                TRouterHelper.go(IChatProvider.getIChat(), imageCardMsg.routerUrl);
            }
        });

        // hasShow is stored on the content object, so the show event is sent once per message
        // object however often it is rebound.
        if (!imageCardMsg.hasShow) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("pk_case_card")
                    .setWidgetTitle("PK案例引导卡片")
                    .putString("widget_status", imageCardMsg.cardStatus)
                    .putString("widget_value", imageCardMsg.question)
                    .putString("page_tag", "超级PK装")
                    .report();
            imageCardMsg.hasShow = true;
        }
    }

    @Override
    public Spannable getContentSummary(TImageCardMsg content) {

        // A null trip text gives an empty summary.
        return new SpannableString(StringUtils.emptyIfNull(content.getTrip()));
    }
}
