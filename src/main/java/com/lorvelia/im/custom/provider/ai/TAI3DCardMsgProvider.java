/*
 * Renders a chat card for a 3D result: a title, a cover image, an optional row that links to
 * another page through a router, and a progress overlay. An empty progress string shows the
 * finished look and makes the cover clickable. A non-empty one shows the progress text and spinner
 * and disables cover clicks. As in the 2D card, state is synced with TAIMsgStateEngine before
 * binding, and show events are reported at most once per loading or finished state per message
 * object.
 */
package com.lorvelia.im.custom.provider.ai;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAI3DCardMsg;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.ai.TAiEventReport;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.Map;

import imageload.ImageLoader;

import common.ObjectUtils;

@ProviderTag(messageContent = TAI3DCardMsg.class, showSummaryWithName = false)
public class TAI3DCardMsgProvider extends IContainerItemProvider.MessageProvider<TAI3DCardMsg> {
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_ai_3d_card, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.ivPic = view.findViewById(R.id.iv_pic);
        holder.ivLoading = view.findViewById(R.id.iv_loading);
        holder.tvLoading = view.findViewById(R.id.tv_loading);
        holder.tvWechatTitle = view.findViewById(R.id.tv_wechat_title);
        holder.llGotoWechat = view.findViewById(R.id.ll_goto_wechat);
        holder.ll3dCoverBg = view.findViewById(R.id.ll_3d_cover_bg);
        holder.iv3dFinishImg = view.findViewById(R.id.iv_3d_finish_img);
        view.setTag(holder);
        return view;
    }



    @Override
    public void bindView(View view, int i, TAI3DCardMsg content, UIMessage uiMessage) {
        setNewBizObj(content);
        ViewHolder holder = (ViewHolder) view.getTag();

        // Events in this method are reported with the wechat title, while the card header shows
        // getTitle().
        String title = content.getWechatTitle();
        holder.tvTitle.setText(content.getTitle());
        holder.tvWechatTitle.setText(title);
        ImageLoader.with(holder.ivPic).corner(10).load(content.getPicUrl()).into(holder.ivPic);
        String progress = content.getProgress();

        // A null or empty progress string selects the finished look. Every visibility and the
        // cover background are set in both branches, so a recycled view never keeps the other
        // state's look.
        if (TextUtils.isEmpty(progress)) {
            holder.tvLoading.setText("");
            holder.tvLoading.setVisibility(View.GONE);
            holder.ivLoading.setVisibility(View.GONE);
            holder.iv3dFinishImg.setVisibility(View.VISIBLE);

            holder.ll3dCoverBg.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.tvLoading.setText(progress);
            holder.tvLoading.setVisibility(View.VISIBLE);
            holder.ivLoading.setVisibility(View.VISIBLE);
            holder.iv3dFinishImg.setVisibility(View.GONE);

            holder.ll3dCoverBg.setBackgroundResource(R.drawable.bg_ai_loading_view_10);

            // The progress drawable is loaded as a placeholder into the spinner view.
            ImageLoader.with(holder.ivLoading).placeholder(R.drawable.im_ai_progress).into(holder.ivLoading);
        }

        // The link row always routes to getWechatRouter(), whatever the progress is.
        holder.llGotoWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRouterHelper.go(IChatProvider.getIChat(), content.getWechatRouter());
            }
        });

        // Read once per bind, so a click reports the count from the last bind, while
        // isLoadingState inside the listener reads the message again.
        int t3dFinalTimes = content.get3dFinalTimes();
        // The cover opens a route only when finished. Clearing the listener in the else branch
        // stops a recycled view from keeping one set for an earlier finished message.
        if (TextUtils.isEmpty(progress)) {
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Falls back to the wechat router when the 3D router is null or empty.
                    if (TextUtils.isEmpty(content.get3DRouter())){
                        TRouterHelper.go(IChatProvider.getIChat(), content.getWechatRouter());
                    }else {
                        TRouterHelper.go(IChatProvider.getIChat(), content.get3DRouter());
                    }
                    TAiEventReport.t3DContentClickEvent(title, t3dFinalTimes, isLoadingState(content));
                }
            });
        } else {
            holder.ivPic.setOnClickListener(null);
        }

        // The link row is hidden when there is no wechat title.
        holder.llGotoWechat.setVisibility(TextUtils.isEmpty(content.getWechatTitle()) ? View.GONE : View.VISIBLE);

        // Loading here depends on get3dFinalTimes() being zero or less, not on the progress
        // string, so the reported state can differ from what the overlay shows.
        if (isLoadingState(content)) {
            if (!content.isLoadingReport) {
                content.isLoadingReport = true;
                TAiEventReport.t3DContentShowEvent(title, t3dFinalTimes, true);
            }
        } else {
            if (!content.isFinishReport) {
                content.isFinishReport = true;
                TAiEventReport.t3DContentShowEvent(title, t3dFinalTimes, false);
            }
        }

    }

    @Override
    public void onItemClick(View view, int i, TAI3DCardMsg data, UIMessage uiMessage) {

    }

    @Override
    public Spannable getContentSummary(TAI3DCardMsg data) {
        return data != null ? new SpannableString(data.getTrip()) : null;
    }


    private static class ViewHolder {
        TextView tvTitle;
        TextView tvWechatTitle;
        View llGotoWechat;
        ImageView ivPic;
        ImageView ivLoading;
        TextView tvLoading;

        View ll3dCoverBg;
        ImageView iv3dFinishImg;
    }

    private boolean isLoadingState(TAI3DCardMsg imContent) {
        return imContent.get3dFinalTimes() <= 0;
    }

    /**
     * Same sync as in the 2D provider: the stored map is applied, and the message's bizObj is
     * stored when the engine has no data or the message needs new data.
     */
    private void setNewBizObj(TAI3DCardMsg imContent) {
        Map<String, Object> map = TAIMsgStateEngine.getInstance().getData(imContent.getImKey());
        imContent.setNewBizObj(map);
        if (ObjectUtils.isEmpty(map) || imContent.needLoadNewData()) {
            TAIMsgStateEngine.getInstance().addData(imContent.getImKey(), imContent.bizObj);
        }
    }
}
