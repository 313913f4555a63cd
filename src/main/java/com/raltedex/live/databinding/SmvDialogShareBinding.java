/*
 * Binds the share dialog layout: a LinearLayout root plus sixteen descendants, among them two
 * LinearLayout sections, a divider, a HorizontalScrollView and twelve SMVShareItemView entries.
 * Either inflate overload inflates the layout without attaching through the inflater and then
 * calls bind. bind looks up each id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first field whose view is
 * missing. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_small_video.appview.SMVShareItemView;

public final class SmvDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSmvReport;

  @NonNull
  public final LinearLayout llSmvShare;

  @NonNull
  public final View smvDividerLine;

  /**
   * Stored only as a container reference. The share items inside it are looked up from the root,
   * not through this view.
   */
  @NonNull
  public final HorizontalScrollView smvHsSharePlatform;

  @NonNull
  public final SMVShareItemView smvItemCopyUrl;

  /**
   * Looked up with the same R.id.smv_item_download as the download item in
   * SmvDialogOperationBinding. Each binding searches only the root it was given, so the two never
   * share a view.
   */
  @NonNull
  public final SMVShareItemView smvItemDownload;

  @NonNull
  public final SMVShareItemView smvItemFollow;

  @NonNull
  public final SMVShareItemView smvItemUnlike;

  @NonNull
  public final SMVShareItemView smvReportDelete;

  @NonNull
  public final SMVShareItemView smvReportUser;

  @NonNull
  public final SMVShareItemView smvReportVideo;

  @NonNull
  public final SMVShareItemView smvShareMicroBlog;

  @NonNull
  public final SMVShareItemView smvShareQq;

  @NonNull
  public final SMVShareItemView smvShareQqZone;

  @NonNull
  public final SMVShareItemView smvShareWechat;

  @NonNull
  public final SMVShareItemView smvShareWechatFriend;

  /**
   * Private, so an instance exists only after bind has found all sixteen views. The argument order
   * must match the call at the end of bind, because several adjacent parameters share the
   * SMVShareItemView type and a swap would still compile.
   */
  private SmvDialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSmvReport,
      @NonNull LinearLayout llSmvShare, @NonNull View smvDividerLine,
      @NonNull HorizontalScrollView smvHsSharePlatform, @NonNull SMVShareItemView smvItemCopyUrl,
      @NonNull SMVShareItemView smvItemDownload, @NonNull SMVShareItemView smvItemFollow,
      @NonNull SMVShareItemView smvItemUnlike, @NonNull SMVShareItemView smvReportDelete,
      @NonNull SMVShareItemView smvReportUser, @NonNull SMVShareItemView smvReportVideo,
      @NonNull SMVShareItemView smvShareMicroBlog, @NonNull SMVShareItemView smvShareQq,
      @NonNull SMVShareItemView smvShareQqZone, @NonNull SMVShareItemView smvShareWechat,
      @NonNull SMVShareItemView smvShareWechatFriend) {
    this.rootView = rootView;
    this.llSmvReport = llSmvReport;
    this.llSmvShare = llSmvShare;
    this.smvDividerLine = smvDividerLine;
    this.smvHsSharePlatform = smvHsSharePlatform;
    this.smvItemCopyUrl = smvItemCopyUrl;
    this.smvItemDownload = smvItemDownload;
    this.smvItemFollow = smvItemFollow;
    this.smvItemUnlike = smvItemUnlike;
    this.smvReportDelete = smvReportDelete;
    this.smvReportUser = smvReportUser;
    this.smvReportVideo = smvReportVideo;
    this.smvShareMicroBlog = smvShareMicroBlog;
    this.smvShareQq = smvShareQq;
    this.smvShareQqZone = smvShareQqZone;
    this.smvShareWechat = smvShareWechat;
    this.smvShareWechatFriend = smvShareWechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmvDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmvDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind casts to
    // LinearLayout. If true were passed with a parent, the parent would be returned and the cast
    // could fail.
    View root = inflater.inflate(R.layout.smv_dialog_share, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmvDialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Every step records the field name before calling findViewById. Any null breaks out of the
    // labelled block, skipping the constructor and landing on the throw. findViewById searches the
    // root and all its descendants, so views nested inside llSmvShare or the scroll view are still
    // found. If two views carry the same id, only one of them is returned.
    missingId: {
      missingName = "llSmvReport";
      LinearLayout llSmvReport = rootView.findViewById(R.id.ll_smv_report);
      if (llSmvReport == null) {
        break missingId;
      }

      missingName = "llSmvShare";
      LinearLayout llSmvShare = rootView.findViewById(R.id.ll_smv_share);
      if (llSmvShare == null) {
        break missingId;
      }

      missingName = "smvDividerLine";
      View smvDividerLine = rootView.findViewById(R.id.smv_divider_line);
      if (smvDividerLine == null) {
        break missingId;
      }

      missingName = "smvHsSharePlatform";
      HorizontalScrollView smvHsSharePlatform = rootView.findViewById(R.id.smv_hs_share_platform);
      if (smvHsSharePlatform == null) {
        break missingId;
      }

      missingName = "smvItemCopyUrl";
      SMVShareItemView smvItemCopyUrl = rootView.findViewById(R.id.smv_item_copy_url);
      if (smvItemCopyUrl == null) {
        break missingId;
      }

      missingName = "smvItemDownload";
      SMVShareItemView smvItemDownload = rootView.findViewById(R.id.smv_item_download);
      if (smvItemDownload == null) {
        break missingId;
      }

      missingName = "smvItemFollow";
      SMVShareItemView smvItemFollow = rootView.findViewById(R.id.smv_item_follow);
      if (smvItemFollow == null) {
        break missingId;
      }

      missingName = "smvItemUnlike";
      SMVShareItemView smvItemUnlike = rootView.findViewById(R.id.smv_item_unlike);
      if (smvItemUnlike == null) {
        break missingId;
      }

      missingName = "smvReportDelete";
      SMVShareItemView smvReportDelete = rootView.findViewById(R.id.smv_report_delete);
      if (smvReportDelete == null) {
        break missingId;
      }

      missingName = "smvReportUser";
      SMVShareItemView smvReportUser = rootView.findViewById(R.id.smv_report_user);
      if (smvReportUser == null) {
        break missingId;
      }

      missingName = "smvReportVideo";
      SMVShareItemView smvReportVideo = rootView.findViewById(R.id.smv_report_video);
      if (smvReportVideo == null) {
        break missingId;
      }

      missingName = "smvShareMicroBlog";
      // If this view is absent, missingName is already "smvShareMicroBlog", so the exception text
      // ends with that field name rather than the resource id.
      SMVShareItemView smvShareMicroBlog = rootView.findViewById(R.id.smv_share_micro_blog);
      if (smvShareMicroBlog == null) {
        break missingId;
      }

      missingName = "smvShareQq";
      SMVShareItemView smvShareQq = rootView.findViewById(R.id.smv_share_qq);
      if (smvShareQq == null) {
        break missingId;
      }

      missingName = "smvShareQqZone";
      SMVShareItemView smvShareQqZone = rootView.findViewById(R.id.smv_share_qq_zone);
      if (smvShareQqZone == null) {
        break missingId;
      }

      missingName = "smvShareWechat";
      SMVShareItemView smvShareWechat = rootView.findViewById(R.id.smv_share_wechat);
      if (smvShareWechat == null) {
        break missingId;
      }

      missingName = "smvShareWechatFriend";
      SMVShareItemView smvShareWechatFriend = rootView.findViewById(R.id.smv_share_wechat_friend);
      if (smvShareWechatFriend == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new SmvDialogShareBinding((LinearLayout) rootView, llSmvReport, llSmvShare,
          smvDividerLine, smvHsSharePlatform, smvItemCopyUrl, smvItemDownload, smvItemFollow,
          smvItemUnlike, smvReportDelete, smvReportUser, smvReportVideo, smvShareMicroBlog,
          smvShareQq, smvShareQqZone, smvShareWechat, smvShareWechatFriend);
    }
    // The message uses the field name from missingName, for example "Missing required view with
    // ID: llSmvShare", not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
