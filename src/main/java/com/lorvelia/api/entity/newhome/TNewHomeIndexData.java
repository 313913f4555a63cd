/*
 * Forms the root of the home index payload that Gson builds from JSON. It holds itemTitle, two
 * button lists, a service-assurance wrapper and the progress list. The progress list's
 * TNewHomeFinishNode items hold pcontent entries, which in turn hold details carrying companies.
 * Values only flow in through Gson or the setters and out through the getters and toString;
 * nothing is computed here.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TNewHomeIndexData implements Serializable {

    /**
     * Has no annotation, so under default field naming the JSON key must be isOfflineAndUnaudited
     * spelled exactly in camelCase.
     */
    private int isOfflineAndUnaudited;
    private TNewHomeItemTitle itemTitle;
    private List<TNewHomeItemButton> mainButtons;
    private List<TNewHomeFinishNode> progress;
    private List<TNewHomeItemButton> secondButtons;
    @SerializedName("service_assurance")
    private ServiceAssurance serviceAssurance;
    private String showPhone;

    public int getIsOfflineAndUnaudited() {
        return isOfflineAndUnaudited;
    }

    public TNewHomeItemTitle getItemTitle() {
        return itemTitle;
    }

    public List<TNewHomeItemButton> getMainButtons() {
        return mainButtons;
    }

    public List<TNewHomeFinishNode> getProgress() {
        return progress;
    }

    public List<TNewHomeItemButton> getSecondButtons() {
        return secondButtons;
    }

    public ServiceAssurance getServiceAssurance() {
        return serviceAssurance;
    }

    public String getShowPhone() {
        return showPhone;
    }

    public void setIsOfflineAndUnaudited(int isOfflineAndUnaudited) {
        this.isOfflineAndUnaudited = isOfflineAndUnaudited;
    }

    public void setItemTitle(TNewHomeItemTitle itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setMainButtons(List<TNewHomeItemButton> mainButtons) {
        this.mainButtons = mainButtons;
    }

    public void setProgress(List<TNewHomeFinishNode> progress) {
        this.progress = progress;
    }

    public void setSecondButtons(List<TNewHomeItemButton> secondButtons) {
        this.secondButtons = secondButtons;
    }

    public void setServiceAssurance(ServiceAssurance serviceAssurance) {
        this.serviceAssurance = serviceAssurance;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    /**
     * Builds the text from each field's own toString, so nested beans without an override, such as
     * TNewHomeItemTitle, print as class name and hash code; showPhone is not included.
     */
    @Override
    public String toString() {
        return "TNewHomeIndexData{" +
                "isOfflineAndUnaudited=" + isOfflineAndUnaudited +
                ", itemTitle=" + itemTitle +
                ", mainButtons=" + mainButtons +
                ", secondButtons=" + secondButtons +
                ", serviceAssurance=" + serviceAssurance +
                ", progress=" + progress +
                '}';
    }

    /**
     * Non-static inner class: built without an outer instance, Gson depends on its own allocation;
     * it is Serializable so that Java serialization of the outer class can include it.
     */
    public class ServiceAssurance implements Serializable {

        private List<TNewHomeItemService> servce_list;

        public List<TNewHomeItemService> getServceList() {
            return servce_list;
        }

        public void setServceList(List<TNewHomeItemService> servce_list) {
            this.servce_list = servce_list;
        }
    }


}
