/*
 * Shows a dialog anchored to the bottom of the screen that lists map choices. Picking one
 * dismisses the dialog and gives the label and index to the optional listener. It then opens the
 * matching map app through MapNavigator when the label is one of three fixed names. The view is
 * built in onCreate, so the items and the listener can be supplied before show().
 */
package com.lorvelia.housekeeper.base.map.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

import app.location.MapNavigator;

import app.toolkit.ScreenUtils;

/**
 *底部地图类型选择框
 */
public class BottomLocationDialog extends Dialog {


    /**
     * Kept so the MapNavigator calls still have a context after the dialog is dismissed.
     */
    private Context context;
    private List<String> items;
    private BottomLocationDialogAdapter adapter;

    private OnLocationSelectedListener listener;

    /**
     * The same items list backs the adapter created in initView, and its labels decide which map
     * opens.
     */
    public BottomLocationDialog(@NonNull Context context, List<String> items) {
        super(context, R.style.bottom_location_dialog);
        this.context = context;
        this.items = items;
    }

    private void initView() {
        setContentView(R.layout.dialog_bottom_location);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen, so a 1080 px screen gives 972 px. The int cast drops any
        // fraction.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        //设置弹窗固定宽高
        lp.width = width;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        RecyclerView recyclerView = findViewById(R.id.recycler_map);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BottomLocationDialogAdapter(R.layout.adapter_bottom_location_dialog,items);
        recyclerView.setAdapter(adapter);

        // The position indexes items directly because the adapter was built on the same list.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
        findViewById(R.id.btn_cancel).setOnClickListener(view -> onCancelClick(view));
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
         // Dismissing comes first, so the listener and the map launch run while the dialog is
         // already closing.
         dismiss();
         if(listener!=null){
             listener.onLocationSelected(items.get(position),position);
         }
        // Labels other than the three fixed strings still reach the listener but open no app.
        if ("百度地图".equals(items.get(position))) {
            MapNavigator.openBaiduMap(context);
        } else if ("高德地图".equals(items.get(position))) {
            MapNavigator.openAmap(context);
        } else if ("腾讯地图".equals(items.get(position))) {
            MapNavigator.openQqMap(context);
        }

    }

    private void onCancelClick(View view){
         dismiss();
    }

    /**
     * Can be set at any time before a tap, because it is read only when an item is clicked.
     */
    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    public interface OnLocationSelectedListener {
        void onLocationSelected(String value,int position);
    }

}
