/*
 * Binds comment rows that show the author name, content (with a grey-tinted reply target), time,
 * avatar, like count and an animated like toggle. Each bind reads the comment at that position
 * from mModule and wires three click targets to one optional listener. The listener gets the
 * comment, plus the position captured at bind time for row and like clicks. A like map keyed by
 * integer can be swapped in through setCommentMap.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentLike;
import com.lorvelia.interaction.like.TAnimateLikeView;

import java.util.HashMap;

import app.inspiration.ResourceTextResolver;

public class TCommentItemAdapter extends BaseRecyclerViewAdapter<TComment> {

	/**
	 * Like records keyed by integer. The field is never null, because setCommentMap replaces null
	 * with an empty map.
	 */
	private HashMap<Integer, TCommentLike> mCommentListMap = new HashMap<>();

	private final Activity mActivity;
	private final RequestOptions mRequestOptions;
	private TCommentItemAdapter.OnCommentItemClickListener mListener;

	public TCommentItemAdapter(Activity context) {
		mActivity = context;
		// Avatars are circle-cropped, with the default head photo used as both placeholder and
		// error image.
		this.mRequestOptions = new RequestOptions().placeholder(R.mipmap.icon_head_photo_default).error(R.mipmap.icon_head_photo_default).transform(new CircleCrop());

	}

	private void setSpan(String value, TextView tvComment, String name) {
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(value);
		// The tint starts after the two-character reply prefix and ends one past the name, so it
		// also covers the colon. For example, with name "Li" the value "回复Li: hi" is tinted over
		// indices 2–5, which is "Li:".
		spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#8E8E93")), 2, name.length() + 3,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		tvComment.setText(spannable);
	}



	/**
	 * A null map is replaced with an empty one. The old map, unless it is the one passed in, is
	 * cleared before being swapped, so a map the caller still holds is emptied.
	 */
	public void setCommentMap(HashMap<Integer, TCommentLike> map) {
		if (map == null) {
			map = new HashMap<>();
		}
		if (mCommentListMap != map) {
			mCommentListMap.clear();
		}
		this.mCommentListMap = map;
	}


	@Override
	protected void superOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.superOnBindViewHolder(holder, position);

		CommentViewHolder viewHolder = (CommentViewHolder) holder;
		final TComment comment = mModule.get(position);
		viewHolder.name.setText(comment.getShortName());
		// Without a reply target the content is shown as is. Otherwise the reply prefix and name
		// are prepended and tinted.
		if (TextUtils.isEmpty(comment.replyUserName)) {
			viewHolder.detail.setText(comment.content);
		} else {
			String value = "回复" + comment.replyUserName + ": " + comment.content;
			setSpan(value, viewHolder.detail, comment.replyUserName);

		}
		viewHolder.time.setText(comment.createTime);
		viewHolder.header.setIdentify(comment);
		Glide.with(mActivity).load(comment.headImgUrl).apply(mRequestOptions).into(viewHolder.header.getHeadImageView());
		// A zero or negative count hides the count view. Positive counts are formatted by
		// ResourceTextResolver.
		if (comment.praiseNum <= 0) {
			viewHolder.count.setVisibility(View.GONE);
		} else {
			if (viewHolder.count.getVisibility() != View.VISIBLE) {
				viewHolder.count.setVisibility(View.VISIBLE);
			}
			if (comment.praiseNum <= 0) {
				viewHolder.count.setText("");
			} else {
				viewHolder.count.setText(ResourceTextResolver.resolveText(comment.praiseNum));
			}
		}
		if (comment.isLike) {
			viewHolder.ivLike.setSelected(true, comment.showAnim);
			// The animation flag is cleared once it has been played, so a later rebind of the same
			// comment shows the liked state without replaying it.
			if (comment.showAnim) {
				comment.showAnim = false;
			}
		} else {
			viewHolder.ivLike.setSelected(false, false);
		}
		viewHolder.infoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onInfoClick(comment);
				}
			}
		});
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					// The position is the one captured when the row was bound, not read again at
					// click time.
					mListener.onItemClick(position, comment);
				}
			}
		});

		viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null) {
					mListener.onLikeClick(position, comment);
				}
			}
		});
	}


	@Override
	protected RecyclerView.ViewHolder superSelfViewHolder(ViewGroup parent, int viewType) {
		// Every view type gets the same comment layout.
		return new CommentViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_detail_comment, parent, false));
	}


	public interface OnCommentItemClickListener {
		void onItemClick(int position, TComment comment);

		void onLikeClick(int position, TComment comment);

		void onInfoClick(TComment comment);
	}

	public void setOnCommentItemClickListener(TCommentItemAdapter.OnCommentItemClickListener listener) {
		this.mListener = listener;
	}


	/**
	 * Looks up the row's subviews once per inflated view so that binds reuse them.
	 */
	public class CommentViewHolder extends RecyclerView.ViewHolder {
		private final TextView name;
		private final TextView detail;
		private final TextView time;
		private final THeadView header;
		private final TAnimateLikeView ivLike;
		private final TextView count;
		private final View infoLayout;

		CommentViewHolder(View view) {
			super(view);
			name = view.findViewById(R.id.name);
			count = view.findViewById(R.id.like_count);
			time = view.findViewById(R.id.time);
			detail = view.findViewById(R.id.detail);
			header = view.findViewById(R.id.header);
			ivLike = view.findViewById(R.id.iv_like);
			infoLayout = view.findViewById(R.id.layout_info);
		}
	}


}
