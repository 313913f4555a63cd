package com.lorvelia.housekeeper.material.content.vm

import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.community.entity.TopicFeed

// Carries the generic list type for Gson deserialization of the response
internal class TopicFeedListToken : TypeToken<List<TopicFeed>>() {}
