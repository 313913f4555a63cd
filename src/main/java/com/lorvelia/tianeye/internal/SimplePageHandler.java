/*
 * Tracks a page node for each activity and fragment, keyed by class name plus hashCode, and a
 * current node, so every page view can be reported with its show time and the page the user came
 * from. addActivityPage links a new activity node to the node current at that moment; a resume
 * stamps the show time and makes the node current; a report reads that time, fills missing
 * referrer values from the previous node and sends an AppPageCycleEvent2; removal drops nodes and
 * returns to a "launch" page once the map empties. Classes for which DeviceUtils.isAnnotated is
 * true get an empty page name and are skipped when adding, removing and resuming. Writes to
 * pageNodes are synchronized on the map; LifecycleTracker drives these calls.
 */
package com.lorvelia.tianeye.internal;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.ObjectUtils;
import com.lorvelia.tianeye.util.PageUtils;

import lifebundle.LifeBundleProvider;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SimplePageHandler {
    /**
     * Page id of the latest page; "launch" until the first page and again after all activity nodes
     * are removed.
     */
    private static String currentPageId = "launch";
    /**
     * Starting node with id "launch" and no refer url; the first added activity takes it as its
     * previous node.
     */
    private static PageNode currentPageNode = new PageNode("launch", (String) null);
    private static String currentPageUrl = null;
    /**
     * Insertion order lets getLastPageNode return the newest entry; putting an existing key again
     * keeps its original position.
     */
    private static final LinkedHashMap<String, PageNode> pageNodes = new LinkedHashMap<>();

    /**
     * One page visit; fields marked serialize=false keep the links to host, parent and previous
     * nodes, which can chain back through earlier pages, out of fastjson output.
     */
    public static class PageNode implements Serializable {
        @JSONField(serialize = false)
        private PageNode hostPageNode;
        /**
         * True once resumeFragmentPage made this fragment node current, cleared when it is
         * reported; a resume while it is true is ignored so the show time is not restamped.
         */
        private boolean isResume;
        /**
         * Page id supplied through PageUtils; when non-empty it replaces pageId at report time.
         */
        String overridePageId;
        @JSONField(serialize = false)
        private PageNode parentPageNode;
        @JSONField(serialize = false)
        private PageNode previousPageNode;
        @Deprecated
        public String previousPage = null;
        @Deprecated
        public String previousPageUrl;
        public String pageId;
        private String pageReferUrl;
        /**
         * Show time in milliseconds; null until the page is resumed, and reports are skipped while
         * it is null.
         */
        private Long time = null;

        public PageNode getHostPageNode() {
            return this.hostPageNode;
        }

        public String getPageId() {
            return this.pageId;
        }

        public String getPageReferUrl() {
            return this.pageReferUrl;
        }

        /**
         * Lazily creates an empty node so callers never get null; code in this class reads the
         * field itself, so it still sees null when no parent was assigned.
         */
        public PageNode getParentPageNode() {
            if (this.parentPageNode == null) {
                this.parentPageNode = new PageNode();
            }
            return this.parentPageNode;
        }

        /**
         * Without a previous node a new node with empty id and url is returned, so referrer
         * fallbacks become "" rather than null.
         */
        public PageNode getPreviousPageNode() {
            PageNode pageNode = this.previousPageNode;
            return pageNode == null ? new PageNode("", "") : pageNode;
        }

        void reset() {
            this.time = null;
        }

        public void setPreviousPageNode() {
            this.previousPageNode = new PageNode();
            this.previousPageNode.pageId = "tesetid";
        }

        PageNode() {
        }

        public PageNode(String pageId, String pageReferUrl) {
            this.pageId = pageId;
            this.pageReferUrl = pageReferUrl;
        }
    }

    public static PageNode getCurrentPageNode() {
        return currentPageNode;
    }

    /**
     * Canonical class name, which is null for anonymous and local classes, or "" for classes
     * DeviceUtils.isAnnotated accepts.
     */
    private static String getPageName(Class<?> cls) {
        return DeviceUtils.isAnnotated(cls) ? "" : cls.getCanonicalName();
    }

    /**
     * Walks the whole map to reach the newest entry; an empty map or an exception during iteration
     * returns a new empty node.
     */
    @Deprecated
    public static PageNode getLastPageNode() {
        Map.Entry entry = null;
        try {
            Iterator<Map.Entry<String, PageNode>> it = pageNodes.entrySet().iterator();
            while (it.hasNext()) {
                entry = (Map.Entry) it.next();
            }
            if (entry != null) {
                return (PageNode) entry.getValue();
            }
        } catch (Exception e) {
        }
        return new PageNode();
    }

    /**
     * Class name plus hashCode, so two live instances of one activity class get separate entries,
     * for example MainActivity[123] and MainActivity[456].
     */
    static final String getContextKey(Context context) {
        return context.getClass().getCanonicalName() + "[" + context.hashCode() + "]";
    }

    static final String getFragmentKey(Fragment fragment) {
        return fragment.getClass().getCanonicalName() + "[" + fragment.hashCode() + "]";
    }

    /**
     * 是否同一个宿主页面
     */
    private static boolean isSameHostPage(PageNode pageNode) {
        // Compares host activity nodes by reference; fragments inside one activity share the same
        // host node.
        return currentPageNode.hostPageNode == pageNode.hostPageNode;
    }

    /**
     * True when the fragment's host activity node or its parent fragment node is the current page;
     * a host without a node arrives here as null.
     */
    private static boolean isTopLevelChild(PageNode hostPageNode, PageNode pageNode) {
        if (hostPageNode == currentPageNode || pageNode.parentPageNode == currentPageNode) {
            return true;
        }
        return false;
    }

    protected static void removeActivityPage(Context context) {
        String pageName = getPageName(context.getClass());
        if (!ObjectUtils.isNonEmpty(pageName)) {
            return;
        }
        String contextKey = getContextKey(context);
        synchronized (pageNodes) {
            pageNodes.remove(contextKey);
        }
        // Once no nodes remain, a fresh "launch" node with empty url becomes current, so the next
        // activity added records launch as its previous page.
        if (pageNodes.isEmpty()) {
            currentPageId = "launch";
            currentPageUrl = null;
            currentPageNode = new PageNode("launch", "");
        }
    }

    protected static void removeFragmentPage(Fragment fragment) {
        String pageName = getPageName(fragment.getClass());
        if (!ObjectUtils.isNonEmpty(pageName)) {
            return;
        }
        String fragmentKey = getFragmentKey(fragment);
        synchronized (pageNodes) {
            pageNodes.remove(fragmentKey);
        }
        // Removing the last fragment node resets only the page id; the current node keeps pointing
        // at the fragment's node.
        if (pageNodes.isEmpty()) {
            currentPageId = "launch";
        }
    }

    /**
     * 保存PageNode 堆栈
     */
    protected static void addActivityPage(Context context) {
        String pageName = getPageName(context.getClass());
         //筛选不知道去什么页面的Acitivity
        if (!ObjectUtils.isNonEmpty(pageName)) {
            return;
        }
        synchronized (pageNodes) {
            PageNode pageNode = new PageNode();
            pageNode.pageId = pageName;
            // The link is taken at creation, before the resume makes this node current; if A is
            // current when B is created, B's previous node is A, and the two deprecated fields
            // copy A's id and url.
            pageNode.previousPageNode = currentPageNode;
            pageNode.previousPage = currentPageNode.pageId;
            pageNode.previousPageUrl = currentPageNode.pageReferUrl;
            // The page id changes here, while the current node changes only when the activity
            // resumes.
            currentPageId = pageName;
            pageNodes.put(getContextKey(context), pageNode);
        }
    }

    /**
     * Reports the time from the activity's last resume until now, using referrer values from
     * PageUtils and, when those are empty, from the node it was opened from.
     */
    public static void reportActivityPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // 上报Activity页面周期事件，pageShowMethod为空时默认click
        String pageName = getPageName(activity.getClass());//pageId
        String referUid = PageUtils.getReferUid(activity);//pageReferUid
        String referUrl = PageUtils.getReferUrl(activity);//pageReferUrl
        String referWidgetUid = PageUtils.getReferWidgetUid(activity);//pageReferWidgetUid
        String showMethod = PageUtils.getShowMethod(activity);//pageShowMethod

        //Activity PageNode
        PageNode pageNode = pageNodes.get(getContextKey(activity));
        if (pageNode != null) {
            Long time = pageNode.time;
            if (time == null) {
                // A null time means the page was never resumed, so nothing is reported.
                return;
            }
            // If B was opened from A and carries no refer uid, the refer uid becomes A's class
            // name.
            if (TextUtils.isEmpty(referUid)) {
                referUid = pageNode.getPreviousPageNode().pageId;
            }
            if (TextUtils.isEmpty(referUrl)) {
                referUrl = pageNode.getPreviousPageNode().pageReferUrl;
            }
            if (TextUtils.isEmpty(showMethod)) {
                showMethod = "click";
            }
            long currentTimeMillis = System.currentTimeMillis();// 获取当前系统时间
            if (TextUtils.isEmpty(pageNode.pageId)) {
                pageNode.pageId = pageName;
            }

            // Each setter returns the event, so the two variables are only reused links of one
            // builder chain.
            AppPageCycleEvent2 create = AppPageCycleEvent2.create();
            AppPageCycleEvent2 pageUid = create.setPageUid(pageNode.pageId);
            AppPageCycleEvent2 referUidEvent = pageUid.setPageReferUid(referUid);
            create = referUidEvent.setPageShowTime(time.longValue());
            referUidEvent = create.setPageHideTime(currentTimeMillis);
            create = referUidEvent.setPageShowMethod(showMethod);
            referUidEvent = create.setPageReferWidgetUid(referWidgetUid);
            AppPageCycleEvent2 pageReferUrl = referUidEvent.setPageReferUrl(referUrl);
            // Only activities implementing LifeBundleProvider add extra fields; others pass null.
            Bundle onLifeBundle = activity instanceof LifeBundleProvider ? ((LifeBundleProvider) activity).onLifeBundle() : null;
            pageReferUrl.putAll(onLifeBundle).report();
        }
    }

    public static void reportFragmentPage(Fragment fragment, boolean removeNode) {
        // Fragments without an activity, or whose activity is destroyed, are not reported.
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
            //1.获得fragment的缓存，获得Uid,获得WidgetUid,
            String pageName = getPageName(fragment.getClass());// pageId
            String fragmentReferUid = PageUtils.getFragmentReferUid(fragment);//pageReferUid ：Fragment
            String fragmentReferWidgetUid = PageUtils.getFragmentReferWidgetUid(fragment);//pageReferWidgetUid
            String fragmentShowMethod = PageUtils.getFragmentShowMethod(fragment);//pageShowMethod
            // Fragment节点
            PageNode pageNode = removeNode ? pageNodes.remove(getFragmentKey(fragment)) : pageNodes.get(getFragmentKey(fragment));

           if(pageNode!=null){
               Long time = pageNode.time;
               long currentTimeMillis = System.currentTimeMillis();// 获取当前系统时间
               if (time == null) {
                   return;
               }
               if (TextUtils.isEmpty(fragmentReferUid)) {
                   fragmentReferUid = pageNode.getPreviousPageNode().pageId;
               }
               if (TextUtils.isEmpty(fragmentShowMethod)) {
                   fragmentShowMethod = "click";
               }
               if (TextUtils.isEmpty(pageNode.pageId)) {
                   pageNode.pageId = pageName;
               }
               // A non-empty override id replaces pageId on the node itself, so it stays for later
               // reports too.
               if (!TextUtils.isEmpty(pageNode.overridePageId)) {
                   pageNode.pageId = pageNode.overridePageId;
               }
               // Cleared so the next resumeFragmentPage can stamp a new show time.
               pageNode.isResume = false;
               AppPageCycleEvent2 create = AppPageCycleEvent2.create();
               AppPageCycleEvent2 pageUid = create.setPageUid(pageNode.pageId);
               AppPageCycleEvent2 referUid = pageUid.setPageReferUid(fragmentReferUid);
               create = referUid.setPageShowTime(time.longValue());
               referUid = create.setPageHideTime(currentTimeMillis);
               create = referUid.setPageShowMethod(fragmentShowMethod);
               referUid = create.setPageReferWidgetUid(fragmentReferWidgetUid);
               // Unlike the activity report, the refer url always comes from the previous node,
               // never from PageUtils.
               AppPageCycleEvent2 pageReferUrl = referUid.setPageReferUrl(pageNode.getPreviousPageNode().pageReferUrl);
               Bundle onLifeBundle = fragment instanceof LifeBundleProvider ? ((LifeBundleProvider) fragment).onLifeBundle() : null;
               pageReferUrl.putAll(onLifeBundle);
               // Fragment arguments may carry a bundle under fragment_extra_bundle; it is merged
               // after the life bundle.
               BaseBundle arguments = fragment.getArguments();
               if (arguments != null) {
                   Object extra = arguments.get("fragment_extra_bundle");
                   if (extra instanceof Bundle) {
                       pageReferUrl.putAll((Bundle) extra);
                   }
               }
               pageReferUrl.report();
           }



        }
    }

    /**
     * Starts a page view: nothing happens unless addActivityPage already stored a node for this
     * activity instance.
     */
    public static void resumeActivityPage(Activity activity) {
        // 记录Activity页面的展示时间和pageReferUrl
        if (activity == null) {
            return;
        }
        String pageName = getPageName(activity.getClass());
        String referUrl = PageUtils.getReferUrl(activity);
        if (ObjectUtils.isNonEmpty(pageName)) {
            //保存到pageNodes
            synchronized (pageNodes) {
                PageNode pageNode = pageNodes.get(getContextKey(activity));//通过上下文的缓存key获取对应的PageNode
                if (pageNode != null) {
                    // Every resume restamps the time, so a report measures from the latest resume.
                    pageNode.time = System.currentTimeMillis();
                    pageNode.pageReferUrl = referUrl;
                    currentPageId = pageName;
                    currentPageUrl = referUrl;
                    // Stores the node on the activity, which is where
                    // TianEyeFragment.getActivityPageNode reads it from through PageUtils.
                    PageUtils.setPageNode(activity, pageNode);
                    // The current node is replaced only when it is a different node, so re-resuming
                    // the same activity instance keeps the existing current node.
                    if (currentPageNode != pageNode) {
                        currentPageNode = pageNode;
                    }
                }
            }
        }
    }

    public static void resumeFragmentPage(Fragment fragment) {
        // 记录Fragment页面的展示时间，并确定它的上一个页面节点
        PageNode hostPageNode;
        PageNode pageNode;
        // Only fragments whose user-visible hint is true are tracked, so hidden ViewPager pages
        // are skipped.
        if (fragment != null && fragment.getActivity() != null && fragment.getUserVisibleHint()) {
            //根据FragmentActivity的对象获取宿主PageNode
            FragmentActivity activity = fragment.getActivity();
            hostPageNode = pageNodes.get(getContextKey(activity));
            //获取referUrl、overridePageId、fragment名称
            String referUrl = PageUtils.getFragmentReferUrl(fragment);
            String fragmentName = getPageName(fragment.getClass());
            String overridePageId = PageUtils.getFragmentPageUid(fragment);
            PageUtils.setViewPageTag(fragment.getView(), fragmentName);
            if (ObjectUtils.isNonEmpty(fragmentName)) {
                synchronized (pageNodes) {
                    //获取PageNode 节点
                    pageNode = pageNodes.get(getFragmentKey(fragment));
                    if (pageNode == null) {
                        pageNode = new PageNode();
                    }
                    //如果该node是已经resume过，就返回
                    if (pageNode.isResume) {
                        // Returns without storing the node again or touching the current page.
                        return;
                    }
                    //获取Fragment信息
                    pageNode.pageId = fragmentName;
                    pageNode.pageReferUrl = referUrl;
                    pageNode.overridePageId = overridePageId;
                    pageNode.time = Long.valueOf(System.currentTimeMillis());
                    // 宿主Activity节点
                    pageNode.hostPageNode = hostPageNode;
                    // If this node is already current, only the map entry is refreshed below.
                    if (currentPageNode != pageNode) {
                        Fragment parentFragment = fragment.getParentFragment();
                        if (parentFragment != null) {
                            // 如果是存在父Fragment
                            PageNode parentPageNode = pageNodes.get(getFragmentKey(parentFragment));

                            // The parent link is kept only when the parent's page id equals the
                            // current page id, that is when the parent is the page on screen.
                            if (parentPageNode != null && TextUtils.equals(parentPageNode.getPageId(), currentPageNode.getPageId())) {
                                //当前pageNode的父节点赋值
                                pageNode.parentPageNode = parentPageNode;
                            }
                        }
                        // 当前页面的父节点就是该节点时不处理
                        if (currentPageNode.parentPageNode == pageNode) {
                            // Returns without storing the node or changing the current page.
                            return;
                        }

                        // 宿主页面或父Fragment就是当前页面
                        if (isTopLevelChild(hostPageNode, pageNode)) {
                            pageNode.previousPageNode = currentPageNode.getPreviousPageNode();
                            pageNode.previousPage = currentPageNode.getPreviousPageNode().pageId;
                            pageNode.previousPageUrl = currentPageNode.getPreviousPageNode().pageReferUrl;
                        } else if (ObjectUtils.isViewPagerFragment(fragment)) {
                            // 在ViewPager里面
                            pageNode.previousPageNode = currentPageNode;
                            pageNode.previousPage = currentPageNode.pageId;
                            pageNode.previousPageUrl = currentPageNode.pageReferUrl;
                        } else if(isSameHostPage(pageNode)){
                            // 同一个宿主页面
                            pageNode.previousPageNode = currentPageNode.getPreviousPageNode();
                            pageNode.previousPage = currentPageNode.getPreviousPageNode().pageId;
                            pageNode.previousPageUrl = currentPageNode.getPreviousPageNode().pageReferUrl;
                        }

                        //保存当前fragment的PageNode
                        PageUtils.setFragmentPageNode(fragment, pageNode);
                        currentPageId = fragmentName;
                        currentPageUrl = referUrl;
                        currentPageNode = pageNode;
                        // Marks the node so a repeated resume is ignored until the next report.
                        pageNode.isResume = true;
                    }

                    // Stored even when the key already exists; the map keeps that key's original
                    // position.
                    pageNodes.put(getFragmentKey(fragment), pageNode);
                }
            }

        }
    }
    //返回保存的节点
    public static LinkedHashMap<String, PageNode> dumpPageNodes() {
        // Returns the live map itself and logs each page id only when Tianeye logging is enabled.
        Set<Map.Entry<String, PageNode>> entrySet = pageNodes.entrySet();
        Iterator<Map.Entry<String, PageNode>> it = entrySet.iterator();
        if (Tianeye.isLoggingEnabled()) {
            Log.d("SimplePageHandler", "=========================");
            while (it.hasNext()) {
                Map.Entry<String, PageNode> next = it.next();
                Log.d("SimplePageHandler", next.getValue().pageId);
            }
            Log.d("SimplePageHandler", "=========================");
        }
        return pageNodes;
    }
}
