/*
 * A bottom dialog that previews up to three comment media thumbnails with rounded corners, plus a
 * "+N" button showing how many more there are. The close icon only dismisses the dialog. The
 * action button passes the stored list to ActionCallback.onConfirm and then dismisses. txt_myself
 * calls onMyself and then dismisses. setData may be called before or after the views exist:
 * setImageUi skips views that are still null, and onViewCreated draws the stored list again.
 */
package com.lorvelia.housekeeper.newhome.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

public class TCommentButtonDialog extends TMUIBottomDialog {
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private Button add;
    private List<TCommentList.TCommentMedia> mList;

    /**
     * Both callback calls check this field for null. When it is null, the buttons only dismiss the
     * dialog.
     */
    public  ActionCallback callback;

    @Override
    public int getLayoutRes() {
        return R.layout.nh_comment_dialog;
    }

    public interface ActionCallback {
        void onConfirm(List<TCommentList.TCommentMedia> mList);

        void onMyself();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.btn_action).setOnClickListener(v -> {
            if (callback != null) {
                // The list passed on is whatever setData last stored, which can be null.
                callback.onConfirm(mList);
            }
            dismiss();
        });
        view.findViewById(R.id.txt_myself).setOnClickListener(v -> {
            if (callback != null){
                callback.onMyself();
            }
            dismiss();
        });
        img1 = view.findViewById(R.id.img_1);
        img2 = view.findViewById(R.id.img_2);
        img3 = view.findViewById(R.id.img_3);


        add = view.findViewById(R.id.btn_add);

        // This catches a list given through setData before the views were inflated, when every
        // image field was still null.
        setImageUi(mList);
    }


    public TCommentButtonDialog setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void setData(List<TCommentList.TCommentMedia> list) {
        this.mList = list;
        // If the views already exist, the update shows at once. Otherwise it waits for
        // onViewCreated.
        setImageUi(list);
    }

    public void setImageUi(List<TCommentList.TCommentMedia> list) {
        if (list != null) {
            // Each slot fills only when the list has that many entries and the view is present. A
            // null list changes nothing.
            if (!list.isEmpty() && img1 != null) {
                img1.setVisibility(View.VISIBLE);
                ImageLoader.with(img1).load(list.get(0).getWebpThumb()).roundedCorners(16).into(img1);
            }
            if (list.size() > 1 && img2 != null) {
                img2.setVisibility(View.VISIBLE);
                ImageLoader.with(img2).load(list.get(1).getWebpThumb()).roundedCorners(16).into(img2);
            }
            if (list.size() > 2 && img3 != null) {
                img3.setVisibility(View.VISIBLE);
                ImageLoader.with(img3).load(list.get(2).getWebpThumb()).roundedCorners(16).into(img3);
            }
            if (list.size() > 3 && add != null) {
                add.setVisibility(View.VISIBLE);
                // The count covers items beyond the three thumbnails. For example, 5 items give
                // "2+".
                add.setText(list.size() - 3 + "+");
            }
        }
    }
}
