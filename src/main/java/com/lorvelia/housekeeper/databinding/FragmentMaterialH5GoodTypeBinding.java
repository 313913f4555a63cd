/*
 * Wraps the fragment_material_h5_good_type layout, whose LinearLayout root also serves as the
 * content field, alongside an ImageView and two RecyclerViews named leftRv and rightRv. bind casts
 * the root, then looks up the three children by ID in order and passes everything to the
 * constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentMaterialH5GoodTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView goodTypeBack;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightRv;

  private FragmentMaterialH5GoodTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView goodTypeBack,
      @NonNull RecyclerView leftRv, @NonNull RecyclerView rightRv) {
    this.rootView = rootView;
    this.content = content;
    this.goodTypeBack = goodTypeBack;
    this.leftRv = leftRv;
    this.rightRv = rightRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialH5GoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls parent.addView only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static FragmentMaterialH5GoodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_h5_good_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialH5GoodTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any ID is set, since it needs no lookup; a root that is not a LinearLayout
      // throws a ClassCastException here and never reaches the missing-ID path.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.good_type_back;
      ImageView goodTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (goodTypeBack == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      return new FragmentMaterialH5GoodTypeBinding((LinearLayout) rootView, content, goodTypeBack,
          leftRv, rightRv);
    }
    // id holds the lookup that returned null, for example R.id.left_rv when good_type_back exists
    // but left_rv does not, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
