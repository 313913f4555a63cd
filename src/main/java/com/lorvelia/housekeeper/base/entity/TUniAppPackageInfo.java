/*
 * Pairs an app code with a package version; the no-argument constructor leaves both null until
 * they are assigned through the public fields.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class TUniAppPackageInfo implements Serializable {

    public String appCode ;
    public String packageVersion ;

    public TUniAppPackageInfo(){}
    public TUniAppPackageInfo(String appCode, String packageVersion) {
        this.appCode = appCode;
        this.packageVersion = packageVersion;
    }
}
