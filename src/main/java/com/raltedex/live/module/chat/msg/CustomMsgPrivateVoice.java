/*
 * Private voice chat message of custom type 21. On receipt, fillData finds where the sound
 * element's file should live, in the recorder directory under a name built from its uuid. If the
 * file exists its path is stored; otherwise a DownloadVoiceTask is created and exposed through
 * getFillDataTask for a caller to run, and that task sets path when the download succeeds. For
 * sending, parseToSDKMsg appends a sound element built from path and duration, and duration also
 * drives the cached display string and bubble width.
 */
package com.raltedex.live.module.chat.msg;

import android.text.TextUtils;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.live.module.imsdk.wrapper.IMMessageWrapper;
import com.sd.lib.im.msg.FIMMsgData;
import com.sd.lib.recorder.FMediaRecorder;
import com.sd.lib.utils.e_2;
import com.sd.lib.utils.l;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;
import common.kit.core.im.msg.CustomMsgType;

@CustomMsgType(type = 21)
public class CustomMsgPrivateVoice extends CustomMsg implements PrivateMsg
{
    private String durationFormat; //时常（格式化，4")
    private long duration;   //时长
    private int viewWidth; //view宽度
    /**
     * Absolute path of the local audio file, set by fillData when the file already exists, by the
     * download task on success, or by setPath before sending.
     */
    private String path; //文件路径

    /**
     * Non-null only when the last new message given to fillData had a resolvable but absent file.
     */
    private FIMMsgData.c_2 mFillDataTask;
    /**
     * Last message passed to fillData, compared by reference to skip repeated work.
     */
    private TIMMessage mTIMMessage;

    /**
     * 获得语音文件
     */
    private File getVoiceFile(TIMMessage message)
    {
        // Any missing piece (message, sound element, uuid, directory, or a null from e_2.d) yields
        // null, which callers treat as no usable file location.
        if (message == null)
        {
            return null;
        }

        final IMMessageWrapper wrapper = new IMMessageWrapper(message);
        final TIMSoundElem elem = wrapper.soundElem;
        if (elem == null)
        {
            return null;
        }

        final String uuid = elem.getUuid();
        if (TextUtils.isEmpty(uuid))
        {
            return null;
        }

        File dir = FMediaRecorder.b(com.sd.lib.context.b_2.a());
        if (dir == null)
        {
            return null;
        }

        if (e_2.d(dir) == null)
        {
            return null;
        }

        // The name comes from c_2.a on the uuid; fillData and DownloadVoiceTask both call this
        // method and test exists() on its result.
        final String fileName = com.sd.lib.utils.w.c_2.a(uuid);
        return new File(dir, fileName);
    }

    @Override
    public String getConversationDescription()
    {
        return "[语音]";
    }

    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    public long getDuration()
    {
        return duration;
    }

    public String getDurationFormat()
    {
        // Built once and then cached: a null or empty value is rebuilt from l.a(duration, 1000.0,
        // 1) plus a double-quote mark, and later setDuration calls do not refresh it.
        if (TextUtils.isEmpty(durationFormat))
        {
            durationFormat = String.valueOf(l.a(duration, 1000.0, 1)) + "\"";
        }
        return durationFormat;
    }

    @Override
    public FIMMsgData.c_2 getFillDataTask()
    {
        return mFillDataTask;
    }

    public String getPath()
    {
        return path;
    }

    public int getViewWidth()
    {
        // Cached once positive. With duration 0 the width is only the e_2.a(40F) base; with a
        // positive duration, l.a(duration, 60000.0, 1) scales e_2.a(200F) and the base is added on
        // top.
        if (viewWidth <= 0)
        {
            if (duration > 0)
            {
                viewWidth = (int) (l.a(duration, 60000.0, 1) * com.sd.lib.utils.v.e_2.a(200.0F));
            }
            viewWidth += com.sd.lib.utils.v.e_2.a(40.0F);
        }
        return viewWidth;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public void setDurationFormat(String durationFormat)
    {
        this.durationFormat = durationFormat;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    @Override
    public void fillData(TIMMessage message)
    {
        // The super call runs on every invocation, even when the reference check below returns
        // early.
        super.fillData(message);

        //防止重复下载
        if (mTIMMessage == message)
        {
            return;
        }

        mTIMMessage = message;
        // Cleared first so a task from a previous message is not returned for the new one; it
        // stays null when the file is unresolvable or already present.
        mFillDataTask = null;

        final File voiceFile = getVoiceFile(message);
        if (voiceFile == null)
        {
            return;
        }

        if (voiceFile.exists())
        {
            //已经有声音文件，设置路径
            setPath(voiceFile.getAbsolutePath());
        } else
        {
            //没有声音文件，需要后台下载
            mFillDataTask = new DownloadVoiceTask(message);
        }
    }

    @Override
    public TIMMessage parseToSDKMsg()
    {
        // A sound element is appended only when super returns a message; a null from super is
        // passed through unchanged.
        final TIMMessage message = super.parseToSDKMsg();
        if (message != null)
        {
            final TIMSoundElem elem = new TIMSoundElem();
            elem.setPath(this.path);
            elem.setDuration(this.duration);
            message.addElement(elem);
        }
        return message;
    }

    /**
     * 下载语音
     */
    private class DownloadVoiceTask implements FIMMsgData.c_2
    {
        private final TIMMessage message;
        /**
         * Moves from None to Executing while the SDK download runs, then to Success or Error; the
         * callbacks write it under this task's lock to pair with the synchronized method a.
         */
        private FIMMsgData.FillDataState state = FIMMsgData.FillDataState.None;

        public DownloadVoiceTask(TIMMessage message)
        {
            if (message == null)
            {
                // Rejects null at construction so the task always has a message to resolve the
                // file from.
                throw new IllegalArgumentException("message is null when create " + DownloadVoiceTask.class.getName());
            }

            this.message = message;
        }

        @Override
        public FIMMsgData.FillDataState getState()
        {
            return state;
        }

        @Override
        public synchronized void a(final FIMMsgData.b_2 listener)
        {
            // A call made while a download is in flight returns without keeping its listener, so
            // that listener is never notified.
            if (getState() == FIMMsgData.FillDataState.Executing)
            {
                //正在下载
                return;
            }

            final File voiceFile = getVoiceFile(message);
            // This Error path does not notify the listener, unlike the SDK failure callback below.
            if (voiceFile == null)
            {
                //报错
                state = FIMMsgData.FillDataState.Error;
                return;
            }

            // A file already on disk counts as success at once, with no download started.
            if (voiceFile.exists())
            {
                //已经下载完成
                state = FIMMsgData.FillDataState.Success;
                setPath(voiceFile.getAbsolutePath());
                if (listener != null)
                {
                    listener.onSuccess();
                }
                return;
            }

            //下载语音
            state = FIMMsgData.FillDataState.Executing;

            // Held as a final local so the success callback stores exactly the path that was
            // downloaded to.
            final String path = voiceFile.getAbsolutePath();

            final IMMessageWrapper wrapper = new IMMessageWrapper(message);
            // getVoiceFile returned non-null above, which it only does when the sound element
            // existed.
            wrapper.soundElem.getSoundToFile(path, new TIMCallBack()
            {
                @Override
                public void onError(int i, String s)
                {
                    synchronized (DownloadVoiceTask.this)
                    {
                        state = FIMMsgData.FillDataState.Error;
                    }
                    // The listener runs outside the lock, so its code never holds this task's
                    // monitor.
                    if (listener != null)
                    {
                        listener.onError(i, s);
                    }
                }

                @Override
                public void onSuccess()
                {
                    synchronized (DownloadVoiceTask.this)
                    {
                        state = FIMMsgData.FillDataState.Success;
                    }
                    // Updates the outer message's path, so the path becomes visible through
                    // getPath after the download.
                    setPath(path);
                    if (listener != null)
                    {
                        listener.onSuccess();
                    }
                }
            });
        }
    }
}
