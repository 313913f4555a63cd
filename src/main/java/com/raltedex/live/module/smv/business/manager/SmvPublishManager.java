package com.raltedex.live.module.smv.business.manager;

import android.os.Environment;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.smv.business.api.SmvApi;
import com.raltedex.live.module.smv.publish.model.SmvShareInfoModel;
import com.sd.lib.context.b_2;
import com.obtenor.tmui.common.util.ToastUtil;
import com.tencent.ugc.TXUGCPublish;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Publishes a made video: the goods, share and save-to-device choices of the publish screen; the video and its
 * cover go up to the video cloud with the upload signature, then the video's text and cloud urls are posted to
 * the live server. A failed upload shows its reason and posts nothing.
 */
public class SmvPublishManager
{
    private static final SmvPublishManager INSTANCE = new SmvPublishManager();

    private SmvShareInfoModel shareInfo;
    private String goodsId;
    private int goodsType;
    private boolean saveLocal;
    private boolean share;

    public static SmvPublishManager getInstance()
    {
        return INSTANCE;
    }

    public void setShareInfo(SmvShareInfoModel shareInfo)
    {
        this.shareInfo = shareInfo;
    }

    public SmvShareInfoModel getShareInfo()
    {
        return shareInfo;
    }

    public void setGoods(String goodsId, int goodsType)
    {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
    }

    public void toggleSaveLocal()
    {
        saveLocal = !saveLocal;
    }

    public boolean isSaveLocal()
    {
        return saveLocal;
    }

    public void setShare(boolean share)
    {
        this.share = share;
    }

    public boolean isShare()
    {
        return share;
    }

    public void publish(final String userIds, final String content, final String sign, final int commentRestrict,
                        final String atUsers, String videoPath, String imagePath)
    {
        if (saveLocal)
        {
            saveToDevice(videoPath);
        }
        final TXUGCPublish upload = new TXUGCPublish();
        upload.setListener(new TXUGCPublish.TXVideoPublishListener()
        {
            @Override
            public void onPublishComplete(TXUGCPublish.TXPublishResult result)
            {
                if (result.retCode != 0)
                {
                    ToastUtil.show(result.descMsg);
                    return;
                }
                postVideo(userIds, content, sign, commentRestrict, atUsers, result.videoURL, result.coverURL);
            }
        });
        upload.publishVideo(sign, videoPath, imagePath);
    }

    private void postVideo(String userIds, String content, String sign, int commentRestrict, String atUsers, String videoUrl,
                           String imageUrl)
    {
        SmvApi.publishVideo(userIds, content, sign, commentRestrict, atUsers, videoUrl, imageUrl,
                goodsId, goodsType, new HttpCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            goodsId = null;
                            goodsType = 0;
                        } else if (getActModel().getError() != null)
                        {
                            ToastUtil.show(getActModel().getError());
                        }
                    }
                });
    }

    private static void saveToDevice(String videoPath)
    {
        if (videoPath == null)
        {
            return;
        }
        final File source = new File(videoPath);
        final File dir = b_2.a().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null || !source.isFile())
        {
            return;
        }
        dir.mkdirs();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, source.getName())))
        {
            final byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, count);
            }
        } catch (Exception e)
        {
            ToastUtil.show(e.getMessage());
        }
    }
}
