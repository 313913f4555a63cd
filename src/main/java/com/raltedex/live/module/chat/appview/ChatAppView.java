package com.raltedex.live.module.chat.appview;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.adapter.IMChatAdapter;
import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateImage;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateText;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.raltedex.live.module.common.manager.ChatExpressionManager;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.im.msg.IMMessage;
import com.sd.lib.eventact.callback.ActivityResultObserver;
import com.sd.lib.im.msg.b_2;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.recorder.FMediaRecorder;
import com.sd.libcore.view.FAppView;

import java.io.File;

import core.lib.common.im.IMManager;
import core.lib.common.im.callback.IMMsgCallback;

/**
 * The private chat with one peer: its title (the peer's name), the messages (those sent to the peer
 * so far and those that arrive from it), the send bar with its expression panel, and voice
 * messages recorded while the record text is held (released over the list, the take is dropped);
 * "more" picks a picture from the device to send.
 * A message sent goes out through the IM and joins the list once the IM takes it; else the IM's
 * error shows. The voice player is the one that voice messages play through (the rows animate
 * while it plays their file).
 */
public class ChatAppView extends FAppView implements ChatSendBarView.SendBarCallback, IMMsgCallback,
        ChatExpressionView.ExpressionCallback, ChatRecordGestureView.RecordGestureCallback
{
    /** A take shorter than this is not sent. */
    private static final long MIN_VOICE_DURATION = 1000;
    public static final int REQUEST_PICK_IMAGE = 1970;

    public static final FMediaPlayer VOICE_PLAYER = FMediaPlayer.t();

    private final String mUserId;
    private final IMChatAdapter mAdapter = new IMChatAdapter();
    private final RecyclerView mRecyclerView;
    private final ChatSendBarView mSendBarView;
    private final ChatExpressionView mExpressionView;
    private ClickListener mClickListener;
    private ViewGroup mContainer;
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private long mVoiceStartedAt;
    private final ActivityResultObserver mImageResultObserver = new ActivityResultObserver()
    {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
        {
            if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
                return;
            final CustomMsgPrivateImage image = new CustomMsgPrivateImage();
            image.setUrl(data.getData().toString());
            send(image, false);
        }
    };

    public ChatAppView(Activity activity, String userId)
    {
        super(activity);
        mUserId = userId;
        setContentView(R.layout.chat_view_chat);
        findViewById(R.id.iv_back).setOnClickListener(this);
        final TextView title = findViewById(R.id.tv_title);
        AreaApi.requestUserInfo(userId, new HttpCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel() != null && getActModel().isOk() && getActModel().getUser() != null)
                    title.setText(getActModel().getUser().getNick_name());
            }
        });

        mRecyclerView = findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mAdapter);
        mSendBarView = findViewById(R.id.view_send_bar);
        mSendBarView.setCallback(this);
        mExpressionView = findViewById(R.id.view_expression);
        mExpressionView.setCallback(this);
        final ChatRecordGestureView gestureView = findViewById(R.id.view_record_gesture);
        gestureView.setRecordView(mSendBarView.recordText);
        gestureView.setCancelView(mRecyclerView);
        gestureView.setCallback(this);

        for (IMMessage msg : IMManager.getInstance().getOutbox())
        {
            if (!ignoreMsg(msg))
                mAdapter.getDataHolder().appendData(msg);
        }
    }

    public interface ClickListener
    {
        void onClickBack();
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public void setContainer(View container)
    {
        mContainer = (ViewGroup) container;
    }

    /**
     * Puts the view into its container and listens for the peer's messages and the picked picture, or leaves them.
     */
    public void attach(boolean attach)
    {
        if (attach)
        {
            attach(mContainer);
            IMManager.getInstance().addMsgCallback(this);
            mImageResultObserver.register(getActivity());
        } else
        {
            detach();
            IMManager.getInstance().removeMsgCallback(this);
            mImageResultObserver.unregister();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        IMManager.getInstance().removeMsgCallback(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.iv_back && mClickListener != null)
            mClickListener.onClickBack();
    }

    private void addMessage(b_2 msg)
    {
        mAdapter.getDataHolder().appendData(msg);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public boolean ignoreMsg(b_2 msg)
    {
        return msg.a() == null || msg.a().getType() != FIMConversationType.C2C || !mUserId.equals(msg.a().a());
    }

    @Override
    public void onReceiveMsg(b_2 msg)
    {
        addMessage(msg);
    }

    @Override
    public void onSend(String content)
    {
        if (TextUtils.isEmpty(content))
            return;
        final CustomMsgPrivateText text = new CustomMsgPrivateText();
        text.setText(content);
        send(text, true);
    }

    private void send(FIMMsgData data, final boolean fromInput)
    {
        IMManager.getInstance().sendPrivateMsg(mUserId, data, new IMManager.SendCallback()
        {
            @Override
            public void onSuccess(IMMessage msg)
            {
                addMessage(msg);
                if (fromInput)
                    mSendBarView.inputEdit.setText("");
            }

            @Override
            public void onError(int code, String desc)
            {
                ToastUtil.show(desc);
            }
        });
    }

    @Override
    public void onKeyboardClick()
    {
        showExpressionPanel(false);
    }

    @Override
    public void onMoreClick()
    {
        showExpressionPanel(false);
        getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onHideExpressionClick()
    {
        showExpressionPanel(false);
    }

    @Override
    public boolean onInputTouch()
    {
        showExpressionPanel(false);
        return false;
    }

    @Override
    public void onVoiceStart()
    {
        showExpressionPanel(false);
        mSendBarView.recordText.setText(R.string.chat_hold_to_talk);
    }

    @Override
    public void onShowExpressionClick()
    {
        showExpressionPanel(true);
    }

    private void showExpressionPanel(boolean show)
    {
        mExpressionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The expression's key goes in at the cursor. */
    @Override
    public void onClickExpression(ChatExpressionModel model)
    {
        final EditText input = mSendBarView.inputEdit;
        input.getText().insert(Math.max(0, input.getSelectionStart()), model.getKey());
    }

    /** Deletes what stands before the cursor: a whole expression key, else one character. */
    @Override
    public void onClickDelete()
    {
        final EditText input = mSendBarView.inputEdit;
        final int end = input.getSelectionStart();
        if (end <= 0)
            return;
        final String before = input.getText().subSequence(0, end).toString();
        int start = end - 1;
        final int open = before.lastIndexOf('[');
        if (before.endsWith("]") && open >= 0 && ChatExpressionManager.getInstance().getExpression(before.substring(open)) != null)
            start = open;
        input.getText().delete(start, end);
    }

    @Override
    public boolean onRecordStart()
    {
        final File dir = FMediaRecorder.b(getContext());
        if (dir == null || !(dir.isDirectory() || dir.mkdirs()))
            return false;
        mVoiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
        mRecorder = new MediaRecorder();
        try
        {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mVoiceFile.getPath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e)
        {
            stopRecorder();
            mVoiceFile.delete();
            ToastUtil.show(e.getMessage());
            return false;
        }
        mVoiceStartedAt = SystemClock.elapsedRealtime();
        mSendBarView.recordText.setText(R.string.chat_voice_release_to_send);
        return true;
    }

    @Override
    public void onRecordFinish()
    {
        final long duration = SystemClock.elapsedRealtime() - mVoiceStartedAt;
        final boolean recorded = stopRecorder();
        mSendBarView.recordText.setText(R.string.chat_hold_to_talk);
        if (!recorded || duration < MIN_VOICE_DURATION)
        {
            mVoiceFile.delete();
            return;
        }
        final CustomMsgPrivateVoice voice = new CustomMsgPrivateVoice();
        voice.setPath(mVoiceFile.getPath());
        voice.setDuration(duration);
        send(voice, false);
    }

    @Override
    public void onReleaseInCancel()
    {
        onCancel();
    }

    @Override
    public void onCancel()
    {
        stopRecorder();
        if (mVoiceFile != null)
            mVoiceFile.delete();
        mSendBarView.recordText.setText(R.string.chat_hold_to_talk);
    }

    @Override
    public void onEnterCancelArea()
    {
        mSendBarView.recordText.setText(R.string.chat_voice_release_to_cancel);
    }

    @Override
    public void onLeaveCancelArea()
    {
        mSendBarView.recordText.setText(R.string.chat_voice_release_to_send);
    }

    /** Ends the take in progress; false when there was none or it recorded nothing. */
    private boolean stopRecorder()
    {
        if (mRecorder == null)
            return false;
        boolean recorded = true;
        try
        {
            mRecorder.stop();
        } catch (RuntimeException e)
        {
            recorded = false;
        }
        mRecorder.release();
        mRecorder = null;
        return recorded;
    }
}
