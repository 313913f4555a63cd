/*
 * Binds one system message row. The message type chooses a label and an icon, and the time, text
 * and unread count fill the remaining views. The views are looked up once in the constructor and
 * reused as RecyclerView recycles the row. Tapping the row posts a MsgClickEvent on the default
 * EventBus instead of navigating from the holder itself.
 */
package com.lorvelia.housekeeper.message.stream.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.stream.viewtype.holder.TBaseStreamHolder;
import com.lorvelia.housekeeper.message.stream.MsgClickEvent;

import org.greenrobot.eventbus.EventBus;

public class TSystemMsgHolder extends TBaseStreamHolder {
    private LinearLayout layout;
    private ImageView img;
    private TextView title, time, des, num;

    public TSystemMsgHolder(View itemView) {
        super(itemView);
        img = (ImageView) itemView.findViewById(R.id.img_msg_icon);
        layout = (LinearLayout) itemView.findViewById(R.id.layout_msg_layout);
        title = (TextView) itemView.findViewById(R.id.txt_msg_title);
        time = (TextView) itemView.findViewById(R.id.txt_msg_time);
        des = (TextView) itemView.findViewById(R.id.txt_msg_des);
        num = (TextView) itemView.findViewById(R.id.txt_msg_num);
    }

    @Override
    public void bindData(Object data, int position, boolean isLast) {
        // The cast throws ClassCastException for any non-null item that is not a TMsgData, so only
        // that class may be routed to this holder.
        TMsgData msg = (TMsgData) data;
        int resID = 0;
        String typeName="";
        if (msg != null) {
            // Types 1 to 4 and 6 to 8 each get a label and an icon. Any other type, such as 5,
            // leaves the label empty and resID at 0.
            switch (msg.getType()) {
                case 1:
                    typeName="装修进度";
                    resID = R.drawable.msg_list_icon_progress;
                    break;
                case 2:
                    typeName="装修课堂";
                    resID=R.drawable.msg_list_icon_information;
                    break;
                case 3:
                    typeName="装修日记";
                    resID=R.drawable.msg_list_icon_new;
                    break;
                case 4:
                    typeName="活动消息";
                    resID=R.drawable.msg_list_icon_tz;
                    break;
                case 6:
                    typeName="问答消息";
                    resID=R.drawable.msg_list_icon_wd;
                    break;
                case 7:
                    typeName="话题消息";
                    resID=R.drawable.msg_list_icon_topic;
                    break;
                case 8:
                    typeName="装修直播";
                    resID=R.drawable.msg_list_icon_zb;
                    break;
            }
            title.setText(typeName);
            img.setImageResource(resID);
            // Empty time or message clears the previous text, so a recycled row shows no values
            // from an earlier item.
            if (!TextUtils.isEmpty(msg.getCtime()))
                time.setText(msg.getCtime());
            else
                time.setText("");
            if (!TextUtils.isEmpty(msg.getMessage()))
                des.setText(msg.getMessage());
            else
                des.setText("");
            // A count of zero or less hides the badge with INVISIBLE rather than GONE, so the
            // badge keeps its space in the row either way.
            if (msg.getCount() > 0) {
                num.setVisibility(View.VISIBLE);
                num.setText(String.valueOf(msg.getCount()));
            } else {
                num.setVisibility(View.INVISIBLE);
            }
        }
        // Copied into a final local so the click listener can read the label chosen above.
        final String type=typeName;
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When msg is null the listener is still set, so a recycled row's old listener is
                // replaced, but a tap posts nothing.
                if(msg!=null){
                    // Type 8 events carry the message's gid. Every other type carries the label
                    // instead, which is empty for unlisted types.
                    if(msg.getType()==8){
                        EventBus.getDefault().post(new MsgClickEvent(msg.getType(), msg.getGid()));
                    }else {
                        EventBus.getDefault().post(new MsgClickEvent(msg.getType(), type));
                    }

                }
            }
        });
    }
}
