/*
 * Callback contract for a detail screen: it receives UGC picture data, pretty-picture detail data,
 * search results, a UGC flag with album, designer and residential ids, and the URL of a
 * long-pressed image.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;

import java.util.List;

public interface DetailDataListener {
    void ugcDataCallBack(TUgcPicDetail ugcPic);

    void prettyDataCallBack(TPrettyDetailBean imgBean);

    void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> bean);

    void isUgc(boolean isUgc, int albumId, int designerUid, int residential);

    void longPressPic(String url);

}
