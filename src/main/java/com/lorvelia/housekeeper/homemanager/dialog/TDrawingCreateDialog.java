package com.lorvelia.housekeeper.homemanager.dialog;

import android.view.View;

import com.lorvelia.housekeeper.R;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

/**
 * The sheet that adds drawings: from pictures or from a PDF file; each choice goes to its listener.
 */
public class TDrawingCreateDialog extends TMUIBottomDialog {
    private View.OnClickListener imageListener;
    private View.OnClickListener pdfListener;

    public TDrawingCreateDialog() {
        setLayoutRes(R.layout.hm_drawing_create_dialog);
    }

    public void setImageListener(View.OnClickListener listener) {
        this.imageListener = listener;
    }

    public void setPdfListener(View.OnClickListener listener) {
        this.pdfListener = listener;
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        contentView.findViewById(R.id.hm_activity_drawing_pic).setOnClickListener(imageListener);
        contentView.findViewById(R.id.hm_activity_drawing_pdf).setOnClickListener(pdfListener);
        contentView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}
