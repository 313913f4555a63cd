/*
 * Binds a section-detail layout whose content is inflated straight into a caller-supplied parent,
 * so the binding's root is that parent rather than a view of its own. inflate requires the parent,
 * adds the layout's content to it, then bind finds six children by id: a TMUIFloatLayout, a title
 * icon, a title row, a TMUINineGridView, a content TextView and a source text view. Any missing
 * child stops the lookup and throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyPersonalActItemFeedSectionDetailBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the content was inflated into, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TMUIFloatLayout flexboxTopic;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TextView qContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvSource;

  private CompanyPersonalActItemFeedSectionDetailBinding(@NonNull View rootView,
      @NonNull TMUIFloatLayout flexboxTopic, @NonNull AppCompatImageView ivTitleIcon,
      @NonNull LinearLayout layoutTitle, @NonNull TMUINineGridView nineGridView,
      @NonNull TextView qContent, @NonNull TCustomPingFangRegularTextView tvSource) {
    this.rootView = rootView;
    this.flexboxTopic = flexboxTopic;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutTitle = layoutTitle;
    this.nineGridView = nineGridView;
    this.qContent = qContent;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPersonalActItemFeedSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The null check backs the @NonNull contract with an explicit NullPointerException naming the
    // argument, thrown before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind is then given parent
    // itself, so lookups search the parent's whole subtree, including any views it already held
    // under the same ids.
    inflater.inflate(R.layout.company_personal_act_item_feed_section_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyPersonalActItemFeedSectionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flexbox_topic;
      TMUIFloatLayout flexboxTopic = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTopic == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.q_content;
      TextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TCustomPingFangRegularTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // rootView is passed uncast, since no particular container type is required of the parent.
      return new CompanyPersonalActItemFeedSectionDetailBinding(rootView, flexboxTopic, ivTitleIcon, layoutTitle, nineGridView, qContent, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
