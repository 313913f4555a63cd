// Stand-in for cn.tillusory.sdk.TiSDKManager (the Tillusory beauty SDK, not served by any registry; it renders
// beauty effects on the camera frames): keeps the effect strengths, filter and sticker the app sets; it draws
// nothing.
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiFilterEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class TiSDKManager
{
    private final Map<String, Integer> mValues = new LinkedHashMap<>();
    private TiFilterEnum mFilter = TiFilterEnum.NO_FILTER;
    private int mFilterProgress;
    private String mSticker = "";

    public void setSkinWhitening(int skinWhitening)
    {
        mValues.put("skinWhitening", skinWhitening);
    }

    public void setSkinBlemishRemoval(int skinBlemishRemoval)
    {
        mValues.put("skinBlemishRemoval", skinBlemishRemoval);
    }

    public void setSkinTenderness(int skinTenderness)
    {
        mValues.put("skinTenderness", skinTenderness);
    }

    public void setSkinBrightness(int skinBrightness)
    {
        mValues.put("skinBrightness", skinBrightness);
    }

    public void setEyeMagnifying(int eyeMagnifying)
    {
        mValues.put("eyeMagnifying", eyeMagnifying);
    }

    public void setChinSlimming(int chinSlimming)
    {
        mValues.put("chinSlimming", chinSlimming);
    }

    public void setFaceNarrowing(int faceNarrowing)
    {
        mValues.put("faceNarrowing", faceNarrowing);
    }

    public void setJawTransforming(int jawTransforming)
    {
        mValues.put("jawTransforming", jawTransforming);
    }

    public void setForeheadTransforming(int foreheadTransforming)
    {
        mValues.put("foreheadTransforming", foreheadTransforming);
    }

    public void setMouthTransforming(int mouthTransforming)
    {
        mValues.put("mouthTransforming", mouthTransforming);
    }

    public void setNoseMinifying(int noseMinifying)
    {
        mValues.put("noseMinifying", noseMinifying);
    }

    public void setTeethWhitening(int teethWhitening)
    {
        mValues.put("teethWhitening", teethWhitening);
    }

    public void setFilterEnum(TiFilterEnum filter, int progress)
    {
        mFilter = filter;
        mFilterProgress = progress;
    }

    public void setSticker(String sticker)
    {
        mSticker = sticker;
    }

    /**
     * Renders the beauty effects on a camera frame's texture; the texture to record is returned. It draws nothing:
     * the frame goes on as it came.
     */
    public int renderTexture2D(int textureId, int width, int height, cn.tillusory.sdk.bean.TiRotation rotation, boolean mirror)
    {
        return textureId;
    }
}
