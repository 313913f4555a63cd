/*
 * Drives an expandable list whose groups are categories and whose children are the contact items
 * each category holds. Headers show the category name, an arrow for the expanded state and a
 * divider above all but the first. Child rows pick a placeholder image from the item's class and a
 * description from its type. The optional orgs map supplies names for type-6 items, and the
 * see-more link opens a contact list screen with the group's data.
 */
package com.lorvelia.contact.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.contact.R;
import com.lorvelia.contact.activity.TContactListActivity;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * Expandable list of categories and their contacts; with isShowMore each group shows at most 3
 * children, and the third child carries a "see more" link when the group has more than 3.
 */
public class TCategoryAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order, replaced as a whole by refresh.
     */
    private List<TCategory> datas = new ArrayList<>();
    private boolean isShowMore;
    /**
     * Names looked up by an item's parent id for type-6 children; while null, those items show
     * their own title.
     */
    private SparseArray<String> orgs;

    public TCategoryAdapter() {
        this(false);
    }

    public TCategoryAdapter(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With isShowMore a group of 5 reports 3 children, so only indices 0 to 2 are bound;
        // without it all 5 are.
        int size = datas.get(groupPosition).getDataSize();
        if (size > 3 && isShowMore) {
            size = 3;
        }
        return size;
    }

    @Override
    public TCategory getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public TContactItem getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getDataItem(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh header is inflated on every call; convertView is not reused here.
        convertView = View.inflate(parent.getContext(), R.layout.cnt_list_cnt_expands_item, null);
        TCategory item = datas.get(groupPosition);
        TextView tv = convertView.findViewById(R.id.tv_category);
        // The divider is hidden above the first group only.
        convertView.findViewById(R.id.v_line).setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.ico_up : R.drawable.ico_down, 0);
        tv.setText(item.getCategoryName());
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, in line with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TContactItem item = getChild(groupPosition, childPosition);
        ListHolder holder;
        // Starts as the head photo and is swapped for companies and other non-contact items; the
        // same drawable also serves as the error image.
        int placeholder = R.drawable.icon_head_photo_default;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.cnt_list_category_item, null);
            holder = new ListHolder(convertView);
        } else {
            // Reused rows carry their holder as a tag, set in the ListHolder constructor.
            holder = (ListHolder) convertView.getTag();
        }
        //icon
        if (item instanceof TContact) {
            holder.ivIcon.setVisibility(View.GONE);
            placeholder = R.drawable.icon_head_photo_default;
        } else if (item instanceof TCompanyInfo) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            // The switch below runs afterwards and decides the final visibility, so a company
            // whose type is not 2 or 6 still ends with a hidden description.
            holder.tvDesc.setVisibility(View.VISIBLE);
            placeholder = R.drawable.icon_company;
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            placeholder = R.drawable.icon_org;
        }
        //desc
        switch (item.getType()) {
            case 2:
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(item.getTitle());
                break;
            case 6:
                if (orgs != null) {
                    // SparseArray.get returns null for an unknown parent id, which leaves the
                    // description empty.
                    holder.tvDesc.setText(orgs.get(item.getParentId()));
                } else {
                    holder.tvDesc.setText(item.getTitle());
                }
                holder.tvDesc.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvDesc.setText(item.getTitle());
                holder.tvDesc.setVisibility(View.GONE);
                break;
        }
        // Clearing first keeps a recycled row from showing the previous child's image while the
        // new one loads.
        ImageLoader.with(parent).clear(holder.ivPhoto);
        ImageLoader.with(parent).uri(item.getImg()).placeholder(placeholder).skipMemoryCache().error(placeholder).into(holder.ivPhoto);
        // Stored on every bind so the see-more click opens the group this row now belongs to.
        holder.groupPosition = groupPosition;
        holder.tvName.setText(item.getShowName());
        // The link shows only on the third child of a group with more than 3 items; a group of
        // exactly 3 hides nothing, so it gets no link.
        if (childPosition < 2 || !isShowMore || datas.get(groupPosition).getDataSize() <= 3) {
            holder.tvMore.setVisibility(View.GONE);
        } else {
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.tvMore.setText("查看更多  >");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void refresh(List<TCategory> data) {
        datas.clear();
        // A null list leaves the adapter with no groups.
        if (null != data)
            datas.addAll(data);
        notifyDataSetChanged();
    }

    class ListHolder implements View.OnClickListener {
        TextView tvName, tvDesc, tvMore;
        ImageView ivPhoto;
        View ivIcon;
        int groupPosition;

        ListHolder(@NonNull View itemView) {
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvMore = itemView.findViewById(R.id.tv_more);
            tvMore.setOnClickListener(this);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the group's whole data list, not just the three rows shown.
            TContactListActivity.start(v.getContext(), "查看更多", getGroup(groupPosition).getDatas());
        }
    }

    public void setOrgs(SparseArray<String> orgs) {
        this.orgs = orgs;
    }
}
