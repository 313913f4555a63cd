/*
 * Binds the pretty_pic_immersion_fragment_comment layout, a LinearLayout root with a
 * recommend-title text view and a more_line view. inflate builds the view tree and passes its root
 * to bind. bind looks both children up by id and throws on the first one missing; otherwise it
 * constructs the binding through the private constructor.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class PrettyPicImmersionFragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView headTxtRecommendTitle;

  @NonNull
  public final View moreLine;

  private PrettyPicImmersionFragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView headTxtRecommendTitle, @NonNull View moreLine) {
    this.rootView = rootView;
    this.headTxtRecommendTitle = headTxtRecommendTitle;
    this.moreLine = moreLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicImmersionFragmentCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicImmersionFragmentCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root joins it solely through the
    // addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pretty_pic_immersion_fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicImmersionFragmentCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Order matters for the message: head_txt_recommend_title is checked first, so if both views
    // are missing only that id is reported.
    missingId: {
      id = R.id.head_txt_recommend_title;
      TCustomPingFangMediumTextView headTxtRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTxtRecommendTitle == null) {
        break missingId;
      }

      id = R.id.more_line;
      View moreLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new PrettyPicImmersionFragmentCommentBinding((LinearLayout) rootView,
          headTxtRecommendTitle, moreLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
