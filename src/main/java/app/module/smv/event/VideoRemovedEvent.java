package app.module.smv.event;

import com.raltedex.module_small_video.model.SMVideoInfoModel;

/**
 * A video was deleted or marked unliked; source is the simple name of the activity it happened in.
 */
public class VideoRemovedEvent
{
    public SMVideoInfoModel video;
    public String source;
}
