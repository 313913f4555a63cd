/*
 * Binds the task-center dialog layout: a LinearLayout root with four text views, two
 * TCustomPingFangRegularTextView (close, description) and two TCustomPingFangMediumTextView (coin,
 * title). Both inflate overloads build the tree and defer to bind. bind resolves close, coin,
 * description and title in that order and throws on the first one absent. Because the constructor
 * is private and bind checks every lookup, no field of a returned binding is null.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterDialogTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from bind's lookups, so it keeps
   * pointing at the same view for the binding's life.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterTaskDialogClose;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTaskDialogCoin;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterTaskDialogDescription;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTaskDialogTitle;

  private UcenterDialogTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvUcenterTaskDialogClose,
      @NonNull TCustomPingFangMediumTextView tvUcenterTaskDialogCoin,
      @NonNull TCustomPingFangRegularTextView tvUcenterTaskDialogDescription,
      @NonNull TCustomPingFangMediumTextView tvUcenterTaskDialogTitle) {
    this.rootView = rootView;
    this.tvUcenterTaskDialogClose = tvUcenterTaskDialogClose;
    this.tvUcenterTaskDialogCoin = tvUcenterTaskDialogCoin;
    this.tvUcenterTaskDialogDescription = tvUcenterTaskDialogDescription;
    this.tvUcenterTaskDialogTitle = tvUcenterTaskDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False to the inflater means parent supplies only layout params; addView here does the
    // attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ucenter_dialog_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogTaskCenterBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Each miss breaks with id still holding that view's ID. Example: if close and coin are found
    // but description is absent, id is R.id.tv_ucenter_task_dialog_description at the break, so
    // the title is never looked up. The message then names the description view.
    missingId: {
      id = R.id.tv_ucenter_task_dialog_close;
      TCustomPingFangRegularTextView tvUcenterTaskDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_dialog_coin;
      // findChildViewById is generic, so the declared type here sets the cast. A view with this ID
      // but another class throws ClassCastException rather than the missing-view message.
      TCustomPingFangMediumTextView tvUcenterTaskDialogCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskDialogCoin == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_dialog_description;
      TCustomPingFangRegularTextView tvUcenterTaskDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_dialog_title;
      TCustomPingFangMediumTextView tvUcenterTaskDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskDialogTitle == null) {
        break missingId;
      }

      return new UcenterDialogTaskCenterBinding((LinearLayout) rootView, tvUcenterTaskDialogClose,
          tvUcenterTaskDialogCoin, tvUcenterTaskDialogDescription, tvUcenterTaskDialogTitle);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
