/*
 * Radar menu entry opening a dialog to enter a project id, prefilled with the last saved one. The
 * negative button opens the project switch list; the positive button saves the text and opens the
 * main project page with it.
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

public class ProjectEntryItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "管工地快捷入口";
    }

    @Override
    public void onItemClick(Context context) {
        // The saved id is read from key projectId in the radarkit store, the same store
        // NewUserFlowItem uses under another key.
        String abtestCache = PreferenceStore.getStore("radarkit").getString("projectId");

        final EditText et = new EditText(context);
        et.setText(abtestCache);
        et.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(context);
        inputDialog.setTitle("输入工地id")
                .setIcon(R.drawable.icon_rabbit)
                .setView(et)
                .setNegativeButton("业主工地列表", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // isFinish is passed as false; nothing is read from or saved to the input
                        // here.
                        TRoute.obtain("/myhome/project/switch")
                                .withBoolean("isFinish", false)
                                .navigation();
                        dialog.dismiss();
                    }
                });
        inputDialog.setPositiveButton("go",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String ps = et.getText().toString();
                        // The text is saved and sent unchecked, so an empty field stores and
                        // passes an empty projectId.
                        PreferenceStore.getStore("radarkit").putString("projectId", ps);
                        TRoute.obtain("/myhome/main")
                                .withString("projectId", ps)
                                .navigation();
                        dialog.dismiss();
                    }
                }).show();
    }
}
