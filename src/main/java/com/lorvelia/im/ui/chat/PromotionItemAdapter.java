/*
 * Shows promotion entries in a RecyclerView, each either a group to join (item type 1) or a web
 * page (any other type). onCreateViewHolder picks a single-item layout when the list holds exactly
 * one entry. onBindViewHolder fills the title, the subtitle and up to three member avatars. A row
 * click either joins the group through TGroupRepository and then opens its chat, or starts
 * RongWebviewActivity with the promotion content as the url extra. The adapter works on its own
 * copy of the list, made at construction.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.PromotionItem;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.tools.RongWebviewActivity;
import io.rong.imkit.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

public class PromotionItemAdapter extends RecyclerView.Adapter<PromotionItemAdapter.ViewHolder> {

    private Context mContext;
    private List<PromotionItem> mPromotionItems;

    public PromotionItemAdapter(Context context, List<PromotionItem> promotionItems){
        mContext = context;
        // The list is copied, so later changes to the caller's list never reach the adapter; a
        // null argument makes the ArrayList constructor throw.
        mPromotionItems = new ArrayList<>(promotionItems);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView groupItemTitle;
        RelativeLayout rlGroupItem;
        TextView tvGotoGroup;
        TextView tvGotoH5;
        RelativeLayout rlGotoGroup;
        TextView tvIconGoto;
        /**
         * There are three slots, matched to item_avatar1 to item_avatar3; the binding loops stop
         * at avatar.length, so any extra URLs are ignored.
         */
        AsyncImageView avatar[] = new AsyncImageView[3];

        public ViewHolder(View itemView) {
            super(itemView);
            // Both item layouts must provide each of these ids, because the bind code uses every
            // field without null checks.
            rlGroupItem =  itemView.findViewById(R.id.rl_group_item);
            groupItemTitle = itemView.findViewById(R.id.group_item_title);
            rlGotoGroup = itemView.findViewById(R.id.rl_goto_group);
            tvGotoGroup = itemView.findViewById(R.id.tv_goto_group);
            tvGotoH5 = itemView.findViewById(R.id.tv_goto_h5);
            tvIconGoto = itemView.findViewById(R.id.icon_goto);
            avatar[0] = itemView.findViewById(R.id.item_avatar1);
            avatar[1] = itemView.findViewById(R.id.item_avatar2);
            avatar[2] = itemView.findViewById(R.id.item_avatar3);
        }
    }

    @Override
    public int getItemCount() {
        return mPromotionItems.size();
    }

    @Override
    public void onBindViewHolder(PromotionItemAdapter.ViewHolder holder, final int position) {
        final PromotionItem item = mPromotionItems.get(position);
        holder.groupItemTitle.setText(item.getItemTitle());
        // Type 1 is the group entry. Each view's visibility is set in both branches because
        // holders are recycled between entries of different types.
        if(item.getItemType() == 1){
            holder.tvGotoH5.setVisibility(View.GONE);
            holder.rlGotoGroup.setVisibility(View.VISIBLE);
            holder.tvGotoGroup.setVisibility(View.VISIBLE);
            holder.tvIconGoto.setVisibility(View.VISIBLE);
            holder.tvGotoGroup.setText(item.getSubtitle());
            List<String> urls = item.getHeadimgUrl();
            // Slots without a URL, including all slots when the list is null, are reset to the
            // default avatar below.
            if(item.getHeadimgUrl() != null){
                for (int i = 0; i < item.getHeadimgUrl().size() && i < holder.avatar.length; i++) {
                    holder.avatar[i].setAvatar(urls.get(i), R.drawable.default_avator);
                }
            }
            // Counts the slots that were just filled. For example, 5 URLs give min(5, 3) = 3, so
            // no slot is reset, while 1 URL gives 1, so slots 1 and 2 get the default avatar.
            int filled = urls == null ? 0 : Math.min(urls.size(), holder.avatar.length);
            for (int i = filled; i < holder.avatar.length; i++) {
                holder.avatar[i].setAvatar((String) null, R.drawable.default_avator);
            }
        }else{
            // This branch hides the arrow icon and the type 1 branch shows it again.
            holder.tvIconGoto.setVisibility(View.GONE);
            holder.tvGotoH5.setVisibility(View.VISIBLE);
            holder.rlGotoGroup.setVisibility(View.GONE);
            holder.tvGotoGroup.setVisibility(View.GONE);
            // The web entry shows its subtitle followed by " >", and its avatar slots are left
            // untouched.
            holder.tvGotoH5.setText(item.getSubtitle() + " >");
        }

        // The listener captures this bind's item and position and is replaced on every bind, so a
        // recycled holder acts on the entry it shows now.
        holder.rlGroupItem.setOnClickListener(v -> {
            if(item.getItemType() == 1){
                // For type 1 the promotion content is used as the group id. The chat opens only
                // after the join succeeds; a failure shows the error message as a toast.
                TGroupRepository.getInstance().joinGroup(item.getPromotionContent()).subscribe(new TSubscriber<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                    @Override
                    public void onSuccess(String s) {
                        IMRouter.startGroupChat(mContext, item.getPromotionContent(), item.getItemTitle(), null);
                        // Fetches the group again with arguments true and 2 after the chat is
                        // opened; the result is not used here.
                        TGroupRepository.getInstance().getGroup(item.getPromotionContent(),true,2).subscribe(new TSubscriber<TGroup>() {
                            @Override
                            public void onSuccess(TGroup tGroup) {

                            }
                        });
                    }
                });
            }else{
                // For any other type the promotion content goes to the web page as the url extra,
                // and the intent is limited to this app's package.
                Intent intent = new Intent(mContext, RongWebviewActivity.class);
                intent.setPackage(mContext.getPackageName());
                intent.putExtra("url", mPromotionItems.get(position).getPromotionContent());
                mContext.startActivity(intent);
            }

        });
    }

    @Override
    public PromotionItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // All holders get the same layout, chosen from the list size when they are created:
        // exactly one entry uses rc_onlyone_item_group, any other count uses rc_item_group.
        if(mPromotionItems.size() == 1){
            view = LayoutInflater.from(mContext).inflate(R.layout.rc_onlyone_item_group, parent, false);
        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.rc_item_group, parent, false);
        }
        return new ViewHolder(view);
    }
}
