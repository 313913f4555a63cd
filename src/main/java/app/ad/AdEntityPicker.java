package app.ad;

import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;

/**
 * Chooses the entry of a single-slot ad response: the first one that is there.
 */
public class AdEntityPicker {

    public TNewAdEntity pick(List<TNewAdEntity> tNewAdEntities) {
        if (tNewAdEntities != null) {
            for (TNewAdEntity entity : tNewAdEntities) {
                if (entity != null) {
                    return entity;
                }
            }
        }
        return null;
    }
}
