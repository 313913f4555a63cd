// Stand-in for com.tencent.ugc.TXUGCRecord (Tencent's UGC short-video recorder, a camera and encoder device SDK that
// no registry serves): only the frame-processing listener type that the recording contract names.
package com.tencent.ugc;

public class TXUGCRecord
{
    /**
     * Told of each camera frame (as a texture) before it is recorded; the texture returned is recorded.
     */
    public interface VideoCustomProcessListener
    {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestroyed();
    }
}
