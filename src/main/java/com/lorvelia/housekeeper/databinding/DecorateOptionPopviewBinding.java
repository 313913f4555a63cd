/*
 * Binds the decorate_option_popview layout, a LinearLayout root with six TextView children, one
 * per option field. Both inflate overloads end in bind, which checks the ids in a fixed sequence
 * from option_change_number through option_show_detail and stops at the first absent one. Each
 * binding keeps only the views it was built with and shares no state with other instances.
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

public final class DecorateOptionPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionChangeNumber;

  @NonNull
  public final TextView optionCreateRequire;

  @NonNull
  public final TextView optionFindRequire;

  @NonNull
  public final TextView optionOrderCheck;

  @NonNull
  public final TextView optionProtectRight;

  @NonNull
  public final TextView optionShowDetail;

  private DecorateOptionPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionChangeNumber, @NonNull TextView optionCreateRequire,
      @NonNull TextView optionFindRequire, @NonNull TextView optionOrderCheck,
      @NonNull TextView optionProtectRight, @NonNull TextView optionShowDetail) {
    this.rootView = rootView;
    this.optionChangeNumber = optionChangeNumber;
    this.optionCreateRequire = optionCreateRequire;
    this.optionFindRequire = optionFindRequire;
    this.optionOrderCheck = optionOrderCheck;
    this.optionProtectRight = optionProtectRight;
    this.optionShowDetail = optionShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorateOptionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorateOptionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params for parent without
    // adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.decorate_option_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorateOptionPopviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup either succeeds or breaks here to the error path. The constructor therefore
    // only ever receives six non-null views.
    missingId: {
      // Order matters only for reporting. If both option_order_check and option_show_detail are
      // missing, option_order_check is reported, because it is checked first.
      id = R.id.option_change_number;
      TextView optionChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeNumber == null) {
        break missingId;
      }

      id = R.id.option_create_require;
      TextView optionCreateRequire = ViewBindings.findChildViewById(rootView, id);
      if (optionCreateRequire == null) {
        break missingId;
      }

      id = R.id.option_find_require;
      TextView optionFindRequire = ViewBindings.findChildViewById(rootView, id);
      if (optionFindRequire == null) {
        break missingId;
      }

      id = R.id.option_order_check;
      TextView optionOrderCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionOrderCheck == null) {
        break missingId;
      }

      id = R.id.option_protect_right;
      TextView optionProtectRight = ViewBindings.findChildViewById(rootView, id);
      if (optionProtectRight == null) {
        break missingId;
      }

      id = R.id.option_show_detail;
      TextView optionShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (optionShowDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new DecorateOptionPopviewBinding((LinearLayout) rootView, optionChangeNumber,
          optionCreateRequire, optionFindRequire, optionOrderCheck, optionProtectRight,
          optionShowDetail);
    }
    // id holds the first missing view's id when this line runs. Its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
