/*
 * Lists contact-style items, such as conversations wrapped as TContactTmp, each with a check box.
 * refresh stores the items twice, once as a full copy and once as the shown list. search rebuilds
 * the shown list from the full copy by name. Each check box reflects the static selection
 * TSeledContactAdapter.CNT_SELS, and a row click hands its item to the adapter given to
 * setSelAdapter, so clicks do nothing until that is set.
 */
package com.lorvelia.im.ui.conversation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.adapter.TSeledContactAdapter;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import common.StringUtils;

public class TSharedConversationAdapter extends RecyclerView.Adapter<TSharedConversationAdapter.ViewHolder> {


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvName, tvType;
        private AsyncImageView iv;
        private CheckBox chk;

        public ViewHolder(View itemView) {
            super(itemView);
            chk = itemView.findViewById(R.id.chk_sel);
            iv = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag is the TContactItem stored in onBindViewHolder, so a click always refers to
            // the row's current item.
            if (adapter != null)
                adapter.refresh((TContactItem) v.getTag());
        }
    }

    /**
     * Rows actually shown; after a search this is the matching subset of dataAll.
     */
    private List<TContactItem> datas = new ArrayList<>();

    private List<TContactItem> chkList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Full list from the last refresh, the source each search filters from.
     */
    private List<TContactItem> dataAll = new ArrayList<>();

    /**
     * Both lists are replaced, so the shown rows are the full list again. The filter field keeps
     * its old value but is not reapplied.
     */
    public void refresh(List<TContactItem> tems) {
        datas.clear();
        dataAll.clear();
        if (tems != null) {
            datas.addAll(tems);
            dataAll.addAll(tems);
        }
        notifyDataSetChanged();
    }

    //已选择项目
    public void refreshSel(List<TContactItem> tems) {
        // On null the selection is cleared but no redraw is requested.
        chkList.clear();
        if (tems != null) {
            chkList.addAll(tems);
            notifyDataSetChanged();
        }
    }

    private String filter;

    /**
     * Null or empty shows everything. Otherwise matching is a case-sensitive substring test, so
     * "an" matches "Dan" but not "AN", and items with an empty name never match.
     */
    public void search(String filter) {
        this.filter = filter;
        datas.clear();
        if (TextUtils.isEmpty(this.filter)) datas.addAll(dataAll);
        else {
            for (TContactItem item : dataAll) {
                if (!TextUtils.isEmpty(item.getShowName())
                        && item.getShowName().contains(this.filter)) {
                    datas.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    //点击条目时通知的已选联系人适配器
    public void setSelAdapter(TSeledContactAdapter adapter) {
        this.adapter = adapter;
    }

    private TSeledContactAdapter adapter;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TContactItem item = datas.get(position);
        holder.itemView.setTag(item);
        holder.iv.setAvatar(item.getImg(), item.getCategoryId());
        holder.tvName.setText(item.getShowName());
        holder.tvType.setText(item.getTitle());
        // For items whose title is null or empty, such as non-group TContactTmp entries, the type
        // label is hidden.
        holder.tvType.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        // Whether a row is checked depends on how TContactItem instances compare in
        // CNT_SELS.contains.
        holder.chk.setChecked(TSeledContactAdapter.CNT_SELS.contains(item));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row layout's own layout_* attributes are not applied.
        return new ViewHolder(View.inflate(parent.getContext(),
                R.layout.im_item_conversation_shared, null));
    }

    /**
     * Snapshot of a UIConversation taken at construction; later changes to the conversation are
     * not reflected.
     */
    public static class TContactTmp implements TContactItem {

        private int resId;
        private String name;
        private long time;
        private String id, img, msg, accountType;
        private int conversationType, unread;

        public TContactTmp(UIConversation mUIConversation) {
            id = mUIConversation.getConversationTargetId();
            name = mUIConversation.getUIConversationTitle();
            conversationType = mUIConversation.getConversationType().getValue();
            unread = mUIConversation.getUnReadMessageCount();
            msg = mUIConversation.getConversationContent().toString();
            time = mUIConversation.getUIConversationTime();

            // img stays null when the conversation has no icon URL.
            if (mUIConversation.getIconUrl() != null) {
                img = mUIConversation.getIconUrl().toString();
            }
            if (mUIConversation.getConversationType() == Conversation.ConversationType.GROUP) {
                // Groups start with the generic icon, which is replaced by a type-based avatar
                // only when the group is found in the repository.
                resId = R.drawable.im_ic_group_normel;
                TGroup mGroup = TGroupRepository.getInstance().getGroupSync(mUIConversation.getConversationTargetId());
                if (mGroup != null) {//根据群类型设置默认头像
                    resId = TGroupHelper.getDefaultAvatarByGroup(mGroup.getGroupType());
                    accountType = TGroupHelper.getGroupType(mGroup);
                    TGroupMember masterInfo = mGroup.getOwnerMember();
                    // On OA clients a private group with a known owner shows the owner's avatar
                    // and name instead of the group's.
                    if (TGroupHelper.isOAClient()
                            && masterInfo != null
                            && TGroupHelper.isPrivateGroup(mGroup)) {//群主的头像，名称
                        img = masterInfo.getAccountUrl();
                        name = masterInfo.getAccountName();
                    }
                }
            } else {
                resId = R.drawable.rc_default_portrait;
            }
        }

        @Override
        public int getCategoryId() {
            return resId;
        }

        public String getId() {
            return id;
        }

        @Override
        public String getImg() {
            return img;
        }

        @Override
        public int getItemId() {//去掉最后一个 _ 及其前面的部分
            // Keeps the text after the last underscore: "abc_123" gives lastIndex 4 and "123",
            // while an id without an underscore gives 0 and stays whole.
            int lastIndex = this.id.lastIndexOf("_") + 1;
            String id2 = lastIndex > 0 ? this.id.substring(lastIndex) : this.id;
            return StringUtils.toId(id2);
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int getParentId() {
            return 0;
        }

        @Override
        public String getShowName() {
            return name;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String getTitle() {
            // Set only for groups found in the repository, so for other conversations this is
            // null.
            return accountType;
        }

        @Override
        public int getType() {
            // The conversation type's integer value, not a contact category.
            return conversationType;
        }

        public int getUnread() {
            return unread;
        }

    }

}
