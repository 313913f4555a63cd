/*
 * Opens the community picture viewer with the given paths, passed as both list arguments, and a
 * factory lambda that builds a DeletePicCustomView for whatever Context it receives.
 */
package com.lorvelia.housekeeper.newask.ui.viewmodel;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.DeletePicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;

import java.util.List;

public class CommunityPicHelper {

    /**
     * The count is read when the lambda runs, from the same paths list that was handed to the
     * viewer.
     */
    private static BaseCommunityPicCustomView buildDeletePicView(List list, Context context){
        return new DeletePicCustomView(context,list.size());
    }
    /**
     * 查看小区大图的时候调用
     */
    public static void openCommunityPictures(Activity activity, List<String> paths, int startPosition) {

        TCommunityPictureActivity.startActivityWithoutTrans(activity, paths,paths,startPosition,context -> buildDeletePicView(paths, context));

    }
}
