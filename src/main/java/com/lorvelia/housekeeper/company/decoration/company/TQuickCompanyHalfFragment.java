/*
 * Route target for the half-panel list path, with no behaviour beyond TQuickCompanyFragment.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/decoration/company/list/half")
public class TQuickCompanyHalfFragment extends TQuickCompanyFragment {

}
