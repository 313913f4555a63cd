/*
 * Shows a two-level province and city picker and reports the chosen province and city ids and
 * names. initPicker runs from the constructor to create the builder and dialog. loadProvinces
 * fetches the province list from TDiaryApi and passes it to setProvinces, which can also be called
 * directly with data. setProvinces finds the preselected indexes from a numeric city id and
 * installs a data source over provinceItems. The select listener maps the confirmed indexes back
 * to entries before calling OnCitySelectedListener.
 */
package com.lorvelia.housekeeper.diary.ui.helper

import android.app.Activity
import android.view.View
import picker.data.PickerDataSource
import com.obtenor.tmui.common.pickerview.PickerOptions
import com.lorvelia.housekeeper.base.entity.TProvince
import com.lorvelia.housekeeper.diary.api.TDiaryApi
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ApiCallback
import pickerview.OptionsPickerView

class CityPickerHelper(private var activity: Activity?, private var listener: OnCitySelectedListener?) {

    private lateinit var dialog: OptionsPickerView<*>
    private lateinit var pickerBuilder: PickerOptions.Builder

    /**
     * Both start at -1, so initPicker gives the builder -1 as its initial selection until
     * setProvinces sets real indexes.
     */
    private var selectedProvinceIndex = -1
    private var selectedCityIndex = -1

    // 内部数据列表
    private val provinceItems = mutableListOf<TProvince>()

    init {
        initPicker()
    }

    /**
     * 根据 cityId 查找对应的省和市的下标
     */
    private fun findIndexes(cityId: Int): Pair<Int, Int> {
        // Matching here is exact on the city id; any miss, including an empty list, resolves to
        // the first province and city.
        if (provinceItems.isEmpty()) return Pair(0, 0)

        for (pIndex in provinceItems.indices) {
            val province = provinceItems[pIndex]
            val cities = province.children
            if (cities.isNullOrEmpty()) continue

            for (cIndex in cities.indices) {
                val city = cities[cIndex]
                if (city.id == cityId) {
                    return Pair(pIndex, cIndex)
                }
            }
        }

        // 未找到，默认定位到第一个
        return Pair(0, 0)
    }

    /**
     * 设置省数据
     */
    fun setProvinces(cityId: String?, mProvinceItems: List<TProvince>) {
        provinceItems.clear()
        provinceItems.addAll(mProvinceItems)

        // findIndexes always returns a pair, so the fallback below runs only when cityId is null
        // or not an integer, such as "12a". An unknown numeric id such as 999 already yields (0,
        // 0) from findIndexes.
        if (cityId?.toIntOrNull()?.let { findIndexes(it) }?.let { indexes ->
                selectedProvinceIndex = indexes.first
                selectedCityIndex = indexes.second
                true
            } != true) {
            // cityId 无法解析时默认选中第一项
            selectedProvinceIndex = 0
            selectedCityIndex = 0
        }

        pickerBuilder.setSelectOptions(selectedProvinceIndex, selectedCityIndex)


        dialog.setDataSource(object : PickerDataSource {
            override fun getList(): List<*> {
                return provinceItems
            }

            override fun getSubList(index: Int): List<*> {
                // index 为省级下标
                return provinceItems.getOrNull(index)?.children ?: arrayListOf<TProvince.TCity>()
            }

            // Returning null leaves no third column, in line with setLevelCount(2).
            override fun getSecondSubList(provinceIndex: Int, cityIndex: Int): List<*>? {
                return null
            }
        })
    }

    /**
     * 加载省数据
     */
    fun loadProvinces( cityId: String? ) {
        TDiaryApi.getCityConfig( activity,object : ApiCallback<List<TProvince>>() {
            override fun onSuccess(result: List<TProvince>?, requestID: Int) {
                // A null or empty response leaves the current data and selection in place.
                if (result.isNullOrEmpty()) return
                setProvinces(cityId, result)
            }

            // Errors are ignored, so the picker keeps whatever data it had before the request.
            override fun onError(error: ApiError) {

            }
        })
    }

    /**
     * 初始化视图组件
     */
    private fun initPicker() {
        pickerBuilder = PickerOptions.Builder(activity).setOptionsSelectListener { options: IntArray?, v: View? ->
            dialog.dismiss()

            // 获取选中的下标
            selectedCityIndex = options?.getOrNull(1) ?: -1
            // Unresolved indexes become -1, which the callback reports as id -1 and an empty name.
            selectedProvinceIndex = options?.getOrNull(0) ?: -1

            // 获取选中的省
            val clickProvince = provinceItems.getOrNull(selectedProvinceIndex)
            // 获取选中的市
            val clickCity = clickProvince?.children?.getOrNull(selectedCityIndex)

            listener?.onSelected(clickProvince?.id ?: -1, if (clickProvince != null) clickProvince.name else "",
                    clickCity?.id ?: -1, if (clickCity != null) clickCity.nameX else "")
        }
                .setLevelCount(2)
                .setSelectOptions(selectedProvinceIndex, selectedCityIndex)
                .setTitleText("请选择所在城市")

        val clvPicker = pickerBuilder.build()
        dialog = OptionsPickerView<Any>(clvPicker)
    }

    /**
     * 显示选择器
     */
    fun show() = dialog.show()

    interface OnCitySelectedListener {
        // Ids are Int here, while OnAreaSelectedListener uses Long.
        fun onSelected(provinceId: Int, provinceName: String?, cityId: Int, cityName: String)
    }
}
