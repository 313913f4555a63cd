package com.raltedex.live.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import core.lib.common.im.IMManager;

@RunWith(RobolectricTestRunner.class)
public class PrivateChatActivityTest
{
    private static ActivityController<PrivateChatActivity> open(String userId)
    {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class);
        if (userId != null)
            intent.putExtra(PrivateChatActivity.EXTRA_USER_ID, userId);
        return Robolectric.buildActivity(PrivateChatActivity.class, intent).setup();
    }

    @Test
    public void aTextSentToThePeerShowsInTheListAndOnlyThatPeersMessagesArrive()
    {
        final PrivateChatActivity activity = open("42").get();
        final EditText input = activity.findViewById(R.id.et_content);
        final View send = activity.findViewById(R.id.tv_send);
        assertEquals(View.INVISIBLE, send.getVisibility());

        input.setText("hello there");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();

        final RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("hello there", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        assertEquals("", input.getText().toString());

        final CustomMsgPrivateText other = new CustomMsgPrivateText();
        other.setText("to someone else");
        IMManager.getInstance().sendPrivateMsg("7", other, null);
        IMManager.getInstance().notifyReceiveMsg(IMManager.getInstance().getOutbox().get(IMManager.getInstance().getOutbox().size() - 1));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutAPeerTheScreenCloses()
    {
        assertTrue(open(null).get().isFinishing());
    }
}
