/*
 * Binds the tally_fragment_summary layout: a RelativeLayout root with an empty-state layout, a
 * RecyclerView and a hint text view. inflate produces the tree detached, optionally adds it to
 * parent, then defers to bind. bind resolves the three IDs in order and returns the binding only
 * if each is present, otherwise throwing with the first missing field name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class TallyFragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView tallyRecycler;

  @NonNull
  public final TextView textHint;

  private TallyFragmentSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView tallyRecycler,
      @NonNull TextView textHint) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.tallyRecycler = tallyRecycler;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tally_fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyFragmentSummaryBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "emptyLayout";
      // Lookup order decides the message: with empty_layout present and tally_recycler missing,
      // the exception text ends in 'tallyRecycler'.
      RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "tallyRecycler";
      RecyclerView tallyRecycler = rootView.findViewById(R.id.tally_recycler);
      if (tallyRecycler == null) {
        break missingId;
      }

      missingId = "textHint";
      TextView textHint = rootView.findViewById(R.id.text_hint);
      if (textHint == null) {
        break missingId;
      }

      // Only this line leaves the block normally. The root is cast to RelativeLayout, so another
      // root type throws ClassCastException.
      return new TallyFragmentSummaryBinding((RelativeLayout) rootView, emptyLayout, tallyRecycler,
          textHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
