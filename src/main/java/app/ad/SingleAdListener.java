/*
 * Picks one group with AdEntityPicker and passes its ad list to the two-argument onAdLoaded; a
 * missing pick or an empty list becomes an error.
 */
package app.ad;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;

/**
 * Use singleAd request , callback SingleAdListener
 */
public abstract class SingleAdListener implements AdLoadCallback {

    @Override
    public void onAdError(Error error) {}

    @Override
    public void onAdLoaded(List<TNewAdEntity> tNewAdEntities) {
        AdEntityPicker tNewAdSystem = new AdEntityPicker();

        TNewAdEntity tNewAdEntity = tNewAdSystem.pick(tNewAdEntities);

        if (null != tNewAdEntity) {
            List<AdEntity> adEntities = tNewAdEntity.getAdEntities();
            if (adEntities == null || adEntities.isEmpty()) {
                onAdError(new Error("simple Ad failed to load: adEntity is Null"));
                return;
            }
            // The second argument gets the list's size: three ads give onAdLoaded(list, 3).
            onAdLoaded(tNewAdEntity.getAdEntities(), tNewAdEntity.getAdEntities().size());
        } else {
            onAdError(new Error("simple Ad failed to load: adEntity is Null"));
        }
    }

    /**
     * Does nothing by default; this overload is separate from the interface's onAdLoaded above.
     */
    public void onAdLoaded(List<AdEntity> tNewAdEntity, int tPosition) {}
}
