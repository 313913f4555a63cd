/*
 * Gson type token for parsing the authorization JSON into TuMaxApiGetImageBean, keeping a
 * reference to the upload callback that creates it.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TuMaxApiGetImageBean;

class ImageBeanTypeToken extends TypeToken<TuMaxApiGetImageBean> {

    final TuMaxUploadCallback owner;


    ImageBeanTypeToken(TuMaxUploadCallback callback) {
        this.owner = callback;
    }
}
