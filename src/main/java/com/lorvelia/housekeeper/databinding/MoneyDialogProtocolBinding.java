/*
 * Binds the three children of the money_dialog_protocol layout under a LinearLayout root.
 * moneyProtocolBtn and moneyProtocolUrl are typed only as View, and moneyProtocolFinish as
 * TCustomTypefaceTextView. inflate passes the new root to bind, which finds each child by id in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class MoneyDialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View moneyProtocolBtn;

  @NonNull
  public final TCustomTypefaceTextView moneyProtocolFinish;

  @NonNull
  public final View moneyProtocolUrl;

  private MoneyDialogProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull View moneyProtocolBtn, @NonNull TCustomTypefaceTextView moneyProtocolFinish,
      @NonNull View moneyProtocolUrl) {
    this.rootView = rootView;
    this.moneyProtocolBtn = moneyProtocolBtn;
    this.moneyProtocolFinish = moneyProtocolFinish;
    this.moneyProtocolUrl = moneyProtocolUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.money_dialog_protocol, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDialogProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup overwrites id first, so a break leaves it at the view not found; for example, if
    // the first two lookups succeed and money_protocol_url is missing, the throw names
    // money_protocol_url.
    missingId: {
      id = R.id.money_protocol_btn;
      View moneyProtocolBtn = ViewBindings.findChildViewById(rootView, id);
      if (moneyProtocolBtn == null) {
        break missingId;
      }

      id = R.id.money_protocol_finish;
      TCustomTypefaceTextView moneyProtocolFinish = ViewBindings.findChildViewById(rootView, id);
      if (moneyProtocolFinish == null) {
        break missingId;
      }

      id = R.id.money_protocol_url;
      View moneyProtocolUrl = ViewBindings.findChildViewById(rootView, id);
      if (moneyProtocolUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MoneyDialogProtocolBinding((LinearLayout) rootView, moneyProtocolBtn,
          moneyProtocolFinish, moneyProtocolUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
