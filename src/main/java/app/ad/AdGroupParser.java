/*
 * Turns a list of ad groups into a map from each group's ads key to its ad list, skipping null
 * groups and groups with no ads.
 */
package app.ad;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdGroupParser {

    public Map<String, List<AdEntity>> groupByKey(List<TNewAdEntity> tNewAdEntities) {
        if (tNewAdEntities == null || tNewAdEntities.isEmpty()) {
            return null;
        }
        Map<String, List<AdEntity>> tNewAdEntityMap = new HashMap<>();
        for (TNewAdEntity tNewAdEntity : tNewAdEntities) {

            if (tNewAdEntity == null || tNewAdEntity.getAdEntities() == null || tNewAdEntity.getAdEntities().isEmpty()) {
                continue;
            }
            // A later group with the same key replaces the earlier one.
            tNewAdEntityMap.put(tNewAdEntity.getAdsKey(), tNewAdEntity.getAdEntities());
        }

        return tNewAdEntityMap;
    }
}
