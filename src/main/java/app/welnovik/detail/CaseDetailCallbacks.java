/*
 * Declares the actions a case detail screen passes to its handler: sharing, opening photos, zones,
 * ads, designer and company pages, following a designer, and registering listeners for follow
 * results.
 */
package app.welnovik.detail;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;

import netcallback.ResponseCallback;

public interface CaseDetailCallbacks {
    void share(String type);

    /**
     * The index selects the behaviour in the implementation shown here: index 3 opens a goods list
     * for the image's room, and other values open clickPic.
     */
    void onPhotoClick(int index, TCaseDetailThreeD.ImagesBean imgBean, String clickPic);

    void followDesigner(boolean isfollow);

    void addFollowCallback(ResponseCallback callBack);

    void onAdClick(AdEntity adEntity);

    void onDoubleClick();

    void openPhotoDetail(TCaseDetailThreeD.ImagesBean bean);

    void onZoneClick(int index, TCaseDetail.BodyContentBean.ZoneDataBean bean);

    void openCompanyDetail(int companyId, String sourceType);

    void onMoreClick();

    void openDesignerDetail(int companyId, String sourceType);
}
