package com.lorvelia.im.ui.all;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.SuperPKReplyEdit;
import com.lorvelia.im.repository.entity.SuperPKReplyList;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the owner change the answers given to the super-PK robot: one row per question with its
 * answer; save sends the changed answers back for the chat's group.
 */
public class TUpdateAddressDialog extends TMUIBottomDialog {

    private List<SuperPKReplyList> list = new ArrayList<>();
    private String city;

    public TUpdateAddressDialog() {
        setLayoutRes(R.layout.im_dialog_update_address);
    }

    public TUpdateAddressDialog setData(List<SuperPKReplyList> list) {
        this.list = list == null ? new ArrayList<>() : list;
        return this;
    }

    /** The city picked in the city picker (its "city" extra); it heads the changed answers. */
    public void setCityData(Intent data) {
        String picked = data.getStringExtra("city");
        if (!TextUtils.isEmpty(picked)) city = picked;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        LinearLayout items = contentView.findViewById(R.id.ll_address_items);
        items.removeAllViews();
        List<EditText> inputs = new ArrayList<>();
        for (SuperPKReplyList item : list) {
            View row = LayoutInflater.from(contentView.getContext()).inflate(R.layout.im_item_update_address, items, false);
            ((TextView) row.findViewById(R.id.tv_reply_title)).setText(item.checkTypeStr);
            EditText input = row.findViewById(R.id.et_reply);
            input.setText(item.reply);
            inputs.add(input);
            items.addView(row);
        }
        contentView.findViewById(R.id.btn_address_submit).setOnClickListener(v -> {
            List<SuperPKReplyEdit> edits = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String reply = inputs.get(i).getText().toString().trim();
                if (!reply.isEmpty() && !reply.equals(list.get(i).reply)) {
                    SuperPKReplyEdit edit = new SuperPKReplyEdit();
                    edit.reply = TextUtils.isEmpty(city) ? reply : city + " " + reply;
                    edit.robotAskId = list.get(i).robotAskId;
                    edits.add(edit);
                }
            }
            IChat chat = IChatProvider.getIChat();
            if (!edits.isEmpty() && chat != null && chat.getTConversationFragment() != null) {
                TImDesignApi.editGroupAskAnswer(chat.getTConversationFragment().getTargetId(), edits);
            }
            dismissAllowingStateLoss();
        });
    }
}
