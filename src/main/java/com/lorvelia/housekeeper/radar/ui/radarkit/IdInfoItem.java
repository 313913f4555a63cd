/*
 * Radar menu entry showing a dialog with two label:value rows built from AppInfo, where tapping a
 * row copies its value to the clipboard and a close button dismisses the dialog.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.tianeye.util.AppInfo;

import common.ToastUtils;
import radarentry.FragmentEntryItem;

public class IdInfoItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "获取id信息";
    }

    @Override
    public void onItemClick(Context context) {
        TextView tv = new TextView(context);
        // Each row is a fixed label, a colon, then the AppInfo value; the copy step relies on this
        // shape to strip the label.
        String idData = "androidId:" + AppInfo.getUserAgent();
        String oAid = "oaid:" + AppInfo.getSessionId();
        final String[] choices = {idData, oAid};
        tv.setText(idData);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String str;
                // which indexes choices; any index past the end returns without copying.
                if (which < choices.length) {
                    str = choices[which];
                } else {
                    return;
                }
                if (!TextUtils.isEmpty(str)) {
                    // Splits on the first ":" only, so a value that itself contains ":" is kept whole;
                    // an empty value copies nothing.
                    String[] parts = str.split(":", 2);
                    if (parts.length > 1 && !parts[1].isEmpty()) {
                        str = parts[1];
                        // For the row oaid:x1:y2, parts is [oaid, x1:y2] and x1:y2 is copied under
                        // the clip label Label; the clipboard service is fetched on each tap from
                        // the dialog's context.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText("Label", str));
                        // The toast appears only when something was copied.
                        ToastUtils.show("copy success");
                        dialog.dismiss();
                    }
                }
            }
        });
        ad.setTitle("获取id信息");
        ad.setIcon(R.drawable.icon_rabbit);
        // The positive button only dismisses; nothing is copied from it.
        ad.setPositiveButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ad.show();
    }
}
