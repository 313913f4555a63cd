/*
 * Binds the inspiration_empty_layout view tree, giving typed access to the create button, the
 * empty-state image, the go-home text and the root LinearLayout. inflate builds the tree and hands
 * it to bind. bind resolves the children in order and stops at the first missing one with a
 * NullPointerException carrying its resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;


public final class InspirationEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnInspirationCreate;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Refers to the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvInspirationGoHomePage;

  private InspirationEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnInspirationCreate, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvInspirationGoHomePage) {
    this.rootView = rootView;
    this.btnInspirationCreate = btnInspirationCreate;
    this.imgEmpty = imgEmpty;
    this.llEmptyLayout = llEmptyLayout;
    this.tvInspirationGoHomePage = tvInspirationGoHomePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind sees the same kind of root whichever
    // overload is used. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inspiration_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // This view is checked first. If the button and the image are both absent, the exception
      // names btn_inspiration_create.
      id = R.id.btn_inspiration_create;
      TMUIRoundButton btnInspirationCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnInspirationCreate == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // The root doubles as this field, so no ID lookup is done here. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      id = R.id.tv_inspiration_go_home_page;
      TextView tvInspirationGoHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationGoHomePage == null) {
        break missingId;
      }

      return new InspirationEmptyLayoutBinding((LinearLayout) rootView, btnInspirationCreate,
          imgEmpty, llEmptyLayout, tvInspirationGoHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
