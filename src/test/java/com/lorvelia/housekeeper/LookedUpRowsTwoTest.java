package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.api.TImAIApi;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.PkCompanyInfo;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.ui.chat.TDesignerCaseTopAdvantage;
import com.lorvelia.im.ui.chat.customize.TCaseDesignExpress;
import com.lorvelia.im.ui.search.TCaseAdapter;
import com.lorvelia.im.ui.search.TDesignerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.toolkit.AppContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Rows and screens whose code looks up views by id that their layouts lacked: each now binds
 * without throwing and shows what it is given.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox for the chat screen, as the chat screen's own test has.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.im.ui.chat")
public class LookedUpRowsTwoTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private View firstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void chatCasePickerRowShowsTheCase() {
        TDecorationInfo info = new TDecorationInfo();
        info.setTitle("北欧小宅");
        View row = firstRow(new TCaseAdapter(com.lorvelia.im.R.layout.im_adapter_case,
                new ArrayList<>(Collections.singletonList(info))));
        assertEquals("北欧小宅", ((TextView) row.findViewById(com.lorvelia.im.R.id.tv_case_name)).getText().toString());
        assertTrue(row.findViewById(com.lorvelia.im.R.id.iv_check) instanceof ImageView);
    }

    @Test
    public void chatDesignerPickerRowShowsTheDesigner() {
        TDesignerInfo info = new TDesignerInfo();
        info.setName("王设计");
        View row = firstRow(new TDesignerAdapter(com.lorvelia.im.R.layout.im_adapter_designer,
                new ArrayList<>(Collections.singletonList(info))));
        assertEquals("王设计", ((TextView) row.findViewById(com.lorvelia.im.R.id.tv_name)).getText().toString());
        assertTrue(row.findViewById(com.lorvelia.im.R.id.iv_check) instanceof ImageView);
    }

    @Test
    public void chatTopCardShowsTheCompanyPk() {
        PkCompanyInfo first = new PkCompanyInfo();
        first.authorName = "甲装饰";
        PkCompanyInfo second = new PkCompanyInfo();
        second.authorName = "乙装饰";
        DesignConfig config = new DesignConfig();
        config.setCompanyInfoList(Arrays.asList(first, second));
        View header = LayoutInflater.from(activity).inflate(com.lorvelia.im.R.layout.im_top_house_advantage, null);

        new TDesignerCaseTopAdvantage(header, null).bindData(null, config.getHouseAdvantageComparison(), config, null, "g1");

        assertEquals(View.VISIBLE, header.findViewById(com.lorvelia.im.R.id.ll_top_advantage_pk).getVisibility());
        assertEquals("乙装饰", ((TextView) header.findViewById(com.lorvelia.im.R.id.com2)).getText().toString());
    }

    /** Opens a chat with one message received, as the conversation list opens it. */
    private TConversationFragment openChat() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);
        RongIMClient.connect("lookedUpBob", null);
        RongIM.getInstance().sendMessage(Message.obtain("lookedUpMe", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("hello")), null, null, null);
        RongIMClient.connect("lookedUpMe", null);
        Uri uri = Uri.parse("rong://" + app.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath("private").appendQueryParameter("targetId", "lookedUpBob").build();
        TConversationActivity chat = Robolectric.buildActivity(TConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        TConversationFragment fragment = (TConversationFragment) chat.getSupportFragmentManager()
                .findFragmentById(com.lorvelia.im.R.id.conversation_content);
        for (int i = 0; i < 1500 && fragment.getMessageAdapter().getCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            SystemClock.sleep(10);
        }
        return fragment;
    }

    @Test
    public void chatAiButtonShowsItsHint() {
        TConversationFragment fragment = openChat();
        TImAIApi.GetGroupInfoVO info = new TImAIApi.GetGroupInfoVO();
        info.showWechatButton = true;
        info.buttonTextBeforeSuccess = "加微信领方案";
        info.buttonTextAfterSuccess = "方案已生成";

        fragment.setAIDispatchGetGroupInfoVO(info);

        TextView hint = fragment.getActivity().findViewById(com.lorvelia.im.R.id.im_ai_float_text);
        assertEquals("加微信领方案", hint.getText().toString());
        assertEquals(View.VISIBLE, fragment.getActivity().findViewById(com.lorvelia.im.R.id.im_ai_float_trip_view).getVisibility());
    }

    @Test
    public void designerChatRowBindsItsOnlineMarker() {
        TConversationFragment fragment = openChat();
        fragment.setExpress(new TCaseDesignExpress(fragment));

        View row = fragment.getMessageAdapter().getView(0, null, new FrameLayout(activity));

        assertEquals(View.GONE, row.findViewById(com.lorvelia.im.R.id.rc_online_state).getVisibility());
    }
}
