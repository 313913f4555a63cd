/*
 * Shows a bottom-docked, full-width dialog holding a wheel picker of cities. The constructor sizes
 * the window and calls init, which wires both buttons and sends the city-list request. On success
 * the picker gets a CityAdapter over the returned list; on error a toast shows the message.
 * Confirm passes the selected city to the listener given at construction.
 */
package com.lorvelia.contact.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvelia.contact.R;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.contact.net.GetCityListParams;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.List;

import org.jaaksi.pickerview.widget.PickerView;
import org.jaaksi.pickerview.widget.a_2;

import adapter.PickerAdapter;
import common.CollectionUtils;
import common.ToastUtils;

public class TDlgCity extends Dialog {
    private PickerView<TCityInfo> picker;
    private GetCityListParams params;
    private OnItemClickListener<TCityInfo> onSelListener;

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel and confirm share this listener; only confirm reports the current selection
            // when one exists.
            dismiss();
            // A negative selected position means nothing is selected, and then confirm only
            // dismisses.
            if (v.getId() == R.id.tv_confirm && onSelListener != null && picker.getSelectedPosition() >= 0) {
                onSelListener.onItemClick(picker.getSelectedItem());
            }
        }
    };

    /**
     * Tolerates a null list (count 0) and returns null for any index CollectionUtils reports as
     * invalid.
     */
    static class CityAdapter implements PickerAdapter<TCityInfo> {
        private List<TCityInfo> datas;

        public CityAdapter(List<TCityInfo> datas) {
            this.datas = datas;
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public TCityInfo getItem(int i) {
            return CollectionUtils.isInvalidIndex(datas, i) ? null : datas.get(i);
        }
    }

    public TDlgCity(Context context, OnItemClickListener<TCityInfo> listener) {
        super(context, R.style.cnt_dialog);
        setContentView(R.layout.cnt_dlg_city);
        setCanceledOnTouchOutside(true);
        // Gravity, zero decor padding and MATCH_PARENT width together make the dialog span the
        // screen's full width along its bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        this.onSelListener = listener;
        init();
    }

    private void init() {
        picker = findViewById(R.id.picker_city);
        params = new GetCityListParams();
        a_2 decoration = new a_2(getContext()).c(0xFFC7C7C7).d(0.3f);
        picker.setCenterDecoration(decoration);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
        findViewById(R.id.tv_confirm).setOnClickListener(listener);
        // The request is sent once per dialog instance, when it is built; until it succeeds the
        // picker has no adapter.
        NetManager.newGroupManager().request(params, new ResponseCallback<List<TCityInfo>>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(List<TCityInfo> ls) {
                picker.setAdapter(new CityAdapter(ls));
            }
        }).execute();
    }

}
