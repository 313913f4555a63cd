package com.lorvelia.im.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TIMDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-send entries of a conversation, each switched on (status 1) or off; a tap switches the
 * entry and keeps the change once the server has taken it.
 */
public class TQuickSendSettingActivity extends TIMBaseActivity {

    private final List<QuickSendInfo> items = new ArrayList<>();
    private ArrayAdapter<QuickSendInfo> adapter;

    @Override
    protected String getPageTitle() {
        return "快捷发送设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_quick_send_setting);
        ListView list = findViewById(R.id.lv_quick_send);
        adapter = new ArrayAdapter<QuickSendInfo>(this, android.R.layout.simple_list_item_multiple_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                view.setText(items.get(position).getContent());
                view.setChecked(items.get(position).getStatus() == 1);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position)));
        TCommonRepository.getInstance()
                .getQuickSendSettingList(getIntent().getStringExtra("targetId"), getIntent().getIntExtra("conversationType", 0), new int[0])
                .subscribe(new TSubscriber<List<QuickSendInfo>>() {
                    @Override
                    public void onSuccess(List<QuickSendInfo> data) {
                        items.clear();
                        if (data != null) items.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void toggle(final QuickSendInfo info) {
        final int before = info.getStatus();
        info.setStatus(before == 1 ? 0 : 1);
        TCommonRepository.getInstance().switchQuickSend(info).subscribe(new TSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                info.setStatus(before);
                TIMDialogHelper.showErrorToast(TQuickSendSettingActivity.this, msg);
            }
        });
    }
}
