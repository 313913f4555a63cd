/*
 * Static entry points for the video feature's server calls. Methods build a parameter map, wrap it
 * in a request object with an endpoint path and response type, and call bind(...).execute() on a
 * NetManager manager chosen from the host they were given: an activity, context, group object or
 * the shared instance. Most JSON posts use anonymous request subclasses whose only change is that
 * getPostMediaType returns JSON. requestVideoList is the one method with branching: it filters
 * callers by class name, marks the item read, then picks one of two list endpoints. The only
 * shared state is the skip list, which is built lazily.
 */
package com.lorvelia.housekeeper.video.api;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowVideoMixCardItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoTagBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationDetailActivity;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyFootprintActivity;
import com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyLikeActivity;
import com.lorvelia.housekeeper.search.fragments.TSearchResultDiaryFragment;
import com.lorvelia.housekeeper.video.entity.TMCNVideoDetailUseless;
import com.lorvelia.housekeeper.video.entity.TVideoDetail;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.entity.TVideoQueryPageData;
import com.lorvelia.housekeeper.video.entity.TVideoTagMapBean;
import com.lorvelia.housekeeper.video.entity.VideoUploadAuth;
import com.lorvelia.housekeeper.video.entity.VideoConfigInfo;
import com.lorvelia.housekeeper.video.player.tool.TVideoDownLoadUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.SystemVersion;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TVideoApi {

    /**
     * Canonical names of callers for which requestVideoList does nothing; it is filled on the
     * first call and not changed anywhere else in this class.
     */
    private static List<String> skippedClassNames;

    /**
     * Fetches the related-video list for an item. It returns with no request when className is in
     * the skip list. Otherwise it first posts a read mark for targetId/source, then fetches either
     * the search-result flow (using searchWord and videoOffset) or the general flow that excludes
     * targetId. className must be non-null: a null passes the contains check and then fails on
     * equals.
     */
    public static void requestVideoList(final Activity context, String className, String targetId, String source, String traceId, final ResponseCallback<List<TVideoItemInfo>> callback, String searchWord, String videoOffset) {

        if (skippedClassNames == null) {
            //跳过不需请求的客户端名称列表
            skippedClassNames = new ArrayList<>();
            skippedClassNames.add(THomePagePersonalActFragment.class.getCanonicalName());
            skippedClassNames.add(TInspirationDetailActivity.class.getCanonicalName());
            skippedClassNames.add(TUcenterMyFootprintActivity.class.getCanonicalName());
            skippedClassNames.add(TUcenterMyLikeActivity.class.getCanonicalName());
        }

        // A skipped caller gets no callback at all, neither success nor error.
        if (skippedClassNames.contains(className)) return;

        //访问页面，就标记为已读
        markNoticeReaded(context,targetId,source);

        // The read mark is sent before this check, so both branches mark the item read. Only the
        // search-result fragment reaches the search endpoint, and it passes targetId as that
        // endpoint's videoId.
        if (className.equals(TSearchResultDiaryFragment.class.getCanonicalName())) {
            searchDailyVideoFlow("search/video/daily/flow", context, targetId, searchWord, videoOffset, callback);
        } else {
            postVideoListRequest("views/vms/video/clientQueryVideoListWithFlow", context, targetId, source, callback);
        }
    }

    /**
     * Asks for 20 items for targetId of type source. The same id/type pair goes into
     * excludedBizObj as a one-element list of BizBean objects, each with bizId and bizType fields.
     */
    private static void postVideoListRequest(String url, final Activity context, String targetId, String source, final ResponseCallback<List<TVideoItemInfo>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", targetId);
        params.put("bizType", source);
        params.put("pageSize", 20);

        //排除当前视频
        List<BizBean> excludedList = new ArrayList<>();
        excludedList.add(new BizBean(targetId, source));
        params.put("excludedBizObj", excludedList);

        // The anonymous TypeToken subclass keeps the generic List<TVideoItemInfo> type at runtime
        // for Gson. The anonymous request subclass only switches the post body to JSON.
        TCommonJavaC2PostRequest<List<TVideoItemInfo>> build = new TCommonJavaC2PostRequest<List<TVideoItemInfo>>(params, url, new TypeToken<List<TVideoItemInfo>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getActivityManager(context).bind(build, callback).execute();
    }

    /**
     * Search-page variant: sends the search word and offset with the current video's id and asks
     * for 10 items, where the general flow asks for 20.
     */
    private static void searchDailyVideoFlow(String url,final Activity context,String videoId, String searchWord, String videoOffset, final ResponseCallback<List<TVideoItemInfo>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("searchWord",searchWord );
        params.put("videoOffset",videoOffset );
        params.put("videoId", videoId);
        params.put("size",10);

        TCommonJavaC2PostRequest<List<TVideoItemInfo>> build = new TCommonJavaC2PostRequest<List<TVideoItemInfo>>(params, url, new TypeToken<List<TVideoItemInfo>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getActivityManager(context).bind(build, callback).execute();

    }

    /**
     * Requests upload credentials for a file, with sourceId sent as the string "9" rather than a
     * number. The type of object picks the manager: a Context goes to getContextManager, and
     * anything else goes to getGroupManager.
     */
    public static void requestVideoUploadAuth( Object object, String title, String filename, ResponseCallback<VideoUploadAuth> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("description", title);
        params.put("filename", filename);
        params.put("sourceId","9");

        TCommonJavaC2PostRequest<VideoUploadAuth> build = new TCommonJavaC2PostRequest<>(params, "eas/video/getVideoUploadAuth", VideoUploadAuth.class);

        if(object instanceof Context){
            //Context 与其他宿主对象分别处理
            NetManager.getContextManager((Context)object).bind(build,callback).execute();
        }else {
            NetManager.getGroupManager(object).bind(build, callback).execute();
        }
    }


    /**
     * 获取 minor 视频详情
     */
    public static void getMinorVideoDetails( String targetId, String source, Activity context, String videoIded,  final ResponseCallback<List<TVideoItemInfo>> callback) {

        // The endpoint takes id lists, so the single targetId and videoIded are each wrapped in a
        // one-element list. The response is still a list.
        List<String> ids = new ArrayList<>();
        ids.add(targetId);

        List<String> videoIds = new ArrayList<>();
        videoIds.add(videoIded);

        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("bizType", source);
        params.put("videoIds",videoIds);

        TCommonJavaC2PostRequest<List<TVideoItemInfo>> build = new TCommonJavaC2PostRequest<List<TVideoItemInfo>>(params, "eas/minor/video/detail", new TypeToken<List<TVideoItemInfo>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        // This is the only call here that uses the activity group manager; the other
        // Activity-based calls use getActivityManager.
        NetManager.getActivityGroupManager(context).bind(build, callback).execute();

    }

    /**
     * 获取视频详情接口
     */
    public static void getLearnVideoDetail(Context context, int videoId, String source,  final ResponseCallback<TVideoDetail> callback){
        // PHP GET with the same two name arguments as getLearnVideoList; it differs by the
        // optional vid and the response type.
        Map<String, Object> params = new HashMap<>();
        params.put("page", source);
        params.put("perPage", "20");  //默认20
        // Only a positive videoId is sent, as text (42 becomes "42"). With 0 or a negative id, the
        // vid key is left out entirely.
        if (videoId > 0) {
            params.put("vid", videoId + "");
        }
        TCommonPhpGetRequest<TVideoDetail> build = new TCommonPhpGetRequest<>("learnList", "video", params, TVideoDetail.class);
        NetManager.getContextManager(context).bind(build, callback).execute();
    }
    /**
     * 获取课堂视频列表
     *
     * @param source  页数
     */
    public static void getLearnVideoList(Context context, String source,final ResponseCallback<List<TVidInfList>> callback){
        // The raw Map and raw request type make these calls unchecked. The element type reaches
        // the parser only through the TypeToken.
        Map params = new HashMap();
        params.put("page",source); //页数
        params.put("perPage","20");  //默认20
        TCommonPhpGetRequest build = new TCommonPhpGetRequest("learnList","video", params, new TypeToken<List<TVidInfList>>(){}.getType());
        NetManager.getContextManager(context).bind(build,callback).execute();
    }


    /**
     * 获取视频相关扩展信息
     */
    public static void getVideoDetailExtend(Context context, List<String> ids, List<String> videoIds, String bizType, final ResponseCallback<List<TVideoDownLoadUtils.DownLoadBean>> callback) {
        // Sends the caller's id lists as given. It posts without overriding the media type, unlike
        // the JSON posts in this class.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("videoIds", videoIds);
        params.put("bizType", bizType);

        // A raw constructor call assigned to a typed variable, which is an unchecked conversion;
        // the TypeToken still supplies the list element type.
        TCommonJavaC2PostRequest<List<TVideoDownLoadUtils.DownLoadBean>> build = new TCommonJavaC2PostRequest(params, "eas/video/detail/extend", new TypeToken<List<TVideoDownLoadUtils.DownLoadBean>>() {
        }.getType());

        NetManager.getContextManager(context).bind(build, callback).execute();
    }


    /**
     * 获取视频基本数据
     * @param context
     * @param id  视频id
     * @param callback
     */
    public static void getSocialVideoDetail(Activity context,int id, final ResponseCallback<TMCNVideoDetailUseless> callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        // Passes a full URL instead of the two name arguments used by the learn calls. The host
        // comes from the supreme.host.api system property, with a built-in fallback host when the
        // property is unset.
        TCommonPhpGetRequest<TMCNVideoDetailUseless> build = new TCommonPhpGetRequest<>(System.getProperty("supreme.host.api", "https://api.example") + "/social/video/detail", params, new TypeToken<TMCNVideoDetailUseless>(){}.getType());
        NetManager.getActivityManager(context).bind(build,callback).execute();

    }

    /**
     * 获取初始视频列表
     */
    public static void getVideoDetailById( Context context, String id, final ResponseCallback<List<TVideoItemInfo>> callback){

        // Fetches one id through the list-based detail endpoint. It uses getGroupManager with a
        // Context, whereas the upload methods route a Context to getContextManager.
        List<String> ids = new ArrayList<>();
        ids.add(id);

        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);

        TCommonJavaC2PostRequest<List<TVideoItemInfo>> build = new TCommonJavaC2PostRequest<List<TVideoItemInfo>>(
                params, "eas/video/detail", new TypeToken<List<TVideoItemInfo>>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getGroupManager(context).bind(build, callback).execute();
    }

    /**
     * page and size come straight from the caller, while wholeCode is fixed to ALL. This method
     * takes an ApiCallback, so it is bound with bindApi rather than bind.
     */
    public  static  void queryFlowVideoPage(Context context,int page,int size,ApiCallback<List<FlowVideoMixCardItem>> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        params.put("wholeCode","ALL");

        TCommonJavaPostRequest<List<FlowVideoMixCardItem>> build = new TCommonJavaPostRequest<List<FlowVideoMixCardItem>>(params,"eas/video/queryVideoPageWithFlow",new TypeToken<List<FlowVideoMixCardItem>>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(context).bindApi(build,callback).execute();
    }

    /**
     * 小视频上传鉴权（musicId 为 0）
     * @param object
     * @param musicName
     * @param musicId
     * @param callback
     */
    public static void requestMusicVideoUploadAuth( Object object, String musicName, String musicId, ResponseCallback<VideoUploadAuth> callback) {
        // Uses the same endpoint and the same Context-or-group manager choice as
        // requestVideoUploadAuth, but sends no sourceId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("description", musicName);
        params.put("filename", musicId);
        params.put("musicId", 0);
        TCommonJavaC2PostRequest<VideoUploadAuth> build = new TCommonJavaC2PostRequest<VideoUploadAuth>(params, "eas/video/getVideoUploadAuth", VideoUploadAuth.class);

        if(object instanceof Context){
            //Context 与其他宿主对象分别处理
            NetManager.getContextManager((Context)object).bind(build,callback).execute();
        }else {
            NetManager.getGroupManager(object).bind(build, callback).execute();
        }
    }

    /**
     * 发布视频
     * @param object
     * @param map
     * @param callback
     */
    public static void submitVideoScore( Object object,Map<String, Object> map, ResponseCallback<Score> callback) {
        // The caller's map is posted as the JSON body with nothing added. This method always uses
        // the group manager, even when object is a Context.
        TCommonJavaC2PostRequest<Score> build  = new TCommonJavaC2PostRequest<Score>(
                 map,"eas/video/post", Score.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getGroupManager(object).bind(build, callback).execute();
    }

    /**
     * 获取标签(发布或兴趣点)
     */
    public static void getUserAndContentTags(Context context,ApiCallback<List<TVideoTagBean>> callback){
        // Passes null instead of a parameter map, so no body fields are set here.
        TCommonJavaPostRequest<List<TVideoTagBean>> build = new TCommonJavaPostRequest<List<TVideoTagBean>>(null,"vms/video/UserAndContentLabs", new TypeToken<List<TVideoTagBean>>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(context).bindApi(build,callback).execute();
    }

    /**
     * 获取推荐兴趣点标签
     */
    public static void getStandardInterestLabs(Context context, String targetId, String source, ResponseCallback<TVideoInterestLabsBean> callback){
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", source);
        params.put("bizId", targetId);
        TCommonJavaPostRequest<TVideoInterestLabsBean> build = new TCommonJavaPostRequest<TVideoInterestLabsBean>(params,"vms/video/standardInterestLabs",new TypeToken<TVideoInterestLabsBean>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(context).bind(build,callback).execute();
    }


    /**
     * 根据标签获取视频
     *
     * @param code
     * @param pageNo
     * @param pageSize
     * @param ordinS
     * @param excludedIds
     * @param callback
     */
    public static void queryVideoForCode(Context context, String code, int pageNo, int pageSize, int ordinS, List<Integer> excludedIds, ApiCallback<List<FlowVideoMixCardItem>> callback) {
        // excludedIds is sent under the videoIds key and ordinS under sourceId. pageNo and
        // pageSize are passed through without checks.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("size", pageSize);
        map.put("code", code);
        map.put("sourceId", ordinS);
        map.put("videoIds", excludedIds);

        TCommonJavaPostRequest<List<FlowVideoMixCardItem>> build = new TCommonJavaPostRequest<List<FlowVideoMixCardItem>>(map, "vms/video/queryVideoForCode", new TypeToken<List<FlowVideoMixCardItem>>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(context).bindApi(build, callback).execute();
    }

    /**
     * 告诉后台视频频道话题已经曝光
     *
     * @param code
     */
    public static void reportTopicExposed(Context context, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);

        TCommonJavaPostRequest<String> build = new TCommonJavaPostRequest<String>(map, "eas/video/topicHasBeenExposed", String.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        // Report with no result for the caller: the success body is ignored, and a non-null error
        // only writes a tagged log line. Nothing is passed back.
        NetManager.getContextManager(context).bind(build, new ResponseCallback<String>() {

            @Override
            public void onSuccess(String data) {
                //不处理
            }

            @Override
            public void onError(ApiError result) {
                if(result!=null){
                    TsdkLogger.errorTagged("TVideoApi","\u89c6\u9891\u9891\u9053\u8bdd\u9898\u5df2\u66dd\u5149\u4e0a\u62a5--\u5931\u8d25");
                }
            }
        }).execute();
    }

    //按 bizId 和 bizType 标记为已读
    public static void markNoticeReaded(Context context,String targetId,String source){
        // Along with the bizId/bizType pair, it sends the value of
        // SystemVersion.getFirstId(context). requestVideoList calls this before each list request
        // it makes.
        Map<String, Object> map = new HashMap<>();
        map.put("bizId",targetId);
        map.put("bizType",source);
        map.put("firstId", SystemVersion.getFirstId(context));

        TCommonJavaPostRequest<String> build = new TCommonJavaPostRequest<String>(map, "readed/data/notice", String.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // Bound with a null callback, so no result or error is delivered to any caller.
        NetManager.getContextManager(context).bind(build, null).execute();
    }

    /**
     * The publish page's video config: label groups and video types. The path is chosen after
     * the method's name, as nothing names it.
     */
    public static void getVideoConfig(ResponseCallback<VideoConfigInfo> callback) {
        // Posts an empty map rather than null. It uses NetManager.getInstance() because no host
        // object is passed in.
        TCommonJavaC2PostRequest<VideoConfigInfo> build = new TCommonJavaC2PostRequest<>(new HashMap<String, Object>(), "eas/video/config", VideoConfigInfo.class);
        NetManager.getInstance().bind(build, callback).execute();
    }

    /**
     * One page of a video channel's list (10 a page, from page 1) for its whole code. The path is
     * chosen beside the channel's other video lists, as nothing names it.
     */
    public static void getVideoList(Context context, String wholeCode, int page, ResponseCallback<TVideoQueryPageData> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("wholeCode", wholeCode);
        map.put("page", page);
        map.put("size", 10);
        TCommonJavaPostRequest<TVideoQueryPageData> build = new TCommonJavaPostRequest<TVideoQueryPageData>(map, "vms/video/queryVideoList", TVideoQueryPageData.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).bind(build, callback).execute();
    }

    /**
     * The learning videos' types (each a list by its whole code) and tag groups. The path is chosen
     * beside the other video tags, as nothing names it.
     */
    public static void getVideoTags(Context context, ResponseCallback<TVideoTagMapBean> callback) {
        TCommonJavaPostRequest<TVideoTagMapBean> build = new TCommonJavaPostRequest<TVideoTagMapBean>(null, "vms/video/videoTags", TVideoTagMapBean.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).bind(build, callback).execute();
    }

    /**
     * 视频曝光pv记录
     * @param context
     * @param videoId
     */
    public static void recordVideoView(Context context,String videoId){
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);

        // Records a view of videoId. Like markNoticeReaded, it is bound with a null callback, so
        // callers never learn whether the post succeeded.
        TCommonJavaC2PostRequest<String> build = new TCommonJavaC2PostRequest<String>(map, "eas/video/view", String.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).bind(build, null).execute();
    }

    @Keep
    public static class BizBean {
        public BizBean(String bizId, String bizType) {
            this.bizId = bizId;
            this.bizType = bizType;
        }

        public String bizId;
        public String bizType;
    }
}
