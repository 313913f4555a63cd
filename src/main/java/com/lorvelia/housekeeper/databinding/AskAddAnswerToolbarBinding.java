/*
 * Binds the ask_add_answer_toolbar layout to an ImageView, a TCustomPingFangMediumTextView and a
 * nested VideoViewPublishBtBinding. Both inflation and direct binding end in bind. bind requires
 * all three IDs to be present under the LinearLayout root and throws naming the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AskAddAnswerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A typed binding over the ly_publish subtree rather than the raw view, built in bind from the
   * view it finds.
   */
  @NonNull
  public final VideoViewPublishBtBinding lyPublish;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AskAddAnswerToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull VideoViewPublishBtBinding lyPublish,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyPublish = lyPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAddAnswerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAddAnswerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that when asked. A null parent must
    // therefore come with attachToParent false.
    View root = inflater.inflate(R.layout.ask_add_answer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAddAnswerToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_publish;
      View lyPublish = ViewBindings.findChildViewById(rootView, id);
      if (lyPublish == null) {
        break missingId;
      }
      // Runs only after ly_publish was found. It happens before tv_title is looked up, so any
      // exception it throws propagates before tv_title is checked.
      VideoViewPublishBtBinding binding_lyPublish = VideoViewPublishBtBinding.bind(lyPublish);

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AskAddAnswerToolbarBinding((LinearLayout) rootView, ivClose, binding_lyPublish,
          tvTitle);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
