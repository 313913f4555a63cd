/*
 * Binds the view_pay_balance layout: a LinearLayout root with two FTabUnderline views,
 * tab_charge_record and tab_pay_record, and a FrameLayout fl_list_content. Construction goes
 * through inflate then bind, or through bind alone on an existing tree. In both cases bind
 * resolves the three children once and stores them in final fields, so later changes to the tree,
 * such as replacing a child, are not reflected here.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final FTabUnderline tabChargeRecord;

  @NonNull
  public final FTabUnderline tabPayRecord;

  private ViewPayBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flListContent, @NonNull FTabUnderline tabChargeRecord,
      @NonNull FTabUnderline tabPayRecord) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.tabChargeRecord = tabChargeRecord;
    this.tabPayRecord = tabPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The actual attach
    // waits for addView, so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.view_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      // The FrameLayout is checked first, so when both it and a tab are absent the reported name
      // is "flListContent".
      FrameLayout flListContent = rootView.findViewById(R.id.fl_list_content);
      if (flListContent == null) {
        id = "flListContent";
        break missingId;
      }
      FTabUnderline tabChargeRecord = rootView.findViewById(R.id.tab_charge_record);
      if (tabChargeRecord == null) {
        id = "tabChargeRecord";
        break missingId;
      }
      FTabUnderline tabPayRecord = rootView.findViewById(R.id.tab_pay_record);
      if (tabPayRecord == null) {
        id = "tabPayRecord";
        break missingId;
      }
      return new ViewPayBalanceBinding((LinearLayout) rootView, flListContent, tabChargeRecord,
          tabPayRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
