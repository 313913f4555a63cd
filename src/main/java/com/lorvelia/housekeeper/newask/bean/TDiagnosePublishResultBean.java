/*
 * Publish result holding askId and typeId as Strings, package-private, with getters and no
 * setters.
 */
package com.lorvelia.housekeeper.newask.bean;

import java.io.Serializable;

public class TDiagnosePublishResultBean implements Serializable {
    String askId;
    String typeId;

    public String getAskId() {
        return askId;
    }

    public String getTypeId() {
        return typeId;
    }
}
