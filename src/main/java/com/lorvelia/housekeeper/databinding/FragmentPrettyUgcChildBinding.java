/*
 * Gives typed access to the views of layout fragment_pretty_ugc_child: a TPictureTagLayout and a
 * PhotoView inside a ConstraintLayout root. Both inflate overloads end in bind, which finds the
 * two children by id and throws on the first one absent.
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
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;
import com.lorvelia.gallery.photoview.PhotoView;

public final class FragmentPrettyUgcChildBinding implements ViewBinding {
  /**
   * Backs getRoot; despite the names, the public rootView field below holds this same object, not
   * a separate child.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TPictureTagLayout layoutTagContainer;

  @NonNull
  public final PhotoView photoView;

  /**
   * bind sets it to the root cast to ConstraintLayout, so rootView and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentPrettyUgcChildBinding(@NonNull ConstraintLayout root,
      @NonNull TPictureTagLayout layoutTagContainer, @NonNull PhotoView photoView,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.layoutTagContainer = layoutTagContainer;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrettyUgcChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrettyUgcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_pretty_ugc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrettyUgcChildBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // layout_tag_container is checked first, so it is the one reported when both children are
      // absent.
      id = R.id.layout_tag_container;
      TPictureTagLayout layoutTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagContainer == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Here the root cast follows both lookups, so a wrong root type shows as ClassCastException
      // only after the children are found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new FragmentPrettyUgcChildBinding((ConstraintLayout) rootView, layoutTagContainer,
          photoView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
