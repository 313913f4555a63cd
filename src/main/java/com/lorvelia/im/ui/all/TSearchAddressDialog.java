package com.lorvelia.im.ui.all;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.base.TSendCallback;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TRouterHelper;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

import common.ToastUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The super-PK robot's address question: shows the question and the city, takes the address and
 * sends it into the group as the reply to that question.
 */
public class TSearchAddressDialog extends TMUIBottomDialog {

    private static final int CITY_REQUEST = 4369;
    private String city;
    private String groupId;
    private int questionId;
    private String content;
    private TextView tvCity;

    public TSearchAddressDialog() {
        setLayoutRes(R.layout.im_dialog_search_address);
    }

    public TSearchAddressDialog setData(String city, String groupId, int questionId, String content) {
        this.city = city;
        this.groupId = groupId;
        this.questionId = questionId;
        this.content = content;
        return this;
    }

    /** The city picked in the city picker (its "city" extra). */
    public void setCityData(Intent data) {
        String picked = data.getStringExtra("city");
        if (!TextUtils.isEmpty(picked)) {
            city = picked;
            if (tvCity != null) tvCity.setText(city);
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        tvCity = contentView.findViewById(R.id.tv_address_city);
        tvCity.setText(city);
        // The picker's choice comes back to the chat screen under 4369, which hands it to setCityData.
        tvCity.setOnClickListener(v -> TRouterHelper.goCitySelect(IChatProvider.getIChat(), CITY_REQUEST));
        ((TextView) contentView.findViewById(R.id.tv_address_question)).setText(content);
        EditText etAddress = contentView.findViewById(R.id.et_address);
        contentView.findViewById(R.id.btn_address_submit).setOnClickListener(v -> {
            String address = etAddress.getText().toString().trim();
            if (address.isEmpty()) {
                ToastUtils.show("请输入小区地址");
                return;
            }
            String reply = (TextUtils.isEmpty(city) ? "" : city + " ") + address;
            RongIM.getInstance().sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP,
                    TextMessage.obtain(reply)), null, null, new TSendCallback());
            TImDesignApi.smartChatReply(groupId, reply, questionId, 0);
            dismissAllowingStateLoss();
        });
    }
}
