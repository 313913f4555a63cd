// Stands in for the picture selector's entry and selection model (PictureSelector, PictureSelectionModel)
// under the shrunk names that the first commit calls them by (w_2 and the letters of its chain); each
// call hands on to the served io.github.lucksiege:pictureselector.
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class w_2 {
    private final PictureSelector selector;

    private w_2(PictureSelector selector) {
        this.selector = selector;
    }

    /** PictureSelector.create(activity). */
    public static w_2 a(Activity activity) {
        return new w_2(PictureSelector.create(activity));
    }

    /** openGallery(mimeType). */
    public Model g(int mimeType) {
        return new Model(selector.openGallery(mimeType));
    }

    /** openCamera(mimeType). */
    public Model f(int mimeType) {
        return new Model(selector.openCamera(mimeType));
    }

    public static final class Model {
        private final PictureSelectionModel model;

        Model(PictureSelectionModel model) {
            this.model = model;
        }

        /** setPictureStyle. */
        public Model l(PictureParameterStyle style) {
            model.setPictureStyle(style);
            return this;
        }

        /** imageEngine. */
        public Model g(ImageEngine engine) {
            model.imageEngine(engine);
            return this;
        }

        /** isCompress. */
        public Model a(boolean compress) {
            model.isCompress(compress);
            return this;
        }

        /** isCamera (a camera tile in the gallery). */
        public Model f(boolean camera) {
            model.isCamera(camera);
            return this;
        }

        /** isEnableCrop. */
        public Model d(boolean crop) {
            model.isEnableCrop(crop);
            return this;
        }

        /** isUseCustomCamera. */
        public Model e(boolean custom) {
            model.isUseCustomCamera(custom);
            return this;
        }

        /** maxSelectNum. */
        public Model h(int max) {
            model.maxSelectNum(max);
            return this;
        }

        /** recordVideoSecond. */
        public Model i(int seconds) {
            model.recordVideoSecond(seconds);
            return this;
        }

        /** maxVideoSelectNum. */
        public Model j(int max) {
            model.maxVideoSelectNum(max);
            return this;
        }

        /** setButtonFeatures (257 capture only, 258 record only). */
        public Model k(int features) {
            model.setButtonFeatures(features);
            return this;
        }

        /** videoMaxSecond. */
        public Model m(int seconds) {
            model.videoMaxSecond(seconds);
            return this;
        }

        /** videoMinSecond. */
        public Model n(int seconds) {
            model.videoMinSecond(seconds);
            return this;
        }

        /** forResult(requestCode): the picked media come back in onActivityResult. */
        public void b(int requestCode) {
            forResult(new Class<?>[]{int.class}, requestCode);
        }

        /** forResult(requestCode, listener). */
        public void c(int requestCode, OnResultCallbackListener<LocalMedia> listener) {
            model.forResult(requestCode, listener);
        }

        /**
         * Called by name and exact type: another forResult overload takes AndroidX Activity 1.2's
         * result launcher, which the build's Activity 1.1 lacks, so neither the compiler nor a
         * lookup that lists all the methods (getMethod) can get past it.
         */
        private void forResult(Class<?>[] types, Object... args) {
            try {
                MethodHandles.publicLookup().findVirtual(PictureSelectionModel.class, "forResult",
                        MethodType.methodType(void.class, types)).bindTo(model).invokeWithArguments(args);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
