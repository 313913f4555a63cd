/*
 * Maps the integer type codes that web pages send to JsMethod handler objects. createMethod holds
 * the code-to-handler switch, and getMethod is the entry point: it looks in a SparseArray cache
 * first and builds a handler only on the first request for a code. After that, every later call
 * with the same code gets the same instance. The TShareInfo given to the constructor is shared
 * with the handlers for codes 102, 103 and 105.
 */
package app.bridge;

import android.util.SparseArray;

import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.bridge.method.TUgcPicPublishMethod;

import app.bridge.action.CacheHandler;
import app.bridge.action.CallPhoneHandler;
import app.bridge.action.CloseActivityHandler;
import app.bridge.action.CompanyDetailHandler;
import app.bridge.action.DesignerDetailHandler;
import app.bridge.action.DiaryWriteAction;
import app.bridge.action.ActionBarHandler;
import app.bridge.action.ImChatAction;
import app.bridge.action.KnowledgeDetailAction;
import app.bridge.action.LocationAction;
import app.bridge.action.LoginReloadAction;
import app.bridge.action.MainTabAction;
import app.bridge.action.MultiImageSelectHandler;
import app.bridge.action.OpenPathAction;
import app.bridge.action.PayAction;
import app.bridge.action.PickImageHandler;
import app.bridge.action.ResultDialogAction;
import app.bridge.action.RetryHandler;
import app.bridge.action.RouteHandler;
import app.bridge.action.SetTitleAction;
import app.bridge.action.ShareAction;
import app.bridge.action.ShareInfoHandler;
import app.bridge.action.SimpleEventHandler;
import app.bridge.action.TakePhotoHandler;
import app.bridge.action.CollectHandler;
import app.bridge.action.LogoutHandler;
import app.bridge.action.UgcPicAction;
import app.bridge.action.UserInfoAction;
import app.bridge.action.VrOrientationHandler;
import app.bridge.action.WebCallbackAction;
import app.bridge.action.WebCallbackHandler;
import app.bridge.action.WebReloadAction;
import app.bridge.action.WebShareHandler;
import app.bridge.action.WeChatShareAction;
import app.util.toast.TsdkLogger;

/** web桥接口方法路由 */

public class BridgeMethodRouter {

    /**
     * Keyed by type code and holds only non-null handlers, so a code with no case is rebuilt, and
     * logged, on every lookup.
     */
    private final SparseArray<JsMethod> methodCache;
    /**
     * The five public constants hold the values of codes 300, 302, 303, 304 and 305, which
     * createMethod handles.
     */
    public final int typeOne = 300;
    public final int typeTwo = 302;
    public final int typeThree = 303;
    public final int typeFour = 304;
    public final int typeFive = 305;
    /**
     * One share-state object, kept for the router's whole life and passed into every handler that
     * takes it.
     */
    private final TShareInfo shareInfo;

    public BridgeMethodRouter(TShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        this.methodCache = new SparseArray<>();
    }

    /**
     * Creates a new handler for one code and logs each code it is asked for. There is no default
     * branch, so a code with no case, such as 0 or 106, returns null.
     */
    private JsMethod createMethod(int type) {
        TsdkLogger.info("type >> " + type);
        JsMethod method = null;
        switch (type) {
            case 101:
                method = new LoginReloadAction();
                break;
            case 102:
                method = new ShareAction(shareInfo);
                break;
            case 103:
                method = new KnowledgeDetailAction(shareInfo);
                break;
            case 104:
                method = new CloseActivityHandler();
                break;
            case 105:
                method = new ShareInfoHandler(shareInfo);
                break;
            case 107:
                method = new CollectHandler();
                break;
            case 111:
                method = new WebShareHandler();
                break;
            // Codes 104 and 204 both yield a CloseActivityHandler, but each code gets its own
            // instance and its own cache slot.
            case 204:
                method = new CloseActivityHandler();
                break;
            case 206:
                method = new SetTitleAction();
                break;
            case 207:
                method = new TUgcPicPublishMethod();
                break;
            case 208:
                method = new RetryHandler();
                break;
            case 210:
                method = new UgcPicAction();
                break;
            case 212:
                //日记事件
                method = new DiaryWriteAction();
                break;
            case 213:
                method = new LogoutHandler();
                break;
            case 280:
                //公司详情
                method = new CompanyDetailHandler();
                break;
            case 281:
                //设计师详情
                method = new DesignerDetailHandler();
                break;
            case 290:
                method = new ImChatAction();
                break;
            case 300:
                method = new ActionBarHandler();
                break;
            case 301:
                method = new VrOrientationHandler();
                break;
            case 302:
                method = new CallPhoneHandler();
                break;
            case 303:
                method = new LocationAction();
                break;
            case 304:
                method = new OpenPathAction();
                break;
            case 305:
                method = new SimpleEventHandler();
                break;
            case 511:
                method = new WebReloadAction();
                break;
            case 515:
                method = new WebCallbackHandler();
                break;
            case 600:
                method = new UserInfoAction();
                break;
            // Codes 502 and 504 share one case. Together with 503 and 506 below, four codes build
            // RouteHandler, and each code caches a separate instance.
            case 502:
            case 504: {
                method = new RouteHandler();
                break;
            }
            case 505: {//分享成功回调
                method = new WebCallbackAction();
                break;
            }
            case 506: {
                method = new RouteHandler();
                break;
            }
            case 503: {
                method = new RouteHandler();
                break;
            }
            case 507: {//设置缓存信息
                method = new CacheHandler();
                break;
            }
            // The switch matches by value, so these low codes (1, 2, 10, 11, 13, 14) can sit after
            // the high ones without any effect.
            case 13: {//拍照
                method = new TakePhotoHandler();
                break;
            }
            case 11: {//多选接口
                method = new MultiImageSelectHandler();
                break;
            }
            case 1: { // 分享到微信
                method = new WeChatShareAction();
                break;
            }
            case 14: {//单独的图片选择
                method = new PickImageHandler();
                break;
            }
            case 10: {
                // 支付
                method = new PayAction();
                break;
            }
            case 2: {
                method = new ResultDialogAction();//结果提示弹窗
                break;
            }
            case 108: {//点击底部tab跳转方法
                method = new MainTabAction();
                break;
            }
        }
        // Still null when no case matched; getMethod uses this to skip caching.
        return method;
    }

    /**
     * Returns the cached handler or builds and caches one. For example, the first getMethod(302)
     * creates a CallPhoneHandler and stores it under 302, and the second call returns that same
     * object without logging. Handlers are reused across calls, so any state they keep carries
     * over between page requests. Callers must check for null, which means the code is unhandled.
     */
    public JsMethod getMethod(int type) {
        JsMethod method = methodCache.get(type);
        if (method != null) {
            return method;
        }

        method = createMethod(type);
        // Only non-null results go into the cache. SparseArray.get returns null for a missing key
        // anyway, so a stored null would change nothing.
        if (method != null) {
            methodCache.put(type, method);
        }

        return method;
    }
}
