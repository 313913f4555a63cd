/*
 * Bottom-anchored, full-width dialog whose content layout is inflated in the constructor; onCreate
 * looks up a cover image and a close view and exposes them through getters, so the caller can fill
 * the image and attach its own click handling.
 */
package com.lorvelia.housekeeper.search.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.lorvelia.housekeeper.R;

public class TSearchAdDialog extends Dialog {

    ImageView ivCover;

    View close;

    /**
     * Both getters return null until onCreate has run, because the fields are only assigned there.
     */
    public View getClose() {
        return close;
    }

    public ImageView getIvCover() {
        return ivCover;
    }

    public TSearchAdDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full_theme);

    }

    public TSearchAdDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Inflated with no parent, so the layout root's own size attributes are dropped; the width
        // and height come from the window settings in onCreate.
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_search_result_all_bottom, null, false));
    }

    @Override
    public void show() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivCover = findViewById(R.id.dialog_search_result_all_bottom_iv_content);
        close = findViewById(R.id.dialog_search_result_all_bottom_iv_close);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Assigning rather than OR-ing replaces any flags the theme set with this one; a
        // not-focusable window also lets touches outside it reach the window behind.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
    }

}
