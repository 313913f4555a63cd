package com.lorvelia.steward.util;

import android.content.Context;
import android.content.DialogInterface;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;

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
     * Whether any of the fields holds no text (spaces aside).
     */
    public static boolean isInputEmpty(TextView... fields) {
        for (TextView field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                return true;
            }
        }
        return false;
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

    /**
     * The decoration budgets of the filter data (each item a {@link TBaseFilter}) in a list dialog;
     * a tapped one goes to the listener, which closes the returned dialog.
     */
    public static Dialog showPriceDialog(Context context, AdapterView.OnItemClickListener listener) {
        TFilterCollection filters = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        return showFilterDialog(context, "装修预算", filters != null ? filters.getCityBudget() : null, listener);
    }

    /**
     * The decoration ways (the filter data's company types) in a list dialog, as
     * {@link #showPriceDialog} shows the budgets.
     */
    public static Dialog showCorpTypeDialog(Context context, AdapterView.OnItemClickListener listener) {
        TFilterCollection filters = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        return showFilterDialog(context, "装修方式", filters != null ? filters.getCorpTypes() : null, listener);
    }

    private static Dialog showFilterDialog(Context context, String title, List<TBaseFilter> items,
                                           AdapterView.OnItemClickListener listener) {
        List<TBaseFilter> options = new ArrayList<>();
        if (items != null) {
            options.addAll(items);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<TBaseFilter>(context, android.R.layout.simple_list_item_1, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getValue());
                return view;
            }
        });
        listView.setOnItemClickListener(listener);
        return new AlertDialog.Builder(context).setTitle(title).setView(listView).show();
    }
}
