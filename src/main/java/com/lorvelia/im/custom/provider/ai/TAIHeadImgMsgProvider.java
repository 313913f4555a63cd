/*
 * Shows a single header image, centered horizontally and without a portrait, as set in
 * ProviderTag. After the container has been laid out, bindView sizes the image to the container's
 * width and derives its height from the message's image size, or uses a fixed ratio when that size
 * is missing.
 */
package com.lorvelia.im.custom.provider.ai;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAIHeadImgMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import imageload.ImageLoader;

@ProviderTag(messageContent = TAIHeadImgMsg.class, showSummaryWithName = false, centerInHorizontal = true, showPortrait = false)
public class TAIHeadImgMsgProvider extends IContainerItemProvider.MessageProvider<TAIHeadImgMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_ai_head_img, null);
        ViewHolder holder = new ViewHolder();
        holder.ivPic = view.findViewById(R.id.iv_pic);
        holder.clContainer = view.findViewById(R.id.cl_pic_container);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TAIHeadImgMsg content, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Falls back to the rounded default drawable when loading fails.
        ImageLoader.with(holder.ivPic).error(R.drawable.bg_rounded_rect_default).load(content.getImgPath()).into(holder.ivPic);
        // The container's width is only known after layout, so sizing waits for a global layout
        // pass. The listener removes itself on its first call, so each bind resizes once.
        holder.clContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.clContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivPic.getLayoutParams();
                layoutParams.width = holder.clContainer.getWidth();
                // Keeps the image's aspect ratio at the container's width. Example: a container
                // 1000 wide and an 800x400 image give a height of 1000 * 400 / 800 = 500.
                if (content.getImgWidth() > 0.0 && content.getImgHeight() > 0.0) {
                    layoutParams.height = (int) (holder.clContainer.getWidth() * content.getImgHeight() / content.getImgWidth());
                } else {
                    // With no usable width and height, a fixed 1083:621 ratio is used for both the
                    // height and dimensionRatio. Example: a container 1083 wide gives a height of
                    // 621.
                    layoutParams.height = (int) (holder.clContainer.getWidth() * 621f / 1083f);
                    layoutParams.dimensionRatio = "1083:621";
                }
                holder.ivPic.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onItemClick(View view, int i, TAIHeadImgMsg data, UIMessage uiMessage) {
    }

    @Override
    public Spannable getContentSummary(TAIHeadImgMsg data) {
        return data != null ? new SpannableString(data.getTrip()) : null;
    }


    private static class ViewHolder {
        ImageView ivPic;
        ConstraintLayout clContainer;
    }
}
