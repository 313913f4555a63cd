package app.cache.model;

import org.json.JSONObject;

/**
 * A package that the package server lists: the app id, name and version, where its zip is, the url that names its
 * md5, and the json that lists its domains.
 */
public class UpdateRequest
{
    private final JSONObject json;

    public UpdateRequest(JSONObject json)
    {
        this.json = json;
    }

    public String getAppId()
    {
        return json.optString("appId");
    }

    public String getName()
    {
        return json.optString("name", getAppId());
    }

    public String getVersion()
    {
        return json.optString("version");
    }

    public String getUrl()
    {
        return json.optString("url");
    }

    public String getMd5Url()
    {
        return json.optString("md5Url", json.optString("md5"));
    }

    public String getDomainsJson()
    {
        return json.toString();
    }
}
