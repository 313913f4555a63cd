/*
 * Holds typed references to the views of the nh_comment_item_retry layout, which are a round retry
 * button and a text view inside a ConstraintLayout root. Both inflate overloads create the layout
 * and pass the new view to bind. bind looks up each required child by id and builds the holder,
 * and it can also wrap a view that was inflated elsewhere. The private root field and the public
 * clNhRetryTip field end up holding the same root view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class NhCommentItemRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnRetry;

  @NonNull
  public final ConstraintLayout clNhRetryTip;

  @NonNull
  public final TextView textView;

  private NhCommentItemRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnRetry, @NonNull ConstraintLayout clNhRetryTip,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clNhRetryTip = clNhRetryTip;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from it
    // without adding the view. The add below happens only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nh_comment_item_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemRetryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first child that was not found. btn_retry is checked before text_view, so if both
    // are missing the error names btn_retry.
    missingId: {
      id = R.id.btn_retry;
      TMUIRoundButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // clNhRetryTip is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clNhRetryTip = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new NhCommentItemRetryBinding((ConstraintLayout) rootView, btnRetry, clNhRetryTip,
          textView);
    }
    // getResourceName turns the failed numeric id back into its full resource name, which becomes
    // the text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
