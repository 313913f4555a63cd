/*
 * Binds the layout ucenter_activity_authentication, whose root is a ScrollView, to seven typed
 * text-view fields so callers avoid repeated findViewById calls. Both inflate overloads end in
 * bind, which looks up each child by ID and only builds the object once every lookup has
 * succeeded. If any child is absent, construction stops at the first gap and throws, naming that
 * view's resource. After construction the fields are final, so the object is a fixed snapshot of
 * one inflated tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances come only from bind, so holding one means all seven children were found under the
 * root.
 */
public final class UcenterActivityAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view callers set as content or add to a
   * container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are non-null by construction: bind returns nothing if any lookup yields
   * null.
   */
  @NonNull
  public final TCustomPingFangMediumTextView authenticationContent;

  @NonNull
  public final TCustomPingFangRegularTextView authenticationContentContent;

  @NonNull
  public final TCustomPingFangMediumTextView authenticationDetail;

  @NonNull
  public final TCustomPingFangMediumTextView authenticationTime;

  @NonNull
  public final TCustomPingFangRegularTextView authenticationTimeContent;

  @NonNull
  public final TCustomPingFangMediumTextView authenticationType;

  @NonNull
  public final TCustomPingFangRegularTextView authenticationTypeContent;

  /**
   * Private, so no caller can pass null children; bind is the only caller.
   */
  private UcenterActivityAuthenticationBinding(@NonNull ScrollView rootView,
      @NonNull TCustomPingFangMediumTextView authenticationContent,
      @NonNull TCustomPingFangRegularTextView authenticationContentContent,
      @NonNull TCustomPingFangMediumTextView authenticationDetail,
      @NonNull TCustomPingFangMediumTextView authenticationTime,
      @NonNull TCustomPingFangRegularTextView authenticationTimeContent,
      @NonNull TCustomPingFangMediumTextView authenticationType,
      @NonNull TCustomPingFangRegularTextView authenticationTypeContent) {
    this.rootView = rootView;
    this.authenticationContent = authenticationContent;
    this.authenticationContentContent = authenticationContentContent;
    this.authenticationDetail = authenticationDetail;
    this.authenticationTime = authenticationTime;
    this.authenticationTimeContent = authenticationTimeContent;
    this.authenticationType = authenticationType;
    this.authenticationTypeContent = authenticationTypeContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. The inflater is told
    // not to attach, and attaching is done below instead.
    View root = inflater.inflate(R.layout.ucenter_activity_authentication, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, since lookups search below the
    // root itself.
    return bind(root);
  }

  @NonNull
  public static UcenterActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw. The id variable then still
    // holds the ID of the view that was not found.
    missingId: {
      // The id is set before each lookup, not after, so a break reports the view that failed
      // rather than the previous one.
      id = R.id.authentication_content;
      TCustomPingFangMediumTextView authenticationContent = ViewBindings.findChildViewById(rootView, R.id.authentication_content);
      if (authenticationContent == null) {
        break missingId;
      }

      id = R.id.authentication_content_content;
      TCustomPingFangRegularTextView authenticationContentContent = ViewBindings.findChildViewById(rootView, R.id.authentication_content_content);
      if (authenticationContentContent == null) {
        break missingId;
      }

      id = R.id.authentication_detail;
      TCustomPingFangMediumTextView authenticationDetail = ViewBindings.findChildViewById(rootView, R.id.authentication_detail);
      if (authenticationDetail == null) {
        break missingId;
      }

      id = R.id.authentication_time;
      TCustomPingFangMediumTextView authenticationTime = ViewBindings.findChildViewById(rootView, R.id.authentication_time);
      if (authenticationTime == null) {
        break missingId;
      }

      id = R.id.authentication_time_content;
      TCustomPingFangRegularTextView authenticationTimeContent = ViewBindings.findChildViewById(rootView, R.id.authentication_time_content);
      if (authenticationTimeContent == null) {
        break missingId;
      }

      id = R.id.authentication_type;
      TCustomPingFangMediumTextView authenticationType = ViewBindings.findChildViewById(rootView, R.id.authentication_type);
      if (authenticationType == null) {
        break missingId;
      }

      id = R.id.authentication_type_content;
      TCustomPingFangRegularTextView authenticationTypeContent = ViewBindings.findChildViewById(rootView, R.id.authentication_type_content);
      if (authenticationTypeContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new UcenterActivityAuthenticationBinding((ScrollView) rootView, authenticationContent,
          authenticationContentContent, authenticationDetail, authenticationTime,
          authenticationTimeContent, authenticationType, authenticationTypeContent);
    }
    // Turns the numeric ID into a readable package:type/entry name. For example, if the first four
    // lookups succeed and authentication_time is absent, the name ends in id/authentication_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time rather than later on
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
