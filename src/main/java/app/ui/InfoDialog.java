/*
 * Builds a fixed-size modal dialog from a layout resource once, at construction, and shows it on
 * demand; its one button closes it. The constructor does all the setup, so show() only displays
 * what was already built.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.lorvelia.module.login.R;

public class InfoDialog {
    private Dialog dialog;

    public InfoDialog(Context context) {
        initDialog(context);
    }

    private void initDialog(Context context) {

        // With a null context no dialog is created, and the null check in show() makes show() do
        // nothing.
        if (context != null) {
            dialog = new Dialog(context, R.style.TMUI_Dialog);
            // Converts 317.7 by 473.7 density-independent pixels to pixels for this display; at
            // density 2.0 that is 635 by 947 after the int cast truncates.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 317.7f, context.getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 473.7f, context.getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            View view = LayoutInflater.from(context).inflate(R.layout.module_login_layout_dialog, null);
            // Must run before setContentView, because window features can only be requested before
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view, layoutParams);
            // Taps outside the dialog are ignored, so the button's click handler is the way this
            // code closes it.
            dialog.setCanceledOnTouchOutside(false);

            View btn_i_know = view.findViewById(R.id.btn_i_know);
            btn_i_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
