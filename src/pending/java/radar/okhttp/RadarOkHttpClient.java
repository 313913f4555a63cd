package radar.okhttp;

import okhttp3.t_2;

/**
 * Subclass of the client type, with no members of its own added.
 */
public class RadarOkHttpClient extends t_2{
}
