/*
 * Binds the item_pk_scheme_candidates layout: a ConstraintLayout root that must contain a
 * RecyclerView with the id rv_candidates and a TMUIPingFangRegularTextView with the id
 * tv_candidates_title. Both inflate overloads create the layout and hand the root to bind, which
 * looks up the two children in that order and throws naming the first one missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemPkSchemeCandidatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers set its adapter and layout through this reference, which stays
   * tied to the view found at bind time.
   */
  @NonNull
  public final RecyclerView rvCandidates;

  @NonNull
  public final TMUIPingFangRegularTextView tvCandidatesTitle;

  private ItemPkSchemeCandidatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCandidates, @NonNull TMUIPingFangRegularTextView tvCandidatesTitle) {
    this.rootView = rootView;
    this.rvCandidates = rvCandidates;
    this.tvCandidatesTitle = tvCandidatesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_pk_scheme_candidates, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeCandidatesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block with id naming that view. If rv_candidates is missing,
    // tv_candidates_title is never looked up.
    missingId: {
      id = R.id.rv_candidates;
      RecyclerView rvCandidates = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidates == null) {
        break missingId;
      }

      id = R.id.tv_candidates_title;
      TMUIPingFangRegularTextView tvCandidatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidatesTitle == null) {
        break missingId;
      }

      // Both children were found; the cast fails with ClassCastException unless the root is a
      // ConstraintLayout.
      return new ItemPkSchemeCandidatesBinding((ConstraintLayout) rootView, rvCandidates,
          tvCandidatesTitle);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
