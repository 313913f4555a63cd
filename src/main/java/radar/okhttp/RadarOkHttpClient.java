package radar.okhttp;

import okhttp3.EventListener;

/**
 * The event listener that untraced calls get: it records nothing.
 */
public class RadarOkHttpClient extends EventListener {
}
