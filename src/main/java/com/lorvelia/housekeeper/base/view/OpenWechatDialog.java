/*
 * Dialog showing a remote image with cancel and go-to-chat buttons. Before showing it, the caller
 * sets the image URL and source size through setData and assigns the two click listeners.
 * onCreateView sizes the content frame to imgWidth, keeping the image's width-to-height ratio,
 * then loads the image and attaches the listeners. onResume sets the window width to the screen
 * width minus 80dp.
 */
package com.lorvelia.housekeeper.base.view;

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

import app.toolkit.ScreenUtils;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import common.DensityUtil;
import imageload.ImageLoader;

public class OpenWechatDialog extends DialogFragment {
    public String imgUrl;
    /**
     * width and height are the image's source size and are used only for its aspect ratio;
     * imgWidth is the width it is displayed at.
     */
    public int imgWidth,width,height;

    public View.OnClickListener btnCancelViewOnClickListener;
    public View.OnClickListener btnToWechatViewOnClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Window features have to be requested before the content is set, which is why this runs
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_open_wechat_dialog));

        View view = inflater.inflate(R.layout.dialog_open_wechat, container, false);
        FrameLayout fl_content = view.findViewById(R.id.content_view);

        ViewGroup.LayoutParams layoutParams = fl_content.getLayoutParams();
        layoutParams.width = imgWidth;
        // Example: imgWidth 1000 with a 600x900 source gives 1000 / 0.667 = 1500; setData must
        // have been called with nonzero width and height first.
        layoutParams.height = (int) (layoutParams.width /(width*1.0f/height));
        fl_content.setLayoutParams(layoutParams);

        ImageLoader.with(fl_content.getContext())
                .load(imgUrl)
                .into(fl_content.findViewById(R.id.add_wechart_img));

        // Each listener is used as set on the field; if it was never assigned, that button has no
        // click handler.
        fl_content.findViewById(R.id.btn_cancel).setOnClickListener(btnCancelViewOnClickListener);
        fl_content.findViewById(R.id.btn_to_wechat).setOnClickListener(btnToWechatViewOnClickListener);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth() - DensityUtil.dp2px(TBaseModuleApplication.getContext(), 80f), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setData(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;

        // Uses the same 80dp margin that onResume takes from the window width, so the image fills
        // the dialog's width.
        this.imgWidth = DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 80f);

    }
}
