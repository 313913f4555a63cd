/*
 * Wraps the fragment_tpf_base layout, whose root view is itself a RecyclerView, so recyclerTpf and
 * getRoot() return the same object.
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

public final class FragmentTpfBaseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerTpf;

  private FragmentTpfBaseBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerTpf) {
    this.rootView = rootView;
    this.recyclerTpf = recyclerTpf;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTpfBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTpfBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with layout params
    // suited to parent without adding it. Attaching happens below only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tpf_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTpfBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is cast directly; a root of any other type throws
    // ClassCastException here.
    RecyclerView recyclerTpf = (RecyclerView) rootView;

    return new FragmentTpfBaseBinding((RecyclerView) rootView, recyclerTpf);
  }
}
