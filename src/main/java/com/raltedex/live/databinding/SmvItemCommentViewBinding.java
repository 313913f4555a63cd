/*
 * Binds the comment item layout: a RelativeLayout root and thirteen descendants, covering image
 * views, text views, two nested RelativeLayouts, a LinearLayout, an FRecyclerView and an
 * SMVCommentEditText. inflate delegates to bind after inflating with attachToRoot false. bind
 * resolves every id in order and constructs the binding only when all are present. A missing view
 * ends the process with a NullPointerException carrying that field's name. Each found view must
 * also match its field's declared type, or the assignment in bind fails.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.CircleImageView;

public final class SmvItemCommentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView smvIvAuthor;

  @NonNull
  public final ImageView smvIvLike;

  @NonNull
  public final ImageView smvIvSex;

  @NonNull
  public final CircleImageView smvIvUserIcon;

  @NonNull
  public final LinearLayout smvLlChildComment;

  @NonNull
  public final RelativeLayout smvRlCommentBody;

  @NonNull
  public final RelativeLayout smvRlLike;

  /**
   * Only the reference is held here; configuring the nested list is left to whoever uses this
   * binding.
   */
  @NonNull
  public final FRecyclerView smvRvChildComment;

  @NonNull
  public final TextView smvTvAuthor;

  /**
   * Typed SMVCommentEditText even though its name suggests a TextView. The view behind
   * smv_tv_content must be that class or a subclass.
   */
  @NonNull
  public final SMVCommentEditText smvTvContent;

  @NonNull
  public final TextView smvTvLike;

  @NonNull
  public final TextView smvTvLoadMore;

  @NonNull
  public final TextView smvTvTime;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private SmvItemCommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smvIvAuthor, @NonNull ImageView smvIvLike, @NonNull ImageView smvIvSex,
      @NonNull CircleImageView smvIvUserIcon, @NonNull LinearLayout smvLlChildComment,
      @NonNull RelativeLayout smvRlCommentBody, @NonNull RelativeLayout smvRlLike,
      @NonNull FRecyclerView smvRvChildComment, @NonNull TextView smvTvAuthor,
      @NonNull SMVCommentEditText smvTvContent, @NonNull TextView smvTvLike,
      @NonNull TextView smvTvLoadMore, @NonNull TextView smvTvTime) {
    this.rootView = rootView;
    this.smvIvAuthor = smvIvAuthor;
    this.smvIvLike = smvIvLike;
    this.smvIvSex = smvIvSex;
    this.smvIvUserIcon = smvIvUserIcon;
    this.smvLlChildComment = smvLlChildComment;
    this.smvRlCommentBody = smvRlCommentBody;
    this.smvRlLike = smvRlLike;
    this.smvRvChildComment = smvRvChildComment;
    this.smvTvAuthor = smvTvAuthor;
    this.smvTvContent = smvTvContent;
    this.smvTvLike = smvTvLike;
    this.smvTvLoadMore = smvTvLoadMore;
    this.smvTvTime = smvTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while passing false lets the root take layout params from that parent
    // without being added to it. Inflate then returns the root itself for bind.
    View root = inflater.inflate(R.layout.smv_item_comment_view, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvItemCommentViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // The labelled block turns each failed lookup into a jump to the throw. For example, if
    // smv_rv_child_comment is missing, the seven earlier lookups succeed, missingName is
    // "smvRvChildComment", and the exception names that field.
    missingId: {
      missingName = "smvIvAuthor";
      ImageView smvIvAuthor = rootView.findViewById(R.id.smv_iv_author);
      if (smvIvAuthor == null) {
        break missingId;
      }

      missingName = "smvIvLike";
      ImageView smvIvLike = rootView.findViewById(R.id.smv_iv_like);
      if (smvIvLike == null) {
        break missingId;
      }

      missingName = "smvIvSex";
      ImageView smvIvSex = rootView.findViewById(R.id.smv_iv_sex);
      if (smvIvSex == null) {
        break missingId;
      }

      missingName = "smvIvUserIcon";
      CircleImageView smvIvUserIcon = rootView.findViewById(R.id.smv_iv_user_icon);
      if (smvIvUserIcon == null) {
        break missingId;
      }

      missingName = "smvLlChildComment";
      LinearLayout smvLlChildComment = rootView.findViewById(R.id.smv_ll_child_comment);
      if (smvLlChildComment == null) {
        break missingId;
      }

      missingName = "smvRlCommentBody";
      RelativeLayout smvRlCommentBody = rootView.findViewById(R.id.smv_rl_comment_body);
      if (smvRlCommentBody == null) {
        break missingId;
      }

      missingName = "smvRlLike";
      RelativeLayout smvRlLike = rootView.findViewById(R.id.smv_rl_like);
      if (smvRlLike == null) {
        break missingId;
      }

      missingName = "smvRvChildComment";
      FRecyclerView smvRvChildComment = rootView.findViewById(R.id.smv_rv_child_comment);
      if (smvRvChildComment == null) {
        break missingId;
      }

      missingName = "smvTvAuthor";
      TextView smvTvAuthor = rootView.findViewById(R.id.smv_tv_author);
      if (smvTvAuthor == null) {
        break missingId;
      }

      missingName = "smvTvContent";
      // findViewById returns a generic View subtype, so assigning to SMVCommentEditText throws
      // ClassCastException here if the found view is of another class.
      SMVCommentEditText smvTvContent = rootView.findViewById(R.id.smv_tv_content);
      if (smvTvContent == null) {
        break missingId;
      }

      missingName = "smvTvLike";
      TextView smvTvLike = rootView.findViewById(R.id.smv_tv_like);
      if (smvTvLike == null) {
        break missingId;
      }

      missingName = "smvTvLoadMore";
      TextView smvTvLoadMore = rootView.findViewById(R.id.smv_tv_load_more);
      if (smvTvLoadMore == null) {
        break missingId;
      }

      missingName = "smvTvTime";
      TextView smvTvTime = rootView.findViewById(R.id.smv_tv_time);
      if (smvTvTime == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new SmvItemCommentViewBinding((RelativeLayout) rootView, smvIvAuthor, smvIvLike,
          smvIvSex, smvIvUserIcon, smvLlChildComment, smvRlCommentBody, smvRlLike,
          smvRvChildComment, smvTvAuthor, smvTvContent, smvTvLike, smvTvLoadMore, smvTvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
