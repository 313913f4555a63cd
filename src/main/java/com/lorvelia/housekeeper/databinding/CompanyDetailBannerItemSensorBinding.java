/*
 * Gives typed access to the company_detail_banner_item_sensor layout: a Lottie animation view, a
 * banner image and a SensorLayout, all under a ConstraintLayout root. The inflate overloads build
 * the tree and delegate to bind. bind finds each child by id, stops at the first one missing and
 * reports its resource name in a NullPointerException. Otherwise it creates the instance through
 * the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.banner.SensorLayout;

public final class CompanyDetailBannerItemSensorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Lottie animation view, so playback is driven through that library's API on this field.
     */
    @NonNull
    public final LottieAnimationView anim3d;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Typed as the app's own SensorLayout. The layout must declare that class for this id, or the
     * typed lookup result fails the assignment with a ClassCastException.
     */
    @NonNull
    public final SensorLayout sensorLl;

    private CompanyDetailBannerItemSensorBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView anim3d, @NonNull ImageView bannerImage, @NonNull SensorLayout sensorLl) {
        this.rootView = rootView;
        this.anim3d = anim3d;
        this.bannerImage = bannerImage;
        this.sensorLl = sensorLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. The explicit addView attaches the root and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.company_detail_banner_item_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemSensorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The order is anim_3d, banner_image, sensor_ll. If only sensor_ll is absent, id holds
            // R.id.sensor_ll at the break and the message names it.
            id = R.id.anim_3d;
            LottieAnimationView anim3d = ViewBindings.findChildViewById(rootView, id);
            if (anim3d == null) {
                break missingId;
            }

            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.sensor_ll;
            SensorLayout sensorLl = ViewBindings.findChildViewById(rootView, id);
            if (sensorLl == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, so every field passed here is
            // non-null.
            return new CompanyDetailBannerItemSensorBinding((ConstraintLayout) rootView, anim3d, bannerImage,
                    sensorLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
