package app.ad;

import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;

import java.util.List;

/**
 * Receive the TNewAdEntity return from AdLoader
 */
public interface AdLoadCallback {

    void onAdLoaded(List<TNewAdEntity> tNewAdEntities);

    void onAdError(Error error);

}
