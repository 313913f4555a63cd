/*
 * Binds activity_material_h5_index2, rooted at a LinearLayout, to the NoSlidingViewPager found
 * under content and to llRoot. inflate builds the tree and passes the root to bind. bind throws,
 * naming content, if the pager is absent.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.view.NoSlidingViewPager;

public final class ActivityMaterialH5Index2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoSlidingViewPager content;

  /**
   * Same object as rootView and the value getRoot returns; bind takes it by cast.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ActivityMaterialH5Index2Binding(@NonNull LinearLayout rootView,
      @NonNull NoSlidingViewPager content, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.content = content;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialH5Index2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialH5Index2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and attached by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_material_h5_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialH5Index2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      NoSlidingViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root itself. This cast and the
      // one in the return are on the same object, and both throw ClassCastException for another
      // root type.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ActivityMaterialH5Index2Binding((LinearLayout) rootView, content, llRoot);
    }
    // Only content can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
