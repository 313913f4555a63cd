/*
 * Keeps recorded OkHttp request data in two separate RequestCache instances, one for image
 * requests and one for everything else, behind a lazily created shared instance. put routes each
 * item by isImage, clear empties both, and each list getter returns the contents of one cache.
 */
package app.cache;

import com.lorvelia.radar.module.okhttp.OKHttpData;

import java.util.List;

/**
 * 请求数据缓存处理
 * 缓存数据保存最后100条请求数据
 */
public class DataReporter {

    private static DataReporter instance;

    public static DataReporter getInstance() {
        if (instance == null) {
            synchronized (DataReporter.class) {
                if (instance == null) {
                    instance = new DataReporter();
                }
            }
        }
        return instance;
    }



    private RequestCache dataCache = new RequestCache();

    private RequestCache imageCache = new RequestCache();

    public void clear() {
        dataCache.clear();
        imageCache.clear();
    }

    public List<OKHttpData> getImageList(){
        return imageCache.getAll();
    }

    public List<OKHttpData> getDataList(){
        return dataCache.getAll();
    }

    public void put(OKHttpData data) {
        if (data.isImage()) {
            imageCache.put(data);
        }else{
            dataCache.put(data);
        }

    }

}
