package com.lorvelia.housekeeper.homemanager.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.DrawingContentProviderBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

import common.ToastUtils;
import imageload.ImageLoader;
import netcallback.ResponseCallback;

/**
 * Renames one drawing: its cover and the name to edit. "Done" sends the new name; once the server
 * takes it, the drawing carries it and the finish listener runs.
 */
public class TDrawingUpdateDialog extends TMUIBottomDialog {
    private final DrawingContentProviderBean drawingContentProviderBean;
    private View.OnClickListener onFinishClickListener;

    public TDrawingUpdateDialog(DrawingContentProviderBean bean) {
        this.drawingContentProviderBean = bean;
        setLayoutRes(R.layout.hm_drawing_update_dialog);
    }

    public DrawingContentProviderBean getDrawingContentProviderBean() {
        return drawingContentProviderBean;
    }

    public void setOnFinishClickListener(View.OnClickListener listener) {
        this.onFinishClickListener = listener;
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        EditText name = contentView.findViewById(R.id.edit_check_bind);
        ImageView cover = contentView.findViewById(R.id.item_image);
        if (drawingContentProviderBean != null) {
            name.setText(drawingContentProviderBean.getFileName());
            ImageLoader.with(cover).load(drawingContentProviderBean.getCoverPath()).into(cover);
        }
        contentView.findViewById(R.id.item_iv_back).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.item_iv_delete).setOnClickListener(v -> name.setText(""));
        contentView.findViewById(R.id.item_iv_done).setOnClickListener(v -> {
            String newName = name.getText().toString().trim();
            if (drawingContentProviderBean == null || TextUtils.isEmpty(newName)) {
                return;
            }
            HomeManagerApi.renameDrawing(getContext(), drawingContentProviderBean.drawingListItemBean.id, newName, new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    drawingContentProviderBean.setFileName(newName);
                    if (onFinishClickListener != null) {
                        onFinishClickListener.onClick(v);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                }
            });
        });
    }
}
