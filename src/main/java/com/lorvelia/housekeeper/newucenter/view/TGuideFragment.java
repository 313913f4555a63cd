/*
 * A full-screen, transparent dialog fragment that draws a guide overlay around a target area.
 * onActivityCreated removes the title and makes the window cover the whole screen with no dimming,
 * behind a transparent status bar; onViewCreated finds the mask, makes a tap on the parent dismiss
 * the dialog, and after layout converts the target rectangle from the arguments into parent
 * coordinates. Subclasses add their own guide content in addView, which receives that rectangle.
 */
package com.lorvelia.housekeeper.newucenter.view;

import app.util.toast.TsdkLogger;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.widget.MaskView;

/**
 * Description 引导页面的fragment
 */
public abstract class TGuideFragment  extends DialogFragment  implements View.OnClickListener {

    protected MaskView mMaskView;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if(window!=null){
            // requestFeature must come before super, since DialogFragment sets the dialog's
            // content view there and features cannot be requested after content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        super.onActivityCreated(savedInstanceState);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0;
            window.setAttributes(wlp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void onClick(View v) {
        Dialog dialog = getDialog();
        dialog.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ucenter_guide_view, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMaskView = view.findViewById(R.id.mask);
        FrameLayout parentLayout = view.findViewById(R.id.parent);
        parentLayout.setOnClickListener(this);
        // Posted so it runs after layout, when getLocationOnScreen reports the parent's real
        // position.
        parentLayout.post(new Runnable() {
            @Override
            public void run() {
                int[] locations=new int[2];
                parentLayout.getLocationOnScreen(locations);
                TsdkLogger.debug("rect=="+locations.toString());
                Rect rect = null;
                Bundle arguments = getArguments();
                if (arguments != null) {
                    rect = arguments.getParcelable("location");
                    // The location argument is taken as screen coordinates; subtracting the
                    // parent's top converts it to parent space. Example: a target with top 300 and
                    // bottom 360 on screen, with the parent starting at 24, becomes 276 to 336,
                    // while left and right stay unchanged.
                    rect.set(rect.left,rect.top-locations[1],rect.right,rect.bottom-locations[1]);
                    mMaskView.setTargetRect(rect);
                }

                mMaskView.setFullingColor(Color.parseColor("#00000000"));
                mMaskView.setFullingAlpha(128);
                // rect stays null when the fragment has no arguments, and addView receives that
                // null.
                addView(parentLayout,rect);
            }
        });


    }

    public abstract  void addView(FrameLayout parentLayout,Rect rect) ;

}
