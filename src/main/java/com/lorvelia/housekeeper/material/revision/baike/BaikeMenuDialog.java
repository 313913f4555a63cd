/*
 * Shows a list of menu entries in a dialog that spans the full screen width and sits at the
 * bottom, and reports which entry was tapped. The constructor only stores the list and callback.
 * onCreate builds the views through initViews, which wires the RecyclerView, its adapter and the
 * close button. Tapping an item sends the callback a JSON object whose "stdIndex" key holds the
 * tapped position, then closes the dialog. The close button only closes it.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.BaikeMenuBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.toolkit.ScreenUtils;

import app.model.JsonResult;

public class BaikeMenuDialog extends Dialog {
    private final List<BaikeMenuBean> menuList;
    private final Context context;
    /**
     * Callback whose getResponse() receives the tapped index; when it or its response is null, a
     * tap only dismisses.
     */
    private JsonResult listener;

    /**
     * Assigned in initViews, so it stays null until onCreate has run.
     */
    private BaikeMenuListAdapter adapter;

    public BaikeMenuDialog(@NonNull Context context, List<BaikeMenuBean> menuList, JsonResult listener) {
        super(context, R.style.bottom_location_dialog);
        this.context = context;
        this.menuList = menuList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Content has to be set before the findViewById calls below, which look up views inside
        // this layout.
        setContentView(R.layout.dialog_baike_menu_list);
        setCanceledOnTouchOutside(true);

        // 设置宽度为屏幕宽度，底部
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // 满屏宽度
        params.width = ScreenUtils.getScreenWidth();
        // 高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the params back applies the screen-wide width and wrap-content height to the
        // window.
        win.setAttributes(params);
        // 设置显示位置
        win.setGravity(Gravity.BOTTOM);

        RecyclerView rv = findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself when items change.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaikeMenuListAdapter(menuList);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int lastPosition = adapter.getItemCount();
            }
        });

    }


    /**
     * position is the adapter index, so tapping the third row sends {"stdIndex":2}; the adapter
     * parameter hides the field of the same name inside this method.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null && listener.getResponse() != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("stdIndex", position);
                listener.getResponse().respond(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sits outside the if, so a tap closes the dialog even with no listener or when building
        // the JSON throws.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

}
