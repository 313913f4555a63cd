// The picture selector's forResult(requestCode) (the picked media come back in onActivityResult), called by
// its exact type: PictureSelectionModel has another forResult of one parameter, taking androidx.activity 1.2's
// ActivityResultLauncher, which the build's activity 1.1 lacks, so javac cannot resolve a direct call ("class
// file for androidx.activity.result.ActivityResultLauncher not found"). The method itself runs without it.
package com.luck.picture.lib;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SelectionForResult {
    private SelectionForResult() {
    }

    public static void forResult(PictureSelectionModel model, int requestCode) {
        try {
            MethodHandles.publicLookup().findVirtual(PictureSelectionModel.class, "forResult",
                    MethodType.methodType(void.class, int.class)).bindTo(model).invokeWithArguments(requestCode);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
