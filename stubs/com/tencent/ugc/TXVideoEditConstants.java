// Stand-in for com.tencent.ugc.TXVideoEditConstants (Tencent's UGC video editor SDK, not served): the value types
// that the joiner and the editor take and answer with.
package com.tencent.ugc;

public class TXVideoEditConstants
{
    /**
     * Where one video is drawn in the joined picture, in pixels.
     */
    public static class TXAbsoluteRect
    {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    /**
     * How a join ended: retCode 0 is success, else descMsg tells why.
     */
    public static class TXJoinerResult
    {
        public int retCode;
        public String descMsg;
    }

    /**
     * How a generate ended: retCode 0 is success, else descMsg tells why.
     */
    public static class TXGenerateResult
    {
        public int retCode;
        public String descMsg;
    }
}
