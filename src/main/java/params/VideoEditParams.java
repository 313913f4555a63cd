package params;

/** What the record screen hands to the crop screen: the recorded clip's path. */
public class VideoEditParams {
    public String path;
}
