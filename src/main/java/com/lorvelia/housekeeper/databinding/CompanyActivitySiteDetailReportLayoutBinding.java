/*
 * Gives typed access to the seven children of a report layout under a LinearLayout root: an avatar
 * image, name, stage, chosen and content text views, an image grid, and an info container. inflate
 * builds the tree and calls bind. bind looks each child up by id in a fixed order and stops at the
 * first one missing, throwing with its resource name. Only when all seven are found does the
 * private constructor store them together with the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class CompanyActivitySiteDetailReportLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView reportAvatar;

    @NonNull
    public final TCustomPingFangRegularTextView reportChosen;

    @NonNull
    public final TCustomPingFangRegularTextView reportContent;

    @NonNull
    public final TGridView reportImages;

    @NonNull
    public final LinearLayout reportInfoLayout;

    @NonNull
    public final TCustomPingFangMediumTextView reportName;

    @NonNull
    public final TCustomPingFangRegularTextView reportStage;

    /**
     * Called only from bind with every view already found, so each field is non-null once built.
     */
    private CompanyActivitySiteDetailReportLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView reportAvatar, @NonNull TCustomPingFangRegularTextView reportChosen,
            @NonNull TCustomPingFangRegularTextView reportContent,
            @NonNull TGridView reportImages, @NonNull LinearLayout reportInfoLayout,
            @NonNull TCustomPingFangMediumTextView reportName,
            @NonNull TCustomPingFangRegularTextView reportStage) {
        this.rootView = rootView;
        this.reportAvatar = reportAvatar;
        this.reportChosen = reportChosen;
        this.reportContent = reportContent;
        this.reportImages = reportImages;
        this.reportInfoLayout = reportInfoLayout;
        this.reportName = reportName;
        this.reportStage = reportStage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyActivitySiteDetailReportLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySiteDetailReportLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params; addView attaches
        // it when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.company_activity_site_detail_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order avatar, chosen, content, images, info layout, name, stage, so when
     * two children are missing the error names the earlier one; for example, with report_images
     * and report_name both absent, report_images is reported.
     */
    @NonNull
    public static CompanyActivitySiteDetailReportLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.report_avatar;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            ImageView reportAvatar = ViewBindings.findChildViewById(rootView, id);
            if (reportAvatar == null) {
                break missingId;
            }

            id = R.id.report_chosen;
            TCustomPingFangRegularTextView reportChosen = ViewBindings.findChildViewById(rootView, id);
            if (reportChosen == null) {
                break missingId;
            }

            id = R.id.report_content;
            TCustomPingFangRegularTextView reportContent = ViewBindings.findChildViewById(rootView, id);
            if (reportContent == null) {
                break missingId;
            }

            id = R.id.report_images;
            TGridView reportImages = ViewBindings.findChildViewById(rootView, id);
            if (reportImages == null) {
                break missingId;
            }

            id = R.id.report_info_layout;
            LinearLayout reportInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportInfoLayout == null) {
                break missingId;
            }

            id = R.id.report_name;
            TCustomPingFangMediumTextView reportName = ViewBindings.findChildViewById(rootView, id);
            if (reportName == null) {
                break missingId;
            }

            id = R.id.report_stage;
            TCustomPingFangRegularTextView reportStage = ViewBindings.findChildViewById(rootView, id);
            if (reportStage == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; a root of any other class throws
            // ClassCastException, but only after all seven lookups have passed.
            return new CompanyActivitySiteDetailReportLayoutBinding((LinearLayout) rootView, reportAvatar,
                    reportChosen, reportContent, reportImages, reportInfoLayout, reportName, reportStage);
        }
        // Builds the message from the resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
