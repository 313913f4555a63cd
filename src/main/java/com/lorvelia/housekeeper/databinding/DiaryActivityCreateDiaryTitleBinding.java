/*
 * Binds the diary_activity_create_diary_title layout to typed fields: a ConstraintLayout root
 * holding an action bar, an edit text, a divider view, a tip and three title text views. Both
 * inflate overloads end in bind, which resolves the seven children in a fixed order. Any absent
 * child stops the chain at once. The id recorded just before that lookup is turned into a resource
 * name for the NullPointerException, so no holder with a null field is ever built.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class DiaryActivityCreateDiaryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBaseActionBar actionBar;

  @NonNull
  public final EditText edittext;

  /**
   * Typed only as View, so whatever element carries the line1 id needs no narrower type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle1;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle2;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle3;

  private DiaryActivityCreateDiaryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar actionBar, @NonNull EditText edittext, @NonNull View line1,
      @NonNull TCustomPingFangRegularTextView tvTip, @NonNull TCustomPingFangRegularTextView tvTitle1,
      @NonNull TCustomPingFangRegularTextView tvTitle2, @NonNull TCustomPingFangRegularTextView tvTitle3) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.edittext = edittext;
    this.line1 = line1;
    this.tvTip = tvTip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityCreateDiaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityCreateDiaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while the false flag
    // leaves attaching to the single addView call below.
    View root = inflater.inflate(R.layout.diary_activity_create_diary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityCreateDiaryTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_bar;
      TBaseActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Later lookups run only if earlier ones succeed, so with both edittext and tv_tip absent,
      // the message names edittext alone.
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TCustomPingFangRegularTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TCustomPingFangRegularTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TCustomPingFangRegularTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast to ConstraintLayout throws
      // if the root element is of another type.
      return new DiaryActivityCreateDiaryTitleBinding((ConstraintLayout) rootView, actionBar,
          edittext, line1, tvTip, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName gives the full resource name of id, for example the tv_title3 entry when
    // only that title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
