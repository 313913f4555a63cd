package com.lorvelia.housekeeper.base.aroute;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;

import java.io.Serializable;

/**
 * Typed starts of the app's routes, grouped by module.
 */
public final class TRouteTable {

    private TRouteTable() {
    }

    public static final class Company {

        private Company() {
        }

        /** Opens a company's detail page; the city and event travel with it as extras. */
        public static void startCompanyDetail(int companyId, String cityName, String event) {
            ARouter.getInstance().build(TARouterPath.Company.TCompanyDetailActivity_PATH)
                    .withInt("companyId", companyId)
                    .withString("cityName", cityName)
                    .withString("event", event)
                    .navigation();
        }

        public static void startCompanyDesignerDetail(int companyId, int designerId) {
            startCompanyDesignerDetail(companyId, designerId, 0);
        }

        /** Opens a company designer's page; proposalCount is the number of proposals the designer has. */
        public static void startCompanyDesignerDetail(int companyId, int designerId, int proposalCount) {
            ARouter.getInstance().build(TARouterPath.Company.TCompanyDesignerDetailActivity_PATH)
                    .withInt("companyId", companyId)
                    .withInt("designerId", designerId)
                    .withInt("proposalCount", proposalCount)
                    .navigation();
        }

        /** Shows the company on the map with the route to it; distance is the text shown beside it. */
        public static void startFindCompanyRoute(TCompanyDetailBase company, String distance) {
            ARouter.getInstance().build(TARouterPath.Company.TFindCompanyRouteActivity_PATH)
                    .withSerializable("company", company)
                    .withString("distance", distance)
                    .navigation();
        }

        /**
         * Opens the company's booking page (a free quote): the page's tag, position and source go
         * as CompanyBookHelper.openCompanyBook sends them, with the company and the report extras.
         */
        public static void startCompanyOfferPrice(int companyId, String companyName, String widgetUid, String pTag,
                                                  int pageSource, String pagePosition, android.os.Bundle reportInfo,
                                                  android.app.Activity activity) {
            ARouter.getInstance().build("/company/book/act")
                    .withInt("companyId", companyId)
                    .withString("companyName", companyName)
                    .withString("widgetUid", widgetUid)
                    .withString("pTag", pTag)
                    .withString("pagePosition", pagePosition)
                    .withInt("pageSource", pageSource)
                    .withBundle("reportInfo", reportInfo)
                    .navigation(activity);
        }

        /** Opens a company's case (the case detail page). */
        public static void startCompanyCase(int caseId) {
            ARouter.getInstance().build("/welnovik/case/detail/act")
                    .withInt("caseId", caseId)
                    .navigation();
        }
    }

    public static final class PrettyPic {

        private PrettyPic() {
        }

        /** Opens a picture in the immersive picture page. */
        public static void startImmersionPic(Context context, int picId) {
            startImmersionPic(context, picId, "");
        }

        /** Opens a picture in the immersive picture page, at the comment given. */
        public static void startImmersionPic(Context context, int picId, String positionCommentId) {
            ARouter.getInstance().build(TARouterPath.PrettyPic.TImmersionPicActivity_PATH)
                    .withInt("id", picId)
                    .withString("positionCommentId", positionCommentId)
                    .navigation(context);
        }
    }

    public static final class IM {

        private IM() {
        }

        /** Opens the private chat with a designer of a company. */
        public static void startWithDesignerChat(int designerId, String designerName, int companyId, String companyName) {
            IMRouter.startPrivateChat(TBaseModuleApplication.getContext(), String.valueOf(designerId), designerName,
                    String.valueOf(companyId), false, null, new TRecordMessageSourceDTO());
        }
    }

    public static final class UgcPic {

        private UgcPic() {
        }

        /** Opens a published picture's detail page. */
        public static void startPublishUgcPicDetailActivity(int ugcId) {
            ARouter.getInstance().build("/ugc/pic/detail/act")
                    .withInt("ugc_id", ugcId)
                    .navigation();
        }

        /** Opens the picture publishing page with the tags a web page chose. */
        public static void startPublishTransparentActivity(Serializable tagInfo) {
            ARouter.getInstance().build(TARouterPath.UgcPic.TPublishTransparentActivity_Path)
                    .withSerializable("tagInfo", tagInfo)
                    .navigation();
        }
    }
}
