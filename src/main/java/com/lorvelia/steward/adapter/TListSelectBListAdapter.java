package com.lorvelia.steward.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.ListSelectListBinding;
import com.lorvelia.housekeeper.base.databinding.ListSelectListHeadBinding;

import java.util.List;

import imageload.ImageLoader;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A live's shopping lists followed by the comments on them, under a header per product (its name; the comments'
 * product is "回复"): a list row shows the list's name, spec and price; a comment row (product id "2147483647") the
 * commenter's face and name, the comment (a reply names whom it answers) and its time.
 */
public class TListSelectBListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final String COMMENT_PRODUCT_ID = "2147483647";
    private static final int TYPE_LIST = 0;
    private static final int TYPE_COMMENT = 1;

    private final ImageLoader imageLoader;
    private final List<TList> lists;

    public TListSelectBListAdapter(ImageLoader imageLoader, List<TList> lists) {
        this.imageLoader = imageLoader;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public TList getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return COMMENT_PRODUCT_ID.equals(getItem(position).getProductId()) ? TYPE_COMMENT : TYPE_LIST;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TList list = getItem(position);
        if (getItemViewType(position) == TYPE_COMMENT) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comment_item, parent, false);
            TComment comment = list.getCommentList();
            imageLoader.displayImage((ImageView) view.findViewById(R.id.comment_icon), comment.getCommentUserIcon());
            ((TextView) view.findViewById(R.id.comment_name)).setText(comment.getCommentUserName());
            String content = comment.getContent();
            if ("4".equals(comment.getCommentType()) && !TextUtils.isEmpty(comment.getParentCommentUserName())) {
                content = "回复 " + comment.getParentCommentUserName() + ":" + content;
            }
            ((TextView) view.findViewById(R.id.comment_content)).setText(content);
            ((TextView) view.findViewById(R.id.comment_time)).setText(comment.getcTime());
            return view;
        }
        ListSelectListBinding binding = convertView == null
                ? ListSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ListSelectListBinding.bind(convertView);
        binding.listName.setText(list.getName());
        binding.listSpec.setText(list.getSpec());
        binding.listPrice.setText(list.getPrice());
        binding.listCheckBox.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListSelectListHeadBinding binding = convertView == null
                ? ListSelectListHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ListSelectListHeadBinding.bind(convertView);
        binding.listHead.setText(getItem(position).getProductName());
        return binding.getRoot();
    }

    /** The product's id: lists of one product, and all the comments, share a header. */
    @Override
    public long getHeaderId(int position) {
        return Long.parseLong(getItem(position).getProductId());
    }
}
