package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The message centre's home: the unread counts.
 */
public class UserMessageHomeResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<ClassifyBean> classify;

    public List<ClassifyBean> getClassify()
    {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify)
    {
        this.classify = classify;
    }

    private SystemMessageBean system_message;

    public SystemMessageBean getSystem_message()
    {
        return system_message;
    }

    public void setSystem_message(SystemMessageBean system_message)
    {
        this.system_message = system_message;
    }
}
