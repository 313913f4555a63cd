/*
 * Binds a layout with a LinearLayout root to a TCustomTypefaceEditText and a
 * TCustomPingFangRegularTextView. Both inflate overloads end in bind. bind finds et_comment, then
 * tv_comment_num, among the root's children. It either returns a binding holding both or throws
 * NullPointerException naming whichever id was not found first.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

public final class ActivityTopicWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomTypefaceEditText etComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvCommentNum;

  private ActivityTopicWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomTypefaceEditText etComment,
      @NonNull TCustomPingFangRegularTextView tvCommentNum) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. When attachToParent is true the
    // parent must be non-null, because the root is added to it with addView.
    View root = inflater.inflate(R.layout.activity_topic_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception reports the correct id.
    int id;
    missingId: {
      id = R.id.et_comment;
      TCustomTypefaceEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TCustomPingFangRegularTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityTopicWriteCommentBinding((LinearLayout) rootView, etComment, tvCommentNum);
    }
    // Reached only by break missingId. The resource name is used because the raw int id alone
    // would not say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
