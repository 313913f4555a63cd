package com.raltedex.live.module.smv.business.manager;

import android.net.Uri;
import android.os.Environment;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.smv.business.api.SmvApi;
import com.raltedex.live.module.smv.publish.model.SmvShareInfoModel;
import com.sd.lib.context.b_2;
import com.obtenor.tmui.common.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Publishes a made video: the goods, share and save-to-device choices of the publish screen, then the video's
 * text and places posted to the live server. The cloud upload that the signature is for is an outside service
 * not rebuilt here: the video and its cover keep their places on the device (file URIs).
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

    public void publish(String userIds, String content, String sign, int commentRestrict, String atUsers,
                        String videoPath, String imagePath)
    {
        if (saveLocal)
        {
            saveToDevice(videoPath);
        }
        SmvApi.publishVideo(userIds, content, sign, commentRestrict, atUsers, toUrl(videoPath), toUrl(imagePath),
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

    private static String toUrl(String path)
    {
        return path == null ? null : Uri.fromFile(new File(path)).toString();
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
