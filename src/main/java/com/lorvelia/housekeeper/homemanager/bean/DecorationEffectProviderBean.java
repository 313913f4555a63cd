/*
 * Backs the decoration-effect list row, item type 4, combining a server result with a built-in
 * list of default styles. getStyleList parses the default style JSON once and caches it;
 * setPolingBean then merges the server pictures into that cached list by style code and puts the
 * merged list back into the PolingBean. getPicList lazily reads pictures from whatever PolingBean
 * is present, and refresh redraws through the adapter handed in by setAdapter. The nested enum and
 * content bean track the generation state of each effect feature.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.homemanager.adapter.DecorationEffectAdapter;

import java.util.List;

public class DecorationEffectProviderBean implements HomeManagerMultiBean {

    public int homeId;

    /**
     * Server result; set it through setPolingBean so its pictures are merged with the default
     * styles, since assigning the public field directly skips that step.
     */
    public PolingBean polingBean;

    /**
     * Filled lazily by getPicList from polingBean and then kept; setPolingBean does not reset it,
     * so a list read before that call is not the merged one.
     */
    public List<PolingBean.PicListDTO> picList;

    /**
     * Cached default styles parsed from styleJson; after setPolingBean some slots hold server
     * pictures instead of the parsed defaults.
     */
    public List<PolingBean.PicListDTO> styleList;

    /**
     * Adapter redrawn by refresh; null until setAdapter is called.
     */
    private DecorationEffectAdapter adapter;

    public boolean isReport;

    /**
     * getStyleList parses styleJson below, not this string; its entries also carry a styleTageCode
     * key, as the Style class does.
     */
    public String styleJson1 = "[{\"styleName\":\"现代简约\",\"styleCode\":\"7!701!70101!01\",\"styleTageCode\":\"USER_DEMPREF_DECSTYLE_0002\",\"imageUrl\":\"https://pic.images.example/te/osf/787055b3ed934f5481d9aa7b6d343012.jpg!330.webp\",\"imageWidth\":\"300\",\"imageHeight\":\"300\"},{\"styleName\":\"轻奢风\",\"styleCode\":\"7!701!70101!33\",\"styleTageCode\":\"USER_DEMPREF_DECSTYLE_0011\",\"imageUrl\":\"https://pic.images.example/te/osf/9af686cb16854286a142bdf392c99b4f.jpg!330.webp\",\"imageWidth\":\"300\",\"imageHeight\":\"300\"},{\"styleName\":\"奶油风\",\"styleCode\":\"7!701!70101!22\",\"styleTageCode\":\"USER_DEMPREF_DECSTYLE_0014\",\"imageUrl\":\"https://pic.images.example/te/osf/5af29bec4b6e4d5ca282f2f44bc93533.jpg!330.webp\",\"imageWidth\":\"300\",\"imageHeight\":\"300\"},{\"styleName\":\"原木风\",\"styleCode\":\"7!701!70101!12\",\"styleTageCode\":\"USER_DEMPREF_DECSTYLE_0015\",\"imageUrl\":\"https://pic.images.example/te/osf/f80d76178be746f2a76f2a0d03c7c94b.jpg!330.webp\",\"imageWidth\":\"300\",\"imageHeight\":\"300\"}]";
    /**
     * 默认风格列表
     */
    public String styleJson = "[{\"styleName\":\"现代简约\",\"originImageUrl\":\"https://pic.images.example/te/shortlink/11ae62f525894c57bbd87b94287303f5.png\",\"imageUrl\":\"https://pic.images.example/te/shortlink/11ae62f525894c57bbd87b94287303f5.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!01\"},{\"styleName\":\"轻奢风\",\"originImageUrl\":\"https://pic.images.example/te/shortlink/88463c4296a3446bb628936e24beaa88.png\",\"imageUrl\":\"https://pic.images.example/te/shortlink/88463c4296a3446bb628936e24beaa88.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!33\"},{\"styleName\":\"奶油风\",\"originImageUrl\":\"https://pic.images.example/te/shortlink/10c55327a5904fb383689054acf29712.png\",\"imageUrl\":\"https://pic.images.example/te/shortlink/10c55327a5904fb383689054acf29712.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!22\"},{\"styleName\":\"极简风\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/a2aeca660e6541c89dc2e37b58bdc588.png\",\"imageUrl\":\"https://pic.images.example/tc/spiders/a2aeca660e6541c89dc2e37b58bdc588.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!18\"},{\"styleName\":\"原木风\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/a480b70e65be45f1b58064701621630a.png\",\"imageUrl\":\"https://pic.images.example/tc/spiders/a480b70e65be45f1b58064701621630a.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!12\"},{\"styleName\":\"新中式\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/2f5a4a3bc6b64a9cb3dc2a19fa7ec680.png\",\"imageUrl\":\"https://pic.images.example/tc/spiders/2f5a4a3bc6b64a9cb3dc2a19fa7ec680.png!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!03\"},{\"styleName\":\"北欧风\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/66896de8207947c4b58533b7a8be89cd.jpg\",\"imageUrl\":\"https://pic.images.example/tc/spiders/66896de8207947c4b58533b7a8be89cd.jpg!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!07\"},{\"styleName\":\"侘寂风\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/c321f406a39f461faa0788d9e1324223.jpg\",\"imageUrl\":\"https://pic.images.example/tc/spiders/c321f406a39f461faa0788d9e1324223.jpg!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!20\"},{\"styleName\":\"美式\",\"originImageUrl\":\"https://pic.images.example/tc/spiders/8770933c152d43188347ad0392be80f7.jpg\",\"imageUrl\":\"https://pic.images.example/tc/spiders/8770933c152d43188347ad0392be80f7.jpg!330.webp\",\"imageWidth\":\"400\",\"imageHeight\":\"300\",\"styleCode\":\"7!701!70101!13\"}]";

    public String itemTitle;

    /**
     * Feature tiles shown in the row; never initialised here, so null until assigned.
     */
    public List<DecorationEffectContentBean> contentBeans;

    @Override
    public int getItemType() {
        return 4;
    }

    /**
     * Copies the list from polingBean on the first call that finds it present; with no polingBean
     * it returns null and tries again next time.
     */
    public List<PolingBean.PicListDTO> getPicList() {
        if (picList == null) {
            if (polingBean != null) {
                picList = polingBean.getPicList();
            }
        }
        return picList;
    }

    public PolingBean getPolingBean() {
        return polingBean;
    }

    /**
     * Parses styleJson into pictures on first use and caches the result; if parsing throws, the
     * error is only logged, null is returned and the next call parses again.
     */
    public List<PolingBean.PicListDTO> getStyleList() {
        if (styleList == null) {
            try {
                styleList = new Gson().fromJson(styleJson, new TypeToken<List<PolingBean.PicListDTO>>() {
                }.getType());
            } catch (Exception e) {
                Log.d("DecorationEffectProvide", "getStyleList() bbc>>" + e);
            }

        }
        return styleList;
    }

    /**
     * Does nothing until setAdapter has supplied an adapter; otherwise redraws that adapter's
     * whole data set.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(DecorationEffectAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 效果图生成状态
     */
    public enum DecorationEffectStatusBean {
        /**
         * Values for DecorationEffectContentBean.statusBean; each isX helper there tests for
         * exactly one of them.
         */
        NonCreate,
        Creating,
        CreateSuccess,
        CreateUnknownError,
        CreateHouseLayoutFailureError,
    }

    /**
     * Merges server pictures into the cached default style list by matching style code, then
     * stores that list as the PolingBean's picture list. Nothing is merged when polingBean or its
     * picture list is null.
     */
    public void setPolingBean(PolingBean polingBean) {
        this.polingBean = polingBean;
        if (polingBean != null && this.polingBean.getPicList() != null) {
            List<PolingBean.PicListDTO> picList = this.polingBean.getPicList();
            List<PolingBean.PicListDTO> styleList = getStyleList();
            int homeImgId = 0;
            for (int x = 0; x < picList.size(); x++) {
                PolingBean.PicListDTO itemPics = picList.get(x);
                itemPics.setPosition(x);
                if (x == 0) {
                    itemPics.setSelectIndex(0);
                }
                // Keeps the first positive homeImgId; pictures before it leave the value at 0.
                if (homeImgId == 0 && itemPics.getHomeImgId() > 0) {
                    homeImgId = itemPics.getHomeImgId();
                }
                // Every slot, including one already replaced by an earlier picture, is stamped
                // with the current homeImgId, so by the end all slots carry the first positive id
                // found, or 0 if none.
                for (int i = 0; i < styleList.size(); i++) {
                    PolingBean.PicListDTO itemStyle = styleList.get(i);
                    itemStyle.setHomeImgId(homeImgId);

                    // A picture with an empty name borrows name, code and image URL from the
                    // default; one with a name keeps its own fields but still takes the slot.
                    if (TextUtils.equals(itemStyle.getStyleCode(), itemPics.getStyleCode())) {
                        if (TextUtils.isEmpty(itemPics.getStyleName())) {
                            itemPics.setStyleName(itemStyle.getStyleName());
                            itemPics.setStyleCode(itemStyle.getStyleCode());
                            itemPics.setImageUrl(itemStyle.getImageUrl());
                        }

                        styleList.set(i, itemPics);
                    }
                }
            }
            // The result keeps the default order and length. Example: nine defaults and three
            // pictures, two sharing a default's code and one with an unknown code, give nine
            // entries in which two slots are those pictures and the third picture is dropped. A
            // second call starts from this already merged cached list.
            this.polingBean.setPicList(styleList);
        }
    }

    /**
     * One feature tile with title, icon, status and route; a null status makes every isX check
     * below false.
     */
    public static class DecorationEffectContentBean {
        /** 功能名称 */
        public String title;
        /** 功能图标 */
        public String imageUrl;
        /** 生成状态 */
        public DecorationEffectStatusBean statusBean;
        /** 路由 */
        public String router;

        public boolean isCreateHouseLayoutFailureError() {
            return statusBean == DecorationEffectStatusBean.CreateHouseLayoutFailureError;
        }

        public boolean isCreateSuccess() {
            return statusBean == DecorationEffectStatusBean.CreateSuccess;
        }

        public boolean isCreateUnknownError() {
            return statusBean == DecorationEffectStatusBean.CreateUnknownError;
        }

        public boolean isCreating() {
            return statusBean == DecorationEffectStatusBean.Creating;
        }

        public boolean isNonCreate() {
            return statusBean == DecorationEffectStatusBean.NonCreate;
        }
    }

    /**
     * String-typed style entry whose field names match the keys in styleJson1, image sizes
     * included as strings.
     */
    public static class Style {
        private String imageHeight;
        private String imageUrl;
        private String imageWidth;
        private String styleCode;
        private String styleName;
        private String styleTageCode;

        public String getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public String getStyleName() {
            return styleName;
        }

        public String getStyleTageCode() {
            return styleTageCode;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public void setStyleTageCode(String styleTageCode) {
            this.styleTageCode = styleTageCode;
        }
    }
}
