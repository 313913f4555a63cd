/*
 * A DialogFragment that cannot be cancelled and shows download progress as a ring plus a percent
 * label. onCreateView sizes the ring and keeps both views. setProgress updates them, and before
 * the view exists it does nothing because both fields are still null.
 */
package com.lorvelia.housekeeper.base.custom;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import common.DensityUtil;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.supreme.sdk.video.record.ui.edit.VideoFanProgressBar;

/**
 * 加载中弹窗
 */
public class TVideoDownLoadDialog extends DialogFragment {

    private VideoFanProgressBar mCropProgress;
    private TextView percentTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is shown embedded rather than as a dialog;
        // the catch keeps that from stopping view creation.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_video_download_tip, null);
        percentTv = view.findViewById(R.id.dialog_tv_percent);
        int progresswidth = DensityUtil.dip2px(getContext(), 5f);
        mCropProgress = view.findViewById(R.id.dialog_vb_progress);
        // If dip2px gives 10 px for 5 dp and 80 px for 40 dp, the radius is 40 - 5 = 35, so the 10
        // px stroke spans 30 to 40 and stays inside a 40 px radius.
        mCropProgress.setOutRadius(DensityUtil.dip2px(getContext(), 40f) / 2 - progresswidth / 2);
        mCropProgress.setInnerOffset(progresswidth / 2, progresswidth / 2);
        mCropProgress.setOutStrokeWidth(progresswidth);
        return view;
    }

    public void setProgress(int progress) {
        if (null != mCropProgress)
            mCropProgress.setProgress(progress);
        if (null != percentTv)
            percentTv.setText(progress + "%");
    }
}
