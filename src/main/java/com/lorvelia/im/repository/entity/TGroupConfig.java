/*
 * Holds the settings for one group type: a default int resource, a type code and its display name,
 * all fixed by the constructor. It also holds operation and role permission maps and a
 * TShowPermission, which stay null until their setters run.
 */
package com.lorvelia.im.repository.entity;

import com.lorvelia.im.repository.Permession.TShowPermission;

import java.util.Map;

public class TGroupConfig {
    private int defRes;

    private String gType;

    private String gTypeName;

    private Map<String, String> operatePerm;

    private Map<String, String> rolePerm;

    private TShowPermission showPerm;

    /**
     * Only constructor; defRes, gType and gTypeName have no setters, so they cannot change after
     * creation.
     */
    public TGroupConfig(int defRes, String gType, String gTypeName) {
        this.defRes = defRes;
        this.gType = gType;
        this.gTypeName = gTypeName;
    }

    public int getDefRes() {
        return defRes;
    }

    public String getGType() {
        return gType;
    }

    public String getGTypeName() {
        return gTypeName;
    }

    public Map<String, String> getOperatePerm() {
        return operatePerm;
    }

    public Map<String, String> getRolePerm() {
        return rolePerm;
    }

    public TShowPermission getShowPerm() {
        return showPerm;
    }

    public void setOperatePerm(Map<String, String> operatePerm) {
        this.operatePerm = operatePerm;
    }

    public void setRolePerm(Map<String, String> rolePerm) {
        this.rolePerm = rolePerm;
    }

    public void setShowPerm(TShowPermission showPerm) {
        this.showPerm = showPerm;
    }
}
