// Stand-in for cn.tillusory.sdk.bean.TiRotation (the Tillusory beauty SDK, not served by any registry): the rotation
// of a camera frame handed to the renderer.
package cn.tillusory.sdk.bean;

public enum TiRotation
{
    CLOCKWISE_ROTATION_0
}
