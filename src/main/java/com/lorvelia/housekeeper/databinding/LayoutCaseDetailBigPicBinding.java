/*
 * Wraps the inflated big-picture case detail layout so callers reach its root ConstraintLayout and
 * its scroll-tag child through typed fields instead of repeated lookups. Both inflate overloads
 * lead into bind, which checks for the one required child and builds a holder whose fields are all
 * final.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.BigPicViewerScrollTagView;

public final class LayoutCaseDetailBigPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout communityCsCustom;

  @NonNull
  public final BigPicViewerScrollTagView scrollTag;

  private LayoutCaseDetailBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityCsCustom, @NonNull BigPicViewerScrollTagView scrollTag) {
    this.rootView = rootView;
    this.communityCsCustom = communityCsCustom;
    this.scrollTag = scrollTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseDetailBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseDetailBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params, and attaching is
    // done by hand below. Calling with attachToParent true and a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_case_detail_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseDetailBigPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout communityCsCustom = (ConstraintLayout) rootView;

      id = R.id.scrollTag;
      BigPicViewerScrollTagView scrollTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollTag == null) {
        break missingId;
      }

      return new LayoutCaseDetailBigPicBinding((ConstraintLayout) rootView, communityCsCustom,
          scrollTag);
    }
    // Reached only through break missingId, when id still holds R.id.scrollTag, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
