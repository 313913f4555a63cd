/*
 * Gives typed access to the views of the diagnose publish layout, so callers skip repeated lookups
 * and casts. Both inflate overloads end in bind, which finds each required child by id, builds the
 * binding only when every one is present, and otherwise throws naming the first one it could not
 * find. The layout root is stored twice, as rootView for getRoot and as
 * activityAskDiagnosePublishContent, because bind gives both the same cast root. All fields are
 * final and set once in the private constructor, so a binding keeps the view tree it was built
 * from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.tempinput.EditTextWithScrollView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.newask.ui.TDiagnosePublishGridView;

/**
 * Binds the ask_activity_diagnose_publish layout; all fourteen child fields plus the root are
 * guaranteed non-null after bind().
 */
public final class AskActivityDiagnosePublishBinding implements ViewBinding {
  /**
   * Same object as activityAskDiagnosePublishContent; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView activityAskDiagnosePublishBottomTvNum;

  @NonNull
  public final RelativeLayout activityAskDiagnosePublishBottomWrapper;

  @NonNull
  public final EditText activityAskDiagnosePublishCommunityEt;

  @NonNull
  public final LinearLayout activityAskDiagnosePublishCommunityWrapper;

  /**
   * Unlike the other fields this is not a child lookup: bind assigns the layout root here, so it
   * is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout activityAskDiagnosePublishContent;

  @NonNull
  public final EditTextWithScrollView activityAskDiagnosePublishDescEt;

  /**
   * Holds the project's own grid view type; a view of another class under this id makes bind fail
   * at the cast, before this field is set.
   */
  @NonNull
  public final TDiagnosePublishGridView activityAskDiagnosePublishRecyclerViewAddPic;

  @NonNull
  public final LinearLayout activityAskDiagnosePublishResidentWrapper;

  @NonNull
  public final LinearLayout activityAskDiagnosePublishSelectCityWrapper;

  @NonNull
  public final RelativeLayout activityAskDiagnosePublishTabBar;

  @NonNull
  public final ImageView activityAskDiagnosePublishTabBarIvBack;

  @NonNull
  public final TextView activityAskDiagnosePublishTvLocation;

  @NonNull
  public final TCustomPingFangMediumTextView activityAskDiagnosePublishTvPublish;

  @NonNull
  public final TextView activityAskDiagnosePublishTvResident;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor itself checks nothing
   * and just stores each reference.
   */
  private AskActivityDiagnosePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView activityAskDiagnosePublishBottomTvNum,
      @NonNull RelativeLayout activityAskDiagnosePublishBottomWrapper,
      @NonNull EditText activityAskDiagnosePublishCommunityEt,
      @NonNull LinearLayout activityAskDiagnosePublishCommunityWrapper,
      @NonNull ConstraintLayout activityAskDiagnosePublishContent,
      @NonNull EditTextWithScrollView activityAskDiagnosePublishDescEt,
      @NonNull TDiagnosePublishGridView activityAskDiagnosePublishRecyclerViewAddPic,
      @NonNull LinearLayout activityAskDiagnosePublishResidentWrapper,
      @NonNull LinearLayout activityAskDiagnosePublishSelectCityWrapper,
      @NonNull RelativeLayout activityAskDiagnosePublishTabBar,
      @NonNull ImageView activityAskDiagnosePublishTabBarIvBack,
      @NonNull TextView activityAskDiagnosePublishTvLocation,
      @NonNull TCustomPingFangMediumTextView activityAskDiagnosePublishTvPublish,
      @NonNull TextView activityAskDiagnosePublishTvResident) {
    this.rootView = rootView;
    this.activityAskDiagnosePublishBottomTvNum = activityAskDiagnosePublishBottomTvNum;
    this.activityAskDiagnosePublishBottomWrapper = activityAskDiagnosePublishBottomWrapper;
    this.activityAskDiagnosePublishCommunityEt = activityAskDiagnosePublishCommunityEt;
    this.activityAskDiagnosePublishCommunityWrapper = activityAskDiagnosePublishCommunityWrapper;
    this.activityAskDiagnosePublishContent = activityAskDiagnosePublishContent;
    this.activityAskDiagnosePublishDescEt = activityAskDiagnosePublishDescEt;
    this.activityAskDiagnosePublishRecyclerViewAddPic = activityAskDiagnosePublishRecyclerViewAddPic;
    this.activityAskDiagnosePublishResidentWrapper = activityAskDiagnosePublishResidentWrapper;
    this.activityAskDiagnosePublishSelectCityWrapper = activityAskDiagnosePublishSelectCityWrapper;
    this.activityAskDiagnosePublishTabBar = activityAskDiagnosePublishTabBar;
    this.activityAskDiagnosePublishTabBarIvBack = activityAskDiagnosePublishTabBarIvBack;
    this.activityAskDiagnosePublishTvLocation = activityAskDiagnosePublishTvLocation;
    this.activityAskDiagnosePublishTvPublish = activityAskDiagnosePublishTvPublish;
    this.activityAskDiagnosePublishTvResident = activityAskDiagnosePublishTvResident;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching, so the returned
   * root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static AskActivityDiagnosePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; layout params of the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to LayoutInflater even when not attaching, which lets the
   * inflater build layout params for the root from that parent's type.
   */
  @NonNull
  public static AskActivityDiagnosePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so the returned view is the layout root that bind() casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.ask_activity_diagnose_publish, parent, false);
    // The root is added before bind runs, so if bind throws for a missing view the parent already
    // holds the detached-from-binding root.
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as an externally supplied view, so both
    // inflate paths fail the same way on a bad layout.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; each lookup searches below rootView by id,
   * and the binding is only built once all thirteen child lookups have returned non-null.
   */
  @NonNull
  public static AskActivityDiagnosePublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still available after
    // the break for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so the error names only that
    // one view even if several are missing.
    missingId: {
      id = R.id.activity_ask_diagnose_publish_bottom_tv_num;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of a different class under this id throws ClassCastException instead of the
      // missing-view error.
      TCustomPingFangRegularTextView activityAskDiagnosePublishBottomTvNum = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishBottomTvNum == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_bottom_wrapper;
      // Each step follows the same pattern: set id first, then look up, so a break always leaves
      // id pointing at the view that was absent.
      RelativeLayout activityAskDiagnosePublishBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishBottomWrapper == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_community_et;
      EditText activityAskDiagnosePublishCommunityEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishCommunityEt == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_community_wrapper;
      LinearLayout activityAskDiagnosePublishCommunityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishCommunityWrapper == null) {
        break missingId;
      }

      // This field is the root itself, not a child lookup, so it cannot be missing and needs no
      // null check; it is the same object getRoot() returns.
      ConstraintLayout activityAskDiagnosePublishContent = (ConstraintLayout) rootView;

      // id is reassigned only for child lookups; the content field above leaves it unchanged since
      // it never breaks.
      id = R.id.activity_ask_diagnose_publish_desc_et;
      // The description field uses the project's scrolling edit text type rather than a plain
      // EditText, so the layout must declare that class under this id.
      EditTextWithScrollView activityAskDiagnosePublishDescEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishDescEt == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_recycler_view_add_pic;
      TDiagnosePublishGridView activityAskDiagnosePublishRecyclerViewAddPic = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishRecyclerViewAddPic == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_resident_wrapper;
      LinearLayout activityAskDiagnosePublishResidentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishResidentWrapper == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_select_city_wrapper;
      LinearLayout activityAskDiagnosePublishSelectCityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishSelectCityWrapper == null) {
        break missingId;
      }

      // The tab bar and its back icon are looked up separately; the icon is found even though it
      // may sit inside the tab bar, since lookups search the whole tree under rootView.
      id = R.id.activity_ask_diagnose_publish_tab_bar;
      RelativeLayout activityAskDiagnosePublishTabBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishTabBar == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_tab_bar_iv_back;
      ImageView activityAskDiagnosePublishTabBarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishTabBarIvBack == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_tv_location;
      TextView activityAskDiagnosePublishTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishTvLocation == null) {
        break missingId;
      }

      id = R.id.activity_ask_diagnose_publish_tv_publish;
      TCustomPingFangMediumTextView activityAskDiagnosePublishTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishTvPublish == null) {
        break missingId;
      }

      // Last of the thirteen child lookups; passing this check means every constructor argument
      // below is non-null.
      id = R.id.activity_ask_diagnose_publish_tv_resident;
      TextView activityAskDiagnosePublishTvResident = ViewBindings.findChildViewById(rootView, id);
      if (activityAskDiagnosePublishTvResident == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new AskActivityDiagnosePublishBinding((ConstraintLayout) rootView,
          activityAskDiagnosePublishBottomTvNum, activityAskDiagnosePublishBottomWrapper,
          activityAskDiagnosePublishCommunityEt, activityAskDiagnosePublishCommunityWrapper,
          activityAskDiagnosePublishContent, activityAskDiagnosePublishDescEt,
          activityAskDiagnosePublishRecyclerViewAddPic, activityAskDiagnosePublishResidentWrapper,
          activityAskDiagnosePublishSelectCityWrapper, activityAskDiagnosePublishTabBar,
          activityAskDiagnosePublishTabBarIvBack, activityAskDiagnosePublishTvLocation,
          activityAskDiagnosePublishTvPublish, activityAskDiagnosePublishTvResident);
    }
    // Only reached via break, with id holding the first required view that was not found; its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so if only the tab bar were absent
    // the message would end with id/activity_ask_diagnose_publish_tab_bar; the exception type is
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
