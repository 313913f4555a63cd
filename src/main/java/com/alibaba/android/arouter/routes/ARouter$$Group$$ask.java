/*
 * Populates the caller's route map with the sixteen routes of group ask: eleven activities and
 * five fragments. No route declares extras, so every paramsType argument is null. Every entry
 * passes priority -1 and extra Integer.MIN_VALUE. All sixteen keys are distinct, so no put in this
 * method overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvelia.housekeeper.base.bridge.activity.TARouterBaseUiFragmentActivity;
import com.lorvelia.housekeeper.housediagnosis.detail.HouseDiagnosisDetailActivity;
import com.lorvelia.housekeeper.housediagnosis.list.HouseDiagnosisAwaitListActivity;
import com.lorvelia.housekeeper.housediagnosis.list.HouseDiagnosisListActivity;
import com.lorvelia.housekeeper.housediagnosis.rank.HouseDiagnosisExpertRankActivity;
import com.lorvelia.housekeeper.newask.photos.TPhotoPreviewProxyActivity;
import com.lorvelia.housekeeper.newask.ui.TAskAddAnswerActivity;
import com.lorvelia.housekeeper.newask.ui.TAskAddQuestionActivity;
import com.lorvelia.housekeeper.newask.ui.TAskHouseTypeDiagnosePublishActivity;
import com.lorvelia.housekeeper.newask.ui.TAskMyQuestionAndAnswerFragment;
import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;
import com.lorvelia.housekeeper.newask.ui.detail.TNewAskWebDetailActivity;
import com.lorvelia.housekeeper.newask.ui.main.TAskMainFragment;
import com.lorvelia.housekeeper.newask.ui.message.TAskMessagePageListFragment;
import com.lorvelia.housekeeper.newask.ui.news.TAskNewListMainFragment;
import com.lorvelia.housekeeper.newask.ui.ucenter.TAskUcenterFragment;

import java.util.Map;

public class ARouter$$Group$$ask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ask/activity/add_answer", RouteMeta.build(RouteType.ACTIVITY, TAskAddAnswerActivity.class, "/ask/activity/add_answer", "ask", null, -1, Integer.MIN_VALUE));
    // The fragment routes here are asklist, mainask, message, myquestionandanswerlist and ucenter;
    // each passes RouteType.FRAGMENT, and the remaining eleven pass ACTIVITY.
    atlas.put("/ask/asklist/fragment", RouteMeta.build(RouteType.FRAGMENT, TAskNewListMainFragment.class, "/ask/asklist/fragment", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/bridge/activity", RouteMeta.build(RouteType.ACTIVITY, TARouterBaseUiFragmentActivity.class, "/ask/bridge/activity", "ask", null, -1, Integer.MIN_VALUE));
    // /ask/detail and /ask/web/detail are separate keys pointing at two different activity
    // classes, TNewAskWebDetailActivity and TAskWebDetailActivity. A caller reaches one or the
    // other only by the exact key it uses.
    atlas.put("/ask/detail", RouteMeta.build(RouteType.ACTIVITY, TNewAskWebDetailActivity.class, "/ask/detail", "ask", null, -1, Integer.MIN_VALUE));
    // The four diagnosis keys awaitList, diagnosisInfo, diagnosisList and expertRank are camel
    // case, while their stored paths are lowercased, so key and RouteMeta path differ. The
    // houseplan route is lowercase in both.
    atlas.put("/ask/diagnosis/awaitList", RouteMeta.build(RouteType.ACTIVITY, HouseDiagnosisAwaitListActivity.class, "/ask/diagnosis/awaitlist", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/diagnosis/diagnosisInfo", RouteMeta.build(RouteType.ACTIVITY, HouseDiagnosisDetailActivity.class, "/ask/diagnosis/diagnosisinfo", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/diagnosis/diagnosisList", RouteMeta.build(RouteType.ACTIVITY, HouseDiagnosisListActivity.class, "/ask/diagnosis/diagnosislist", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/diagnosis/expertRank", RouteMeta.build(RouteType.ACTIVITY, HouseDiagnosisExpertRankActivity.class, "/ask/diagnosis/expertrank", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/diagnosis/houseplan", RouteMeta.build(RouteType.ACTIVITY, TAskHouseTypeDiagnosePublishActivity.class, "/ask/diagnosis/houseplan", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/issue/act", RouteMeta.build(RouteType.ACTIVITY, TAskAddQuestionActivity.class, "/ask/issue/act", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/mainask/fragment", RouteMeta.build(RouteType.FRAGMENT, TAskMainFragment.class, "/ask/mainask/fragment", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/message/fragment", RouteMeta.build(RouteType.FRAGMENT, TAskMessagePageListFragment.class, "/ask/message/fragment", "ask", null, -1, Integer.MIN_VALUE));
    // The key ends in act, but the RouteType argument is FRAGMENT. That argument, not the text of
    // the path, sets the type recorded for this route.
    atlas.put("/ask/myquestionandanswerlist/act", RouteMeta.build(RouteType.FRAGMENT, TAskMyQuestionAndAnswerFragment.class, "/ask/myquestionandanswerlist/act", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/photo/preview", RouteMeta.build(RouteType.ACTIVITY, TPhotoPreviewProxyActivity.class, "/ask/photo/preview", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/ucenter/fragment", RouteMeta.build(RouteType.FRAGMENT, TAskUcenterFragment.class, "/ask/ucenter/fragment", "ask", null, -1, Integer.MIN_VALUE));
    atlas.put("/ask/web/detail", RouteMeta.build(RouteType.ACTIVITY, TAskWebDetailActivity.class, "/ask/web/detail", "ask", null, -1, Integer.MIN_VALUE));
  }
}
