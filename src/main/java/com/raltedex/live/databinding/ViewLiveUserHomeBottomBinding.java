/*
 * Binds view_live_user_home_bottom, a LinearLayout root, to three LinearLayout containers and two
 * TextViews. Both inflate overloads end in bind, which resolves the five ids in field order and
 * builds the binding only when all of them exist. The fields are final and set once in the private
 * constructor.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveUserHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself is also a LinearLayout; llFollow, llPrivateChat and llSetBlack are separate
   * children found by id, not the root.
   */
  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPrivateChat;

  @NonNull
  public final LinearLayout llSetBlack;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHasBlack;

  private ViewLiveUserHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llPrivateChat,
      @NonNull LinearLayout llSetBlack, @NonNull TextView tvFollow, @NonNull TextView tvHasBlack) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.llPrivateChat = llPrivateChat;
    this.llSetBlack = llSetBlack;
    this.tvFollow = tvFollow;
    this.tvHasBlack = tvHasBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_live_user_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeBottomBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Five lookups run in the order llFollow, llPrivateChat, llSetBlack, tvFollow, tvHasBlack. For
    // a root missing only tv_has_black, all earlier lookups succeed and the failure reads "Missing
    // required view with ID: tvHasBlack".
    missingId: {
      missingId = "llFollow";
      // A view with this id that is not a LinearLayout fails the cast with ClassCastException
      // before the null check runs.
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      missingId = "llPrivateChat";
      LinearLayout llPrivateChat = (LinearLayout) rootView.findViewById(R.id.ll_private_chat);
      if (llPrivateChat == null) {
        break missingId;
      }

      missingId = "llSetBlack";
      LinearLayout llSetBlack = (LinearLayout) rootView.findViewById(R.id.ll_set_black);
      if (llSetBlack == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = (TextView) rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvHasBlack";
      TextView tvHasBlack = (TextView) rootView.findViewById(R.id.tv_has_black);
      if (tvHasBlack == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views; the root must also be a
      // LinearLayout.
      return new ViewLiveUserHomeBottomBinding((LinearLayout) rootView, llFollow, llPrivateChat,
          llSetBlack, tvFollow, tvHasBlack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
