/*
 * Binds the house_case_detail_actionbar_title layout to a holder with a ConstraintLayout root and
 * seven child views. These are a TMUIRoundButton, a nested ConstraintLayout, a THeadView, two
 * ImageViews, a plain View and a TCustomPingFangMediumTextView title. Both inflate overloads end
 * in bind, which looks up the children one by one under the root. bind either returns a holder
 * with every field set or throws on the first child not found. The layout inflated is named in
 * inflate, not derived from the class name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class WelnoVikDetailActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnCaseDetailFollowTitle;

  /**
   * Found by ID under rootView, so it is a separate ConstraintLayout unless the root itself
   * carries case_detail_action_bar, in which case both fields hold the same object.
   */
  @NonNull
  public final ConstraintLayout caseDetailActionBar;

  @NonNull
  public final THeadView headviewCase;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TCustomPingFangMediumTextView title;

  private WelnoVikDetailActionbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnCaseDetailFollowTitle,
      @NonNull ConstraintLayout caseDetailActionBar, @NonNull THeadView headviewCase,
      @NonNull ImageView imgBack, @NonNull View line, @NonNull ImageView share,
      @NonNull TCustomPingFangMediumTextView title) {
    this.rootView = rootView;
    this.btnCaseDetailFollowTitle = btnCaseDetailFollowTitle;
    this.caseDetailActionBar = caseDetailActionBar;
    this.headviewCase = headviewCase;
    this.imgBack = imgBack;
    this.line = line;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_actionbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so attaching never skips the lookup checks.
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailActionbarTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Short IDs such as line, share and title are searched from the root down, and findViewById
      // returns the first match. If a nested layout reuses one of these IDs, the field may point
      // to that nested view.
      missingId = "btnCaseDetailFollowTitle";
      TMUIRoundButton btnCaseDetailFollowTitle = rootView.findViewById(R.id.btn_case_detail_follow_title);
      if (btnCaseDetailFollowTitle == null) {
        break missingId;
      }

      missingId = "caseDetailActionBar";
      ConstraintLayout caseDetailActionBar = rootView.findViewById(R.id.case_detail_action_bar);
      if (caseDetailActionBar == null) {
        break missingId;
      }

      missingId = "headviewCase";
      THeadView headviewCase = rootView.findViewById(R.id.headview_case);
      if (headviewCase == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "share";
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingId = "title";
      TCustomPingFangMediumTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new WelnoVikDetailActionbarTitleBinding((ConstraintLayout) rootView,
          btnCaseDetailFollowTitle, caseDetailActionBar, headviewCase, imgBack, line, share, title);
    }
    // Reports the field name: for example "Missing required view with ID: headviewCase" when the
    // THeadView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
