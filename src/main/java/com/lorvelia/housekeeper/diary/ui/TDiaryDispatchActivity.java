package com.lorvelia.housekeeper.diary.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.assign.assigned.TDispatchMain;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;

/**
 * The booking flow (派单) as the diary pages open it (/locale/diary/dispatch): the dispatch screen
 * itself, with the extras it is given.
 */
@Route(path = TARouterPath.Locale.TDiaryDispatch_Path)
public class TDiaryDispatchActivity extends TDispatchMain {
}
