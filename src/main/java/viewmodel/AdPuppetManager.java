/*
 * Loads two groups of ads through AdLoader and publishes them as LiveData: the float ad in
 * fenmeNix, the banner in bannerAd, and both together in adList. Only the first entity of each
 * group is kept, and a float ad whose id was closed earlier today is dropped. closeFenmeNix stamps
 * the close time for the current float ad in a preference store, and isNotClosed reads that stamp
 * on the next load. init runs from the base constructor and creates the LiveData and store that
 * every other method relies on.
 */
package viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import app.time.TimeUtil;
import app.util.toast.TsdkLogger;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import common.PreferenceStore;

public class AdPuppetManager extends BaseViewModel<List<AdEntity>> {


    /**
     * Only receives non-empty lists, so a load that yields no usable entity leaves the previous
     * list and its observers untouched.
     */
    private MutableLiveData<List<AdEntity>> adList;
    private MutableLiveData<AdEntity> fenmeNix;
    private MutableLiveData<AdEntity> bannerAd;
    private PreferenceStore store;

    public AdEntity getBannerAd() {
        return bannerAd.getValue();
    }

    public AdEntity getFenmeNix() {
        return fenmeNix.getValue();
    }

    public void observeAdList(LifecycleOwner owner, Observer<? super List<AdEntity>> observer) {
        adList.observe(owner, observer);
    }

    public void loadAds(Context context) {
        AdLoader.loadAds(context,new AdLoadCallback() {
                    @Override
                    public void onAdError(Error error) {
                        TsdkLogger.infoTagged("AdPuppetManager", "adkey = 8a1edea75053d2d7"
                                + "error" + (error != null ? error.getMessage() : ""));
                    }

                    @Override
                    public void onAdLoaded(List<TNewAdEntity> tNewAdEntities) {
                        // An empty response returns here, so none of the three LiveData values
                        // change.
                        if (!CollectionUtils.isNotEmpty(tNewAdEntities)) {
                            return;
                        }
                        List<AdEntity> result = new ArrayList<>();
                        for (TNewAdEntity adEntity : tNewAdEntities) {
                            String adkey = adEntity.getAdsKey();
                            // Groups without entities are skipped, and groups whose key matches
                            // neither branch below are dropped.
                            if (CollectionUtils.isEmpty(adEntity.getAdEntities())) {
                                continue;
                            }
                            AdEntity entity = adEntity.getAdEntities().get(0);
                            // The entity is tagged with its group key so later readers can tell a
                            // float entity from a banner one.
                            entity.adKeys = adkey;
                            //是否悬浮广告
                            if (TextUtils.equals("8a1edea75053d2d7", adkey)) {
                                // 本地是否存在关闭记录
                                boolean canShow = isNotClosed(entity.getAdPicture().getAdId());
                                // A float ad closed earlier today is left out of the list and
                                // fenmeNix keeps its previous value.
                                if (canShow) {
                                    // This becomes the entity that closeFenmeNix will stamp.
                                    result.add(entity);
                                    fenmeNix.setValue(entity);
                                    TsdkLogger.infoTagged("AdPuppetManager",
                                            "adkey = 8a1edea75053d2d7, float广告数据有效");
                                } else {
                                    TsdkLogger.infoTagged("AdPuppetManager",
                                            "adkey = 8a1edea75053d2d7, float广告在本地存在关闭记录");
                                }
                            }
                            //是否banner广告
                            else if (TextUtils.equals("98b9215df3f193d9", adkey)) {
                                // Banner entities skip the close check; if two banner groups
                                // arrive, the later one ends up in bannerAd while both go into
                                // result.
                                bannerAd.setValue(entity);
                                result.add(entity);
                                TsdkLogger.infoTagged("AdPuppetManager",
                                        "adkey = 98b9215df3f193d9, banner广告数据有效");
                            }
                        }
                        if (CollectionUtils.isNotEmpty(result)) {
                            adList.setValue(result);
                        }
                    }
                }, "8a1edea75053d2d7", "98b9215df3f193d9"
        );
    }

    public boolean closeFenmeNix() {
        // If no float ad has been published yet, nothing is written and false is returned.
        AdEntity fenmeNix = this.fenmeNix.getValue();
        if (fenmeNix == null) return false;
        String adId = fenmeNix.getAdPicture().getAdId();
        // The stamp is keyed by ad id, so it hides only this ad, and only while TimeUtil.isToday
        // holds for the stored time.
        store.putLong(adId, System.currentTimeMillis());
        return true;
    }

    private boolean isNotClosed(String adId) {
        // An ad with no stored close time reads as 0L.
        long previousClosedTime = store.getLong(adId, 0L);
        return !TimeUtil.isToday(previousClosedTime);
    }

    @Override
    public void init() {
        fenmeNix = new MutableLiveData<>();
        bannerAd = new MutableLiveData<>();
        adList = new MutableLiveData<>();
        // Close stamps persist under this preference name across ViewModel instances.
        store = PreferenceStore.of("own_center_float_ad");

    }
}
