/*
 * Wraps the ugc_pic_select_tag_content layout, whose root is a ScrollView, around its single
 * FlexboxLayout child tagsFl. inflate creates the tree detached, adds it to the parent only on
 * request, and hands it to bind. bind fails with a NullPointerException naming "tagsFl" if that id
 * is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvelia.housekeeper.R;

public final class UgcPicSelectTagContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlexboxLayout tagsFl;

  private UgcPicSelectTagContentBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout tagsFl) {
    this.rootView = rootView;
    this.tagsFl = tagsFl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicSelectTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicSelectTagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_select_tag_content, parent, false);
    // parent must be non-null here, since this branch runs only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicSelectTagContentBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tagsFl";
      FlexboxLayout tagsFl = rootView.findViewById(R.id.tags_fl);
      if (tagsFl == null) {
        break missingId;
      }

      // With only one lookup, reaching here means tagsFl was found. The cast still throws
      // ClassCastException if rootView is not a ScrollView.
      return new UgcPicSelectTagContentBinding((ScrollView) rootView, tagsFl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
