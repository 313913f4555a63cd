/*
 * Places recommendation bubbles (Baidu map InfoWindows) above or below company markers so that
 * they overlap each other as little as possible. attachBubbleRects first stores each marker's
 * candidate screen rectangles, one for an upper and one for a lower bubble, in its extraInfo
 * Bundle. layoutBubbles then walks the markers from north to south and scores each side by how
 * many already placed bubbles it would hit. It records the winner under isBubbleBottom, and
 * syncMarkers diffs the result against shownMarkers by marker_id and direction. Only changed
 * markers are rendered, in priority order, through updateInfoWindow, and each bubble bitmap is
 * rebuilt once its avatar image finishes loading.
 */
package com.lorvelia.housekeeper.company.nearby.helper

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean
import com.lorvelia.housekeeper.company.entity.TNearbyDataBean.NeighborPlatformRecommendVO
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType
import common.DensityUtil
import imagecallback.ImageReadyCallback
import image.callback.DrawableLoadListener
import imageload.ImageLoader
import java.io.Serializable
import java.util.WeakHashMap
import app.util.toast.TsdkLogger

class BubbleCollisionHelper(context: Context, mapView: MapView) {
    /**
     * Set from the constructor arguments in init; baiduMap supplies the screen projection used for
     * the rectangles and the map-wide hideInfoWindow.
     */
    private var mapView: MapView
    private var baiduMap: BaiduMap
    private var context: Context
    //气泡在Marker的哪个位置
    private val offsetBelow = DensityUtil.dpToPx(34)
    /**
     * Offset used only on the addMarker path (createInfoWindow or applyInfoWindowBitmap with
     * isInitializing true); upper bubbles placed by layoutBubbles, and the upper collision
     * rectangles, use offsetBelow instead.
     */
    private val offsetAbove = DensityUtil.dpToPx(52)

    //已经添加过InfoWindow的Marker
    private val shownMarkers: MutableList<Marker> = ArrayList()
    /**
     * Markers passed to addMarker; emptied by reset.
     */
    private val pendingMarkers: MutableList<Marker> = ArrayList()
    private val collisionEnabled = true

    // 气泡的四个方向的留白
    private val sidePadding = DensityUtil.dpToPx(9)
    private val topGap = DensityUtil.dpToPx(5)
    private val bottomGap = DensityUtil.dpToPx(13)
    /**
     * computeBubbleRect cuts arrowSize from the marker-facing end of each rectangle, so that strip
     * is left out of the overlap test.
     */
    private val arrowSize = DensityUtil.dpToPx(15)

    private val ready = true
    // 初次显示时气泡是否放在Marker上方
    private var preferUp = true
    /**
     * Every updateInfoWindow call overwrites this, so it ends true after addMarker and false after
     * layoutBubbles or redrawBubbles; refresh does nothing while it is false.
     */
    private var bubblesShown = false

    /**
     * Shared tag image written by loadCommonImage and read by every BubbleImageListener; it stays
     * null until that load completes.
     */
    private var imageDrawable: Drawable? = null

    // 每个Marker最近一次创建的气泡View
    private val latestBubbleViews: MutableMap<Marker, View> = WeakHashMap()

    init {
        this.mapView=mapView
        this.baiduMap=mapView.map
        this.context=context
    }



    //移除不在新Marker中或方向已变化的InfoWindow，返回需要新增的Marker
    private fun syncMarkers(markers: MutableMap<Marker,  Bundle>): MutableList<Marker> {
        // Builds the list of markers to render. A target is skipped only when some shown marker's
        // bundle has the same marker_id and the same isBubbleBottom value.
        val needAddMarkerList=mutableListOf<Marker>()
        Log.d("SortPrint",">>>>>>>>>>>>>>>>>>整理需要添加的Marker<<<<<<<<<<<<<<<<<<<<")
        markers.keys.forEach { target ->
            val targetInfo = markers[target]
            // A marker with no computed bundle is always re-added.
            if (targetInfo==null){
               needAddMarkerList.add(target)
            } else{
            // Matching is by bundle content, not Marker identity, so a different Marker object
            // with the same marker_id and direction counts as already shown.
            val existInShownMarkerList =     shownMarkers.any { source ->
                    // 只有当 ID 和 方向 都完全一致时，才不需要重新添加
                    isSameMarker(targetInfo, source.extraInfo) &&
                            isSameDirection(targetInfo, source.extraInfo)
                }
                if (!existInShownMarkerList){
                    needAddMarkerList.add(target)
                }
            }
        }

        Log.d("SortPrint","需要添加的Marker数量为："+needAddMarkerList.size)
        if (ObjectUtil.isNotEmpty(needAddMarkerList)){
            needAddMarkerList.forEach {marker->
                val extraInfo = marker.extraInfo
                val bubbleInfo = extraInfo?.getSerializable("bubbleInfo")?:"暂无数据"
                Log.d("SortPrint","需要添加的Marker的内容为："+describeBubble(bubbleInfo))
            }
        }
        Log.d("SortPrint",">>>>>>>>>>>>>>>>>>整理需要移除的Marker<<<<<<<<<<<<<<<<<<<<")
        val needRemoveMarkerList = mutableListOf<Marker>()
        // Second pass: every shown marker whose ID and direction no longer appear among the
        // targets has its window hidden at once.
        shownMarkers.forEach { source ->
            val sourceInfo = source.extraInfo
            // 检查当前 source 是否在“目标清单”中
            val existInShownMarkerList = markers.keys.any { target ->
                val targetInfo = markers[target]
                // 只有当 ID 和 方向 都完全一致时，才不需要从地图上移除
                isSameMarker(targetInfo, sourceInfo) &&
                        isSameDirection(targetInfo, sourceInfo)
            }
            if (!existInShownMarkerList){
                needRemoveMarkerList.add(source)
                source.hideInfoWindow()
            }
        }
        Log.d("SortPrint","需要移除的Marker数量为："+needRemoveMarkerList.size)
        if (ObjectUtil.isNotEmpty(needRemoveMarkerList)){
            needRemoveMarkerList.forEach {marker->
                val extraInfo = marker.extraInfo
                val bubbleInfo = extraInfo?.getSerializable("bubbleInfo")?:"暂无数据"
                Log.d("SortPrint","需要移除的Marker的内容为："+describeBubble(bubbleInfo))
            }
        }

        // Removal runs before addition, so a marker whose direction changed leaves with its old
        // entry and comes back once with its new bundle.
        shownMarkers.removeAll(needRemoveMarkerList)

        // Old windows are hidden, and the computed bundle becomes the marker's extraInfo, so
        // updateInfoWindow reads the chosen direction from the marker itself.
        needAddMarkerList.forEach { marker ->
            marker.hideInfoWindow()
            marker.setExtraInfo(markers[marker])
        }
        shownMarkers.addAll(needAddMarkerList)
         return needAddMarkerList
    }

    private fun copyBundle(extraInfo: Bundle): Bundle {
        // The Bundle copy constructor gives a new mapping that shares the same values, such as the
        // rectangles and bubbleInfo.
        return Bundle(extraInfo)
    }

    private fun createInfoWindow(marker: Marker, isInitializing: Boolean): InfoWindow? {
        // Yields null when extraInfo or bubbleInfo is missing or bubbleInfo has another type;
        // updateInfoWindow then shows nothing.
        return marker.extraInfo?.let { extraInfo ->
            val recommend = extraInfo.getSerializable("bubbleInfo")
            if (recommend==null){
                return null
            }
            var companyId = extraInfo.getString("marker_id")
            var company_subtitle = extraInfo.getString("marker_subtitle")
           return@let when(recommend){
                is TNearbyDataBean.NeighborPlatformRecommendVO->{
                    // Initial display: the side comes from preferUp. A lower bubble is offset by
                    // its own bitmap height, an upper one by -offsetAbove.
                    if (isInitializing){
                        val bubbleBitmap =
                            BitmapDescriptorFactory.fromView(
                                createBubbleView(
                                    preferUp,
                                    recommend,
                                    marker,
                                    ready = false
                                )
                            )
                        InfoWindow(
                            bubbleBitmap,
                            marker.getPosition(),
                            if (preferUp) -offsetAbove else bubbleBitmap.bitmap.height
                        ) {
                            // companyId and company_subtitle are read when the window is built, so
                            // later bundle edits don't reach this click.
                            onBubbleClick(companyId, recommend, company_subtitle)
                        }
                    }else{
                        // A missing isBubbleBottom defaults to false, so a marker not yet laid out
                        // gets an upper bubble offset by -offsetBelow.
                        val isBubbleBottom = extraInfo.getBoolean("isBubbleBottom", false)
                        val bubbleBitmap =
                            BitmapDescriptorFactory.fromView(
                                createBubbleView(
                                    !isBubbleBottom,
                                    recommend,
                                    marker,
                                    ready = false
                                )
                            )
                        InfoWindow(
                            bubbleBitmap,
                            marker.getPosition(),
                            if (!isBubbleBottom) -offsetBelow else bubbleBitmap.bitmap.height
                        ) {
                            onBubbleInfoClick(companyId, recommend, company_subtitle)
                        }
                    }
                }
                else -> { null }
            }
        }
    }

    private fun onBubbleClick(company_id: String?, bubbleInfo:Serializable, company_subtitle: String?) {

        val reporter = NearbyEventTracker
        // A null marker_id becomes 0 here and an empty string in the click report; a null subtitle
        // is also reported as empty.
        reporter.openCompanyDetail(company_id?.toInt()?:0)
        // Cast for title and description; both callers pass only NeighborPlatformRecommendVO.
        bubbleInfo as TNearbyDataBean.NeighborPlatformRecommendVO
        reporter.reportMapCompanyButtonClick(bubbleInfo.title,bubbleInfo.description,company_subtitle?:"",company_id?:"")
    }

    private fun  onBubbleInfoClick(company_id: String?, bubbleInfo:Serializable, company_subtitle: String?) {

        val reporter = NearbyEventTracker
        // Same body as onBubbleClick; this handler is attached to bubbles whose side was chosen by
        // layoutBubbles.
        reporter.openCompanyDetail(company_id?.toInt()?:0)
        bubbleInfo as TNearbyDataBean.NeighborPlatformRecommendVO
        reporter.reportMapCompanyButtonClick(bubbleInfo.title,bubbleInfo.description,company_subtitle?:"",company_id?:"")

    }



    private fun describeBubble(`object`: Any?): String {
        // Used only in log messages; anything that is not a NeighborPlatformRecommendVO, including
        // null, prints the fallback text.
        return when (`object`) {
            is NeighborPlatformRecommendVO -> `object`.description
            else -> "没有数据"
        }
    }

    private fun createBubbleView(
        bubbleUp: Boolean,
        data: NeighborPlatformRecommendVO, marker: Marker?, ready: Boolean
    ): View {
        // bubbleUp picks the layout with the body above the marker; both layouts must contain the
        // title, content and both avatar view IDs.
        val view = if (bubbleUp) LayoutInflater.from(context).inflate(
            R.layout.layout_info_window_up,
            null
        ) else LayoutInflater.from(context)
            .inflate(
                R.layout.layout_info_window_down,
                null
            )
        val tv_title = view.findViewById<TextView>(R.id.tv_title_layout_info_window)
        tv_title.text = data.title?:""
        val tv_content = view.findViewById<TextView>(R.id.tv_content_layout_info_window)
        tv_content.text = data.description?:""
        val iv_avatar_tag = view.findViewById<ImageView>(R.id.iv_avatar_tag_layout_info_window)
        val iv_avatar = view.findViewById<ImageView>(R.id.iv_avatar_layout_info_window)

            val companyDataLoadBuilder = ImageLoader.with(view.context)
                .cornerRadius(4)
                .scaleType(TSDKScaleType.CenterCrop)
                .uri(data.imgUrl)
            companyDataLoadBuilder.placeholder(R.drawable.ic_company_default)
            // ready=false marks a view that will be displayed. It becomes the marker's latest
            // view, and the listener re-rasterises it when the avatar loads. getBubbleRect passes
            // ready=true and a null marker, so measuring registers nothing.
            if (!ready) {
                Log.d("bubbleImage","已添加图片加载回调，气泡内容："+data.description)
                if (marker != null) latestBubbleViews[marker] = view
                companyDataLoadBuilder.requestListener(BubbleImageListener(data, iv_avatar, iv_avatar_tag, this, marker, view))
            }
            // Shows the placeholder at once, so the bitmap taken right after this call has the
            // placeholder, not the avatar.
            companyDataLoadBuilder.into(iv_avatar)

        return view
    }

    private fun computeBubbleRect(
        screenPoint: Point,
        bubbleWidth: Int, bubbleHeight: Int,
        yOffset: Int, inverseBubble: Boolean
    ): RectF {
        // Worked example, with dp treated as px: a 200×120 bubble at marker point (400,600) spans
        // x 309..491. As an upper bubble (yOffset -34) it spans y 451..551, and as a lower one
        // (yOffset 120) it spans y 615..707.
        val markerCenterX = screenPoint.x
        val markerCenterY = screenPoint.y
        val left: Float
        val top: Float
        val right: Float
        val bottom: Float
        left = markerCenterX - bubbleWidth / 2f + sidePadding
        right = markerCenterX + bubbleWidth / 2f - sidePadding
        // inverseBubble is true for an upper bubble, since getBubbleRect passes bubbleUp here.
        if (inverseBubble) {
            top = markerCenterY - bubbleHeight * 1f + topGap + yOffset
            bottom = markerCenterY * 1f + yOffset - arrowSize
        } else {
            top = markerCenterY - bubbleHeight * 1f + yOffset + arrowSize
            bottom = markerCenterY * 1f - bottomGap + yOffset
        }
        return RectF(left, top, right, bottom)
    }

    //根据marker获取屏幕区域
    private fun getBubbleRect(markerPosition: LatLng, data: NeighborPlatformRecommendVO, bubbleUp: Boolean): RectF {
        val bubbleBitmap =
            BitmapDescriptorFactory.fromView(createBubbleView(bubbleUp, data, null, ready = true))
        // The point depends on the current zoom and pan, so the stored rectangles describe the map
        // only as it stood when attachBubbleRects ran.
        val screenPoint = baiduMap.projection.toScreenLocation(markerPosition)

        val width = bubbleBitmap.bitmap.width
        val height = bubbleBitmap.bitmap.height


        // Uses the same y offsets as a layout-placed bubble: -offsetBelow above, bitmap height
        // below.
        val yOffset = if (bubbleUp) -offsetBelow else bubbleBitmap.bitmap.height
        return computeBubbleRect(screenPoint, width, height, yOffset, bubbleUp)
    }

    //比较两个矩形是否覆盖
    private fun rectsOverlap(boundsA: RectF?, boundsB: RectF?): Boolean {
        // RectF.intersects uses strict comparisons, so rectangles that only share an edge do not
        // collide, and a missing rectangle never collides.
        return if (boundsA == null || boundsB == null) false else RectF.intersects(boundsA, boundsB)
    }

    //两个InfoWindow显示在Marker上方或者下方
    private fun isSameDirection(source: Bundle?, target: Bundle?): Boolean {
        // The parameter names are swapped at some call sites, but the test is symmetric.
        if (source == null || target == null) {
            return false
        }
        // 任一方还没有方向信息时视为方向不同
        if (!source.containsKey("isBubbleBottom")
            || !target.containsKey("isBubbleBottom")
        ) {
            return false
        }
        var isSame = false
        val sourceDirection = source.getBoolean("isBubbleBottom")
        val targetDirection = target.getBoolean("isBubbleBottom")
        Log.d("SortPrintDirection","正在比较方向的两个Marker：\n" +
                "                |内容："+describeBubble(source.getSerializable("bubbleInfo"))+"\n" +
                "            |source方向:"+(if (sourceDirection)"向下" else "向上")+"\n" +
                "            |target方向:"+(if (targetDirection)"向下" else "向上"))
        // Both true (both lower) or both false (both upper) count as the same direction.
        if (sourceDirection == targetDirection) {
            isSame = true
        }
        return isSame
    }

    private fun isSameMarker(target: Bundle?, source: Bundle?): Boolean {
        // A missing bundle never matches.
        if (target == null || source == null) {
            return false
        }
        var isSame = false
        val targetCompanyId = target.getString("marker_id")
        val sourceCompanyId = source.getString("marker_id")
        // TextUtils.equals treats two null IDs as equal, so two bundles both lacking marker_id
        // match.
        if (TextUtils.equals(targetCompanyId, sourceCompanyId)){
            isSame = true
        }
        return isSame
    }

    private fun updateInfoWindow(marker: Marker?, ready: Boolean = false) {
        // ready means initial display here, but createBubbleView is always called with its own
        // ready=false, so shown bubbles always get the image listener.
        this.bubblesShown=ready

        var existInfoWindow = marker?.infoWindow
        // An existing window is reused by swapping its bitmap and y offset instead of being
        // replaced.
        if (existInfoWindow != null) {
            applyInfoWindowBitmap(existInfoWindow, marker, ready)
        } else {
            // Returns without showing anything when the marker is null or createInfoWindow yields
            // null.
            existInfoWindow = marker?.let { createInfoWindow(it, ready) }?:return
            (marker as Marker).showInfoWindow(existInfoWindow)
        }
    }

    private fun applyInfoWindowBitmap(existInfoWindow: InfoWindow, marker: Marker?, ready: Boolean) {
        // Mirrors createInfoWindow's two branches but updates the given window in place; the click
        // handler set when the window was created is kept.
        val isInitializing = ready

        val extraInfo = marker?.extraInfo?:return
        val recommend = extraInfo.getSerializable("bubbleInfo")?:return
        when(recommend){
            is TNearbyDataBean.NeighborPlatformRecommendVO->{
                if (isInitializing){
                    val bubbleBitmap =
                        BitmapDescriptorFactory.fromView(
                            createBubbleView(
                                preferUp,
                                recommend,
                                marker,
                                ready = false
                            )
                        )
                    existInfoWindow.setBitmapDescriptor(bubbleBitmap)
                    existInfoWindow.setYOffset(
                        if (preferUp) -offsetAbove else bubbleBitmap.bitmap.height)
                }else{
                    val isBubbleBottom = extraInfo.getBoolean("isBubbleBottom", false)

                    val bubbleBitmap =
                        BitmapDescriptorFactory.fromView(
                            createBubbleView(
                                !isBubbleBottom,
                                recommend,
                                marker,
                                ready = false
                            )
                        )
                    existInfoWindow.setBitmapDescriptor(bubbleBitmap)
                    existInfoWindow.setYOffset(
                        if (!isBubbleBottom) -offsetBelow else bubbleBitmap.bitmap.height)
                }
            }
            else -> return
        }

    }




    //给Marker添加边界Rect
    fun attachBubbleRects(marker: Marker): Marker {
        // Must run for every marker before layoutBubbles: a marker without these rectangles never
        // collides and so always gets an upper bubble.
        val src = marker.extraInfo?:return marker
        val bubbleData = src.getSerializable("bubbleInfo")?:return marker
        if (bubbleData is NeighborPlatformRecommendVO){
            val latLng = marker.position
            val rectFTop = getBubbleRect(latLng, bubbleData, true)
            // Both rectangles are stored, so layoutBubbles can test either side without measuring
            // again.
            src.putParcelable("bubbleRectFTop", rectFTop)

            val rectFBottom = getBubbleRect(latLng, bubbleData, false)
            src.putParcelable("bubbleRectFBottom", rectFBottom)
            // Writes the edited bundle back with setExtraInfo.
            marker.extraInfo = src
        }
        return marker
    }

    /**
     * 重置位置信息
     * */
    fun reset() {
        // Only forgets state; windows already on the map stay until hidden, and the next
        // layoutBubbles treats every marker as new.
        shownMarkers.clear()
        pendingMarkers.clear()
        bubblesShown = false
    }

    /**
     * 布局气泡
     * @param newMarkerList 新场景需要显示的所有Marker
     */
    fun layoutBubbles(newMarkerList: MutableList<Marker>) {
        // An empty input returns early and leaves shown bubbles untouched.
        if (ObjectUtil.isEmpty2(newMarkerList)) {
            return
        }

        Log.d("SortPrint",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>气泡碰撞检测开始<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
        //已经新添加的Marker和其碰撞分析的结果
        val newMarkerMap = mutableMapOf<Marker, Bundle>()


        //按纬度从大到小排序
        val simpleMutableList =   if (newMarkerList.size>1){
            // Sorts the caller's list in place, northernmost first, so each marker is checked only
            // against markers further north.
            newMarkerList.sortWith(LatitudeComparator())
            newMarkerList
        }else{
            newMarkerList
        }
        var index = 0
        // 碰撞检测
        simpleMutableList.forEach { marker->
            var topCollisionCount = 0
            var bottomCollisionCount = 0
            var extraInfo = marker.extraInfo
            var bubbleInfo = extraInfo.getSerializable("bubbleInfo")
            Log.d("SortPrint","当前正在检测碰撞的是按照纬度排序的>>>>第${index}个气泡<<<<\n" +
                    "                它的纬度是："+marker.position.latitude+"\n" +
                    "                它的气泡内容是："+describeBubble(bubbleInfo))
            Log.d("SortPrint",">>>>>>>>>>>>开始与已确定气泡方向的Marker进行碰撞检测<<<<<<<<<<<<<")
            // Snapshot of bundles already decided in this pass. Each pair of markers is tested
            // once, by whichever comes later.
            var shownMarkerList = newMarkerMap.values.toList()
            for (i in shownMarkerList.indices){
                Log.d("SortPrint",">>>>>>>>>>>>与已确定的第${i}个开始检测<<<<<<<<<<<<<")
                //已确定方向的Marker
                var shownMarkerInfo = shownMarkerList[i]
                // A placed bubble is represented only by the rectangle of its chosen side; a
                // missing isBubbleBottom counts as upper.
                val md: RectF?
                if (shownMarkerInfo.getBoolean("isBubbleBottom",false)){
                    md = shownMarkerInfo.getParcelable("bubbleRectFBottom")
                }else{
                    md = shownMarkerInfo.getParcelable("bubbleRectFTop")
                }

                // Both candidate sides of the current marker are tested against the same placed
                // rectangle, so each placed marker adds at most one to each count.
                val topBounds = extraInfo.getParcelable<RectF>("bubbleRectFTop")
                val bottomBounds = extraInfo.getParcelable<RectF>("bubbleRectFBottom")
                if (rectsOverlap(md, topBounds)) {
                    topCollisionCount++
                    Log.d("SortPrint",">>>>>>>>>>>>与已确定的第${i}个气泡上方碰撞<<<<<<<<<<<<<")
                }

                if (rectsOverlap(md, bottomBounds)) {
                    bottomCollisionCount++
                    Log.d("SortPrint",">>>>>>>>>>>>与已确定的第${i}个气泡下方碰撞<<<<<<<<<<<<<")
                }
            }
            Log.d("SortPrint",(">>>>>>>>>>>>开始与已确定气泡方向的Marker碰撞检测结束<<<<<<<<<<<<<\n" +
                    "                    | 上方碰撞得分："+topCollisionCount+"\n" +
                    "                    | 下方碰撞得分："+bottomCollisionCount+"\n" +
                    "                    | 碰撞检测结果："+(if (topCollisionCount>bottomCollisionCount){"放置在下方"}else{"放置在上方"}) +"\n" +
                "                ").trimMargin())

            // A marker that already has a direction gets a copy, leaving its current bundle
            // unchanged for syncMarkers to compare against shownMarkers.
            if (extraInfo.containsKey("isBubbleBottom")){
                val copyBundle = copyBundle(extraInfo)
                // Lower wins only on strictly more upper hits: counts 2 top and 1 bottom choose
                // lower, while 1 and 1 keep the bubble above.
                copyBundle.putBoolean("isBubbleBottom", topCollisionCount > bottomCollisionCount)
                newMarkerMap[marker] = copyBundle
            }else{
                extraInfo.putBoolean("isBubbleBottom", topCollisionCount > bottomCollisionCount)
                newMarkerMap[marker] = extraInfo
            }
            index++
        }

        Log.d("SortPrint",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>碰撞检测结束 开始渲染<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")

        //筛选出更新的Marker信息
        val updateMarkerList = syncMarkers(newMarkerMap)
        //优先级按照从小到大排序
        val simpleMutableList2 =   if (updateMarkerList.size>1){
            // sortedWith returns a new list in ascending priority, so a marker with a missing
            // priority (0) comes before one with priority 3.
            updateMarkerList.sortedWith(PriorityComparator())
        }else{
            updateMarkerList
        }
        var index2 = 0
        simpleMutableList2.forEach {markers->
            val extraInfo = markers.extraInfo
            val bubbleInfo = extraInfo.getSerializable("bubbleInfo")
            val priority = extraInfo.getInt("priority")
            val isBubbleBottom = extraInfo.getBoolean("isBubbleBottom")
            Log.d("SortPrint",("气泡内容：${describeBubble(bubbleInfo)}\n" +
                    "                    |气泡方向是："+(if (isBubbleBottom)"放置在下方" else "放置在上方")+"\n" +
                "                |优先级是：${priority}\n" +
                "                |优先级排序：${index2}").trimMargin())
            // Only markers returned by syncMarkers are rendered; unchanged bubbles keep their
            // current windows.
            updateInfoWindow(markers, false)
            index2++
        }


         Log.d("SortPrint",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>气泡渲染结束<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
    }

    //隐藏弹出的InfoWindow
    fun hideInfoWindow() {
        // Clears map-wide; shownMarkers and the flag are untouched, so redrawBubbles can bring the
        // windows back.
        baiduMap.hideInfoWindow()
    }



    fun refresh() {
        // Only acts after addMarker's initial display.
        if (!bubblesShown) return
        hideInfoWindow()
        redrawBubbles()
        // Set again because redrawBubbles resets the flag through updateInfoWindow; with no shown
        // markers the flag just stays true.
        bubblesShown = true
    }
    //加载推荐气泡的通用标签图片
    fun loadCommonImage(backgroundImg: TNearbyDataBean.CommonImageVO?)
    {
        // With a null image object or URL nothing is loaded, and imageDrawable keeps whatever it
        // held before.
        val commonImageBuilder = ImageLoader.with(context)
            .crop(0f, 0f, 4f, 4f)
        // The drawable is only stored, not applied; bubbles already showing pick it up only after
        // their next avatar load.
        backgroundImg?.imageUrl?.let { imageUrl ->
            commonImageBuilder.uri(imageUrl)
                .intoTarget(object : ImageReadyCallback {
                override fun onResourceReady(drawable: Drawable) {
                    TsdkLogger.debugTagged("ActiveImageLoad","家人们，图片加载成功了！")
                    imageDrawable = drawable
                }
            })
        }
    }
    fun redrawBubbles() {
        // Redraws every tracked marker in layout style, using its stored isBubbleBottom.
        if (ObjectUtil.isEmpty2(shownMarkers))return
        shownMarkers.forEach {
            updateInfoWindow(it, false)
        }
    }

    fun addMarker(marker: Marker?) {
        if (marker == null) return
        pendingMarkers.add(marker)
        // Initial display in the preferUp direction, before any collision layout; no rectangles
        // are needed here.
        updateInfoWindow(marker, ready = true)
    }
    /**
     * 按照Marker的优先级排序
     */
    private class PriorityComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // A missing priority counts as 0; the cast fails for any element that is not a Marker.
            val hasPriority1 = (o1 as Marker).extraInfo.getInt("priority", 0)
            val hasPriority2 = (o2 as Marker).extraInfo.getInt("priority", 0)
            return compareValues(hasPriority1,hasPriority2)
        }
    }

    /**
     * 按照Marker的纬度从大到小排序
     *
     */
    private class LatitudeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val hasLatitude1 = (o1 as Marker).position.latitude
            val hasLatitude2 = (o2 as Marker).position.latitude
            // Arguments are reversed in compareValues, giving descending order: latitudes 31.2 and
            // 31.3 sort as 31.3 then 31.2.
            return compareValues(hasLatitude2,hasLatitude1)
        }
    }
    /**
     * 气泡加载完成的回调
     */
    private class BubbleImageListener(private val vo: NeighborPlatformRecommendVO, private val avatarView: ImageView,private val tagView: ImageView,private val helper: BubbleCollisionHelper,private val marker: Marker?,private val infoView: View) :
        DrawableLoadListener {

        /**
         * Runs after the avatar load and first updates the views in the inflated layout, which is
         * not itself on screen.
         */
        override fun onReady(resource: Drawable) {
            Log.d("bubbleImage","加载气泡图片成功，气泡内容："+vo.description)
            avatarView.setImageDrawable(resource)
            val commonImageVO: TNearbyDataBean.CommonImageVO? =
                vo.platformRecommendConfigImage?.let {
                    it
                }
            // The tag is shown only when the recommendation has a tag image URL; if
            // loadCommonImage has not finished, it gets a null drawable.
            if (commonImageVO?.imageUrl!=null){
                tagView.visibility= View.VISIBLE
                TsdkLogger.debugTagged("ActiveImageLoad","家人们，图片现在搞到ImageView上去了！")
                tagView.setImageDrawable(helper.imageDrawable)
            }else{
                tagView.visibility= View.GONE
            }


            // 用加载好图片的View刷新已显示的InfoWindow
            if (marker != null) {
                val existingInfoWindow = marker.getInfoWindow()
                // The identity check skips views superseded by a later createBubbleView for this
                // marker, so a slow load cannot overwrite a newer bubble.
                if (existingInfoWindow != null && helper.latestBubbleViews[marker] === infoView) {
                    existingInfoWindow.setBitmapDescriptor(BitmapDescriptorFactory.fromView(infoView))
                }
            }
        }

        override fun onError(string: String?) {
            // On failure the bubble keeps the placeholder bitmap it was shown with.
            Log.d("bubbleImage","加载气泡图片失败，气泡内容："+vo.description)
        }

        override fun onLoading(progress: Int) {
            Log.d("bubbleImage","正在加载气泡图片，气泡内容："+vo.description)
        }
    }
}
