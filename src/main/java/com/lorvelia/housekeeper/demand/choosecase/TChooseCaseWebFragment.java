package com.lorvelia.housekeeper.demand.choosecase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.web.WebFragment;

/**
 * The case-choosing web page ("/choose/case/web"): a web fragment that loads its "url" argument.
 */
@Route(path = "/choose/case/web")
public class TChooseCaseWebFragment extends WebFragment {
}
