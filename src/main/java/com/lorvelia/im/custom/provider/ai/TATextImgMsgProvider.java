/*
 * Shows an optional image above a text block. The image is hidden when the message has no image
 * path, and otherwise it is loaded with a 10 corner. The text is set on every bind.
 */
package com.lorvelia.im.custom.provider.ai;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAITextImgMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import imageload.ImageLoader;

@ProviderTag(messageContent = TAITextImgMsg.class, showSummaryWithName = false)
public class TATextImgMsgProvider extends IContainerItemProvider.MessageProvider<TAITextImgMsg> {


    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_ai_text_img, null);
        ViewHolder holder = new ViewHolder();
        holder.ivPic = view.findViewById(R.id.iv_pic);
        holder.tvTitle = view.findViewById(R.id.tv_ai_text);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TAITextImgMsg content, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Visibility is set in both branches, so a recycled view that showed an image hides it for
        // a message without one, and shows it again when a path is present.
        if (TextUtils.isEmpty(content.getImgPath())){
            holder.ivPic.setVisibility(View.GONE);
        }else {
            holder.ivPic.setVisibility(View.VISIBLE);
            ImageLoader.with(holder.ivPic).corner(10).load(content.getImgPath()).into(holder.ivPic);
        }

        holder.tvTitle.setText(content.getContent());
    }

    @Override
    public void onItemClick(View view, int i, TAITextImgMsg data, UIMessage uiMessage) {
    }

    @Override
    public Spannable getContentSummary(TAITextImgMsg data) {
        // A null message gives a null summary. Otherwise the text from getTrip() is wrapped as a
        // Spannable.
        return data != null ? new SpannableString(data.getTrip()) : null;
    }


    private static class ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
    }
}
