package com.lorvelia.housekeeper.message.stream;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.msg.TMsgData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.stream.register.callback.StreamViewType;
import com.lorvelia.housekeeper.base.ui.stream.viewtype.holder.TBaseStreamHolder;
import com.lorvelia.housekeeper.message.stream.holder.TSystemMsgHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TMsgMultiTypeAdapterTest {

    public static class Clicks {
        public final List<MsgClickEvent> events = new ArrayList<>();

        @Subscribe
        public void onClick(MsgClickEvent event) {
            events.add(event);
        }
    }

    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Before
    public void registerSystemRows() {
        TMsgStreamRegister.getInstance().clear();
        TMsgStreamRegister.getInstance().register(TMsgStreamRegister.StreamType.SYSTEM, new StreamViewType() {
            @Override
            public String getDataClassName() {
                return TMsgData.class.getName();
            }

            @Override
            public int getViewType() {
                return 1;
            }

            @Override
            public TBaseStreamHolder createViewHolder(ViewGroup group) {
                return new TSystemMsgHolder(LayoutInflater.from(group.getContext())
                        .inflate(R.layout.msg_index_list_item, group, false));
            }
        });
    }

    @After
    public void clear() {
        TMsgStreamRegister.getInstance().clear();
    }

    private RecyclerView.ViewHolder show(TMsgData msg) {
        List<Object> data = new ArrayList<>();
        data.add(msg);
        TMsgMultiTypeAdapter adapter = new TMsgMultiTypeAdapter(data);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static TMsgData msg(int type, int count) {
        TMsgData msg = new TMsgData();
        msg.setType(type);
        msg.setGid("g42");
        msg.setMessage("new lesson");
        msg.setCtime("12-16");
        msg.setCount(count);
        return msg;
    }

    @Test
    public void systemMessageRowShowsTypeTextAndUnreadCount() {
        View row = show(msg(2, 3)).itemView;

        assertEquals("装修课堂", ((TextView) row.findViewById(R.id.txt_msg_title)).getText().toString());
        assertEquals("new lesson", ((TextView) row.findViewById(R.id.txt_msg_des)).getText().toString());
        assertEquals("12-16", ((TextView) row.findViewById(R.id.txt_msg_time)).getText().toString());
        TextView num = row.findViewById(R.id.txt_msg_num);
        assertEquals(View.VISIBLE, num.getVisibility());
        assertEquals("3", num.getText().toString());

        assertEquals(View.INVISIBLE, show(msg(2, 0)).itemView.findViewById(R.id.txt_msg_num).getVisibility());
    }

    @Test
    public void aRowBoundAgainShowsNoTextOfTheEarlierMessage() {
        TMsgData quiet = msg(3, 0);
        quiet.setMessage("");
        quiet.setCtime("");
        List<Object> data = new ArrayList<>();
        data.add(msg(2, 3));
        data.add(quiet);
        TMsgMultiTypeAdapter adapter = new TMsgMultiTypeAdapter(data);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.txt_msg_des)).getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.txt_msg_time)).getText().toString());
    }

    @Test
    public void tappingARowPostsLiveGroupIdElseTitle() {
        Clicks clicks = new Clicks();
        EventBus.getDefault().register(clicks);
        try {
            show(msg(8, 1)).itemView.findViewById(R.id.layout_msg_layout).performClick();
            show(msg(4, 1)).itemView.findViewById(R.id.layout_msg_layout).performClick();
        } finally {
            EventBus.getDefault().unregister(clicks);
        }

        assertEquals(2, clicks.events.size());
        assertEquals(8, clicks.events.get(0).type);
        assertEquals("g42", clicks.events.get(0).value);
        assertEquals(4, clicks.events.get(1).type);
        assertEquals("活动消息", clicks.events.get(1).value);
    }
}
