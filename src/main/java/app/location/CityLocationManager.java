/*
 * Keeps a process-wide record of where the current city came from, stored as a citySource code in
 * both the network public parameters and preferences. start restores the saved code, defaulting to
 * "0". It then posts a task that recomputes the code from the company-selected city, the SDK
 * location and the cached TLocation, and reposts itself every 30 seconds. The setters supply the
 * locations that syncCity reads, and the getters hand them back to callers.
 */
package app.location;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.database.entity.TLocation;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CityUtils2;

import common.PreferenceStore;

/**
 * 定位单例管理类
 */
public class CityLocationManager {

    private TLocation tLocation;
    private boolean running;
    private boolean locateFailed;
    private volatile static CityLocationManager instance;
    private BDLocation bdLocation;

    /**
     * 获取单例
     */
    public static synchronized CityLocationManager getInstance() {
        if (instance == null) {
            instance = new CityLocationManager();
        }
        return instance;

    }

    /**
     * 同步真实定位城市
     */
    private void syncCityFromGps() {
        if (bdLocation == null) {
            syncCityFromTLocation();
        } else {
            saveCitySource("2");
        }
    }

    /**
     * 同步TLocation定位城市
     */
    private void syncCityFromTLocation() {
        if (tLocation == null) {
            saveCitySource("0");
        } else {
            saveCitySource("1");
        }
    }

    /**
     * 同步定位城市
     */
    private void syncCity() {
        // The code is "3" when a company city is set and the SDK city does not contain it. A
        // missing SDK location also counts as not the same city. Otherwise the code is "2" if an
        // SDK location exists, "1" if only a TLocation exists, and "0" if neither exists. For
        // example, company city "上海" with SDK city "深圳市" gives "3".
        String companySelectedCity = CityUtils2.getCompanySelectedCity();
        if (!TextUtils.isEmpty(companySelectedCity)) {
            if (!isSameCity(companySelectedCity)) {
                saveCitySource("3");
            } else {
                syncCityFromGps();
            }
        } else {
            syncCityFromGps();
        }
    }

    /**
     * 传入的城市是否实际定位城市
     *
     * @param city 城市
     * @return 是否同一个城市
     */
    private boolean isSameCity(String city) {
        // This is a substring match, so a short name such as "深圳" matches the SDK city "深圳市".
        return !(bdLocation == null || !bdLocation.getCity().contains(city));
    }

    /**
     * 公参记录城市来源
     *
     * @param source 城市来源
     */
    private void saveCitySource(String source) {
        String citySource = CommonParams.getPublicParams().get("citySource");
        // Writes only when the code changes, so the 30-second loop does not rewrite preferences
        // with an unchanged value.
        if (TextUtils.isEmpty(citySource) || !citySource.equals(source)) {
            CommonParams.setPublicParam("citySource", source);
            PreferenceStore.getInstance().putString("citySource", source);
        }
    }

    private void schedulePeriodicRefresh() {
        TBaseModuleApplication.post(new Runnable() {
            @Override
            public void run() {
                syncCity();
                // Reposts this same Runnable, so the loop keeps running for as long as the process
                // does; nothing here removes it.
                TBaseModuleApplication.post(this, 30 * 1000L);
            }
        });
    }

    public TLocation getTLocation() {
        return tLocation;
    }

    /**
     * 恢复城市来源并开始定时同步
     */
    public void start() {
        String citySource = PreferenceStore.getInstance().getString("citySource", "0");
        saveCitySource(citySource);
        //每隔30秒去更新一次
        schedulePeriodicRefresh();
    }


    /**
     * 是否正在定位
     */
    public boolean isRunning() {
        return running;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }

    /** The location SDK's last place with a city, its names as the SDK gives them (e.g. "深圳市"). */
    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public void setTLocation(TLocation tLocation) {
        this.tLocation = tLocation;
    }

    /** The IP location answer, kept as the cached location. */
    public void setIpLocation(TLocation tLocation) {
        setTLocation(tLocation);
    }

    /** Whether the last IP location failed. */
    public void setLocateFailed(boolean locateFailed) {
        this.locateFailed = locateFailed;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
