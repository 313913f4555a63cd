package com.raltedex.live.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import core.lib.common.im.IMManager;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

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
    public void aTextTheIMCantTakeStaysInTheInputAndOnlyThePeersMessagesArrive()
    {
        final PrivateChatActivity activity = open("42").get();
        final EditText input = activity.findViewById(R.id.et_content);
        final View send = activity.findViewById(R.id.tv_send);
        assertEquals(View.INVISIBLE, send.getVisibility());

        input.setText("hello there");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();

        // No IM service: the IM's error shows and the text waits in the input.
        final RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("hello there", input.getText().toString());
        assertEquals("IM service unreachable", ShadowToast.getTextOfLatestToast());

        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("7", FIMConversationType.C2C), text("to someone else"), "7", 1));
        assertEquals(0, list.getAdapter().getItemCount());
        IMManager.getInstance().notifyReceiveMsg(new IMMessage(new FIMConversation("42", FIMConversationType.C2C), text("hi back"), "42", 2));
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("hi back", ((TextView) list.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void theExpressionPanelPutsAKeyAtTheCursorAndDeleteTakesItWhole()
    {
        final PrivateChatActivity activity = open("42").get();
        final EditText input = activity.findViewById(R.id.et_content);
        final View panel = activity.findViewById(R.id.view_expression);
        assertEquals(View.GONE, panel.getVisibility());

        activity.findViewById(R.id.iv_show_expression).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        input.setText("hi");
        input.setSelection(2);
        final RecyclerView grid = panel.findViewById(R.id.rv_content);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 400);
        grid.getChildAt(0).performClick();
        assertEquals("hi[微笑]", input.getText().toString());

        panel.findViewById(R.id.iv_delete).performClick();
        assertEquals("hi", input.getText().toString());
        panel.findViewById(R.id.iv_delete).performClick();
        assertEquals("h", input.getText().toString());

        activity.findViewById(R.id.iv_hide_expression).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void morePicksAPictureThatGoesToTheIM()
    {
        final PrivateChatActivity activity = open("42").get();
        activity.findViewById(R.id.iv_more).performClick();
        final ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        assertEquals("IM service unreachable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void touchingTheInputShowsTheKeyboardAndEnterAddsOneSpace()
    {
        final PrivateChatActivity activity = open("42").get();
        final EditText input = activity.findViewById(R.id.et_content);
        final InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);

        final long now = SystemClock.uptimeMillis();
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        input.setText("hi");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("hi ", input.getText().toString());
    }

    private static CustomMsgPrivateText text(String content)
    {
        final CustomMsgPrivateText text = new CustomMsgPrivateText();
        text.setText(content);
        return text;
    }

    @Test
    public void withoutAPeerTheScreenCloses()
    {
        assertTrue(open(null).get().isFinishing());
    }
}
