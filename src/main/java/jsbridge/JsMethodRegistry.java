/*
 * Fills a caller-supplied map with the JS method table: each dotted method name that a page may
 * call is bound to a JsMethodInfo recording the MethodType.JSMETHOD kind, the handler class and
 * the same name again. Nothing is looked up or instantiated here, because loadInto only writes
 * entries. Keys are whole strings that nothing here splits on dots, grouped by prefixes such as
 * base, biz, device, exbiz, im, navigation and ui, and listed in character-code order.
 */
package jsbridge;

import com.lorvelia.jsbridge.enums.MethodType;

import java.util.Map;

import app.jsbridge2.AppStoreBridge;
import app.jsbridge2.CacheAjaxBodyBridge;
import app.jsbridge2.CacheBridge;
import app.jsbridge2.CallPhoneBridge;
import app.jsbridge2.HostReformBridge;
import app.jsbridge2.PageCycleBridge;
import app.jsbridge2.PublicParamsBridge;
import app.jsbridge2.RouterBridge;
import app.jsbridge2.ScanCodeBridge;

import app.jsbridge3.AppraiseViewMethod;
import app.jsbridge3.BaikeIndexMethod;
import app.jsbridge3.CalendarReminderMethod;
import app.jsbridge3.CitySelectMethod;
import app.jsbridge3.CollectMethod;
import app.jsbridge3.CounterPayMethod;
import app.jsbridge3.CountTaskMethod;
import app.jsbridge3.DecorationTabMethod;
import app.jsbridge3.FollowMethod;
import app.jsbridge3.ImagePickerMethod;
import app.jsbridge3.ImagePreviewBridge;
import app.jsbridge3.InteractionMethod;
import app.jsbridge3.LikeMethod;
import app.jsbridge3.LoadingMethod;
import app.jsbridge3.LoginMethod;
import app.jsbridge3.LoginRetryMethod;
import app.jsbridge3.LogoutMethod;
import app.jsbridge3.NoopMethod;
import app.jsbridge3.NotificationStatusMethod;
import app.jsbridge3.NotifyPageNodeMethod;
import app.jsbridge3.OpenAppointmentDetailMethod;
import app.jsbridge3.OpenSchemeMethod;
import app.jsbridge3.OpenWeChatMethod;
import app.jsbridge3.OpenWebPopMethod;
import app.jsbridge3.PayMethod;
import app.jsbridge3.PermissionMethod;
import app.jsbridge3.RefreshEventMethod;
import app.jsbridge3.RefreshHomeListMethod;
import app.jsbridge3.RefreshUserMethod;
import app.jsbridge3.ReloginMethod;
import app.jsbridge3.RequestNotificationPermissionMethod;
import app.jsbridge3.Screen3dMethod;
import app.jsbridge3.ScrollIndexMenuMethod;
import app.jsbridge3.SaveImageMethod;
import app.jsbridge3.SetMobileMethod;
import app.jsbridge3.ShareMethod;
import app.jsbridge3.ShopNavigateMethod;
import app.jsbridge3.ShowShareMenuMethod;
import app.jsbridge3.SignInMethod;
import app.jsbridge3.SwitchTabMethod;
import app.jsbridge3.TabSwitchMethod;
import app.jsbridge3.TouchInterceptor;
import app.jsbridge3.TrustedCloudAuthMethod;
import app.jsbridge3.UgcPicPublishMethod;
import app.jsbridge3.UnreadCountMethod;
import app.jsbridge3.UserInfoMethod;
import app.jsbridge3.VrOrientationMethod;
import app.jsbridge3.VrSelectedLogMethod;
import app.jsbridge3.WebPageColesMethod;
import app.jsbridge3.WriteDiaryMethod;
import app.jsbridge3.WxBindMethod;

import jsbridge3.ClosePageBridge;
import jsbridge3.ExbizGetUserInfoBridge;
import jsbridge3.ExbizSetNavigationBarBridge;
import jsbridge3.GetCameraAuthorityBridge;
import jsbridge3.GetContactAuthorityBridge;
import jsbridge3.GetLocationBridge;
import jsbridge3.GotoSetPasswordPageBridge;
import jsbridge3.MonitorBackActionBridge;

import app.location.bridge.LocationBridgeAction;
import app.location.bridge.NavigateBridgeAction;

import app.route.OpenPathRouteHandler;
import app.route.ServiceImRouteHandler;
import app.route.StartChatRouteHandler;

import webbridge.BackInterceptHandler;
import webbridge.CloseHandler;
import webbridge.WebBarHandler;

import devicebridge.CheckAppUpdateBridge;
import devicebridge.CheckNetWorkBridge;
import devicebridge.GetDeviceInfoBridge;
import devicebridge.GetFocusBridge;

import app.response.DialogBridge;
import app.response.ToastBridge;

import protocol.BridgeLoader;
import model.JsMethodInfo;

/**
 * Registers the handler class for each JS method name.
 */
public final class JsMethodRegistry implements BridgeLoader {

    /**
     * Adds entries without clearing the map first, and Map.put replaces any value already stored
     * under the same key, so if another loader writes one of these names into the same map,
     * whichever runs later wins. The map must be non-null and writable, or the first put throws.
     */
    @Override
    public void loadInto(Map<String, JsMethodInfo> map) {
        // Each line passes the key twice, as the map key and as create's last argument, so keep
        // both spellings identical when adding or renaming an entry. The handler is given as a
        // Class literal, so no handler object is created here.
        map.put("base.cache", JsMethodInfo.create(MethodType.JSMETHOD, CacheBridge.class, "base.cache"));
        map.put("base.callPhone", JsMethodInfo.create(MethodType.JSMETHOD, CallPhoneBridge.class, "base.callPhone"));
        map.put("base.getPublicParams", JsMethodInfo.create(MethodType.JSMETHOD, PublicParamsBridge.class, "base.getPublicParams"));
        map.put("base.goAppstore", JsMethodInfo.create(MethodType.JSMETHOD, AppStoreBridge.class, "base.goAppstore"));
        map.put("base.hostReform", JsMethodInfo.create(MethodType.JSMETHOD, HostReformBridge.class, "base.hostReform"));
        map.put("base.pageCycle", JsMethodInfo.create(MethodType.JSMETHOD, PageCycleBridge.class, "base.pageCycle"));
        map.put("base.router", JsMethodInfo.create(MethodType.JSMETHOD, RouterBridge.class, "base.router"));
        // biz.XNSdk sorts before biz.addCalendarEvent because the order is by character code,
        // where uppercase letters come before lowercase; the same rule puts biz.imGroupUnreadCount
        // ahead of biz.imagePreview.
        map.put("biz.XNSdk", JsMethodInfo.create(MethodType.JSMETHOD, TrustedCloudAuthMethod.class, "biz.XNSdk"));
        map.put("biz.addCalendarEvent", JsMethodInfo.create(MethodType.JSMETHOD, CalendarReminderMethod.class, "biz.addCalendarEvent"));
        map.put("biz.addWxPop", JsMethodInfo.create(MethodType.JSMETHOD, OpenWebPopMethod.class, "biz.addWxPop"));
        map.put("biz.album", JsMethodInfo.create(MethodType.JSMETHOD, ImagePickerMethod.class, "biz.album"));
        // biz.backToHomePage and biz.backToMaterialShopPage go to RefreshHomeListMethod and
        // ShopNavigateMethod. Renaming a handler class only needs its literal changed here, but
        // renaming a key changes the name that pages must use.
        map.put("biz.backToHomePage", JsMethodInfo.create(MethodType.JSMETHOD, RefreshHomeListMethod.class, "biz.backToHomePage"));
        map.put("biz.backToMaterialShopPage", JsMethodInfo.create(MethodType.JSMETHOD, ShopNavigateMethod.class, "biz.backToMaterialShopPage"));
        map.put("biz.clickMcnArticleImage", JsMethodInfo.create(MethodType.JSMETHOD, SwitchTabMethod.class, "biz.clickMcnArticleImage"));
        // biz.collect and biz.collect.showHide are separate keys bound to different classes,
        // InteractionMethod and CollectMethod; a dotted suffix gives no fallback from one entry to
        // the other.
        map.put("biz.collect", JsMethodInfo.create(MethodType.JSMETHOD, InteractionMethod.class, "biz.collect"));
        map.put("biz.collect.showHide", JsMethodInfo.create(MethodType.JSMETHOD, CollectMethod.class, "biz.collect.showHide"));
        map.put("biz.counterPay", JsMethodInfo.create(MethodType.JSMETHOD, CounterPayMethod.class, "biz.counterPay"));
        map.put("biz.diaryEdit", JsMethodInfo.create(MethodType.JSMETHOD, WriteDiaryMethod.class, "biz.diaryEdit"));
        map.put("biz.focus", JsMethodInfo.create(MethodType.JSMETHOD, FollowMethod.class, "biz.focus"));
        map.put("biz.getPageReferUid", JsMethodInfo.create(MethodType.JSMETHOD, NotifyPageNodeMethod.class, "biz.getPageReferUid"));
        map.put("biz.getSystemAppNotificationStatus", JsMethodInfo.create(MethodType.JSMETHOD, NotificationStatusMethod.class, "biz.getSystemAppNotificationStatus"));
        map.put("biz.getTabInfo", JsMethodInfo.create(MethodType.JSMETHOD, DecorationTabMethod.class, "biz.getTabInfo"));
        // biz.getUserInfo and exbiz.getUserInfo further down are distinct keys with different
        // classes, UserInfoMethod and ExbizGetUserInfoBridge, so the prefix alone decides which
        // class is stored for a name.
        map.put("biz.getUserInfo", JsMethodInfo.create(MethodType.JSMETHOD, UserInfoMethod.class, "biz.getUserInfo"));
        map.put("biz.imGroupUnreadCount", JsMethodInfo.create(MethodType.JSMETHOD, UnreadCountMethod.class, "biz.imGroupUnreadCount"));
        map.put("biz.imagePreview", JsMethodInfo.create(MethodType.JSMETHOD, ImagePreviewBridge.class, "biz.imagePreview"));
        // Key wording does not follow class names: biz.interactive goes to PermissionMethod, while
        // biz.collect above goes to InteractionMethod. Find a handler through this table, not by
        // matching words in names.
        map.put("biz.interactive", JsMethodInfo.create(MethodType.JSMETHOD, PermissionMethod.class, "biz.interactive"));
        map.put("biz.interceptTouchEvent", JsMethodInfo.create(MethodType.JSMETHOD, TouchInterceptor.class, "biz.interceptTouchEvent"));
        map.put("biz.like", JsMethodInfo.create(MethodType.JSMETHOD, LikeMethod.class, "biz.like"));
        map.put("biz.listenBackAction", JsMethodInfo.create(MethodType.JSMETHOD, WebPageColesMethod.class, "biz.listenBackAction"));
        map.put("biz.loadDateComplete", JsMethodInfo.create(MethodType.JSMETHOD, RefreshUserMethod.class, "biz.loadDateComplete"));
        map.put("biz.login", JsMethodInfo.create(MethodType.JSMETHOD, LoginMethod.class, "biz.login"));
        map.put("biz.loginConflict", JsMethodInfo.create(MethodType.JSMETHOD, ReloginMethod.class, "biz.loginConflict"));
        map.put("biz.loginOut", JsMethodInfo.create(MethodType.JSMETHOD, LogoutMethod.class, "biz.loginOut"));
        // biz.mapNav is bound to NavigateBridgeAction from the location bridge package, the same
        // package that supplies LocationBridgeAction for map.getLocation.
        map.put("biz.mapNav", JsMethodInfo.create(MethodType.JSMETHOD, NavigateBridgeAction.class, "biz.mapNav"));
        map.put("biz.newMobile", JsMethodInfo.create(MethodType.JSMETHOD, SetMobileMethod.class, "biz.newMobile"));
        // A name counts as registered only because its line is here. Deleting an entry leaves the
        // key absent from the map, instead of binding it to some other class.
        map.put("biz.onlineCaseHideSwitch", JsMethodInfo.create(MethodType.JSMETHOD, NoopMethod.class, "biz.onlineCaseHideSwitch"));
        map.put("biz.onlineCaseOrderCard", JsMethodInfo.create(MethodType.JSMETHOD, OpenAppointmentDetailMethod.class, "biz.onlineCaseOrderCard"));
        map.put("biz.openCountTask", JsMethodInfo.create(MethodType.JSMETHOD, CountTaskMethod.class, "biz.openCountTask"));
        map.put("biz.openSystemAppNotification", JsMethodInfo.create(MethodType.JSMETHOD, RequestNotificationPermissionMethod.class, "biz.openSystemAppNotification"));
        map.put("biz.openThridApp", JsMethodInfo.create(MethodType.JSMETHOD, OpenSchemeMethod.class, "biz.openThridApp"));
        map.put("biz.openWechat", JsMethodInfo.create(MethodType.JSMETHOD, OpenWeChatMethod.class, "biz.openWechat"));
        map.put("biz.pageToTop", JsMethodInfo.create(MethodType.JSMETHOD, RefreshEventMethod.class, "biz.pageToTop"));
        map.put("biz.pay", JsMethodInfo.create(MethodType.JSMETHOD, PayMethod.class, "biz.pay"));
        map.put("biz.refresh.showHide", JsMethodInfo.create(MethodType.JSMETHOD, LoadingMethod.class, "biz.refresh.showHide"));
        map.put("biz.refreshMyHome", JsMethodInfo.create(MethodType.JSMETHOD, SignInMethod.class, "biz.refreshMyHome"));
        map.put("biz.saveImage", JsMethodInfo.create(MethodType.JSMETHOD, SaveImageMethod.class, "biz.saveImage"));
        // biz.scanCode is in the biz group even though ScanCodeBridge comes from the same package
        // as the base handlers, so a key's prefix and its handler's package are chosen
        // independently.
        map.put("biz.scanCode", JsMethodInfo.create(MethodType.JSMETHOD, ScanCodeBridge.class, "biz.scanCode"));
        map.put("biz.selectedCityInfo", JsMethodInfo.create(MethodType.JSMETHOD, CitySelectMethod.class, "biz.selectedCityInfo"));
        map.put("biz.setCatalog", JsMethodInfo.create(MethodType.JSMETHOD, BaikeIndexMethod.class, "biz.setCatalog"));
        map.put("biz.setWellChosenVR", JsMethodInfo.create(MethodType.JSMETHOD, VrSelectedLogMethod.class, "biz.setWellChosenVR"));
        // biz.share and biz.share.showHide, like biz.refresh.showHide above, are independent exact
        // keys with their own classes.
        map.put("biz.share", JsMethodInfo.create(MethodType.JSMETHOD, ShareMethod.class, "biz.share"));
        map.put("biz.share.showHide", JsMethodInfo.create(MethodType.JSMETHOD, ShowShareMenuMethod.class, "biz.share.showHide"));
        map.put("biz.show3DPageNavBar", JsMethodInfo.create(MethodType.JSMETHOD, TabSwitchMethod.class, "biz.show3DPageNavBar"));
        map.put("biz.showAIAppraiseView", JsMethodInfo.create(MethodType.JSMETHOD, AppraiseViewMethod.class, "biz.showAIAppraiseView"));
        map.put("biz.showNavBarBackButton", JsMethodInfo.create(MethodType.JSMETHOD, Screen3dMethod.class, "biz.showNavBarBackButton"));
        map.put("biz.triggerScroll", JsMethodInfo.create(MethodType.JSMETHOD, ScrollIndexMenuMethod.class, "biz.triggerScroll"));
        map.put("biz.ugcPublish", JsMethodInfo.create(MethodType.JSMETHOD, UgcPicPublishMethod.class, "biz.ugcPublish"));
        // biz.ugcRetryPublish is mapped to LoginRetryMethod, not to the UgcPicPublishMethod used
        // one line above. Keys that share a stem may still point at unrelated classes.
        map.put("biz.ugcRetryPublish", JsMethodInfo.create(MethodType.JSMETHOD, LoginRetryMethod.class, "biz.ugcRetryPublish"));
        map.put("biz.vrWatch", JsMethodInfo.create(MethodType.JSMETHOD, VrOrientationMethod.class, "biz.vrWatch"));
        map.put("biz.wechat", JsMethodInfo.create(MethodType.JSMETHOD, WxBindMethod.class, "biz.wechat"));
        // cacheAJAXBody is the only key in this table without a dotted prefix. It still sorts
        // between the biz and device groups by its first letter.
        map.put("cacheAJAXBody", JsMethodInfo.create(MethodType.JSMETHOD, CacheAjaxBodyBridge.class, "cacheAJAXBody"));
        // The device keys take their handlers from the devicebridge package, with a different
        // class for each key.
        map.put("device.checkAppUpdate", JsMethodInfo.create(MethodType.JSMETHOD, CheckAppUpdateBridge.class, "device.checkAppUpdate"));
        map.put("device.checkNetWork", JsMethodInfo.create(MethodType.JSMETHOD, CheckNetWorkBridge.class, "device.checkNetWork"));
        map.put("device.getDeviceInfo", JsMethodInfo.create(MethodType.JSMETHOD, GetDeviceInfoBridge.class, "device.getDeviceInfo"));
        map.put("device.getFocus", JsMethodInfo.create(MethodType.JSMETHOD, GetFocusBridge.class, "device.getFocus"));
        // The exbiz keys reuse names found elsewhere (closePage, getLocation, getUserInfo,
        // setNavigationBar) but map to their own classes from the top-level jsbridge3 package, not
        // app.jsbridge3. For example, exbiz.closePage stores ClosePageBridge while
        // navigation.closePage stores CloseHandler.
        map.put("exbiz.closePage", JsMethodInfo.create(MethodType.JSMETHOD, ClosePageBridge.class, "exbiz.closePage"));
        map.put("exbiz.getCameraAuthority", JsMethodInfo.create(MethodType.JSMETHOD, GetCameraAuthorityBridge.class, "exbiz.getCameraAuthority"));
        map.put("exbiz.getContactAuthority", JsMethodInfo.create(MethodType.JSMETHOD, GetContactAuthorityBridge.class, "exbiz.getContactAuthority"));
        map.put("exbiz.getLocation", JsMethodInfo.create(MethodType.JSMETHOD, GetLocationBridge.class, "exbiz.getLocation"));
        map.put("exbiz.getUserInfo", JsMethodInfo.create(MethodType.JSMETHOD, ExbizGetUserInfoBridge.class, "exbiz.getUserInfo"));
        map.put("exbiz.gotoSetPasswordPage", JsMethodInfo.create(MethodType.JSMETHOD, GotoSetPasswordPageBridge.class, "exbiz.gotoSetPasswordPage"));
        map.put("exbiz.monitorBackAction", JsMethodInfo.create(MethodType.JSMETHOD, MonitorBackActionBridge.class, "exbiz.monitorBackAction"));
        map.put("exbiz.setNavigationBar", JsMethodInfo.create(MethodType.JSMETHOD, ExbizSetNavigationBarBridge.class, "exbiz.setNavigationBar"));
        // The im keys bind handlers from the app.route package, as min.goMin below does with
        // OpenPathRouteHandler.
        map.put("im.goIMChat", JsMethodInfo.create(MethodType.JSMETHOD, StartChatRouteHandler.class, "im.goIMChat"));
        map.put("im.goKefu", JsMethodInfo.create(MethodType.JSMETHOD, ServiceImRouteHandler.class, "im.goKefu"));
        // map.getLocation stores LocationBridgeAction, while exbiz.getLocation above stores
        // GetLocationBridge.
        map.put("map.getLocation", JsMethodInfo.create(MethodType.JSMETHOD, LocationBridgeAction.class, "map.getLocation"));
        map.put("min.goMin", JsMethodInfo.create(MethodType.JSMETHOD, OpenPathRouteHandler.class, "min.goMin"));
        // The navigation keys use the webbridge handlers. navigation.setBackAction,
        // exbiz.monitorBackAction and biz.listenBackAction are three separate keys whose names
        // mention back actions, each bound to a different class.
        map.put("navigation.closePage", JsMethodInfo.create(MethodType.JSMETHOD, CloseHandler.class, "navigation.closePage"));
        map.put("navigation.setBackAction", JsMethodInfo.create(MethodType.JSMETHOD, BackInterceptHandler.class, "navigation.setBackAction"));
        map.put("navigation.setNavigationBar", JsMethodInfo.create(MethodType.JSMETHOD, WebBarHandler.class, "navigation.setNavigationBar"));
        // ui.dialog and ui.toast end the table. A new key goes at its character-code position,
        // which keeps each prefix group together.
        map.put("ui.dialog", JsMethodInfo.create(MethodType.JSMETHOD, DialogBridge.class, "ui.dialog"));
        map.put("ui.toast", JsMethodInfo.create(MethodType.JSMETHOD, ToastBridge.class, "ui.toast"));
    }
}
