/*
 * Gson target for the group_show_limit section, holding one TShowPermission per group type and
 * read from the JSON key in each @SerializedName. It has the same group keys as TGroupRole plus
 * design_project_group, and groups missing from the JSON stay null.
 */
package com.lorvelia.im.repository.Permession;

import com.google.gson.annotations.SerializedName;

public class TGroupShowLimit {
    @SerializedName("service_group")
    public TShowPermission service_group;

    @SerializedName("normal_group")
    public TShowPermission normalGroup;
    @SerializedName("owner_service_group")
    public TShowPermission ownerServiceGroup;
    @SerializedName("project_group")
    public TShowPermission projectGroup;
    @SerializedName("company_group")
    public TShowPermission companyGroup;
    @SerializedName("supplier_group")
    public TShowPermission supplierGroup;
    @SerializedName("supplier_city_group")
    public TShowPermission supplierCityGroup;
    @SerializedName("decorate_housekeeper_group")
    public TShowPermission decorateHousekeeperGroup;
    /**
     * The JSON key is specialist_group even though the field is named expertGroup.
     */
    @SerializedName("specialist_group")
    public TShowPermission expertGroup;
    @SerializedName("topic_group")
    public TShowPermission topicGroup;
    @SerializedName("city_group")
    public TShowPermission cityGroup;
    @SerializedName("design_project_group")
    public TShowPermission designProjectGroup;
}
