/*
 * Polls the design progress API for each myHomeId and passes each new value to the listener
 * registered last for that id. getRequestStatusLiveData stores the listener, creates one
 * main-looper Handler on first use, and posts a message whose what is the id. Handling that
 * message calls requestProgress, which reports the value and schedules the next message after the
 * interval while progress stays below 100. An API error stops polling for that id. progressMap is
 * a separate static cache, filled by updateProgress, that gives a returning listener its first
 * value.
 */
package com.lorvelia.im.ui.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.TDesignProgressBean;

import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.Map;

/**
 * 按业务id复用进度查询接口的轮询
 */
public class TDesignStatusViewModel {
    /**
     * Holds one listener per id. A new registration replaces the old one, and no entry is ever
     * removed.
     */
    private Map<Integer,ProgressUpdateListener> pollingMap = new HashMap<>();
    /**
     * Created on the first registration; the what of each of its messages is a myHomeId.
     */
    private Handler mHandler;

    //按myHomeId缓存的本地进度
    public static Map<Integer, Integer> progressMap = new HashMap<>();

    private int getProgress(int myHomeId) {
        int progress = 0;
        // A missing or null entry gives 0.
        if(progressMap != null && progressMap.containsKey(myHomeId) && progressMap.get(myHomeId) != null) {
            progress = progressMap.get(myHomeId);
        }
        Log.d("showMyProgress", "getProgress===myHomeId:" + myHomeId+
                "  progress:" + progress);
        return progress;
    }

    private void requestProgress(int myHomeId,long interval) {
        Log.d("onBindView", "request===myHomeId:" + myHomeId);
        TImDesignApi.refreshDesignProgress(myHomeId, new ResponseCallback<TDesignProgressBean>() {
            @Override
            public void onSuccess(TDesignProgressBean tDesignProgressBean) {
                if (tDesignProgressBean == null || tDesignProgressBean.data == null) {
                    return;
                }
                Log.d("refreshProgress", tDesignProgressBean.data.first_plan_progress+"");
                // The listener is looked up when the response arrives, so the update goes to
                // whoever registered last for this id; if there is none, polling for the id stops.
                ProgressUpdateListener listener = pollingMap.get(myHomeId);
                if (listener != null) {
                    int progress = tDesignProgressBean.data.first_plan_progress;
                    listener.onProgressUpdate(progress);
                    if (mHandler != null) {
                        //先移除，已保证每个hander都只发一条
                        mHandler.removeMessages(myHomeId);
                        //进度未达100%的时候再开始轮询
                        if (progress < 100) {
                            // For example, a reported 100 schedules nothing more, while 60
                            // schedules the next request one interval later.
                            mHandler.sendEmptyMessageDelayed(myHomeId, interval);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                Log.d("refreshProgress", apiError.getMessage());
                //报错直接清除轮询
                if (mHandler != null) {
                    mHandler.removeMessages(myHomeId);
                }
            }
        });
    }
    /**
     * 获取轮询进度变化的监听
     *
     * @param myHomeId 业务标志
     * @param interval 轮询间隔
     */
    public void getRequestStatusLiveData(int myHomeId, long interval,ProgressUpdateListener listener) {
        // Only an id seen before gets the cached progress at once; a first registration waits for
        // the first response.
        if (pollingMap.containsKey(myHomeId) && pollingMap.get(myHomeId) != null) {
            //已存在此业务id，把当前有值的赋值
            listener.onProgressUpdate(getProgress(myHomeId));
            pollingMap.put(myHomeId,listener);
        } else {
            pollingMap.put(myHomeId,listener);
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // interval comes from the call that created the Handler, so a later call with
                    // a different interval does not change it; zero or a negative value means 5000
                    // ms.
                    requestProgress(msg.what, interval<=0? 5*1000:interval);
                }
            };
        }
        //先移除，已保证每个hander都只发一条
        mHandler.removeMessages(myHomeId);
        // Starts an immediate request on the main thread and replaces any delayed poll still
        // pending for the id.
        mHandler.sendEmptyMessage(myHomeId);
    }

    public interface ProgressUpdateListener {
        void onProgressUpdate(int progress);
    }

    /**
     * Static, so it can be called without an instance. For example, a stored 40 followed by 30
     * keeps 40, and a later 70 stores 70.
     */
    public static void updateProgress(int myHomeId, int progress) {
        if (progressMap == null) {
            return;
        }
        if (progressMap.containsKey(myHomeId)) {
            //进度不可回退，只升不降
            if (progressMap.get(myHomeId) < progress) {
                progressMap.put(myHomeId, progress);
                Log.d("showMyProgress", "updateProgress===myHomeId:" + myHomeId+
                        "  progress:" + progress);
            }
        } else {
            progressMap.put(myHomeId, progress);
            Log.d("showMyProgress", "updateProgress===myHomeId:" + myHomeId+
                    "  progress:" + progress);
        }
    }
}
