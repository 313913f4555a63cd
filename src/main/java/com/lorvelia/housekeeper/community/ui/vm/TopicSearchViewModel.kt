/*
 * Wraps three CommunityApi calls (topic search, a paged topic list for one indicator, and the
 * indicator list) and publishes each result into its own LiveData as a TDataResource. Success
 * carries the returned list, possibly null. Failure carries the ApiError message, or a fixed
 * fallback text, with null data. Every callback overwrites its field's value, so the most recently
 * delivered response is what observers see. Because `value` is assigned directly, the callbacks
 * must run on the main thread.
 */
package com.lorvelia.housekeeper.community.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lorvelia.api.entity.topic.CommunityTopic
import com.lorvelia.housekeeper.community.api.CommunityApi
import com.lorvelia.housekeeper.community.entity.TopicIndicator
import com.lorvelia.housekeeper.company.entity.vm.TDataResource
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ApiCallback

class TopicSearchViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * The Application from the constructor, passed as the context to every CommunityApi call.
     */
    val mContext = context

    var topicData = MutableLiveData<TDataResource<List<CommunityTopic>?>>()
    var topicIndicatorData = MutableLiveData<TDataResource<List<TopicIndicator>?>>()
    var searchTopicData = MutableLiveData<TDataResource<List<CommunityTopic>?>>()

    /**
     * Results go only to searchTopicData; a null ApiError or a null message both fall back to the
     * fixed error text.
     */
    fun requestSearchTopicData(page:Int, limit: Int, searchContent: String) {
        CommunityApi.searchTopics(mContext, page, limit, searchContent, object : ApiCallback<List<CommunityTopic>?>() {
            override fun onError(apiError: ApiError?) {
                searchTopicData.value = TDataResource.error(apiError?.message ?: "请求异常", null)
            }

            override fun onSuccess(data: List<CommunityTopic>?, status: Int) {
                searchTopicData.value = TDataResource.success(data)
            }
        })

    }

    /**
     * Loads one page of topics for indicatorId into topicData.
     */
    fun requestTopicData(page:Int, limit: Int, indicatorId: String) {
        CommunityApi.getTopicList(mContext, page, limit, indicatorId, object : ApiCallback<MutableList<CommunityTopic>?>() {
            override fun onSuccess(data: MutableList<CommunityTopic>?, status: Int) {
                // On page 1 only, a fresh CommunityTopic with just a title meaning "no topic" is
                // inserted at index 0, so 10 server topics become 11 items; later pages pass
                // through unchanged, and a null list stays null.
                if(page == 1) {
                    val nullTopic = CommunityTopic()
                    nullTopic.title = "不参与任何话题"
                    data?.add(0, nullTopic)
                }
                topicData.value = TDataResource.success(data)
            }

            override fun onError(error: ApiError?) {
                topicData.value = TDataResource.error(error?.message ?: "请求异常", null)
            }
        })
    }

    /**
     * Loads the indicator list into topicIndicatorData.
     */
    fun requestTopicIndicatorData() {
        CommunityApi.getTopicIndicators(mContext, object : ApiCallback<List<TopicIndicator>?>() {
            override fun onSuccess(data: List<TopicIndicator>?, status: Int) {
                topicIndicatorData.value = TDataResource.success(data)
            }

            override fun onError(error: ApiError?) {
                topicIndicatorData.value = TDataResource.error(error?.message ?: "请求异常", null)
            }

        })
    }

}
