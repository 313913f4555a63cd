/*
 * Binds the tally_fragment_detail layout, whose FrameLayout root holds one RecyclerView. inflate
 * inflates it detached, adds it to parent when asked, and passes the root to bind. bind looks up
 * the recycler and either returns the binding or throws a NullPointerException naming
 * detailRecycler.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class TallyFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailRecycler;

  private TallyFragmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView detailRecycler) {
    this.rootView = rootView;
    this.detailRecycler = detailRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, though parent still supplies
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tally_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyFragmentDetailBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "detailRecycler";
      RecyclerView detailRecycler = rootView.findViewById(R.id.detail_recycler);
      if (detailRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // recycler was found.
      return new TallyFragmentDetailBinding((FrameLayout) rootView, detailRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
