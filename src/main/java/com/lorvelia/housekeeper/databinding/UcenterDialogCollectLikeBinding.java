/*
 * Binds the collect/like dialog layout: a LinearLayout root with two TMUIRoundButton children,
 * btnCollect and btnLike. inflate creates the tree from its layout resource and passes the root to
 * bind. bind looks up the collect button first, then the like button, and throws naming the first
 * ID it cannot find. The result holds both buttons for the caller to use directly.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterDialogCollectLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnCollect;

  @NonNull
  public final TMUIRoundButton btnLike;

  private UcenterDialogCollectLikeBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnCollect, @NonNull TMUIRoundButton btnLike) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnLike = btnLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogCollectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogCollectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so attaching is done here by addView; a true flag with a null
    // parent calls addView on null.
    View root = inflater.inflate(R.layout.ucenter_dialog_collect_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogCollectLikeBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // The order of lookups decides which ID is reported. Example: btn_collect present and btn_like
    // absent leaves id at R.id.btn_like when the break runs. If both are absent, only btn_collect
    // is named, because lookup stops at the first miss.
    missingId: {
      id = R.id.btn_collect;
      TMUIRoundButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_like;
      TMUIRoundButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // Both buttons were found, so the remaining requirement is that the root is a LinearLayout;
      // otherwise this cast throws ClassCastException.
      return new UcenterDialogCollectLikeBinding((LinearLayout) rootView, btnCollect, btnLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
