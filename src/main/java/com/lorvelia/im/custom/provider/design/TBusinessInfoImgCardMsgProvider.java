/*
 * Draws a design-demand card with a title, a cover image with captions, an optional two-column
 * grid of info strings, optional detail text and a status area. The status area depends on
 * TSDKIMKit.appInfo, getShowButtonTip, getMyHomeType and a recognized status kept per message key.
 * Before choosing the status, bindView moves any pending TStateInfoMsgX for the key out of
 * TConversationFragment's shared status map and into TBusinesInfoImgCardMsg's static per-key
 * stores, so each pending status is applied once and then read from those stores. In the progress
 * case, bindView inflates a TDesignProgressBar fed by TDesignStatusViewModel updates and makes the
 * whole card call buttonClick. buttonClick appends the latest progress from
 * TDesignStatusViewModel.progressMap to the page URL. The hasShow flag on the message limits show
 * events to the first bind of each message object.
 */
package com.lorvelia.im.custom.provider.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TBusinesInfoImgCardMsg;
import com.lorvelia.im.custom.message.design.TStateInfoMsgX;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.chat.TDesignStatusViewModel;
import com.lorvelia.im.ui.view.TDesignProgressBar;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;

import imageload.ImageLoader;

import common.StringUtils;

@ProviderTag(messageContent = TBusinesInfoImgCardMsg.class, showProgress = false, showWarning = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class TBusinessInfoImgCardMsgProvider extends IContainerItemProvider.MessageProvider<TBusinesInfoImgCardMsg> {

    /**
     * The holder is kept as the row tag; the recognize, hint, more-hint and more-error containers
     * are alternative status panels that bindView switches on and off for each case.
     */
    public static class ViewHolder {
        public TextView tvTitle;
        public ImageView ivCover;
        public TextView tvCoverInfo;
        public TextView tvCoverTitle;
        public RecyclerView rvInfo;
        public TextView tvDetailInfo;
        public TDesignProgressBar progressBar;
        public View gapLine;
        public TMUIRoundButton button;
        public LinearLayout llProgressContainer;
        public View clRecognizeContainer;
        public View clRecognizeHintContainer;
        public View layoutRoot;
        public View clMoreHintContainer;
        public View clRecognizeHintContainerMoreError;
    }

    /**
     * Adapter for the info grid, with one text row per string; bindView creates a new one with the
     * message's list on every bind.
     */
    public static class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {

        private final List<String> data;

        public InfoAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of throwing.
            return data != null ? data.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (data != null && data.get(position) != null) {
                holder.tvInfo.setText(data.get(position));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_bussiness_img_info, null);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvInfo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Each row's TextView is found once, when its holder is created.
                tvInfo = itemView.findViewById(R.id.tv_info);
            }
        }

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_bussiness_info_img_card, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.ivCover = view.findViewById(R.id.iv_cover);
        holder.tvCoverInfo = view.findViewById(R.id.tv_cover_info);
        holder.tvCoverTitle = view.findViewById(R.id.tv_cover_title);
        holder.rvInfo = view.findViewById(R.id.rv_info);
        holder.tvDetailInfo = view.findViewById(R.id.tv_detail_info);
        holder.gapLine = view.findViewById(R.id.gap_line);
        holder.button = view.findViewById(R.id.btn_go);
        holder.llProgressContainer = view.findViewById(R.id.ll_progress_container);
        holder.clRecognizeContainer = view.findViewById(R.id.cl_recognize_container);
        holder.clRecognizeHintContainer = view.findViewById(R.id.cl_recognize_hint_container);
        holder.clMoreHintContainer = view.findViewById(R.id.cl_more_hint_container);
        holder.clRecognizeHintContainerMoreError = view.findViewById(R.id.cl_recognize_hint_container_more_error);
        holder.layoutRoot = view.findViewById(R.id.layout_root);
        view.setTag(holder);
        return view;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindView(final View v, int position, final TBusinesInfoImgCardMsg content, final UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvTitle.setText(content.getTitle());
        // Clears the right-hand arrow that the progress branch adds, so a recycled row shows it
        // only when that branch runs again.
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        holder.tvCoverTitle.setText(content.getCoverTitle());
        holder.tvCoverInfo.setText(content.getCoverInfo());
        // The grid appears only for a non-empty customInfo list, with a new adapter and a 2-span
        // GridLayoutManager set on each bind; for example, five strings fill three rows, the last
        // holding one cell.
        if (content.getCustomInfo() != null && content.getCustomInfo().size() != 0) {
            holder.rvInfo.setVisibility(View.VISIBLE);
            holder.rvInfo.setAdapter(new InfoAdapter(content.getCustomInfo()));
            holder.rvInfo.setLayoutManager(new GridLayoutManager(v.getContext(), 2));
        } else {
            holder.rvInfo.setVisibility(View.GONE);
        }
        // Removes any whole-card click left from an earlier bind; only the progress branch sets it
        // again.
        holder.layoutRoot.setOnClickListener(null);
        // Empty or null detail text hides both tvDetailInfo and gapLine; non-empty text shows
        // both.
        boolean isDetailInfoEmpty = TextUtils.isEmpty(content.getDetailInfo());
        holder.gapLine.setVisibility(isDetailInfoEmpty ? View.GONE : View.VISIBLE);
        holder.tvDetailInfo.setVisibility(isDetailInfoEmpty ? View.GONE : View.VISIBLE);
        holder.tvDetailInfo.setText(content.getDetailInfo());
        final String buttonTip = content.getButtonTip();
        // The button needs a non-empty tip and the one TSDKIMKit.appInfo value checked here; the
        // status block below can still hide it.
        if (TextUtils.isEmpty(buttonTip) || TSDKIMKit.appInfo != TConstact.TAppInfo.TO8TO) {
            holder.button.setVisibility(View.GONE);
        } else {

            // hasShow is only set further down, so on the first bind of a message both this button
            // event and the card event below are reported.
            if (!content.hasShow) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("layout_report_btn")//组件唯一标识
                        .setWidgetTitle(buttonTip)//组件名称
                        .putString("widget_type", "在线设计线索版")
                        .report();
            }
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText(buttonTip);
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buttonClick(buttonTip, content);
                }
            });
        }
        if (!content.hasShow) {
            AppWidgetShowEvent.build().setWidgetUid("demand_info_card")
                    .setWidgetTitle("我家设计需求卡")
                    .putInt("designer_id", content.getDesignerId())
                    .report();
            // The flag lives on the message content, not on the view, so later rebinds of the same
            // message object skip both show events.
            content.hasShow = true;
        }
        //根据进度状态显示的逻辑
        holder.llProgressContainer.removeAllViews();
        // Outside the matching appInfo, or when getShowButtonTip is false, every status panel, the
        // progress container and the button are hidden.
        if (TSDKIMKit.appInfo != TConstact.TAppInfo.TO8TO || !content.getShowButtonTip()) {
            holder.clRecognizeContainer.setVisibility(View.GONE);
            holder.clRecognizeHintContainer.setVisibility(View.GONE);
            holder.clMoreHintContainer.setVisibility(View.GONE);
            holder.clRecognizeHintContainerMoreError.setVisibility(View.GONE);
            holder.llProgressContainer.setVisibility(View.GONE);
            holder.button.setVisibility(View.GONE);
        } else {
            // remove takes the pending status out of the shared map, so its fields are copied into
            // the per-key stores on the first bind that sees it, and never again.
            if (TConversationFragment.getStatusMap().containsKey(content.getMsgKey())) {
                TStateInfoMsgX statusMsg = TConversationFragment.getStatusMap().remove(content.getMsgKey());
                TBusinesInfoImgCardMsg.putMyHomeId(content.getMsgKey(), statusMsg.getMyHomeId());
                TBusinesInfoImgCardMsg.putRecognizedStatus(content.getMsgKey(), statusMsg.getStatus());
                TBusinesInfoImgCardMsg.putMyHomeUrl(content.getMsgKey(), statusMsg.getMyHomeUrl());
                TBusinesInfoImgCardMsg.putPlanSource(content.getMsgKey(), statusMsg.getPlanSource());
                TBusinesInfoImgCardMsg.putSourceId(content.getMsgKey(), statusMsg.getPlanSourceId());
            }

            // Read from the per-key store so the status survives rebinds after the map entry is
            // gone; the branches below treat 0, 1 and 2 as separate cases and any other value as
            // the add-house hint.
            final int recognizedStatus = TBusinesInfoImgCardMsg.getRecognizedStatus(content.getMsgKey());
            // Either getMyHomeType 0 or status 1 selects the progress view; for example, type 0
            // with status 2 still lands here, because this test runs first.
            if (content.getMyHomeType() == 0 || recognizedStatus == 1) {
                holder.clMoreHintContainer.setVisibility(View.VISIBLE);
                holder.clRecognizeHintContainer.setVisibility(View.GONE);
                holder.clRecognizeContainer.setVisibility(View.GONE);
                holder.clRecognizeHintContainerMoreError.setVisibility(View.GONE);
                holder.button.setVisibility(View.GONE);
                // A new progress layout is inflated on each bind into the container emptied above,
                // so the container holds only one bar at a time.
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.im_layout_design_progress, null);
                TDesignProgressBar progressBar = view.findViewById(R.id.progress);
                // getLoadMyHomeRate is used twice: as the bar's duration and, multiplied by 1000L,
                // as the second argument to getRequestStatusLiveData; for example, a rate of 3
                // becomes 3000. The L suffix does the product in long arithmetic.
                progressBar.setDuration(content.getLoadMyHomeRate());
                progressBar.setTotalTime(content.getLoadMyHomeTotal());
                holder.llProgressContainer.addView(view);
                holder.llProgressContainer.setVisibility(View.VISIBLE);
                TDesignStatusViewModel viewModel = IChatProvider.getIChat().getTConversationFragment().getViewModel();
                Log.d("onBindView", "myHomeId:" + content.getMyHomeId() + "   onBindView===myHomeId:" + content.getMyHomeId());
                // With no view model, the bar keeps only what setDuration and setTotalTime gave it
                // and gets no live updates.
                if (viewModel != null) {
                    viewModel.getRequestStatusLiveData(content.getMyHomeId(), content.getLoadMyHomeRate() * 1000L,
                            new TDesignStatusViewModel.ProgressUpdateListener() {
                                @Override
                                public void onProgressUpdate(int currentProgress) {
                                    Log.d("onBindView", "myHomeId:" + content.getMyHomeId() + "   setCurrentProgress:" + currentProgress);
                                    // Negative progress is clamped to 0, so -1 is shown as 0; the
                                    // bar receives myHomeId along with each value.
                                    progressBar.setCurrentProgress(content.getMyHomeId(), Math.max(currentProgress, 0));
                                }
                            });
                }
                // The arrow on the right of the title appears only in this state, the one in which
                // the whole card is clickable.
                Drawable drawable = holder.tvTitle.getResources().getDrawable(R.drawable.item_bussiness_info_right);
                holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                //绑定点击事件
                holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buttonClick(buttonTip,content);
                    }
                });
            } else {
                // Everything is hidden first, so exactly one of the three status panels below ends
                // up visible.
                holder.clRecognizeContainer.setVisibility(View.GONE);
                holder.clRecognizeHintContainer.setVisibility(View.GONE);
                holder.clMoreHintContainer.setVisibility(View.GONE);
                holder.clRecognizeHintContainerMoreError.setVisibility(View.GONE);
                holder.llProgressContainer.setVisibility(View.GONE);
                holder.button.setVisibility(View.GONE);
                //根据识别状态显示对应的提示
                if (recognizedStatus == 0) {
                    holder.clRecognizeContainer.setVisibility(View.VISIBLE);
                } else {
                    if (recognizedStatus == 2) {
                        holder.clRecognizeHintContainerMoreError.setVisibility(View.VISIBLE);
                        View line3 = holder.clRecognizeHintContainerMoreError.findViewById(R.id.tv_line_3_more_error);
                        line3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Resubmits using the message's plan source and source id, the
                                // conversation's target id and the message key.
                                TImDesignApi.reSubmitMyHome(content.getPlanSource(), content.getPlanSourceId(), message.getTargetId(), content.getMsgKey());
                            }
                        });

                    } else {
                        holder.clRecognizeHintContainer.setVisibility(View.VISIBLE);
                        View line3 = holder.clRecognizeHintContainer.findViewById(R.id.tv_line_3);
                        line3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IChat iChat = IChatProvider.getIChat();
                                // Each link in the chain is checked because the fragment or group
                                // can be absent when the user taps; with no group id the tap does
                                // nothing.
                                if (iChat != null && iChat.getTConversationFragment() != null
                                        && iChat.getTConversationFragment().getGroup() != null) {
                                    if (iChat.getTConversationFragment().getGroup().getGroupId() != null) {
                                        // Opens the ARouter path with the current group id as an
                                        // extra.
                                        ARouter.getInstance().build("/assign/addHouseInfo")
                                                .withString("groupId", iChat.getTConversationFragment().getGroup().getGroupId())
                                                .navigation();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
        // The cover loads on every bind, with icon_house_pic shown as the placeholder.
        ImageLoader.with(holder.ivCover).load(content.getCoverUrl()).placeholder(R.drawable.icon_house_pic).into(holder.ivCover);
    }

    @Override
    public Spannable getContentSummary(TBusinesInfoImgCardMsg businessInfoCard) {
        // The preview is getTrip passed through StringUtils.toDisplayText.
        return new SpannableString(StringUtils.toDisplayText(businessInfoCard.getTrip()));
    }

    @Override
    public void onItemClick(View view, int position, TBusinesInfoImgCardMsg content, UIMessage message) {

    }

    /**
     * Reports the click, then opens the message's myHome URL with the current progress appended.
     */
    private void buttonClick(String title, TBusinesInfoImgCardMsg content) {
        // 点击了设计线索，进入我家
        AppWidgetClickEvent.build()
                .setWidgetUid("layout_report_btn")//组件唯一标识
                .setWidgetTitle(title)//组件名称
                .putString("widget_type", "在线设计线索版")
                .report();
        IChat iChat = IChatProvider.getIChat();
        String url = content.getMyHomeUrl();
        int myHomeId = content.getMyHomeId();
        int progress = 0;
        // Progress stays 0 when the shared map is null, lacks the id or holds null for it; the
        // null check on get avoids unboxing a null value into the int.
        if (TDesignStatusViewModel.progressMap != null && TDesignStatusViewModel.progressMap.containsKey(myHomeId)) {
            if (TDesignStatusViewModel.progressMap.get(myHomeId) != null) {
                progress = TDesignStatusViewModel.progressMap.get(myHomeId);
            }
        }
        // The value is appended with '&', so it forms a query parameter only if the URL already
        // has a '?' part; for example, progress 40 adds "&progress=40".
        url = url + "&progress=" + progress;
        TRouterHelper.go(iChat.getActivity(), iChat.getTIMProvider(), url);
    }
}
