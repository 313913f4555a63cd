/*
 * Binds the diary-book detail layout, whose root is a project RoundConstraintLayout holding one
 * list. bind looks up the list by id and exposes the root twice, as getRoot() and as rootLayout.
 * Both inflate overloads end in bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DiaryFragmentDiarybookDetailBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootLayout field, because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDiaryList;

  @NonNull
  public final RoundConstraintLayout rootLayout;

  private DiaryFragmentDiarybookDetailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView recyclerDiaryList, @NonNull RoundConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerDiaryList = recyclerDiaryList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentDiarybookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentDiarybookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the parent shapes layout parameters
    // only. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_diarybook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentDiarybookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required lookup, so a missing recycler_diary_list is the only path to the
      // exception at the end.
      id = R.id.recycler_diary_list;
      RecyclerView recyclerDiaryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiaryList == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. If the root is not a RoundConstraintLayout, this
      // cast throws ClassCastException before any binding is built.
      RoundConstraintLayout rootLayout = (RoundConstraintLayout) rootView;

      return new DiaryFragmentDiarybookDetailBinding((RoundConstraintLayout) rootView,
          recyclerDiaryList, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
