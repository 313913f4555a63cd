package com.lorvelia.housekeeper.base.aroute;

import com.alibaba.android.arouter.launcher.ARouter;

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
    }
}
