/*
 * Shows one custom toast layout holding text and an optional coin icon with an amount. Every
 * public entry point funnels into showToastInternal. It hops to the main thread, rebuilds the
 * shared Toast around the single inflated view and fills the view for the toast type. It then
 * wraps the Toast's internal handler so exceptions thrown while dispatching are logged instead of
 * propagating, and shows the toast. The static toast and toastView are shared across calls, and
 * the reflection fields are looked up once at class load.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtenor.tmui.common.R;
import com.obtenor.tmui.common.utils.InteractionRandomWordsUtil;
import com.lorvelia.supreme.sdk.utils.Utils;

import java.lang.reflect.Field;

import common.DensityUtil;

public class ToastUtils {
    private static Toast toast;
    private static View toastView;
    /**
     * Converted once at class load; the toast sits 75dp above the bottom edge.
     */
    private static final int offsetY = DensityUtil.dpToPx(75);
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            // mTN and its mHandler are private Toast internals; if the lookup fails, the fields
            // stay null, hookHandler's access throws inside its own catch, and toasts still show
            // unwrapped.
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }


    public static boolean isEmpty(String s) {
        // null counts as empty; the equals call cannot throw because the literal is the receiver.
        return "".equals(s) || s == null;
    }


    private static void prepareToast() {
        if (toast == null) {
            // The first call inflates the layout once and keeps it, and only this first toast
            // keeps LENGTH_LONG.
            toast = Toast.makeText(getAppContext(), null, Toast.LENGTH_LONG);
            toastView = LayoutInflater.from(getAppContext()).inflate(R.layout.layout_rabbit_coin_toast, null);
            toast.setView(toastView);
            toast.setGravity(Gravity.BOTTOM, 0, offsetY);

        } else {
            // Later calls cancel the current toast and build a new one around the same view, so
            // the newest message replaces the old; these use LENGTH_SHORT.
            toast.cancel();
            toast = Toast.makeText(getAppContext(), null, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.setGravity(Gravity.BOTTOM, 0, offsetY);
        }
    }


    private static void showToastInternal(int coinAmount, String content, ToastType type, boolean showOnIdle) {
        // Only plain text toasts need content; the comment and collect types pick their own text,
        // so null content is fine for them.
        if (ToastUtils.isEmpty(content) && type == ToastType.other) {
            return;
        }
        // Toasts and their views are touched only on the main thread; from any other thread the
        // call reposts itself.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(coinAmount, content, type, false));
            return;
        }
        prepareToast();
        TextView tvToastContent = (TextView) toast.getView().findViewById(R.id.tvToastContent);
        ImageView ivRabbitCoin = (ImageView) toast.getView().findViewById(R.id.ivRabbitCoin);
        TextView tvCoinAmount = (TextView) toast.getView().findViewById(R.id.tvCoinAmount);
        // Example: showCoinAmount(5) makes the icon and amount visible with 5 formatted into
        // rabbit_coin_amount_str; an amount of 0 or below hides both.
        if (coinAmount > 0) {
//            是否金豆吐司
            if (tvCoinAmount.getVisibility() == View.GONE) {
                tvCoinAmount.setVisibility(View.VISIBLE);
            }
            if (ivRabbitCoin.getVisibility() == View.GONE) {
                ivRabbitCoin.setVisibility(View.VISIBLE);
            }
            tvCoinAmount.setText(getAppContext().getResources().getString(R.string.rabbit_coin_amount_str, String.valueOf(coinAmount)));
        } else {
            if (tvCoinAmount.getVisibility() == View.VISIBLE) {
                tvCoinAmount.setVisibility(View.GONE);
            }
            if (ivRabbitCoin.getVisibility() == View.VISIBLE) {
                ivRabbitCoin.setVisibility(View.GONE);
            }
        }
        switch (type) {
            case comment:
                tvToastContent.setText(InteractionRandomWordsUtil.mInstance.getRandomCommentSucessToastContent());
                break;
            case collect:
                tvToastContent.setText(InteractionRandomWordsUtil.mInstance.getRandomCollectionSucessToastContent());
                break;
            case other:
                if (content != null) {
                    tvToastContent.setText(content);
                }
                break;
        }
        // Must run for every show, since each freshly built Toast has its own internal handler to
        // wrap.
        hookHandler(toast);
        // The toast shows at once, or when the queue goes idle. A call from any other thread was
        // posted to the main thread above, and showOnIdle has no effect there.
        if (showOnIdle) {
            // The idle handler shows whatever toast the static field holds at that moment, and
            // showToastLater's false return removes it after one run.
            Looper.myQueue().addIdleHandler(() -> showToastLater());
        } else {
            toast.show();
        }

    }

    private static Context getAppContext() {
        return Utils.getApp().getApplicationContext();
    }

    /**
     * Messages still reach the original handler's handleMessage, but any exception raised during
     * dispatch is logged and dropped.
     */
    private static class ToastHandler extends Handler {
        private Handler target;

        public ToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Log.e("com.lorvelia.housekeeper", "InteractionToast 兜住了 e =" + e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            target.handleMessage(msg);
        }
    }

    private static void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler handler = (Handler) handlerField.get(tn);
            // The wrapper replaces the field value in place; if anything fails, the original
            // handler stays.
            handlerField.set(tn, new ToastHandler(handler));
        } catch (Exception e) {
        }
    }

    private static boolean showToastLater() {
        toast.show();
        return false;
    }

    private enum ToastType {
        /**
         * 评论成功吐司
         */
        comment,
        /**
         * 收藏成功吐司
         */
        collect,
        other,

    }

    /**
     * 金豆吐司
     */
    public static void showCoinToast(int coinAmount, String content) {
        showToastInternal(coinAmount, content, ToastType.other, false);
    }

    /**
     * 仅文本吐司
     */
    public static void showToast(String content) {
        showToastInternal(0, content, ToastType.other, false);
    }

    public static void showCoinAmount(int coinAmount) {
        // The collect type shows a random collect-success line, so no content is passed.
        showToastInternal(coinAmount, null, ToastType.collect, false);
    }

    /** A text toast (showToast). */
    public static void showMessage(String content) {
        showToast(content);
    }

    /** A text toast with the score that the action earned (showCoinToast). */
    public static void showScoreMessage(int score, String content) {
        showCoinToast(score, content);
    }

    /** The collect toast with the score that it earned (showCoinAmount). */
    public static void showScore(int score) {
        showCoinAmount(score);
    }
}
