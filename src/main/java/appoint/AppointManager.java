/*
 * Keeps the appointment configuration fetched from the server in PreferenceStore and answers
 * questions from it. fetchCities and fetchAppointEntrance write the city list and the dialog flag.
 * isCityInAbTest and isAppointDialogEnabled read them back, so their answers reflect whatever the
 * last successful fetch stored. A lazily created single instance owns one AppointApi.
 */
package appoint;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import common.PreferenceStore;
import app.util.toast.TsdkLogger;

import java.util.List;

public class AppointManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    static private AppointManager instance;
    AppointApi api = new AppointApi();

    /**
     * An error only logs, so any list stored earlier stays in place.
     */
    public void fetchCities() {
        api.fetchCities(new ApiCallback<List<String>>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug("getAppointConstants  onError");
            }

            @Override
            public void onSuccess(List<String> data, int requestId) {
                TsdkLogger.debug("getAppointConstants  onSuccess");
                // The list is stored as its toString form, for example "[A, B]". isCityInAbTest
                // matches whole entries parsed from that text.
                PreferenceStore.getInstance().putString("sp_company_abtest_city_key", data.toString());
            }

        });
    }

    public void fetchAppointEntrance() {
        // Requests with 0 as the id. A null body stores true; otherwise needRemind is stored. An
        // error keeps the old value.
        api.fetchAppointEntrance(0, new ResponseCallback<AppointEntranceBean>() {
            @Override
            public void onSuccess(AppointEntranceBean appointEntranceBean) {
                TsdkLogger.debug("getAppointConstants  onSuccess");
                PreferenceStore.getInstance().putBoolean("sp_company_appoint_dialog_constants_key", appointEntranceBean == null ? true : appointEntranceBean.needRemind);

            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug("getAppointConstants  onError");
            }
        });
    }


    /**
     * Only a city name equal to a whole stored entry matches. An empty
     * store returns false.
     */
    public boolean isCityInAbTest(String city) {
        String starCity = PreferenceStore.getInstance().getString("sp_company_abtest_city_key");
        if (TextUtils.isEmpty(starCity)) {
            return false;
        }

        // Strips the brackets added by toString and splits on comma plus space. Example: a stored
        // "[Alpha, Beta]" yields the entries Alpha and Beta, so "Beta" matches but "Alpha, Beta"
        // does not.
        String entries = starCity.startsWith("[") && starCity.endsWith("]")
                ? starCity.substring(1, starCity.length() - 1) : starCity;
        for (String entry : entries.split(", ")) {
            if (entry.equals(city)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the flag stored by fetchAppointEntrance. When it is true, AppointLauncher.canProceed
     * opens the page instead of sending directly.
     */
    public boolean isAppointDialogEnabled() {
        return PreferenceStore.getInstance().getBoolean("sp_company_appoint_dialog_constants_key");
    }

    public static AppointManager getInstance() {
        if (instance == null) {
            instance = new AppointManager();
        }
        return instance;
    }
}
