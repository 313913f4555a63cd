// Stands in for the Baidu location SDK's client (not served; it needs the SDK's native engine and
// service). This machine has no positioning: start() reports, on the main thread, the fix that a
// test hands in with setFix or that the system property "location.fix" gives as
// "latitude,longitude,province,city,district"; with neither it reports an empty fix (no city, no
// coordinates), as the SDK does when locating fails. Privacy consent must be given first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile boolean agreed;
    private static volatile BDLocation handedFix;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreed) {
            throw new IllegalStateException("location privacy not agreed");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    /** The fix the next start() reports (null: none). */
    public static void setFix(BDLocation fix) {
        handedFix = fix;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation fix = currentFix();
        handler.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation currentFix() {
        BDLocation fix = new BDLocation();
        BDLocation given = handedFix;
        if (given != null) {
            fix.setLatitude(given.getLatitude());
            fix.setLongitude(given.getLongitude());
            fix.setPoiList(option.needPoiList ? given.getPoiList() : null);
            if (option.needAddress) fix.setAddr(given.getAddress());
            return fix;
        }
        String setting = System.getProperty("location.fix");
        if (setting != null) {
            String[] p = setting.split(",", -1);
            try {
                fix.setLatitude(Double.parseDouble(p[0].trim()));
                fix.setLongitude(Double.parseDouble(p[1].trim()));
            } catch (RuntimeException ignored) {
                return new BDLocation();
            }
            if (option.needAddress) {
                fix.setAddr(new Address.Builder()
                        .province(p.length > 2 ? p[2].trim() : null)
                        .city(p.length > 3 ? p[3].trim() : null)
                        .district(p.length > 4 ? p[4].trim() : null)
                        .build());
            }
        }
        return fix;
    }
}
