package com.lorvelia.api.entity.newhome;

import java.io.Serializable;
import java.util.List;

/**
 * The project's service guarantee, as the contract list check answers it: the guarantee's service
 * entries and the link of what the owner should know.
 */
public class TServiceAssurance implements Serializable {
    private ServiceAssuranceBean service_assurance;
    private String user_know_url;

    public ServiceAssuranceBean getService_assurance() {
        return service_assurance;
    }

    public String getUser_know_url() {
        return user_know_url;
    }

    public static class ServiceAssuranceBean implements Serializable {
        private List<ServceListBean> servce_list;

        public List<ServceListBean> getServce_list() {
            return servce_list;
        }

        /** One service entry (name, icon, link), as the contract dialog lists it. */
        public static class ServceListBean extends TNewHomeItemService {
        }
    }
}
