package com.lorvelia.steward.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The older screens' helpers that the main app has no member for; their other dialogs, device
 * and text helpers are base's {@code AppUtils}.
 */
public class DialogUtil {

    /**
     * Calculator kinds, indexed by each calculator's type: floor tile, wall brick, floor,
     * wallpaper, coating, curtain.
     */
    public static String[] getTypeNames() {
        return new String[]{"地砖", "墙砖", "地板", "壁纸", "涂料", "窗帘"};
    }

    /**
     * Shows the area unit, square metres, with the 2 raised.
     */
    public static void setSquareUnit(TextView textView) {
        SpannableString unit = new SpannableString("m2");
        unit.setSpan(new SuperscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        unit.setSpan(new RelativeSizeSpan(0.6f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(unit);
    }

    /**
     * A picker dialog around the given view: "确定" runs the listener, "取消" only closes it.
     */
    public static void showViewDialog(Context context, String title, View view,
                                      DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
