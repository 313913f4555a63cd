/*
 * Binds activity_material_h5_index, rooted at a LinearLayout, to the NoSlidingViewPager found
 * under content. inflate creates the tree and passes its root to bind. Unlike the index2 binding
 * in this package, the root has no public field of its own and is reached only through getRoot.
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

public final class ActivityMaterialH5IndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoSlidingViewPager content;

  private ActivityMaterialH5IndexBinding(@NonNull LinearLayout rootView,
      @NonNull NoSlidingViewPager content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialH5IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialH5IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately after inflating, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_material_h5_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialH5IndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only descendants of rootView, so a root that itself carries the content
      // ID would not match.
      id = R.id.content;
      NoSlidingViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivityMaterialH5IndexBinding((LinearLayout) rootView, content);
    }
    // There is a single break, so id is always content here. getResourceName gives its qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
