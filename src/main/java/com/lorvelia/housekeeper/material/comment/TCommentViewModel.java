/*
 * Holds one TCommentListItem, created empty in the constructor so mCommentDto starts non-null,
 * together with two fixed user-facing error texts for a failed submission and a failed image
 * upload.
 */
package com.lorvelia.housekeeper.material.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;

public class TCommentViewModel extends TCompanyViewModel {
    public TCommentListItem mCommentDto;

    private final String  ERR_SUBMIT= "提交失败，请稍后再试";
    private final String  ERR_UPLOAD_IMG = "图片上传失败，请稍后再试！";

    public TCommentViewModel(@NonNull Application application) {
        super(application);
        mCommentDto=new TCommentListItem();
    }
}
