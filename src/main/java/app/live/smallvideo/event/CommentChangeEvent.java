package app.live.smallvideo.event;

/**
 * Posted when a video's comments change (one sent or deleted): its comment count is asked again.
 */
public class CommentChangeEvent
{
}
