/*
 * Binds the guidance_item_view layout, a FrameLayout wrapping one round button, to a typed field.
 * bind throws a NullPointerException naming guidance_tb_content when that button is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class GuidanceItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton guidanceTbContent;

  private GuidanceItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton guidanceTbContent) {
    this.rootView = rootView;
    this.guidanceTbContent = guidanceTbContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidanceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidanceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guidance_item_view, parent, false);
    // The inflater uses parent only for layout params; this addView does the attaching, so parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidanceItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names this id.
      id = R.id.guidance_tb_content;
      TMUIRoundButton guidanceTbContent = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTbContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the button is found; another root type throws
      // ClassCastException here.
      return new GuidanceItemViewBinding((FrameLayout) rootView, guidanceTbContent);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
