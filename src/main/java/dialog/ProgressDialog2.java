/*
 * Shows a small modal tip: an optional spinner or status icon above an optional message, built by
 * LoadingDialogBuilder into a preset layout. The builder picks the icon from its type and adds a
 * message view with a fixed id. setMessage later looks up that id to change the text. onCreate
 * widens the window to the full screen width, and showForDuration pairs show with a delayed
 * dismiss.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mirovo.tmui.R;
import com.mirovo.tmui.widget.TMUILoadingView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;

import com.mirovo.tmui.util.DensityUtils;

public class ProgressDialog2 extends Dialog {

    public ProgressDialog2(Context context) {
        this(context, R.style.TMUI_TipDialog);
    }

    public ProgressDialog2(Context context, int themeId) {
        super(context, themeId);
        // A tap outside never closes the tip, whatever cancelable value the builder sets.
        setCanceledOnTouchOutside(false);
    }


    private void setFullWidth() {
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Runs from onCreate, so the width is applied once the window's attributes exist. The
            // height keeps the theme's value.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    public ProgressDialog2 setMessage(CharSequence message) {
        // The view exists only if build added a message. When the builder had no message, this
        // call changes nothing.
        final TextView messageView = (TextView) findViewById(R.id.tmui_dialog_tip_word);
        if (messageView != null){
            messageView.setText(message);
        }
        return this;
    }

    public static class LoadingDialogBuilder {
        // 0: 无图标, 1: 加载中, 2: 完成, 3: 错误, 4: 提示
        private int type = 0;
        private CharSequence message;
        private Context context;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public ProgressDialog2 create() {
            // Shorthand for a tip that the back key can close.
            return build(true);
        }

        public ProgressDialog2 build(boolean cancelable) {
            ProgressDialog2 dialog = new ProgressDialog2(context);
            dialog.setCancelable(cancelable);
            // The layout is set before the lookups below, since findViewById searches the content
            // that was just installed.
            dialog.setContentView(R.layout.tmui_tip_dialog_layout);

            ViewGroup IconWrapView = (ViewGroup) dialog.findViewById(R.id.contentWrap);
            // Only 1 adds the animated spinner, in white at 32 dp. Any value outside 1 to 4 adds
            // no icon.
            if (type == 1) {
                TMUILoadingView loadingView = new TMUILoadingView(context);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize(DensityUtils.dp2px(context, 32));
                LinearLayout.LayoutParams loadingLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingView.setLayoutParams(loadingLp);
                IconWrapView.addView(loadingView);
            } else if (type == 2 || type == 3 || type == 4) {
                ImageView img = new ImageView(context);
                LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                img.setLayoutParams(imgLp);

                int dialogType = type;
                if (dialogType == 2) {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tmui_icon_notify_done));
                } else if (dialogType == 3) {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tmui_icon_notify_error));
                } else {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tmui_icon_notify_info));
                }
                IconWrapView.addView(img);
            }

            // A null or empty message adds no text view at all, so setMessage has nothing to
            // update later.
            if (message != null && message.length() > 0) {
                TMUIPingFangRegularTextView messageTv = new TMUIPingFangRegularTextView(context);
                // Reuses the layout's message id so setMessage can find this view.
                messageTv.setId(R.id.tmui_dialog_tip_word);
                LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 12 dp gap depends only on the type being non-zero, so a type such as 5 gets
                // the gap even though it adds no icon.
                if (type != 0) {
                    messageParams.topMargin = DensityUtils.dp2px(context, 12);
                }
                messageTv.setLayoutParams(messageParams);
                messageTv.setEllipsize(TextUtils.TruncateAt.END);
                messageTv.setGravity(Gravity.CENTER);
                // A long message stops at two lines and ends with an ellipsis.
                messageTv.setMaxLines(2);
                messageTv.setTextColor(ContextCompat.getColor(context, R.color.tmui_config_color_white));
                messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                messageTv.setText(message);
                IconWrapView.addView(messageTv);
            }
            return dialog;
        }

        public LoadingDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public LoadingDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullWidth();
    }

    public void showForDuration(long duration) {
        // Shows the tip now and posts a dismiss to run duration milliseconds later on the decor
        // view's handler. With no window, the tip stays until something else closes it.
        show();
        if (getWindow() != null) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, duration);
        }
    }
}
