/*
 * Binds the msg_activity_ask layout to typed fields: a LinearLayout root with a back
 * RelativeLayout, three TextViews, two plain Views and a ViewPager. Callers obtain it through
 * inflate, which inflates without attaching and forwards to bind, or by calling bind on an
 * existing view. bind resolves all seven children by ID in declaration order and throws an
 * exception naming the first one absent. A returned binding therefore has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

public final class MsgActivityAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView txtMsgMyA;

  @NonNull
  public final TextView txtMsgMyQ;

  @NonNull
  public final TextView txtNumA;

  /**
   * This field and viewMsgMyQ are declared as plain View, so any view type under these IDs passes
   * the lookup. Only base View members are reachable without a cast.
   */
  @NonNull
  public final View viewMsgMyA;

  @NonNull
  public final View viewMsgMyQ;

  @NonNull
  public final ViewPager viewPager;

  private MsgActivityAskBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutBack,
      @NonNull TextView txtMsgMyA, @NonNull TextView txtMsgMyQ, @NonNull TextView txtNumA,
      @NonNull View viewMsgMyA, @NonNull View viewMsgMyQ, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.txtMsgMyA = txtMsgMyA;
    this.txtMsgMyQ = txtMsgMyQ;
    this.txtNumA = txtNumA;
    this.viewMsgMyA = viewMsgMyA;
    this.viewMsgMyQ = viewMsgMyQ;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the screen's own LinearLayout, which bind
    // needs for its cast. The optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in a fixed order. The first one that returns null ends the block,
      // with id left pointing at that view.
      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.txt_msg_my_a;
      TextView txtMsgMyA = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgMyA == null) {
        break missingId;
      }

      id = R.id.txt_msg_my_q;
      TextView txtMsgMyQ = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgMyQ == null) {
        break missingId;
      }

      id = R.id.txt_num_a;
      TextView txtNumA = ViewBindings.findChildViewById(rootView, id);
      if (txtNumA == null) {
        break missingId;
      }

      id = R.id.view_msg_my_a;
      View viewMsgMyA = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgMyA == null) {
        break missingId;
      }

      id = R.id.view_msg_my_q;
      View viewMsgMyQ = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgMyQ == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of msg_activity_ask to be a LinearLayout, or ClassCastException
      // is thrown.
      return new MsgActivityAskBinding((LinearLayout) rootView, layoutBack, txtMsgMyA, txtMsgMyQ,
          txtNumA, viewMsgMyA, viewMsgMyQ, viewPager);
    }
    // For example, if the layout lacks only view_pager, the six earlier lookups succeed and the
    // message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
