/*
 * Gson target for the business_roles section: for each group type, a string-to-string map, with
 * the same eleven group keys as TGroupRole. Fields bind through their @SerializedName keys, so a
 * field can be renamed freely, but changing a key changes what is parsed.
 */
package com.lorvelia.im.repository.Permession;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TOperationPermission {
    @SerializedName("service_group")
    public Map<String, String> service_group;

    @SerializedName("normal_group")
    public Map<String, String> normalGroup;
    @SerializedName("owner_service_group")
    public Map<String, String> ownerServiceGroup;
    @SerializedName("project_group")
    public Map<String, String> projectGroup;
    @SerializedName("company_group")
    public Map<String, String> companyGroup;
    @SerializedName("supplier_group")
    public Map<String, String> supplierGroup;
    @SerializedName("supplier_city_group")
    public Map<String, String> supplierCityGroup;
    @SerializedName("decorate_housekeeper_group")
    public Map<String, String> decorateHousekeeperGroup;
    @SerializedName("city_group")
    public Map<String, String> cityGroup;
    /**
     * As in TGroupRole, the specialist_group key fills expertGroup.
     */
    @SerializedName("specialist_group")
    public Map<String, String> expertGroup;
    @SerializedName("topic_group")
    public Map<String, String> topicGroup;
}
