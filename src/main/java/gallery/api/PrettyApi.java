/*
 * Builds and starts network requests for gallery detail data. Each static method packs its
 * arguments into a parameter map and wraps it in a request object. The request carries a Gson
 * TypeToken, so the response body parses into the named bean. The request is then queued with the
 * caller's ResponseCallback on a NetManager manager and started at once. Two methods post to
 * relative service paths through a fresh group manager, while the image-detail method issues a GET
 * bound to the given Fragment's manager.
 */
package gallery.api;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicDetail;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class PrettyApi {


    /*获取案例详情*/
    public static void getCaseDetail(int caseId , int caseSource, ResponseCallback<TPrettyDetailBean>responseCallback ){
        Map<String,Object> map=new HashMap<>();
        // Both values are autoboxed Integers, so they are sent as numbers rather than strings.
        map.put("caseId", caseId);
        map.put("caseSource", caseSource);
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest(map,"css/gallery/detail",new TypeToken<TPrettyDetailBean>(){}.getType()),responseCallback)
                .start();
    }

    public static void getPrettyImageDetail(Fragment fragment,String oldaid,String uid,ResponseCallback<TPrettyPicDetail>callback){
        Map<String, Object> params = new HashMap();
        params.put("action", "detail");
        params.put("model","prettyImage");
        // String concatenation turns a null oldaid into the text "null" instead of throwing.
        params.put("oldaid", ""+oldaid);
        // The first page of nine items is always requested; callers cannot page further.
        params.put("page", "1");
        params.put("pageSize", "9");
        params.put("newApi", "1");
        params.put("uid",uid);

        // The host comes from the system property and falls back to the default when it is unset.
        // Query parameters from the map are added after the trailing "?".
        NetManager.getFragmentManager(fragment).addRequest(
                new TCommonPhpGetRequest(System.getProperty("supreme.host.web", "https://mobileapi.acmehome.example") + "/api/prettyImage/detail?",params,new TypeToken<TPrettyPicDetail>(){}.getType()),callback)
                .start();
    }

    public static void getXiaoguotuDetail(int oldaid, int slideCount, ResponseCallback<TPrettyDetailBean>responseCallback){
        Map<String,Object> map=new HashMap<>();
        map.put("oldaid", oldaid);
        map.put("slideCount", slideCount);
        // The same post shape as getCaseDetail, keyed by oldaid and slideCount and sent to a
        // different path.
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest(map,"efp/xiaoguotu/app/detail/v2",new TypeToken<TPrettyDetailBean>(){}.getType()),responseCallback)
                .start();
    }

}
