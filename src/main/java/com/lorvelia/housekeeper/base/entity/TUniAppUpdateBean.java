/*
 * Describes an available package update with a diff package and a full package, each having a URL,
 * a size and an MD5. getDownloadType picks which package to fetch, and remainAttemptNum together
 * with getAttemptNum tracks retries. Nothing in this class changes remainAttemptNum.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class TUniAppUpdateBean implements Serializable {


    public static final int TYPE_NULL = 0; //无下载地址
    public static final int TYPE_DIFF = 1; //增量包
    public static final int TYPE_FULL = 2; //全量包

    public static final int MAX_ATTEMPT_COUNT = 3;
    //剩余重试次数 ，默认三次。
    public int remainAttemptNum = MAX_ATTEMPT_COUNT;

    public String appCode;

    public String packageLatestVersion;

    public String diffPackageUrl;

    public String packageUrl;

    public int diffPackageSize;

    public int packageSize;

    public String fileMd5;

    public String diffFileMd5;

    /**
     * Prefers the diff package. Both URLs empty gives TYPE_NULL, only diffPackageUrl empty gives
     * TYPE_FULL, and a non-empty diffPackageUrl gives TYPE_DIFF even when packageUrl is empty.
     */
    public int getDownloadType(){
        if (TextUtils.isEmpty(diffPackageUrl) && TextUtils.isEmpty(packageUrl)){
            return TYPE_NULL;
        }
        if (TextUtils.isEmpty(diffPackageUrl)){
            return TYPE_FULL;
        }
        return TYPE_DIFF ;
    }


    /**
     * 尝试下载次数
     */
    public int getAttemptNum(){
        // Derived from the retries left: 3 left gives 1, 2 gives 2 and 0 gives 4, while a
        // remainAttemptNum above MAX_ATTEMPT_COUNT gives zero or less.
        return MAX_ATTEMPT_COUNT + 1 - remainAttemptNum;
    }
}
