/*
 * Binds ask_include_ask_tab_main_bottom, a LinearLayout whose root doubles as the llBottomRight
 * field and holds three count and point text views. bind takes the root by cast and then looks up
 * the three text views in order. It throws on the first one it cannot find.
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

public final class AskIncludeAskTabMainBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final TextView tvAnswnerNums;

  @NonNull
  public final TextView tvAskPoint;

  @NonNull
  public final TextView tvViewNums;

  private AskIncludeAskTabMainBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomRight, @NonNull TextView tvAnswnerNums,
      @NonNull TextView tvAskPoint, @NonNull TextView tvViewNums) {
    this.rootView = rootView;
    this.llBottomRight = llBottomRight;
    this.tvAnswnerNums = tvAnswnerNums;
    this.tvAskPoint = tvAskPoint;
    this.tvViewNums = tvViewNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskIncludeAskTabMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskIncludeAskTabMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens below.
    View root = inflater.inflate(R.layout.ask_include_ask_tab_main_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskIncludeAskTabMainBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself is cast rather than searched for, so this field is the same object as
      // rootView and needs no missing check. It runs before id is first assigned. A wrong root
      // type therefore throws ClassCastException and never reaches the error path that reads id.
      LinearLayout llBottomRight = (LinearLayout) rootView;

      // id is set before each lookup so a break leaves it naming the first absent text view.
      id = R.id.tv_answner_nums;
      TextView tvAnswnerNums = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswnerNums == null) {
        break missingId;
      }

      id = R.id.tv_ask_point;
      TextView tvAskPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPoint == null) {
        break missingId;
      }

      id = R.id.tv_view_nums;
      TextView tvViewNums = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNums == null) {
        break missingId;
      }

      return new AskIncludeAskTabMainBottomBinding((LinearLayout) rootView, llBottomRight,
          tvAnswnerNums, tvAskPoint, tvViewNums);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
