/*
 * Picks one group with AdEntityPicker and passes its single AdEntity to onAdEntityLoaded; no pick
 * becomes an error. Both callbacks do nothing by default.
 */
package app.ad;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;

public abstract class SimpleSingleAdListener implements AdLoadCallback {

    @Override
    public void onAdError(Error error) {}

    @Override
    public void onAdLoaded(List<TNewAdEntity> tNewAdEntities) {
        AdEntityPicker tNewAdSystem = new AdEntityPicker();

        TNewAdEntity tNewAdEntity = tNewAdSystem.pick(tNewAdEntities);

        if (null != tNewAdEntity) {
            // The single getAdEntity value is passed on without a null check.
            onAdEntityLoaded(tNewAdEntity.getAdEntity());
        } else {
            onAdError(new Error("simple Ad failed to load: adEntity is Null"));
        }
    }

    public void onAdEntityLoaded(AdEntity tNewAdEntity ){}
}
