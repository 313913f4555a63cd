/*
 * Full-screen transparent guide overlay that highlights one target area through a mask view and
 * places a guide image relative to that area. The target rectangle arrives in the arguments under
 * "location", and any tap on the root layout dismisses the dialog.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.widget.MaskView;

public class TGuideDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Window features must be requested before content is added, which the base call does,
            // so this comes before super.onActivityCreated.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.onActivityCreated(savedInstanceState);
        if (window != null) {
            // A transparent background, full-screen size and zero dim remove the default dialog
            // frame and system dimming.
            window.setBackgroundDrawable(new ColorDrawable(0));

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.dimAmount = 0f;

            window.setAttributes(layoutParams);

        }
    }

    @Override
    public void onClick(View v) {
        // Registered only on the root parent, so a tap anywhere on it closes the guide.
        getDialog().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ucenter_fm_collect_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaskView maskView = view.findViewById(R.id.mask);
        ImageView imageView = view.findViewById(R.id.image);
        FrameLayout parent = view.findViewById(R.id.parent);
        parent.setOnClickListener(this);
        Bundle arguments = getArguments();

        Rect rect = null;

        // Without arguments the mask gets no target, and the image below keeps a zero top margin.
        if (arguments != null) {
            rect = arguments.getParcelable("location");
            maskView.setTargetRect(rect);
        }
        maskView.setFullingColor(Color.parseColor("#00000000"));
        maskView.setFullingAlpha(128);//透明度
        maskView.setHighTargetCorner(AppUtils.dpToPx(getActivity(), 6.0F));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (rect != null) {
            // The image top sits 100 px above the target's bottom edge; for a rect bottom of 600
            // the margin is 500, counted in raw pixels, unlike the dp corner radius.
            params.topMargin = rect.bottom - 100;
        }
        imageView.setLayoutParams(params);
    }
}
