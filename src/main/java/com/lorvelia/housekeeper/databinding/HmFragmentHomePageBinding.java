/*
 * Gives typed access to the hm_fragment_home_page layout, whose root is itself a RecyclerView.
 * Because of that, bind performs no child lookups and has no missing-id path, and it fails only on
 * a null or wrongly typed root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class HmFragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView.
   */
  @NonNull
  public final RecyclerView recycler;

  private HmFragmentHomePageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hm_fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentHomePageBinding bind(@NonNull View rootView) {
    // This guard produces a NullPointerException with the message rootView. A non-null root that
    // is not a RecyclerView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycler = (RecyclerView) rootView;

    return new HmFragmentHomePageBinding((RecyclerView) rootView, recycler);
  }
}
