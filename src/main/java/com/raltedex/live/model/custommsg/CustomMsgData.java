package com.raltedex.live.model.custommsg;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltedex.live.module.im.msg.CustomMsg;

import common.kit.core.im.msg.CustomMsgType;

/**
 * Data the server pushes to the room (IM type 42): its kind and its JSON.
 */
@CustomMsgType(type = 42)
public class CustomMsgData extends CustomMsg
{
    private int data_type;
    private JsonElement data;

    public int getData_type()
    {
        return data_type;
    }

    /**
     * The data read as the given model; null without data.
     */
    public <T> T parseData(Class<T> clazz)
    {
        return data == null ? null : new Gson().fromJson(data, clazz);
    }
}
