/*
 * Resolves Android 15 system bar and safe-area settings for a class by its name. A static list is
 * filled once, when the class loads. Exact page entries go in first, then package fallbacks.
 * getAndroid15SafeAreaModel scans the list in that order and returns the first entry whose stored
 * name occurs anywhere inside the requested class's name, so list order alone decides which of
 * several matching entries wins. A class that matches nothing gets a fresh model built from an
 * empty name.
 */
package com.lorvelia.housekeeper.base.android;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import common.StringUtils;

/*
 *@Description :版本适配修改
 */
@Keep
public class IAndroidAdapterUtils {
    /**
     * Shared lookup table whose insertion order is the matching priority. It is written only by
     * the two methods the static block calls, which run once during class initialization, and
     * afterwards it is only read.
     */
    private static final List<Android15SafeAreaModel> sAdapterAndroid15SafeAreaList = new ArrayList<>();

    //先添加具体页面配置，再添加按包名前缀匹配的兜底配置，匹配时按添加顺序取第一个
    static {
        //具体页面的样式配置
        handlesAdapterAndroid15SafeAreaList();
        //按包名前缀匹配的兜底样式配置
        handlesAdapterAndroid15SafeAreaListLastNormal();
    }

    /**
     * Matching uses contains, not startsWith. A nested class such as
     * com.lorvelia.im.ui.all.TMapActivity$Inner still matches the TMapActivity entry, and a
     * package entry also matches where its text appears in the middle of a name.
     */
    public static Android15SafeAreaModel getAndroid15SafeAreaModel(Class<?> classType) {
        for (Android15SafeAreaModel safeAreaModel : sAdapterAndroid15SafeAreaList) {
            // The check depends only on classType but runs on every pass; an empty name skips
            // every entry and ends at the default return below.
            if (StringUtils.isEmpty(classType.getName())) {
                continue;
            }
            //如果包含直接返回
            if (classType.getName().contains(safeAreaModel.className)) {
                return safeAreaModel;
            }
        }
        // Reached when nothing matches, for example any io.rong.sight class other than
        // SightListActivity, since no fallback covers io.rong.sight. The model is new on each call
        // and is not added to the list.
        return new Android15SafeAreaModel("");
    }

    /**
     * Adds exact page entries. Because they precede every fallback, each one overrides whichever
     * package fallback its class name would otherwise hit.
     */
    private static void handlesAdapterAndroid15SafeAreaList() {

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.im.ui.all.TSearchAddressActivity", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.LIGHT));

        // No fallback text occurs in io.rong.sight names, so without this entry the page would get
        // the empty default model.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("io.rong.sight.player.SightListActivity", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.im.ui.conversation.TSharedConversationListActivity", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.LIGHT));

        // Several pages here share a package with a later fallback (for example io.rong.imkit and
        // com.lorvelia.im.ui); their settings differ from that fallback, which is why they are listed
        // individually.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("io.rong.imkit.plugin.image.PicturePreviewActivity", false, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.im.ui.all.TMapActivity", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.LIGHT));

        // Differs from the com.lorvelia.im.ui fallback only in the second flag, which is true here
        // instead of false.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.im.ui.all.TBasicMapActivity", false, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        // There is no com.lorvelia.gallery fallback, so without this entry the page would fall
        // through to com.lorvelia and get true, true, DARK, NONE, LIGHT, NONE.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.gallery.MediaActivity", false, true
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.gallery.GalleryPreViewActivity", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));


        // This page and the next two video pages are covered otherwise only by the com.lorvelia
        // fallback. They override it with both flags false and LIGHT, NONE, DARK, NONE.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.supreme.sdk.video.record.ui.TSDKVideoRecordActivity", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));


        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.housekeeper.video.ui.VideoPreviewActivity", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.supreme.sdk.video.record.ui.TSDKVideoCropActivity", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE));


    }

    /**
     * Package-level fallbacks, added after the page entries. Among these, more specific packages
     * must precede broader ones, and "com.lorvelia" must stay last because it contains every other
     * com.lorvelia prefix.
     */
    private static void handlesAdapterAndroid15SafeAreaListLastNormal() {

        // Uses the same values as the final com.lorvelia fallback.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.sina.weibo", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        // Gives io.rong.imkit pages other than PicturePreviewActivity the same values as the
        // com.lorvelia fallback.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("io.rong.imkit", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        // Must stay before "com.lorvelia", or pages under com.lorvelia.im.ui would pick up the generic
        // settings instead.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.im.ui", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        // The only fallback whose second bar value is LIGHT rather than NONE; LIGHT also fills the
        // last two positions.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.radar", false, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.LIGHT
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.LIGHT));


        // Both flags are false, as in the im.ui fallback, so it must likewise stay ahead of
        // com.lorvelia.
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia.module_share", false, false
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));

        //兜底配置
        sAdapterAndroid15SafeAreaList.add(new Android15SafeAreaModel("com.lorvelia", true, true
                , Android15SafeAreaModel.SystemBarTypeEnum.DARK, Android15SafeAreaModel.SystemBarTypeEnum.NONE
                , Android15SafeAreaModel.SystemBarTypeEnum.LIGHT, Android15SafeAreaModel.SystemBarTypeEnum.NONE));
    }


}
