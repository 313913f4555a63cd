/*
 * Receives list-change broadcasts and routes them to an EventCallback by the int "type" extra: 1
 * is delete, 2 is url, 3 is edit and 4 is add. Each type reads its payload from its own extra key.
 * A broadcast without a type reads as 0 and matches no branch, so it is ignored. Broadcasts are
 * also dropped when the listener is null.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.api.entity.list.TList;

/**
* 本地化列表更改广播
*/

public class LocaleDetailBroadCastReciver extends BroadcastReceiver {
    public  interface  EventCallback{
        void onDelete(TList list);
        void onUrl(String url);
        void onEdit(TList list,float dif);
        void onAdd(TList list);

    }
    /**
     * 删除添加 编辑   type extra 的 key
     */
    public static String TYPE_EXTRA_KEY = "type";
    /**
     * 删除 广播type
     */
    public static int TYPE_DELETE =1;

    /**
     * URL广播type
     */
    public static int TYPE_URL =2;

    /**
     * 金额变化 广播type
     */
    public static int TYPE_EDIT =3;

    /**
     * 添加列表 广播type
     */
    public static int TYPE_ADD =4;
    public EventCallback listener;

    /**
     * @param listener
     */
    public LocaleDetailBroadCastReciver(EventCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra(TYPE_EXTRA_KEY,0);
            if (type==TYPE_DELETE){
                if(listener!=null){
                    // The cast throws ClassCastException if the extra holds another type. If the
                    // key is missing, null is passed to the callback.
                    listener.onDelete((TList) intent.getSerializableExtra("list_delete"));
                }
            }else if(type==TYPE_URL){
                if(listener!=null){
                    listener.onUrl(intent.getStringExtra("url"));
                }
            }else if(type==TYPE_EDIT){
                if(listener!=null){
                    // Note the key is spelled "list_edt". The difference defaults to 0 when "dif"
                    // is absent.
                    listener.onEdit((TList) intent.getSerializableExtra("list_edt"),intent.getFloatExtra("dif",0));
                }
            }else if(type==TYPE_ADD){
                if(listener!=null){
                    listener.onAdd((TList) intent.getSerializableExtra("list_add"));
                }
            }
    }
}
