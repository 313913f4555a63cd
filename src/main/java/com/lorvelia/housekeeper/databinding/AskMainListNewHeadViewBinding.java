/*
 * Wraps the ask_main_list_new_head_view layout, a RelativeLayout root holding two custom text
 * views and a ViewFlipper, all required. The inflate overloads build the tree and pass it to bind.
 * bind finds the three children in a fixed order and constructs the object only when none is
 * missing. The fields are final and set once, so each instance always refers to the same views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class AskMainListNewHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three child fields are typed to the exact classes bind assigns them from; a layout view of
   * another class under the same ID fails with ClassCastException during bind.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvAskGoAnswer;

  @NonNull
  public final TCustomPingFangMediumTextView tvAskHead;

  @NonNull
  public final ViewFlipper vpViewFlipper;

  private AskMainListNewHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvAskGoAnswer,
      @NonNull TCustomPingFangMediumTextView tvAskHead, @NonNull ViewFlipper vpViewFlipper) {
    this.rootView = rootView;
    this.tvAskGoAnswer = tvAskGoAnswer;
    this.tvAskHead = tvAskHead;
    this.vpViewFlipper = vpViewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskMainListNewHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskMainListNewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params while inflating. Attaching is done by hand
    // below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ask_main_list_new_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskMainListNewHeadViewBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below with its ID.
    int id;
    // The three lookups run in the order tv_ask_go_answer, tv_ask_head, vp_view_flipper, so when
    // more than one is absent the error names the earliest.
    missingId: {
      id = R.id.tv_ask_go_answer;
      TCustomPingFangRegularTextView tvAskGoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAskGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask_head;
      TCustomPingFangMediumTextView tvAskHead = ViewBindings.findChildViewById(rootView, id);
      if (tvAskHead == null) {
        break missingId;
      }

      id = R.id.vp_view_flipper;
      ViewFlipper vpViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vpViewFlipper == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AskMainListNewHeadViewBinding((RelativeLayout) rootView, tvAskGoAnswer,
          tvAskHead, vpViewFlipper);
    }
    // Example: with vp_view_flipper absent, the first two lookups pass and id is left at
    // R.id.vp_view_flipper. The message ends with its resource name, package:id/vp_view_flipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
