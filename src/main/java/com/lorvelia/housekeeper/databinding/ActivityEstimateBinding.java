/*
 * Wraps activity_estimate, whose ScrollView root holds seventeen id-bound children: three
 * TMyRadioButton views, two TMyRatingBar views, an EditText, a RadioGroup, a TSwitch, four
 * TextViews and five LinearLayouts. inflate builds the tree and hands its root to bind, which
 * searches for each child in the order the fields are declared and builds the binding only when
 * all seventeen are present. Callers then read the public final fields directly, and getRoot
 * supplies the ScrollView to use as the content view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TMyRadioButton;
import com.lorvelia.housekeeper.base.custom.TMyRatingBar;
import com.lorvelia.housekeeper.base.custom.TSwitch;

public final class ActivityEstimateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three TMyRadioButton fields are bound on their own, apart from estimateRadio; bind only
   * checks that each id exists under the root, not that the buttons sit inside that RadioGroup.
   */
  @NonNull
  public final TMyRadioButton checkboxBad;

  @NonNull
  public final TMyRadioButton checkboxGood;

  @NonNull
  public final TMyRadioButton checkboxMiddle;

  @NonNull
  public final TextView designText;

  @NonNull
  public final TextView designVsConstruct;

  @NonNull
  public final EditText estimateEdit;

  @NonNull
  public final RadioGroup estimateRadio;

  @NonNull
  public final LinearLayout estimateStar;

  @NonNull
  public final TextView estimateTips;

  @NonNull
  public final LinearLayout linTip1;

  @NonNull
  public final LinearLayout linTip2;

  @NonNull
  public final LinearLayout linTip3;

  @NonNull
  public final TMyRatingBar ratingBarDesign;

  @NonNull
  public final TMyRatingBar ratingBarService;

  @NonNull
  public final LinearLayout recomandFriend;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TSwitch switchBtn;

  /**
   * The constructor is private, so bind, called directly or through inflate, is the only way to
   * get an instance, and that is what ensures every field was found.
   */
  private ActivityEstimateBinding(@NonNull ScrollView rootView,
      @NonNull TMyRadioButton checkboxBad, @NonNull TMyRadioButton checkboxGood,
      @NonNull TMyRadioButton checkboxMiddle, @NonNull TextView designText,
      @NonNull TextView designVsConstruct, @NonNull EditText estimateEdit,
      @NonNull RadioGroup estimateRadio, @NonNull LinearLayout estimateStar,
      @NonNull TextView estimateTips, @NonNull LinearLayout linTip1, @NonNull LinearLayout linTip2,
      @NonNull LinearLayout linTip3, @NonNull TMyRatingBar ratingBarDesign,
      @NonNull TMyRatingBar ratingBarService, @NonNull LinearLayout recomandFriend,
      @NonNull TextView serviceText, @NonNull TSwitch switchBtn) {
    this.rootView = rootView;
    this.checkboxBad = checkboxBad;
    this.checkboxGood = checkboxGood;
    this.checkboxMiddle = checkboxMiddle;
    this.designText = designText;
    this.designVsConstruct = designVsConstruct;
    this.estimateEdit = estimateEdit;
    this.estimateRadio = estimateRadio;
    this.estimateStar = estimateStar;
    this.estimateTips = estimateTips;
    this.linTip1 = linTip1;
    this.linTip2 = linTip2;
    this.linTip3 = linTip3;
    this.ratingBarDesign = ratingBarDesign;
    this.ratingBarService = ratingBarService;
    this.recomandFriend = recomandFriend;
    this.serviceText = serviceText;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching, so the call returns the
    // ScrollView root rather than parent; attaching follows only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a break leaves id naming the view that failed.
      // For example, with linTip2 missing, the ten views checkboxBad through linTip1 are found, id
      // holds R.id.linTip2, and the six later ids are never searched.
      id = R.id.checkbox_bad;
      TMyRadioButton checkboxBad = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBad == null) {
        break missingId;
      }

      id = R.id.checkbox_good;
      TMyRadioButton checkboxGood = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGood == null) {
        break missingId;
      }

      id = R.id.checkbox_middle;
      TMyRadioButton checkboxMiddle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMiddle == null) {
        break missingId;
      }

      id = R.id.designText;
      TextView designText = ViewBindings.findChildViewById(rootView, id);
      if (designText == null) {
        break missingId;
      }

      id = R.id.designVsConstruct;
      TextView designVsConstruct = ViewBindings.findChildViewById(rootView, id);
      if (designVsConstruct == null) {
        break missingId;
      }

      id = R.id.estimateEdit;
      EditText estimateEdit = ViewBindings.findChildViewById(rootView, id);
      if (estimateEdit == null) {
        break missingId;
      }

      id = R.id.estimateRadio;
      RadioGroup estimateRadio = ViewBindings.findChildViewById(rootView, id);
      if (estimateRadio == null) {
        break missingId;
      }

      id = R.id.estimateStar;
      LinearLayout estimateStar = ViewBindings.findChildViewById(rootView, id);
      if (estimateStar == null) {
        break missingId;
      }

      id = R.id.estimateTips;
      TextView estimateTips = ViewBindings.findChildViewById(rootView, id);
      if (estimateTips == null) {
        break missingId;
      }

      id = R.id.linTip1;
      LinearLayout linTip1 = ViewBindings.findChildViewById(rootView, id);
      if (linTip1 == null) {
        break missingId;
      }

      id = R.id.linTip2;
      LinearLayout linTip2 = ViewBindings.findChildViewById(rootView, id);
      if (linTip2 == null) {
        break missingId;
      }

      id = R.id.linTip3;
      LinearLayout linTip3 = ViewBindings.findChildViewById(rootView, id);
      if (linTip3 == null) {
        break missingId;
      }

      id = R.id.ratingBarDesign;
      TMyRatingBar ratingBarDesign = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDesign == null) {
        break missingId;
      }

      id = R.id.ratingBarService;
      TMyRatingBar ratingBarService = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarService == null) {
        break missingId;
      }

      id = R.id.recomandFriend;
      LinearLayout recomandFriend = ViewBindings.findChildViewById(rootView, id);
      if (recomandFriend == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      TSwitch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root must be a ScrollView,
      // or this cast throws ClassCastException.
      return new ActivityEstimateBinding((ScrollView) rootView, checkboxBad, checkboxGood,
          checkboxMiddle, designText, designVsConstruct, estimateEdit, estimateRadio, estimateStar,
          estimateTips, linTip1, linTip2, linTip3, ratingBarDesign, ratingBarService, recomandFriend,
          serviceText, switchBtn);
    }
    // getResourceName turns the int id into "package:type/entry" form, so a missing switchBtn
    // gives a message ending in "id/switchBtn", which identifies the failing view even though bind
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
