/*
 * Holds one recommended image by base id and path, and supplies a fixed route and a JSON parameter
 * string so it can be shown as a slide page.
 */
package com.lorvelia.api.entity.publish;

import com.lorvelia.api.entity.TSlideMultiType;

import java.io.Serializable;

public class TUgcPicRecommendImage implements Serializable, TSlideMultiType {

        private int baseId;
        private String imgPath;

        public int getBaseId() {
            return baseId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

    @Override
    public String getPageRouter() {
        return "/ugc/pic/slidepicfragment";
    }

    @Override
    public String getParamJson() {
            // Builds the JSON by string concatenation, so baseId 42 gives {"base_id":42}. The
            // image path is not included.
            return "{\"base_id\":"+baseId+"}";
    }
}
