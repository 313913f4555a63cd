/*
 * Root of the role config: Gson fills the three holders from group_roles, business_roles and
 * group_show_limit, keys that differ from the field names.
 */
package com.lorvelia.im.repository.Permession;

import com.google.gson.annotations.SerializedName;

public class TRoleModuleConfig {

    @SerializedName("group_roles")
    public TGroupRole roleGroup;
    @SerializedName("business_roles")
    public TOperationPermission operationPermission;
    @SerializedName("group_show_limit")
    public TGroupShowLimit groupShowLimit;

}
