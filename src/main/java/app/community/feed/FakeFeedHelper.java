/*
 * Turns pending upload tasks (diary, picture or video post, question, diagnosis) into placeholder
 * TopicFeed cards so a feed can show them before the upload finishes. A single shared instance
 * observes the upload task manager. It keeps two lists side by side, one of task entities and one
 * of built cards, linked through localUniqueId, which is set to the entity's entityId. Each queue
 * load, add, status change, reset or delete updates both lists and is pushed to the registered
 * listeners. The entities are also persisted as a HashMap keyed by entityId under one ConfigPrefs
 * key, so pending tasks can be restored later.
 */
package app.community.feed;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.DiaryVideo;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.ConfigPrefs;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.index.ui.TopicStateHolder;
import com.lorvelia.housekeeper.newask.bean.TAskQustionContentBean;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;

import app.util.toast.TsdkLogger;
import common.StringUtils;
import transfer.UploadTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Shared state lives in one eagerly created instance, and the lists are plain ArrayLists with no
 * locking, so calls are expected to come from one thread.
 */
public class FakeFeedHelper implements UploadTaskManager.UploadTaskObserver {
    /**
     * Created at class load, so getInstance never returns null and the constructor stays private.
     */
    private static final FakeFeedHelper instance = new FakeFeedHelper();

    /**
     * Task entities in the order they were first added. onTaskDeleted assigns a new filtered list
     * here, so a reference taken earlier from getTasks does not see later deletions.
     */
    private List<UploadTaskEntity> uploadTasks = new ArrayList<>();
    /**
     * Placeholder cards. A card is matched by localUniqueId (the task's entityId) or, once known,
     * by a nonzero bizId. Cards whose upload succeeded are removed in updateTaskStatus.
     */
    private List<TopicFeed> feeds = new ArrayList<>();
    private final List<FakeFeedListener> listeners = new ArrayList<>();
    /**
     * Reset to false at the start of onTaskAdded and set true only when addUploadTask appends a
     * brand-new card. It is then passed to onFeedAdded so listeners can tell an append from an
     * in-place replacement.
     */
    private boolean changed;

    private FakeFeedHelper() {
    }

    /**
     * Wires the task's callbacks, then either rebuilds the card for a known entity or builds and
     * stores a card for a new one. It returns the built card, or null when no builder produced
     * one.
     */
    private TopicFeed addUploadTask(BaseUploadTask task) {
        // Upload start is forwarded to listeners with status -1. Success and failure go through
        // updateTaskStatus with status 1 and 2, which stores the status and updates the card.
        // Progress events are ignored.
        task.setCallback(new UploadTask.UploadCallback() {
            @Override
            public void onUploadStart() {
                for (FakeFeedListener listener : listeners) {
                    listener.onTaskStart(-1, task.getTaskId());
                }
            }

            @Override
            public void onUploaded(String resp) {
                updateTaskStatus(1, task, "", -1);
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                updateTaskStatus(2, task, msg, errorCode);
            }

            @Override
            public void onUploadProgress(long uploaded, long total) {

            }
        });
        // 已存在的任务重新添加时替换对应的假数据
        UploadTaskEntity taskEntity = task.getTaskEntity();
        // A re-added task rebuilds its feed and swaps it in by localUniqueId. If the builder
        // returns null here, nothing is replaced and null is returned.
        TopicFeed feed;
        // contains depends on UploadTaskEntity's equals, so a re-added task counts as known only
        // if its entity compares equal to one already tracked.
        if (uploadTasks.contains(taskEntity)) {
            feed = buildFeed(taskEntity);
            if (feed == null) return null;
            feed.localUniqueId = taskEntity.entityId;
            feed.taskCreateTime = taskEntity.createTime;
            // When no stored card has this localUniqueId, the rebuilt card is returned to the
            // caller but is not kept in feeds.
            for (int i = 0; i < feeds.size(); i++) {
                TopicFeed feed1 = feeds.get(i);
                if (TextUtils.equals(feed1.localUniqueId, feed.localUniqueId)) {
                    feeds.set(i, feed);
                    break;
                }
            }
        } else {
            feed = buildFeed(taskEntity);
            if (feed == null) return null;
            // The entity is tracked only after a card was built, so a task whose builder fails is
            // neither listed nor, with an otherwise empty list, persisted by onTaskAdded.
            uploadTasks.add(taskEntity);
            // A new task whose bizId matches a feed already in the list takes that slot instead of
            // adding a second card. In that case changed stays false.
            feed.localUniqueId = taskEntity.entityId;
            // replaceFeed copies taskCreateTime from the card it replaces, so only an appended
            // card takes the task's own createTime.
            if (!replaceFeed(feed)) {
                feed.taskCreateTime = taskEntity.createTime;
                feeds.add(feed);
                changed = true;
            }
        }
        return feed;
    }

    /**
     * Builds a card for a picture or video post. Any exception, such as a non-numeric user
     * identity or id, or an empty image list in video mode, is printed and turns into a null card.
     */
    private TopicFeed buildUgcFeed(TUploadPicParam ugcEntity) {
        try {
            TopicFeed topicFeed = new TopicFeed();
            topicFeed.uploadStatus = -1;
            // Base type 2 is built as a video card whose URL is the first image's real path. Every
            // other type is built as an image card.
            if (ugcEntity.getBaseType() == 2) {
                topicFeed.bizType = "b0038";
                topicFeed.moduleCode = "video";
                TopicFeed.VideoBean video = new TopicFeed.VideoBean();
                video.url = ugcEntity.getImgInfo().get(0).getRealPath();
                topicFeed.video = video;
            } else {
                topicFeed.bizType = "b0016";
                topicFeed.moduleCode = "ugcMeitu";
            }
            // A baseId of 0 leaves bizId untouched, so replaceFeed and the bizId match in
            // updateTaskStatus cannot find this card until a later rebuild carries a real id.
            if (ugcEntity.baseId != 0) {
                topicFeed.bizId = ugcEntity.baseId;
            }
            // Milliseconds are divided down to whole seconds: 5,432 ms becomes 5.
            topicFeed.publishTime = new Date().getTime() / 1000;
            TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
            topicFeed.author = authorBean;
            TUser user = TUserManager.getInstance().getUnNullUser();
            TopicFeed.AuthorBean.IdentifyBean identify = new TopicFeed.AuthorBean.IdentifyBean();
            authorBean.identify = identify;

            // Unlike the ask, diagnose and diary builders, this one also fills author identity. A
            // non-numeric value throws and the whole card becomes null.
            authorBean.identity = Integer.parseInt(user.getIndentity());
            authorBean.imgUrl = user.getAvatar();
            authorBean.name = user.getNick();
            authorBean.uid = Integer.parseInt(user.getUserId());

            identify.imgUrl = user.getIdentificationPic();
            identify.status = user.getIdentificationStatus();
            identify.type = user.getIdentificationType();

            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            topicFeed.set = setBean;
            setBean.title = ugcEntity.getTitle();
            setBean.content = ugcEntity.getContent();
            List<CommunityTopic> tweet = new ArrayList<>();
            List<TopicFeed.SetBean.DataBean> data = new ArrayList<>();
            setBean.tweet = tweet;
            setBean.data = data;
            CommunityTopic topic = ugcEntity.getTopic();
            if (topic != null)
                tweet.add(topic);
            List<TImageInfo> imgInfo = ugcEntity.getImgInfo();

            for (TImageInfo info : imgInfo) {
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                String realPath = info.getImgPath();
                dataBean.webpImgUrl = realPath;
                dataBean.imgUrl = info.getImgUrl();
                // Only when both stored sizes are zero is the file read. inJustDecodeBounds reads
                // just the header without allocating pixels. If decoding fails, BitmapFactory
                // leaves outHeight and outWidth at -1.
                if (info.getHeight() == 0 && info.getWidth() == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(realPath, options);
                    dataBean.height = options.outHeight;
                    dataBean.width = options.outWidth;
                } else {
                    dataBean.height = info.getHeight();
                    dataBean.width = info.getWidth();
                }
                data.add(dataBean);

            }
            return topicFeed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cards returned by addUploadTask are dropped here. Listeners learn of them through
     * onFeedsLoaded in onQueueLoaded.
     */
    private void addUploadTasks(List<BaseUploadTask> list) {
        for (BaseUploadTask task : list) {
            addUploadTask(task);
        }
    }

    /**
     * Builds a card for a question. The title becomes the card content, and the images are
     * referenced by their local paths.
     */
    private TopicFeed buildAskFeed(TAskQustionContentBean askEntity) {
        try {
            TopicFeed topicFeed = new TopicFeed();
            topicFeed.uploadStatus = -1;
            topicFeed.bizType = "b0022";
            topicFeed.moduleCode = "ugcAnswer";

            // A non-numeric askId is caught on its own, so the card is still built, just without a
            // bizId.
            if (!StringUtils.isEmpty(askEntity.getData().getAskId()))
                try {
                    topicFeed.bizId = Integer.valueOf(askEntity.getData().getAskId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            topicFeed.publishTime = new Date().getTime() / 1000;
            TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
            topicFeed.author = authorBean;
            TUser user = TUserManager.getInstance().getUnNullUser();

            TopicFeed.AuthorBean.IdentifyBean identify = new TopicFeed.AuthorBean.IdentifyBean();
            authorBean.identify = identify;
            authorBean.imgUrl = user.getAvatar();
            authorBean.name = user.getNick();
            authorBean.uid = Integer.parseInt(user.getUserId());
            identify.imgUrl = user.getIdentificationPic();
            identify.status = user.getIdentificationStatus();
            identify.type = user.getIdentificationType();
            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            topicFeed.set = setBean;
            //设置标题，内容
            setBean.content = askEntity.getData().getTitle();
            List<CommunityTopic> tweet = new ArrayList<>();
            List<TopicFeed.SetBean.DataBean> data = new ArrayList<>();
            setBean.tweet = tweet;
            setBean.data = data;
            CommunityTopic topic = askEntity.getTopic();
            if (topic != null)
                tweet.add(topic);
            //添加图片
            List<TUploadPic> imgInfo = askEntity.getData().getImageList();
            for (TUploadPic info : imgInfo) {
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                // Here both sizes must be positive to be trusted. A zero or negative value in
                // either one triggers a header decode of the local file.
                if (info.getHeight() > 0 && info.getWidth() > 0) {
                    dataBean.height = info.getHeight();
                    dataBean.width = info.getWidth();
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(info.getPath(), options);
                    dataBean.height = options.outHeight;
                    dataBean.width = options.outWidth;
                }
                // Only imgUrl is set, to the local path, while the other builders put their local
                // path in webpImgUrl.
                dataBean.imgUrl = info.getPath();
                data.add(dataBean);

            }
            return topicFeed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a card for a diagnosis post. It shares bizType and moduleCode with question cards,
     * and it creates no tweet list, so setBean.tweet is left unset.
     */
    private TopicFeed buildDiagnoseFeed(TPublishDiagnoseParam diagnoseParam) {
        try {
            TopicFeed topicFeed = new TopicFeed();
            topicFeed.uploadStatus = -1;
            topicFeed.bizType = "b0022";
            topicFeed.moduleCode = "ugcAnswer";

            if (diagnoseParam.baseId != 0) {
                topicFeed.bizId = diagnoseParam.baseId;
            }
            topicFeed.publishTime = new Date().getTime() / 1000;
            TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
            topicFeed.author = authorBean;
            TUser user = TUserManager.getInstance().getUnNullUser();

            TopicFeed.AuthorBean.IdentifyBean identify = new TopicFeed.AuthorBean.IdentifyBean();
            authorBean.identify = identify;
            authorBean.imgUrl = user.getAvatar();
            authorBean.name = user.getNick();
            authorBean.uid = Integer.parseInt(user.getUserId());
            identify.imgUrl = user.getIdentificationPic();
            identify.status = user.getIdentificationStatus();
            identify.type = user.getIdentificationType();
            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            topicFeed.set = setBean;
            setBean.content = diagnoseParam.getDesc();

            List<TopicFeed.SetBean.DataBean> data = new ArrayList<>();
            setBean.data = data;

            List<TImageInfo> imgInfo = diagnoseParam.getImgInfo();

            for (TImageInfo info : imgInfo) {
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                String realPath = info.getLocalImgPath();

                // The local image path is used for display. As in the picture builder, sizes are
                // decoded only when both stored values are zero.
                dataBean.webpImgUrl = realPath;
                if (info.getHeight() == 0 && info.getWidth() == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(info.getLocalImgPath(), options);
                    dataBean.height = options.outHeight;
                    dataBean.width = options.outWidth;
                } else {
                    dataBean.height = info.getHeight();
                    dataBean.width = info.getWidth();
                }
                data.add(dataBean);

            }
            return topicFeed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a card for a diary entry: network images first, then local files, reordered by the
     * diary's paths and replaced by a single cover when a video is attached.
     */
    private TopicFeed buildDiaryFeed(TDiaryJson diaryEntity) {
        try {
            TopicFeed topicFeed = new TopicFeed();
            topicFeed.uploadStatus = -1;
            topicFeed.bizType = "b0011";
            topicFeed.moduleCode = "diary";
            // The diary id is parsed without its own catch, so a non-numeric id makes the whole
            // card null through the outer catch.
            if (!TextUtils.isEmpty(diaryEntity.getDiaryId()))
                topicFeed.bizId = Integer.parseInt(diaryEntity.getDiaryId());
            topicFeed.publishTime = new Date().getTime() / 1000;
            TopicFeed.AuthorBean authorBean = new TopicFeed.AuthorBean();
            topicFeed.author = authorBean;
            TUser user = TUserManager.getInstance().getUnNullUser();

            TopicFeed.AuthorBean.IdentifyBean identify = new TopicFeed.AuthorBean.IdentifyBean();
            authorBean.identify = identify;
            authorBean.imgUrl = user.getAvatar();
            authorBean.name = user.getNick();
            authorBean.uid = Integer.parseInt(user.getUserId());
            identify.imgUrl = user.getIdentificationPic();
            identify.status = user.getIdentificationStatus();
            identify.type = user.getIdentificationType();
            TopicFeed.SetBean setBean = new TopicFeed.SetBean();
            topicFeed.set = setBean;
            //设置标题，内容
            setBean.title = diaryEntity.diaryBookName;
            setBean.content = diaryEntity.getContent();
            List<CommunityTopic> tweet = new ArrayList<>();
            List<TopicFeed.SetBean.DataBean> data = new ArrayList<>();

            TopicFeed.SetBean.ExtraBean extraBean = new TopicFeed.SetBean.ExtraBean();
            // A non-empty locale id becomes extra.associationId. A non-numeric one fails the whole
            // build in the same way as the diary id.
            if (!TextUtils.isEmpty(diaryEntity.getLocaleid())) {
                extraBean.associationId = Integer.parseInt(diaryEntity.getLocaleid());
            }
            setBean.extra = extraBean;
            setBean.tweet = tweet;
            setBean.data = data;
            CommunityTopic topic = diaryEntity.communityTopic;
            if (topic != null)
                tweet.add(topic);
            //添加图片
            if (diaryEntity.getNetImage() != null) {

                for (TPic info : diaryEntity.getNetImage()) {
                    TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                    // The original URL is preferred. When it is empty, the local thumbnail path is
                    // shown instead, using the sizes stored on the picture.
                    dataBean.webpImgUrl = !TextUtils.isEmpty(info.getorgUrl()) ? info.getorgUrl() : info.getThumLocalePath();
                    dataBean.height = info.imageHeight;
                    dataBean.width = info.imageWidth;
                    data.add(dataBean);
                }

            }


            //添加本地图片
            if (diaryEntity.getLocalFiles() != null) {
                // Local files have no stored size, so each one is measured by a header-only decode
                // of its path.
                for (LocalFile file : diaryEntity.getLocalFiles()) {
                    TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                    dataBean.webpImgUrl = file.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), options);
                    dataBean.height = options.outHeight;
                    dataBean.width = options.outWidth;
                    data.add(dataBean);
                }
            }
            // Images are kept in the order of getPaths, matched on webpImgUrl. For data [A,B,C]
            // and paths [C,A], the result is [C,A] and B is dropped. If no path matches, data
            // keeps its original order.
            if (!data.isEmpty()) {
                List<TopicFeed.SetBean.DataBean> pathData = new ArrayList<>();
                for (TDiaryJson.PathBean info : diaryEntity.getPaths()) {
                    for (TopicFeed.SetBean.DataBean dataBean : data) {
                        if (info.getPath().equals(dataBean.webpImgUrl)) {
                            pathData.add(dataBean);
                            break;
                        }
                    }
                }
                //按路径中返回的顺序重新排列data中的图片数据
                if (!pathData.isEmpty()) {
                    data.clear();
                    data.addAll(pathData);
                }
            }
            // dataType 0 marks an image card. An attached video switches it to 1 and replaces all
            // collected images with the single cover entry.
            extraBean.dataType = 0;
            if (diaryEntity.diaryVideo != null) {
                DiaryVideo video = diaryEntity.diaryVideo;
                TopicFeed.VideoBean videoBean = new TopicFeed.VideoBean();
                videoBean.url = video.path;
                topicFeed.video = videoBean;
                TopicFeed.SetBean.DataBean dataBean = new TopicFeed.SetBean.DataBean();
                dataBean.webpImgUrl = video.coverPath;
                // The cover is decoded only when it has a path and its stored width is 0.
                // Otherwise the stored cover height and width are used, even if they are zero.
                if (!TextUtils.isEmpty(dataBean.webpImgUrl) && video.coverWidth == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(dataBean.webpImgUrl, options);
                    dataBean.height = options.outHeight;
                    dataBean.width = options.outWidth;
                } else {
                    dataBean.height = video.coverHeight;
                    dataBean.width = video.coverWidth;
                }
                extraBean.dataType = 1;
                data.clear();
                data.add(dataBean);
            }
            return topicFeed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the single instance, which must also be registered with the upload task manager by
     * other code for the observer callbacks to arrive.
     */
    public static FakeFeedHelper getInstance() {
        return instance;
    }

    /**
     * Puts feed in the slot of the first stored card with the same nonzero bizId and returns true.
     * For stored bizIds [0, 42] and a feed with bizId 42, slot 1 is replaced. A bizId of 0 never
     * matches, and a null feed returns false.
     */
    private boolean replaceFeed(TopicFeed feed) {
        int index = -1;
        if (feed != null)
            for (int i = 0; i < feeds.size(); i++) {
                TopicFeed feed1 = feeds.get(i);
                if (feed1.bizId != 0 && feed.bizId == feed1.bizId) {
                    index = i;
                    break;
                }
            }
        if (index >= 0) {
            // Keeping the old card's creation time means the card keeps its place when a list is
            // sorted by taskCreateTime.
            feed.taskCreateTime = feeds.get(index).taskCreateTime;
            feeds.set(index, feed);
        }
        return index >= 0;
    }

    /**
     * Only checks that the list reference is non-null. An empty list still counts, so listeners
     * can receive an empty load.
     */
    private boolean hasFeeds() {
        return feeds != null;
    }


    /**
     * Called with the restored queue. It adds every task, hands the complete card list to all
     * listeners, then rewrites the persisted cache with exactly the tracked entities, which
     * discards any cached entry for a task not tracked here.
     */
    @Override
    public void onQueueLoaded(List<BaseUploadTask> tasks) {
        addUploadTasks(tasks);
        if (hasFeeds())
            for (FakeFeedListener listener : listeners)
                listener.onFeedsLoaded(feeds);
        HashMap<String, UploadTaskEntity> cache = new HashMap<>();
        for (UploadTaskEntity entity : uploadTasks)
            cache.put(entity.entityId, entity);
        TsdkLogger.debugTagged("Upload>> FakeFeedHelper", "initTask() put cache: " + cache);
        ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", cache);
    }

    /**
     * Moves every failed item (status 2) back to -1 in both the entities and the cards. Listeners
     * then get one update with status -1 and empty id and reason, rather than one update per task.
     */
    @Override
    public void onReset() {
        for (UploadTaskEntity entity : uploadTasks)
            if (entity.uploadStatus == 2) entity.uploadStatus = -1;
        for (TopicFeed feed : feeds)
            if (feed.uploadStatus == 2) feed.uploadStatus = -1;
        for (FakeFeedListener listener : listeners)
            listener.onTaskUpdated(-1, "", "");
    }


    /**
     * taskId is compared with entityId for entities and with localUniqueId for cards, which hold
     * the same value. The persisted cache is edited only if a HashMap is already stored there.
     */
    @Override
    public void onTaskDeleted(String taskId) {
        uploadTasks = CollectionUtils.filter(uploadTasks, entity -> isOtherEntity(taskId, entity));
        feeds = CollectionUtils.filter(feeds, feed -> isOtherFeed(taskId, feed));
        for (FakeFeedListener listener : listeners)
            listener.onTaskRemoved(taskId);
        Object cacheObj = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
        if (cacheObj instanceof HashMap) {
            HashMap<String, UploadTaskEntity> cache = (HashMap<String, UploadTaskEntity>) cacheObj;
            cache.remove(taskId);
            ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", cache);
        }
    }

    /**
     * Order matters here. changed is cleared first so the value passed to onFeedAdded reflects
     * only this task's insertion.
     */
    @Override
    public void onTaskAdded(BaseUploadTask task) {
        changed = false;
        TopicFeed feed = addUploadTask(task);
        // When the topic state is ready, the card is tagged with the current pending count. If no
        // card could be built, listeners are not told and only the cache step below runs.
        if (feed != null && TopicStateHolder.topicReady) {
            feed.topicTaskId = TopicStateHolder.pendingCount;
        }
        if (feed != null)
            for (FakeFeedListener listener : listeners)
                listener.onFeedAdded(feed, changed);
        Object cacheObj = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
        // This task's entity is persisted, whether it was newly appended or re-added; with no
        // HashMap cached (cleared at sign-in or sign-out) a new one is started.
        if (!(cacheObj instanceof HashMap)) {
            cacheObj = new HashMap<String, UploadTaskEntity>();
        }
        // The entity is written under its entityId, overwriting any earlier entry with the same
        // id. Nothing is written while no task is tracked, for example when the first task's card
        // failed to build.
        if (cacheObj instanceof HashMap && uploadTasks.size() > 0) {
            HashMap<String, UploadTaskEntity> cache = (HashMap<String, UploadTaskEntity>) cacheObj;
            TsdkLogger.debugTagged("Upload>> FakeFeedHelper", "onTaskAdd() get cache: " + cache);
            UploadTaskEntity entity = task.getTaskEntity();
            cache.put(entity.entityId, entity);
            ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", cache);
            TsdkLogger.debugTagged("Upload>> FakeFeedHelper", "onTaskAdd() put cache: " + cache);
        }
    }

    private static boolean matchEntityId(String taskId, UploadTaskEntity uploadTaskEntity) {
        return TextUtils.equals(uploadTaskEntity.entityId, taskId);
    }

    /**
     * Returns the first tracked entity whose entityId equals taskId. A null taskId matches only an
     * entity with a null entityId.
     */
    public UploadTaskEntity getTaskByEntityId(String taskId) {
        return CollectionUtils.find(uploadTasks, entity -> matchEntityId(taskId, entity));
    }

    /**
     * Only status 1 counts as uploaded. Pending (-1) and failed (2) cards both stay active.
     */
    private static boolean isNotUploaded(TopicFeed feed) {
        return feed.uploadStatus != 1;
    }

    /**
     * Returns the live internal list, so a caller's changes affect the helper's state.
     */
    public List<UploadTaskEntity> getTasks() {
        return uploadTasks;
    }

    /**
     * Filters out uploaded cards, which updateTaskStatus normally removes already. What remains
     * are pending and failed cards.
     */
    public List<TopicFeed> getActiveFeeds() {
        return CollectionUtils.filter(feeds, FakeFeedHelper::isNotUploaded);
    }

    /**
     * Also drops every listener, so observers must call addListener again afterwards. The
     * persisted ConfigPrefs cache is not cleared here.
     */
    @Override
    public void release() {
        try {
            listeners.clear();
            feeds.clear();
            changed = false;
            uploadTasks.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isOtherEntity(String taskId, UploadTaskEntity entity) {
        return !TextUtils.equals(entity.entityId, taskId);
    }

    /**
     * Stores the status (and, for 2, the reason and error code) on the entity. It then rebuilds
     * the card to pick up the latest bizId and content and copies them onto the stored card.
     */
    public void updateTaskStatus(int status, BaseUploadTask task, String reason, int errorCode) {
        UploadTaskEntity taskEntity = task.getTaskEntity();
        taskEntity.uploadStatus = status;
        if (status == 2) {
            taskEntity.uploadReason = reason;
            taskEntity.uploadErrorCode = errorCode;
        }
        TopicFeed topicFeed = buildFeed(taskEntity);
        TopicFeed cacheFeed = null;
        // Each stored card is tested first by a positive bizId, then by localUniqueId, and the
        // first card in list order matching either test is updated. A bizId match copies bizId and
        // set unconditionally, while a localUniqueId match copies them only when the rebuild
        // succeeded.
        for (TopicFeed feed1 : feeds) {
            if (topicFeed != null && topicFeed.bizId > 0 && topicFeed.bizId == feed1.bizId) {
                cacheFeed = feed1;
                cacheFeed.uploadStatus = status;
                if (status == 2) {
                    cacheFeed.uploadReason = reason;
                    cacheFeed.uploadErrorCode = errorCode;
                }
                cacheFeed.bizId = topicFeed.bizId;
                cacheFeed.set = topicFeed.set;
                break;
            }
            if (TextUtils.equals(feed1.localUniqueId, task.getTaskId())) {
                cacheFeed = feed1;
                cacheFeed.uploadStatus = status;
                if (status == 2) {
                    cacheFeed.uploadReason = reason;
                    cacheFeed.uploadErrorCode = errorCode;
                }
                if (topicFeed != null) {
                    cacheFeed.bizId = topicFeed.bizId;
                    cacheFeed.set = topicFeed.set;
                }
                break;
            }
        }
        // A card whose upload succeeded leaves the list. Its entity stays in uploadTasks, so
        // getTasks still returns it.
        if (cacheFeed != null && cacheFeed.uploadStatus == 1)
            feeds.remove(cacheFeed);

        // On success the entity is removed from the persisted cache so it is not restored later.
        // Failures stay cached.
        if (status == 1) {
            Object cacheObj = ConfigPrefs.getInstance("task_data_cache").get("key_task_data_cache");
            if (cacheObj instanceof HashMap) {
                HashMap<String, UploadTaskEntity> cache = (HashMap<String, UploadTaskEntity>) cacheObj;
                TsdkLogger.debugTagged("Upload>> FakeFeedHelper", "onTaskUpload success get cache: " + cache);
                cache.remove(task.getTaskId());
                ConfigPrefs.getInstance("task_data_cache").put("key_task_data_cache", cache);
                TsdkLogger.debugTagged("Upload>> FakeFeedHelper", "onTaskUpload success put cache: " + cache);
            }
        }
        // Listeners are notified after the lists and cache are updated. The reason is the empty
        // string on success.
        for (FakeFeedListener listener : listeners)
            listener.onTaskUpdated(status, task.getTaskId(), reason);
    }

    /**
     * Runs each builder whose entity is present, in the order diary, picture, question, diagnosis.
     * The last present one wins even if it returns null: with both diaryEntity and askEntity set,
     * the question card is returned and the diary card is discarded.
     */
    private TopicFeed buildFeed(UploadTaskEntity taskEntity) {

        TopicFeed diaryFeed = null;
        if (taskEntity.diaryEntity != null) {
            diaryFeed = buildDiaryFeed(taskEntity.diaryEntity);
        }
        TopicFeed ugcFeed = diaryFeed;
        if (taskEntity.ugcEntity != null) {
            ugcFeed = buildUgcFeed(taskEntity.ugcEntity);
        }
        TopicFeed askFeed = ugcFeed;

        if (taskEntity.askEntity != null) {
            askFeed = buildAskFeed(taskEntity.askEntity);
        }
        TopicFeed diagnoseFeed = askFeed;

        if (taskEntity.diagnoseParam != null) {
            diagnoseFeed = buildDiagnoseFeed(taskEntity.diagnoseParam);
        }
        return diagnoseFeed;
    }

    public void removeListener(FakeFeedListener listener) {
        // Removes one registration. If the same listener was added twice, one copy stays.
        if (listener != null) listeners.remove(listener);
    }

    /**
     * A new listener first receives the current card list, then is registered. Adding the same
     * listener twice registers it twice, so it receives every later event twice.
     */
    public void addListener(FakeFeedListener listener) {
        if (listener != null) {
            if (hasFeeds()) listener.onFeedsLoaded(feeds);
            listeners.add(listener);
        }
    }

    private static boolean isOtherFeed(String taskId, TopicFeed feed) {
        return !TextUtils.equals(feed.localUniqueId, taskId);
    }

    /**
     * Receives card and task events. onFeedAdded and onTaskUpdated must be implemented, while
     * load, start and removal events default to doing nothing.
     */
    public interface FakeFeedListener {
        void onFeedAdded(TopicFeed feed, boolean changed);

        void onTaskUpdated(int status, String taskId, String reason);

        default void onFeedsLoaded(List<TopicFeed> feeds) {

        }

        default void onTaskStart(int status, String taskId) {

        }

        default void onTaskRemoved(String taskId) {

        }
    }
}
