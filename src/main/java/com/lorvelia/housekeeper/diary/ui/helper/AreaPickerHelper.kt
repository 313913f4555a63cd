/*
 * Shows a three-level province, city and town picker dialog and reports the chosen entries with
 * their ids and names. The constructor runs initPicker, so the lateinit builder and dialog exist
 * before any other call. setProvinces copies the list, preselects indexes by fuzzy name matching
 * and gives the dialog a data source that reads provinceItems by index. show then displays the
 * dialog. On confirm, the select listener maps the returned indexes back onto provinceItems and
 * calls OnAreaSelectedListener, sharing the three selected-index fields with setProvinces.
 */
package com.lorvelia.housekeeper.diary.ui.helper

import android.app.Activity
import android.view.View
import picker.data.PickerDataSource
import com.obtenor.tmui.common.pickerview.PickerOptions
import com.lorvelia.housekeeper.base.entity.TProvinceStandard
import pickerview.OptionsPickerView

class AreaPickerHelper(private var activity: Activity?, private var listener: OnAreaSelectedListener?) {

    /**
     * Assigned in initPicker from the constructor; the select listener captures this field to
     * dismiss the dialog, so it must be set before any confirm can happen.
     */
    private lateinit var dialog: OptionsPickerView<*>
    private lateinit var pickerBuilder: PickerOptions.Builder

    /**
     * Shared by setProvinces, which stores the preselection, and the select listener, which stores
     * the last confirmed choice.
     */
    private var selectedProvinceIndex = 0
    private var selectedCityIndex = 0
    private var selectedTownIndex = 0

    // 内部数据列表
    private val provinceItems = mutableListOf<TProvinceStandard>()

    init {
        initPicker()
    }

    /**
     * 根据省、市、区县名称查找选中项的下标
     */
    private fun findIndexes(provinceName: String?, cityName: String?, townName: String?) {
        // Returns without touching the indexes, so the reset to 0 done in setProvinces stays in
        // effect.
        if (provinceItems.isEmpty() || provinceName.isNullOrEmpty()) {
            return
        }

        // 1. 查找省的下标
        for ((pIndex, province) in provinceItems.withIndex()) {
            val pName = province.name
            // 简单比较：完全相等或包含
            if (provinceName.contains(pName) || (pName.isNotEmpty() && pName.contains(provinceName))) {
                // The method returns only once a town also matches; otherwise the loops keep
                // going, and a later matching province or city overwrites the index stored here.
                selectedProvinceIndex = pIndex

                // 2. 查找市的下标
                val cities = province.children
                if (!cities.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
                    for ((cIndex, city) in cities.withIndex()) {
                        val cName = city.nameX
                        if (cityName.contains(cName) || (cName.isNotEmpty() && cName.contains(cityName))) {
                            selectedCityIndex = cIndex

                            // 3. 查找区县的下标
                            val towns = city.children
                            if (!towns.isNullOrEmpty() && !townName.isNullOrEmpty()) {
                                for ((tIndex, town) in towns.withIndex()) {
                                    val tName = town.name
                                    if (townName.contains(tName) || (tName.isNotEmpty() && tName.contains(townName))) {
                                        selectedTownIndex = tIndex
                                        return // 全部匹配完毕，直接返回
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setProvinces(provinceName: String?,cityName: String?,townName: String?, mProvinceItems: List<TProvinceStandard>) {
        provinceItems.clear()
        provinceItems.addAll(mProvinceItems)

        // findIndexes does not reset the indices, so they are reset here and null or unmatched
        // names fall back to the first item.
        selectedProvinceIndex = 0
        selectedCityIndex = 0
        selectedTownIndex = 0
        findIndexes( provinceName,cityName,townName )


        pickerBuilder.setSelectOptions(selectedProvinceIndex, selectedCityIndex,selectedTownIndex)

        dialog.setDataSource(object : PickerDataSource {
            override fun getList(): List<*> {
                return provinceItems
            }

            override fun getSubList(index: Int): List<*> {
                // index 为省级下标
                return provinceItems.getOrNull(index)?.children ?: arrayListOf<TProvinceStandard.TCity>()
            }

            override fun getSecondSubList(provinceIndex: Int, cityIndex: Int): List<*>? {
                // An out-of-range cityIndex returns the empty town list.
                return provinceItems.getOrNull(provinceIndex)
                    ?.children
                    ?.getOrNull(cityIndex)
                    ?.children ?: arrayListOf<TProvinceStandard.TTown>()
            }
        })
    }

    /**
     * 初始化视图组件
     */
    private fun initPicker() {
        // Built once, from the constructor; the lambda reads provinceItems and the index fields
        // only at confirm time, so it sees whatever setProvinces last stored.
        pickerBuilder =
            PickerOptions.Builder(activity).setOptionsSelectListener { options: IntArray?, v: View? ->
                dialog.dismiss()

                // 获取选中的下标
                selectedCityIndex = options?.getOrNull(1) ?: -1
                // A missing entry in options becomes -1, which getOrNull turns into null, so that
                // level is reported with id -1 and an empty name.
                selectedProvinceIndex = options?.getOrNull(0) ?: -1
                selectedTownIndex = options?.getOrNull(2) ?: -1

                // 获取选中的省
                val clickProvince = provinceItems.getOrNull(selectedProvinceIndex)
                // 获取选中的市
                val clickCity = clickProvince?.children?.getOrNull(selectedCityIndex)

                // 获取选中的区县
                val clickTown = clickCity?.children?.getOrNull(selectedTownIndex)

                // provinceName is typed nullable, but this call always passes a String, using an
                // empty string when the province did not resolve.
                listener?.onSelected(
                    clickProvince?.id ?: -1,
                    if (clickProvince != null) clickProvince.name else "",
                    clickCity?.id ?: -1,
                    if (clickCity != null) clickCity.nameX else "",
                    clickTown?.id ?: -1,
                    if (clickTown != null) clickTown.pickerViewText else "",
                )
            }.setLevelCount(3)
                .setWeightEnabled(true)
                .setColumnWeights(floatArrayOf(0.8f, 0.8f, 1.0f))
                .setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedTownIndex)
                .setTitleText("请选择所在地")

        val clvPicker = pickerBuilder.build()
        dialog = OptionsPickerView<Any>(clvPicker)
    }

    /**
     * 显示选择器
     */
    fun show() = dialog.show()

    /**
     * Ids arrive as Long, and any level whose index did not resolve arrives as -1 with an empty
     * name.
     */
    interface OnAreaSelectedListener {
        fun onSelected(provinceId: Long, provinceName: String?, cityId: Long, cityName: String, townId: Long, townName: String)
    }
}
