/*
 * Binds the views of company_activity_design_book_search to typed fields along the same
 * inflate-then-bind path. Inflate creates the layout detached, optionally adds it to a parent, and
 * then bind resolves four ids in order. A missing id stops binding with a NullPointerException
 * that names it. A root that is not a LinearLayout fails at the cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyActivityDesignBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four public fields are final and are non-null once bind succeeds; they point into the
   * inflated tree and are never reassigned.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewDel;

  private CompanyActivityDesignBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull EditText editText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewDel) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageViewDel = imageViewDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityDesignBookSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignBookSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the returned view, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.company_activity_design_book_search, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignBookSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters for the error message: if both editText and imageView_del are missing,
    // only editText is reported, because the block exits at the first null.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView_del;
      ImageView imageViewDel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDel == null) {
        break missingId;
      }

      return new CompanyActivityDesignBookSearchBinding((LinearLayout) rootView, btCancel,
          editText, frameLayout, imageViewDel);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
