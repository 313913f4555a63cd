/*
 * Renders a user-info card as a title above title/content rows, inside an info area whose height
 * starts at the layout's collapsed value. After each bind, a one-shot global-layout listener
 * measures that area. It expands the area to wrap its content when the content is short or the
 * message was already expanded; otherwise it shows the expand button. The message's hasExpand flag
 * carries the expanded state across rebinds. The holder keeps the collapsed height and the
 * listener that is currently registered.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TUserInfoCardMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

@ProviderTag(messageContent = TUserInfoCardMsg.class)
public class TUserInfoCardMsgProvider extends IContainerItemProvider.MessageProvider<TUserInfoCardMsg> {


    public static class ViewHolder {
        public TextView title;
        public LinearLayoutCompat layoutInfo;
        public FrameLayout layoutExpand;
        /**
         * Fixed height taken from the inflated layout params in newView, used to collapse the area
         * again on every bind.
         */
        public int collapsedHeight;
        /**
         * Listener registered by the latest bind, kept so the next bind of this recycled view can
         * remove it.
         */
        public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    }

    @Override
    public Spannable getContentSummary(TUserInfoCardMsg data) {
        if (data != null) {
            return new SpannableString(data.getTrip());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, TUserInfoCardMsg content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup viewgroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_design_info_card, null);
        ViewHolder holder = new ViewHolder();
        holder.title = view.findViewById(R.id.title);
        holder.layoutInfo = view.findViewById(R.id.layout_info);
        // Read before any expansion can change the params to WRAP_CONTENT.
        holder.collapsedHeight = holder.layoutInfo.getLayoutParams().height;
        holder.layoutExpand = view.findViewById(R.id.layout_expand);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TUserInfoCardMsg content, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.title.setText(content.getTitle());
        holder.layoutInfo.removeAllViews();
        // Adds one title/content row per card entry, in list order.
        for (TUserInfoCardMsg.CardInfo cardInfo : content.getCardInfo()) {
            View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.im_item_design_info, null);
            TextView title = itemView.findViewById(R.id.title);
            TextView contentView = itemView.findViewById(R.id.content);
            title.setText(cardInfo.title);
            contentView.setText(cardInfo.content);
            holder.layoutInfo.addView(itemView);
        }
        FrameLayout layoutExpand = holder.layoutExpand;
        ViewGroup.LayoutParams lp = holder.layoutInfo.getLayoutParams();
        // A recycled holder may have been expanded for another message, so the area is put back to
        // its collapsed height before measuring.
        lp.height = holder.collapsedHeight;
        holder.layoutInfo.setLayoutParams(lp);
        // Height is known only after layout. The previous bind's listener is removed, and this
        // one removes itself after its first run.
        if (holder.layoutListener != null) {
            holder.layoutInfo.getViewTreeObserver().removeOnGlobalLayoutListener(holder.layoutListener);
        }
        holder.layoutListener = () -> {
            holder.layoutInfo.getViewTreeObserver().removeOnGlobalLayoutListener(holder.layoutListener);
            // The measured height is compared with DensityUtils.dp2px(150). If that gives 450
            // pixels, a 300-pixel area expands at once, while a 600-pixel area shows the expand
            // button unless the message is already expanded.
            if (holder.layoutInfo.getHeight() < DensityUtils.dp2px(150) || content.isHasExpand()) {
                expandCard(holder, content);
            } else {
                layoutExpand.setVisibility(View.VISIBLE);
                // Records the card as collapsed so a later bind keeps it collapsed until the user
                // expands it.
                content.setHasExpand(false);
            }
        };
        holder.layoutInfo.getViewTreeObserver().addOnGlobalLayoutListener(holder.layoutListener);

        // Tapping the expand area expands the card by the same path as the automatic case.
        layoutExpand.setOnClickListener(v -> expandCard(holder, content));
    }

    /**
     * 展开卡片：隐藏展开按钮，信息区高度改为自适应
     */
    private void expandCard(ViewHolder holder, TUserInfoCardMsg content) {
        if (holder != null && content != null) {
            holder.layoutExpand.setVisibility(View.GONE);
            // The cast requires the info area's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) holder.layoutInfo.getLayoutParams();
            p.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            holder.layoutInfo.setLayoutParams(p);
            // Later binds see this flag and expand the card straight away after layout.
            content.setHasExpand(true);
        }
    }
}
