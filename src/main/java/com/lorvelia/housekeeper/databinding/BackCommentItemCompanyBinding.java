/*
 * Wraps an inflated back_comment_item_company layout and exposes its three text views as public
 * fields, so callers need no lookups of their own. Both inflate overloads end in bind. bind finds
 * each child by id in a fixed order and builds an instance only once all three are found;
 * otherwise it throws, naming the first missing id. The root returned by getRoot must be a
 * LinearLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * A view binding class for the layout file <code>back_comment_item_company.xml</code>.
 */
@SuppressWarnings("all")
public final class BackCommentItemCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtReplyInfo;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument for
   * null.
   */
  private BackCommentItemCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCompanyName, @NonNull TextView txtReplyInfo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtCompanyName = txtCompanyName;
    this.txtReplyInfo = txtReplyInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCommentItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCommentItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent can supply layout params while attaching
    // happens below by hand; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.back_comment_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCommentItemCompanyBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_reply_info;
      TextView txtReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyInfo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new BackCommentItemCompanyBinding((LinearLayout) rootView, txtCompanyName,
          txtReplyInfo, txtTime);
    }
    // Example: if txt_company_name is found but txt_reply_info is not, id still holds
    // R.id.txt_reply_info at the break, so the message names that resource and txt_time is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
