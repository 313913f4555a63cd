/*
 * Shows a swipeable picture detail screen built from three view helpers: a top action bar, a
 * middle pager and a bottom panel, all created in `initView` and bound to one root view. The list
 * of slides arrives in one of two ways. Either the static `start` methods post it as a sticky
 * event right after launching, and it is delivered once the activity registers in `onStart`, or
 * `parseData` and `getBaseIdFromIntent` build it from intent extras. The page reports detail data
 * back through the `DetailDataListener` callbacks, and the activity then pushes it into every
 * helper. Long-pressing a picture offers to save it, which runs a permission request and then a
 * watermarked save. `finish` posts the current position or item id back for the page that launched
 * it.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.api.entity.TSlideMultiTypeImpl;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.housekeeper.base.entity.TPrettyPicSearchBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.pic.AiStyleCardManager;
import com.lorvelia.housekeeper.base.ui.bigpic.GestureBoostReleaser;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.WatermarkImageSaver;
import com.lorvelia.housekeeper.base.view.PrettyDetailBottomView;
import com.lorvelia.housekeeper.base.view.PrettyDetailMiddleView;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import dialog.BottomListSheet;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import ui.detail.BaseDetailHelper;
import ui.detail.PrettyDetailActionBarHelper;

import app.core.InteractionComponents;
import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;
import rationale.PermissionRationale;
import app.screenshot.ScreenShotDetector;
import activity.stack.ActivityStack;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import common.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/base/detail")
public class TPrettyDetailActivity extends TInteractionActivity implements OnShareListener, DetailDataListener {

    /**
     * Filled from the "positionCommentId" extra by the ARouter injector. When it is non-empty, the
     * first non-null detail callback opens the comment page at this comment and then sets it to
     * null, so the page opens only once.
     */
    @Autowired
    public String positionCommentId;

    private PrettyDetailActionBarHelper mTopViewHelper;
    /**
     * Owns the pager adapter, which `getCurrentPosition`, `finish` and the slide event handlers
     * all reach through this field.
     */
    public PrettyDetailMiddleView mImageContentViewHelper;
    private PrettyDetailBottomView mBottomViewHelper;
    /**
     * Set by the `isUgc` callback. It decides which of `mPrettyData` or `mUgcData` the validity
     * checks accept.
     */
    private boolean isUgc;
    TPrettyDetailBean mPrettyData;
    TUgcPicDetail mUgcData;

    private final List<BaseDetailHelper> viewHelpers = new ArrayList<>();

    SlideDetailActions mInteractionHelper;

    private String authorName;

    private View rootView;

    /**
     * The last direction reported by the pager's `onScrolled`, starting as true. It is read
     * through `isScrollLeft`.
     */
    private boolean scrollLeft = true;

    /**
     * The "fromPage" extra. It controls what `finish` posts: empty gives a sticky result,
     * "fromSimilarList" gives nothing, and any other value gives a plain event tagged with this
     * value.
     */
    private String mFromPage;

    /**
     * Becomes true only when the "from" extra equals "index". In that case `finish` posts no
     * result at all.
     */
    private boolean fromIndexPage;

    private int pid;

    /**
     * Both flags come from `ExtraParams`. `notShowFocus` is overwritten in `prettyDataCallBack`
     * from the author identity.
     */
    boolean hideViewAllContent;
    boolean notShowFocus;

    @Keep
    public static class ExtraParams implements Serializable {
        public boolean hideViewContent;
        public boolean notShowFocus;
    }

    /**
     * The builder is reused. `longPressPic` sets a fresh item listener on it and builds a new
     * sheet for every long press.
     */
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;
    BottomListSheet bottomSheet;

    /**
     * `rootView` must already be set before this runs, because every helper binds to it. The
     * middle helper's `hasData` flag is set before its `bindView` call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        mInteractionHelper = new SlideDetailActions();
        mTopViewHelper = new PrettyDetailActionBarHelper(this, this);
        mTopViewHelper.bindView(rootView);
        mTopViewHelper.setActionHelper(mInteractionHelper);
        viewHelpers.add(mTopViewHelper);

        mImageContentViewHelper = new PrettyDetailMiddleView(this, this);
        if (hideViewAllContent) {
            mImageContentViewHelper.hasData = true;
        }
        mImageContentViewHelper.bindView(rootView);
        mImageContentViewHelper.setSimilarMode(fromIndexPage);

        // The page listener reads `mBottomViewHelper` only when it is called back, so the bottom
        // helper created below must exist before any page change fires. `onPageChanged` passes the
        // new index both to the shared interaction components and to the bottom helper.
        mImageContentViewHelper.setListener(new PrettyDetailMiddleView.PageListener() {
            @Override
            public void onDragStateChanged(boolean dragging) {

            }

            @Override
            public void onScrolled(int position, boolean scrollLeft) {
                TPrettyDetailActivity.this.scrollLeft = scrollLeft;
            }

            @Override
            public void onPageChanged(int pos) {
                InteractionComponents.getInstance().setButtonStyle(pos);
                mBottomViewHelper.setObjId(pos);
            }
        });

        viewHelpers.add(mImageContentViewHelper);

        mBottomViewHelper = new PrettyDetailBottomView(this, this);
        mBottomViewHelper.setFragmentManager(getSupportFragmentManager());
        mBottomViewHelper.bindView(rootView);
        mBottomViewHelper.setActionHandler(mInteractionHelper);
        mBottomViewHelper.setPendingShow(fromIndexPage);
        viewHelpers.add(mBottomViewHelper);

        // The top helper gets `onResume` here and again in the activity's own `onResume`.
        mTopViewHelper.onResume();

        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(this);
        bottomSheet = bottomListSheetBuilder
                .addItem("保存到相册")
                .setCancelText("取消")
                .build();

    }

    /**
     * Each check needs the `isUgc` flag to match as well as the data being present. For example,
     * if `isUgc` is true and `mPrettyData` is non-null, this method still returns false, so
     * leftover data of the other type is ignored.
     */
    protected boolean isPrettyDataValid() {
        return !isUgc && mPrettyData != null;
    }

    protected boolean isUgcDataValid() {
        return isUgc && mUgcData != null;
    }

    /**
     * These are the simple class names at which the superclass walk below stops.
     */
    private final String[] activityClassName = new String[]{"Activity", "FragmentActivity"};
    private Object fragmentMgr;
    private Method noteStateNotSavedMethod;

    /**
     * On the first call, this walks up from the runtime class to the first superclass named
     * "Activity" or "FragmentActivity". It then reads that class's `mFragments` field by
     * reflection and finds `noteStateNotSaved` on the value's class chain. The field value and the
     * method are cached, so later calls invoke them directly. Every exception is swallowed, so a
     * failed lookup just leaves the fragment state untouched.
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        try {
            if (null != noteStateNotSavedMethod && null != fragmentMgr) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }

            Class<?> cls = getClass();
            // The walk starts at the direct superclass and stops at whichever matching name is
            // nearest. If neither name is found, `getSuperclass` eventually returns null,
            // `getSimpleName` then throws, and the outer catch absorbs it.
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName())
                    && !activityClassName[1].equals(cls.getSimpleName()));

            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (null != noteStateNotSavedMethod) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks only at fields declared on `c` itself, not on its superclasses, and makes the field
     * accessible. It throws `NoSuchFieldException` when `c` is null or the field is absent.
     */
    private Field prepareField(Class<?> c, String fieldName) throws NoSuchFieldException {
        if (c == null) {
            throw new NoSuchFieldException();
        }
        Field f;
        try {
            f = c.getDeclaredField(fieldName);
            f.setAccessible(true);
        } finally {
            c = c.getSuperclass();
        }
        return f;
    }

    /**
     * Searches the declared methods of each class from the object's runtime class upward, stopping
     * before Object, so non-public methods are found too. It returns the first match, or null if
     * none matches.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        Class<?> clazz = object.getClass();
        while (clazz != Object.class) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {

            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }


    /**
     * The order here matters. The extras are read before `initView` because `initView` reads
     * `hideViewAllContent`. The helpers must exist before `parseData` calls into them. The sticky
     * events posted here are delivered only after registration in `onStart`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtils.applyStatusBar(this);
        getWindow().setBackgroundDrawable(null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_pretty_detail);
        rootView = findView(R.id.rootView);
        mFromPage = getIntent().getStringExtra("fromPage");
        // This is null for every launch except the `start` overload that takes `ExtraParams`, and
        // in that case both flags keep their false defaults.
        ExtraParams extra = (ExtraParams) getIntent().getSerializableExtra("extra");
        if (null != extra) {
            hideViewAllContent = extra.hideViewContent;
            notShowFocus = extra.notShowFocus;
        }
        initView();

        parseData();

        getBaseIdFromIntent();

        initViewPagerChangeListener();


        ActivityStack.ofPic().track(this, true);

        mBottomViewHelper.onSetupComplete();

        mTopViewHelper.checkShareVisibility();
    }

    private void initViewPagerChangeListener() {
    }

    /**
     * Wraps a single "base_id" as a one-item slide list of type 0 at position 0, and posts it the
     * same way the `start` methods do. A missing value reads as -1, which shows the toast and
     * calls `finish`.
     */
    private void getBaseIdFromIntent() {
        if (getIntent() != null && getIntent().hasExtra("base_id")) {
            try {
                int id = getIntent().getIntExtra("base_id", -1);
                if (id == -1) {
                    ToastUtils.show("图片暂未找到");
                    finish();
                }
                List<TSlideMultiType> list = new ArrayList<>();
                list.add(new TSlideMultiTypeImpl(String.valueOf(id), 0));
                EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, 0));
            } catch (Exception e) {
                //不处理
            }
        }

    }

    /**
     * Because the subscription is sticky, a list posted before `onStart` is still delivered when
     * the activity registers. The top-activity check means that when several detail pages are
     * stacked, only the visible one loads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataListEvent(MultiTypeSlideData multiTypeSlideData) {
        if (com.lorvelia.supreme.sdk.utils.ActivityUtils.getTopActivity() == this) {
            TPrettyDetailActivity view = this;
            view.mImageContentViewHelper.onNormalSlideEvent(multiTypeSlideData, getIntent(), getSupportFragmentManager());
        }
    }

    /**
     * Rebuilds the event from its items and position before handing it to the pager. Unlike the
     * data event, it has no top-activity check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSimilarListEvent(MultiTypeSlideInfo multiTypeSlideInfo) {
        mImageContentViewHelper.onSimilarSlideEvent(new MultiTypeSlideInfo(multiTypeSlideInfo.getItems(), multiTypeSlideInfo.getPosition()), getIntent(), getSupportFragmentManager());
    }

    /**
     * "picIds" must be a JSON array of objects that each have "imageId" and "type". For example,
     * [{"imageId":"12","type":1}] becomes one slide posted at position 0. Any parse error is
     * printed and no list is posted.
     */
    private void parseData() {
        if (getIntent() != null && getIntent().hasExtra("picIds")) {
            try {
                String picIds = getIntent().getStringExtra("picIds");
                JSONArray jsonArray = new JSONArray(picIds);
                List<TSlideMultiType> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    list.add(new TSlideMultiTypeImpl(jsonObject.getString("imageId"), jsonObject.getInt("type")));
                }
                EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(list, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null && getIntent().hasExtra("from")) {
            String from = getIntent().getStringExtra("from");
            String comId = getIntent().getStringExtra("params");
            // The "index" entry is the one `startByOldAid` makes. It loads pictures by the "id"
            // extra, with "params" as the second argument, instead of waiting for a slide event.
            if (from.equals("index")) {
                fromIndexPage = true;
                mImageContentViewHelper.setSimilarMode(true);
                mBottomViewHelper.setPendingShow(true);
                int caseId = getIntent().getIntExtra("id", 10835352);
                mImageContentViewHelper.setTotalCount(caseId);
                mImageContentViewHelper.loadPrettyImages(caseId, comId, 0);
            }

        }
    }

    /**
     * Returns 0 until the pager adapter exists.
     */
    public int getCurrentPosition() {
        TSlidePagerAdapter pagerAdapter = mImageContentViewHelper.getPagerAdapter();
        if (pagerAdapter == null) {
            return 0;
        } else {
            return pagerAdapter.getCurrentPosition();
        }
    }

    /**
     * Removes, in place from the caller's list, every item whose content router contains either
     * the pageA or the pageB path. It then returns the index of `imageId` in what is left. For
     * example, with [A (pageA router), B, C (id equals imageId)], A is removed and 1 is returned.
     * It returns 0 for an empty list, for a single item, when the id is not found, or on any
     * exception, such as items that are not `FlowCommonItem`.
     */
    private static int filterABPicData(String imageId, List<? extends TSlideMultiType> items) {
        int position = 0;
        if (ObjectUtil.isEmpty2(items)) return position;
        if (items.size() == 1) return position;
        try {
            Iterator<? extends TSlideMultiType> it = items.iterator();
            while (it.hasNext()) {
                FlowCommonItem next = (FlowCommonItem) it.next();
                if (next.getContent() != null && !ObjectUtil.isEmpty2(next.getContent().router)) {
                    String router = next.getContent().router;
                    if (router.indexOf("/casePic/prettyPic/pageA") > -1 || router.indexOf("/casePic/prettyPic/pageB") > -1) {
                        it.remove();
                    }
                }
            }

            Iterator<? extends TSlideMultiType> it2 = items.iterator();
            int i = 0;
            while (it2.hasNext()) {
                if (imageId.equals(((FlowCommonItem) it2.next()).getContent().getId())) {
                    return i;
                }
                i++;
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TPrettyDetailActivity", "filterABPicData Exception : " + e.getLocalizedMessage());
        }
        return position;
    }


    /**
     * Each helper receives both detail objects plus the flag and chooses between them itself.
     */
    private void bindData2Helpers() {
        mTopViewHelper.setDetail(mPrettyData, mUgcData, isUgc);
        mBottomViewHelper.setDetailData(mPrettyData, mUgcData, isUgc);
        mImageContentViewHelper.bindDetail(mPrettyData, mUgcData, isUgc);
    }

    private void bindIsUgcStatus2heleprs() {
        mTopViewHelper.setUgcMode(isUgc);
    }

    /**
     * Registration follows the started state, so sticky slide events are delivered on each
     * `onStart`, and events posted while the activity is stopped wait until then.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBottomViewHelper.onPause();
        mTopViewHelper.onPause();
        mImageContentViewHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTopViewHelper.onResume();
        mImageContentViewHelper.onResume();
        mBottomViewHelper.onResume();
        setNavigationBarDark(this);
    }

    /**
     * This runs only on ACTION_DOWN, so it fires once per gesture. The event is always passed to
     * super afterwards, so the touch still reaches the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 按下位置在当前焦点输入控件之外时收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (mInteractionHelper.isTouchOutsideEditText(view, ev)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved state, so the fragment manager no longer counts its state as
        // saved.
        invokeFragmentManagerNoteStateNotSaved();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mTopViewHelper.onStop();

        MSTShareHelper.getInstance().clean();

        ScreenShotDetector.getInstance().stop();

        GestureBoostReleaser.releaseGestureBoost();

        // This matches the `track` call in `onCreate`.
        ActivityStack.ofPic().popTop(true);

        // Clears both sticky slide types so that a later detail page does not replay this one's
        // list when it registers.
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideData.class);
        EventDispatcher.getDefault().removeStickyEvent(MultiTypeSlideInfo.class);

        AiStyleCardManager.getInstance().release(this);
    }


    /**
     * Every launcher calls `startActivity` before posting. The new activity registers only in its
     * `onStart`, so the list reaches it as a sticky event.
     */
    public static void start(Context context, List<? extends TSlideMultiType> items, int position) {
        context.startActivity(new Intent(context, TPrettyDetailActivity.class));
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(items, position));
    }

    public static void start(Context context, List<? extends TSlideMultiType> items, int position, ExtraParams extra) {
        Intent intent = new Intent(context, TPrettyDetailActivity.class);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(items, position));
    }

    public static void start(Context context, List<? extends TSlideMultiType> items, int position, String positionCommentId) {
        Intent intent = new Intent(context, TPrettyDetailActivity.class);
        intent.putExtra("positionCommentId", positionCommentId);
        context.startActivity(intent);
        EventDispatcher.getDefault().postSticky(new MultiTypeSlideData(items, position));
    }

    /**
     * An empty fromPage means `finish` will post a sticky result back.
     */
    public static void start(Context context, List<? extends TSlideMultiType> items, int position, boolean isAutoLoadMore, boolean isBounceJump) {
        start(context, items, position, isAutoLoadMore, isBounceJump, "");
    }

    public static void start(Context context, List<? extends TSlideMultiType> items, int position, boolean isAutoLoadMore, boolean isBounceJump, boolean isSimilarList) {
        start(context, items, position, isAutoLoadMore, isBounceJump, isSimilarList ? "fromSimilarList" : "");
    }

    /**
     * "fromSimilarList" posts a `MultiTypeSlideInfo`, which `onSimilarListEvent` handles. Any
     * other value posts a `MultiTypeSlideData`, which `onDataListEvent` handles.
     */
    public static void start(Context context, List<? extends TSlideMultiType> items, int position, boolean isAutoLoadMore, boolean isBounceJump, String fromPage) {
        Intent intent = new Intent(context, TPrettyDetailActivity.class);
        intent.putExtra("isAutoLoadMore", isAutoLoadMore);
        intent.putExtra("isBounceJump", isBounceJump);
        if (!TextUtils.isEmpty(fromPage)) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);
        if (!TextUtils.isEmpty(fromPage) && TextUtils.equals(fromPage, "fromSimilarList")) {
            MultiTypeSlideInfo multiTypeSlideInfo = new MultiTypeSlideInfo(items, position);
            EventDispatcher.getDefault().postSticky(multiTypeSlideInfo);
        } else {
            MultiTypeSlideData slideData = new MultiTypeSlideData(items, position);
            EventDispatcher.getDefault().postSticky(slideData);
        }
    }

    /**
     * Works like the launcher above, except that in the non-similar path the posted position comes
     * from `filterABPicData` instead of `position`. That call also removes the pageA and pageB
     * items from the caller's `items` list.
     */
    public static void startFilterABPic(Context context, List<? extends TSlideMultiType> items, String imageId, int position, boolean isAutoLoadMore, boolean isBounceJump, String fromPage) {
        Intent intent = new Intent(context, TPrettyDetailActivity.class);
        intent.putExtra("isAutoLoadMore", isAutoLoadMore);
        intent.putExtra("isBounceJump", isBounceJump);
        if (!TextUtils.isEmpty(fromPage)) {
            intent.putExtra("fromPage", fromPage);
        }
        context.startActivity(intent);
        if (!TextUtils.isEmpty(fromPage) && TextUtils.equals(fromPage, "fromSimilarList")) {
            MultiTypeSlideInfo slideInfo = new MultiTypeSlideInfo(items, position);
            EventDispatcher.getDefault().postSticky(slideInfo);
        } else {
            MultiTypeSlideData slideData = new MultiTypeSlideData(items, filterABPicData(imageId, items));
            EventDispatcher.getDefault().postSticky(slideData);
        }
    }

    /**
     * A `base_id` of -1 launches nothing. The extras written here are the ones `parseData`'s
     * "index" branch reads: "id" becomes the case id and `from` is passed as "params".
     */
    public static void startByOldAid(int base_id, String from, Context context) {
        if (base_id == -1) return;
        Intent intent = new Intent(context, TPrettyDetailActivity.class);
        intent.putExtra("from", "index");
        intent.putExtra("id", base_id);
        intent.putExtra("params", from);
        context.startActivity(intent);
    }

    /**
     * A result is posted only when the page was not opened from the index and `mFromPage` is not
     * "fromSimilarList". With no fromPage and a non-empty adapter list, it posts a sticky holder.
     * That holder carries the current item's content id when the first item is a `FlowCommonItem`,
     * and otherwise the current position. Any other fromPage gets a non-sticky post of the
     * position tagged with that page. Exceptions are only logged, and `super.finish` always runs.
     */
    @Override
    public void finish() {
        try {
            if (!fromIndexPage) {
                if (TextUtils.isEmpty(mFromPage)) {
                    PrettyDetailMiddleView prettyDetailMiddleView = mImageContentViewHelper;
                    if (prettyDetailMiddleView != null && prettyDetailMiddleView.getPagerAdapter() != null && !ObjectUtil.isEmpty2(mImageContentViewHelper.getPagerAdapter().multiTypeList)) {
                        List<? extends TSlideMultiType> list = (List<? extends TSlideMultiType>) mImageContentViewHelper.getPagerAdapter().multiTypeList;
                        if (list.get(0) instanceof FlowCommonItem) {
                            TypedValueHolder valueHolder = new TypedValueHolder(getCurrentWaterfallId(list));
                            EventDispatcher.getDefault().postSticky(valueHolder);
                        } else {
                            EventDispatcher.getDefault().postSticky(new TypedValueHolder(getCurrentPosition()));
                        }
                    }
                } else if (!TextUtils.equals(mFromPage, "fromSimilarList")) {
                    EventDispatcher.getDefault().post(new TypedValueHolder(getCurrentPosition(), mFromPage));
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TPrettyDetailActivity", "finish Exception:" + e.getLocalizedMessage());
        }
        super.finish();
    }

    /**
     * Returns the content id of the item at the current pager position, or an empty string if the
     * position is past the end or any item throws.
     */
    private String getCurrentWaterfallId(List<? extends TSlideMultiType> items) {
        String id = "";
        try {
            Iterator<? extends TSlideMultiType> it = items.iterator();
            int position = 0;
            while (it.hasNext()) {
                FlowCommonItem next = (FlowCommonItem) it.next();
                if (getCurrentPosition() == position) {
                    return next.getContent().getId();
                }
                position++;
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TPrettyDetailActivity", "getCurrentWaterfallId Exception: " + e.getLocalizedMessage());
        }
        return id;
    }


    public boolean isScrollLeft() {
        return scrollLeft;
    }

    @Override
    public void shareFail(MSTShareHelper.ShareType shareType, int i, String s) {

    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType shareType) {

    }


    /**
     * Ignored once the activity is finishing. The data is stored and bound to all helpers before
     * the bottom views are refreshed. An author id that is not a number skips both the follow
     * button and the header info, but not the rest of the method. A null detail hides the top bar
     * and resets the bottom views.
     */
    @Override
    public void ugcDataCallBack(TUgcPicDetail ugcPicDetail) {
        if (isFinishing() || isDestroyed()) return;
        mBottomViewHelper.hideArticleView();
        mUgcData = ugcPicDetail;
        bindData2Helpers();
        if (null != mUgcData) {
            authorName = ugcPicDetail.getAuthorName();
            mBottomViewHelper.resetBottomViews();
            mBottomViewHelper.updateDescription(ugcPicDetail.getContent());
            mBottomViewHelper.updateUgcPointInfo();

            try {
                int authorId = Integer.valueOf(ugcPicDetail.getAuthorId());
                mTopViewHelper.showFollowButton(ugcPicDetail.getAuthorIdentity(), authorId, ugcPicDetail.getAuthorAvatar(), ugcPicDetail.getAuthorName());
                mTopViewHelper.bindHeadInfo(mUgcData.getAuthorAvatar(), mUgcData.getAuthorName(), authorId, mUgcData.getIdentificationType(), mUgcData.subCategory);
            } catch (NumberFormatException e) {
            }
            if (!TextUtils.isEmpty(positionCommentId)) {
                showCommentPage(positionCommentId, mUgcData.getBaseId(), "ugcMeitu", "photo_type", "ugcMeitu", "photo_id", null, "" + mUgcData.getAuthorId());
                positionCommentId = null;
            }
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.resetBottomViews();
        }
    }

    /**
     * Stores the mode and pid and updates the top helper's picture index. UGC pictures also hide
     * the ad layout.
     */
    @Override
    public void isUgc(boolean isUgc, int totalPics, int currentPicIndex, int pid) {
        if (!isFinishing() && !isDestroyed()) {
            this.isUgc = isUgc;
            bindIsUgcStatus2heleprs();
            this.pid = pid;
            mTopViewHelper.updatePicIndexVisibility(isUgc, totalPics);
            if (isUgc) {
                mBottomViewHelper.hideAdLayout();
            }
            mTopViewHelper.updatePicIndex(currentPicIndex, totalPics);
        }
    }

    /**
     * Only a non-null detail replaces `mPrettyData`, so a null callback keeps the previous one
     * while hiding the views. An author identity of 1 hides the follow button and overwrites the
     * `notShowFocus` value that came from `ExtraParams`. The pending comment is opened with the
     * detail's oldaid.
     */
    @Override
    public void prettyDataCallBack(TPrettyDetailBean detail) {
        if (isFinishing() || isDestroyed()) return;
        if (null != detail) {
            mPrettyData = detail;
            mImageContentViewHelper.setDetailBean(mPrettyData);
            bindData2Helpers();
            authorName = mPrettyData.getAuthorName();
            notShowFocus = mPrettyData.getAuthorIdentity() == 1;
            if (notShowFocus) {
                mTopViewHelper.hideFollowButton();
            } else {
                mTopViewHelper.showFollowButton(mPrettyData.getAuthorIdentity(), mPrettyData.getAuthorId(), mPrettyData.getAuthorAvatar(), mPrettyData.getAuthorName());
            }
            mTopViewHelper.bindHeadInfo(mPrettyData.getAuthorAvatar(), mPrettyData.getAuthorName(), mPrettyData.getAuthorId(), mPrettyData.getIdentificationType(), mPrettyData.getSubCategory());
            mBottomViewHelper.updateDescription(detail.getDesc());
            mBottomViewHelper.onSetupComplete();
            mBottomViewHelper.updateArticleView();
            mBottomViewHelper.updateCommentInfo();
            mBottomViewHelper.setupBottomButtons();
        } else {
            mTopViewHelper.hideAll();
            mBottomViewHelper.resetBottomViews();
        }
        if (!TextUtils.isEmpty(positionCommentId) && detail != null) {
            showCommentPage(positionCommentId, detail.getOldaid(), "beautyChart", "photo_type", "beautyChart", "photo_id", null, "" + detail.getAuthorId());
            positionCommentId = null;
        }
    }


    @Override
    public void onPrettyPicSearchInfoCallBack(List<TPrettyPicSearchBean> tPrettyPicSearchBeans) {
        mImageContentViewHelper.showSearchWords(tPrettyPicSearchBeans);
    }

    /**
     * An empty URL shows nothing. The item listener is set on the shared builder, and a new sheet
     * is built and shown.
     */
    @Override
    public void longPressPic(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        bottomListSheetBuilder.setItemListener(new BottomListSheet.BottomListSheetBuilder.BottomSheetItemListener() {
            @Override
            public void onItemClick(BottomListSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // The object id is the pretty picture's oldaid, or else the UGC base id, or 0 when
                // neither set of data matches the current mode. For example, in UGC mode with
                // `mUgcData` present, the base id is used.
                final int objectId = isPrettyDataValid() ? mPrettyData.getOldaid() : isUgcDataValid() ? mUgcData.getBaseId() : 0;
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                RuntimePermissionRequest storageRequest = permissionHelper.init(TPrettyDetailActivity.this).permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
                // Android 13 起改为申请媒体图片权限
                RuntimePermissionRequest request = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? permissionHelper.init(TPrettyDetailActivity.this).permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        : storageRequest;
                // The reason is explained before the system prompt, the library's tip dialog is
                // off, and permanent denial leads to the settings dialog. Only a full grant saves
                // the picture; any denial does nothing further.
                request.onExplainRequestReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> allDenied) {
                        request.showRequestReasonDialog(new PermissionRationale(TPrettyDetailActivity.this, allDenied));
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您未允许应用获取手机的一下权限,您可以在系统设置中开启", "去设置", "取消");
                    }
                }).setTipDialogEnabled(false)
                        .explainReasonBeforeRequest()
                        .request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (isAllGranted) {
                                    doPermissGranted(objectId, url);
                                }
                            }
                        });

            }
        });

        bottomListSheetBuilder.build().show();
    }

    /**
     * Reports the save with the photo type chosen by `isUgc` and the id, then saves the
     * watermarked image. A null `authorName` becomes the text "null" through the string
     * concatenation.
     */
    private void doPermissGranted(int picId, String url) {
        AppWidgetEvent.build("savePic").setWidgetUid("press_save").putString("photo_type", isUgc ? "ugc_photo" : "des_photo").putString("photo_id", String.valueOf(picId)).report();
        WatermarkImageSaver.watermarkUrl(authorName + "", url);
    }

}
