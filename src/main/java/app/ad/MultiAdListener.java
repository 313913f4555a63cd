/*
 * Turns a loaded group list into a key-to-ads map through AdGroupParser and passes it to
 * onMultiAdLoaded; errors are ignored unless a subclass overrides onAdError.
 */
package app.ad;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;
import java.util.Map;

public abstract class MultiAdListener implements AdLoadCallback {

    @Override
    public void onAdError(Error error) {}

    @Override
    public void onAdLoaded(List<TNewAdEntity> tNewAdEntities) {

        AdGroupParser adGroupParser = new AdGroupParser();

        Map<String, List<AdEntity>> tNewAdEntityMap = adGroupParser.groupByKey(tNewAdEntities);

        // Null only for null or empty input; the map can still be empty when every group lacked
        // ads.
        if (null != tNewAdEntityMap) {
            onMultiAdLoaded(tNewAdEntityMap);
        }else {
            onAdError(new Error("mult Ad failed to load: adEntity is Null"));
        }
    }


    public abstract void onMultiAdLoaded(Map<String , List<AdEntity>> tNewAdEntities);
}
