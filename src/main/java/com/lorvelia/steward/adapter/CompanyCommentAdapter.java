package com.lorvelia.steward.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.company.TCompanyCommentDetail;
import com.lorvelia.api.entity.company.TCompanyCommentDetailValue;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.estimate.TCompanyEstimate;
import com.lorvelia.steward.ui.estimate.TMyEstimateActivity;

import imageload.ImageLoader;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A project's comments under one header, the owner's face and name: each row shows the commenter, the time and the
 * words. A tapped comment opens the company rating on it (its id as "commentId"), whose result comes back to
 * {@link TMyEstimateActivity} under its REQUEST_CODE.
 */
public class CompanyCommentAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context context;
    private final TCompanyCommentDetail detail;
    private final ImageLoader imageLoader;
    private int fromType;
    private String comId;

    public CompanyCommentAdapter(Context context, TCompanyCommentDetail detail, ImageLoader imageLoader) {
        this.context = context;
        this.detail = detail;
        this.imageLoader = imageLoader;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    @Override
    public int getCount() {
        return detail.getComment().size();
    }

    @Override
    public TCompanyCommentDetailValue getItem(int position) {
        return detail.getComment().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.estimate_comment_item, parent, false);
        final TCompanyCommentDetailValue comment = getItem(position);
        ((TextView) view.findViewById(R.id.comment_name)).setText(comment.getNickname());
        ((TextView) view.findViewById(R.id.comment_time)).setText(comment.getCtime());
        ((TextView) view.findViewById(R.id.comment_content)).setText(comment.getContent());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TCompanyEstimate.class);
                intent.putExtra("yid", detail.getYid());
                intent.putExtra("companyId", comId);
                intent.putExtra("commentId", comment.getId());
                intent.putExtra("fromType", fromType);
                ((Activity) context).startActivityForResult(intent, TMyEstimateActivity.REQUEST_CODE);
            }
        });
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.estimate_comment_head, parent, false);
        ((TextView) view.findViewById(R.id.comment_user)).setText(detail.getUserName());
        imageLoader.displayImage((ImageView) view.findViewById(R.id.comment_face), detail.getHeadPhoto());
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }
}
