package config;

/**
 * Settings of the short-video record screen, one shared instance: ratio, quality and codec
 * choices (see TSDKVideoRecordFragment.getData), GOP, resolution and the record time bounds in ms.
 */
public class VideoEditConfig {

    private static final VideoEditConfig INSTANCE = new VideoEditConfig();

    public int ratioMode = 2;
    public int quality = 0;
    public int codec = 0;
    public int gop = 250;
    public int resolutionMode = 3;
    public int maxRecordTime = 15000;
    public int minRecordTime = 2000;

    public static VideoEditConfig getInstance() {
        return INSTANCE;
    }
}
