/*
 * Binds the item_livenotice_plan_b layout, a ConstraintLayout root holding a TMUIRoundButton, a
 * cover ImageView and two TextViews, to typed fields. Callers get an instance either from inflate,
 * which builds the tree, optionally attaches it and then calls bind, or by calling bind directly
 * on an existing root. bind finds the four children in a fixed order and refuses to build a
 * partial holder. The first absent child causes an exception that carries its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class ItemLivenoticePlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btLiveNotice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvTitle;

  private ItemLivenoticePlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btLiveNotice, @NonNull ImageView ivCover,
      @NonNull TextView tvDiscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLiveNotice = btLiveNotice;
    this.ivCover = ivCover;
    this.tvDiscription = tvDiscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivenoticePlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivenoticePlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and uses parent only for
    // layout params. Attaching happens by hand only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_livenotice_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivenoticePlanBBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view being searched for;
    // falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.bt_live_notice;
      TMUIRoundButton btLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (btLiveNotice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_discription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with any other root type fails here
      // with a ClassCastException.
      return new ItemLivenoticePlanBBinding((ConstraintLayout) rootView, btLiveNotice, ivCover,
          tvDiscription, tvTitle);
    }
    // Example: if bt_live_notice and iv_cover are found but tv_discription is missing, id equals
    // R.id.tv_discription, and the message ends with that resource's full name. The tv_title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
