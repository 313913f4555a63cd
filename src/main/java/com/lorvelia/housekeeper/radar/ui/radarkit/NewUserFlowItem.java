/*
 * Radar menu entry that opens an input dialog prefilled with the last saved abtest value, then
 * stores the entered number and opens the guide route with it as the ABTest integer extra.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import common.PreferenceStore;
import radarentry.FragmentEntryItem;

public class NewUserFlowItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "新人流程(测试)";
    }

    @Override
    public void onItemClick(Context context) {
        // Defaults to "0" when nothing has been saved yet, so the first dialog shows 0.
        String abtestCache = PreferenceStore.getStore("radarkit").getString("abtest", "0");

        final EditText et = new EditText(context);
        et.setText(abtestCache);
        et.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(context);
        // The title asks for site type 0, 1 or 2, but any value parseInt accepts is passed on.
        inputDialog.setTitle("输入工地类型 0 1 2").setIcon(R.drawable.icon_rabbit).setView(et);
        inputDialog.setPositiveButton("进入欢迎页面",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String ps = et.getText().toString();
                        // The text is parsed before it is stored, so input that is not a number
                        // is neither saved nor used.
                        int abtest;
                        try {
                            // For input "2" abtest is 2; for " 2" or an empty field parseInt
                            // throws, so the click does nothing further.
                            abtest = Integer.parseInt(ps);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The raw text is saved, not the parsed int, so input "+2" is stored as
                        // typed and sent as 2.
                        PreferenceStore.getStore("radarkit").putString("abtest", ps);
                        TRoute.obtain("/guide/main")
                                .withInt("ABTest", abtest)
                                .navigation();
                        dialog.dismiss();
                    }
                }).show();
    }

}
