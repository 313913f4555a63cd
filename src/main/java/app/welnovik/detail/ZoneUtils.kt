/*
 * Helpers for zone lists: find a zone's index by pid or oldAid, group consecutive zones by name in
 * an ordered map, move 户型图 zones to the end, and scroll a staggered grid. Null or empty input
 * gives an empty or zero result rather than failing.
 */
package app.welnovik.detail

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail

// 作用 : 根据pid或者oldAid, 找到在列表中的position
fun findZoneIndex(bean: TCaseDetail.BodyContentBean.ZoneDataBean?, zoneDataBeanList: List<TCaseDetail.BodyContentBean.ZoneDataBean>?): Int {
    // A zone matches when both pid values are positive and equal, or both oldAid values are, and
    // the first match wins. If nothing matches, the loop runs out and the list size comes back,
    // e.g. 3 for three items.
    var index = 0
    if (zoneDataBeanList == null || zoneDataBeanList.isEmpty() || bean == null) {
        return index
    }
    for (zoneDataBean in zoneDataBeanList) {
        if (zoneDataBean.pid > 0 && bean.pid > 0 && zoneDataBean.pid == bean.pid) {
            return index
        }
        if (zoneDataBean.oldAid > 0 && bean.oldAid > 0 && zoneDataBean.oldAid == bean.oldAid) {
            return index
        }
        index++
    }
    return index
}


fun groupByZoneName(zoneDataList: List<TCaseDetail.BodyContentBean.ZoneDataBean>?): LinkedHashMap<String, MutableList<TCaseDetail.BodyContentBean.ZoneDataBean>> {

    val zoneName2ZoneDataListTemp = linkedMapOf<String, MutableList<TCaseDetail.BodyContentBean.ZoneDataBean>>()

    if (zoneDataList.isNullOrEmpty()) {
        return zoneName2ZoneDataListTemp
    }

    // Grouping follows consecutive runs: names A, A, B, A end as A -> [last A], B -> [B], because
    // a later run replaces A's list but keeps A's key first. Zones with a null name are skipped
    // without breaking the current run.
    var tempZoneName: String? = ""
    var tempZoneDataList = mutableListOf<TCaseDetail.BodyContentBean.ZoneDataBean>()
    var zoneName: String?
    for (zoneData in zoneDataList) {

        zoneName = zoneData.zoneName ?: continue

        if (tempZoneName != zoneName) {
            tempZoneDataList = mutableListOf()
        }
        tempZoneDataList.add(zoneData)
        zoneName2ZoneDataListTemp[zoneName] = tempZoneDataList
        tempZoneName = zoneName
    }

    return zoneName2ZoneDataListTemp

}


// 滚动到指定位置，偏移量额外加50
fun scrollToOffset(layoutManager: StaggeredGridLayoutManager?, position: Int, offset: Int) {
    if (layoutManager != null && position >= 0) {
        layoutManager.scrollToPositionWithOffset(position, offset + 50)
    }
}

fun moveHouseTypeToEnd(zoneDataList: List<TCaseDetail.BodyContentBean.ZoneDataBean>?): ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> {
    if (zoneDataList.isNullOrEmpty()) {
        return arrayListOf()
    }
    // 提取 “户型图” 相关的块，移到末尾
    val tempZoneDataList = ArrayList(zoneDataList)
    val iterator = tempZoneDataList.iterator()
    val huXingTuList = mutableListOf<TCaseDetail.BodyContentBean.ZoneDataBean>()
    // Removing through the iterator lets the copy shrink while it is scanned. The moved zones keep
    // their relative order, and the caller's list is left as it was.
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next?.zoneName == "户型图") {
            huXingTuList.add(next)
            iterator.remove()
        }
    }
    tempZoneDataList.addAll(huXingTuList)

    return tempZoneDataList
}
