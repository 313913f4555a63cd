/*
 * User profile model for data binding. Only the author name and avatar setters call
 * notifyPropertyChanged, so bound views refresh for those two properties alone. @Keep stops the
 * code shrinker from removing or renaming the class.
 */
package com.lorvelia.api.entity.user;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

import binding.BindingPropertyIds;

@Keep
public class UserInfo extends BaseObservable implements Serializable, Cloneable {
    public String userName;
    public String signature;
    public String sex;
    public String province;
    public String city;
    public String positionName;
    public String positionId;
    public String name;
    public String nick;
    public String credits;
    public String birthday;
    public String authorAvatar;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String authorName;
    public String authorIdentity;
    public String homepageCover;

    @Bindable
    public String getAuthorName() {
        return authorName;
    }

    /**
     * Writing the public authorName or authorAvatar field directly skips notifyPropertyChanged, so
     * bound views keep the old value; go through the setter.
     */
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(BindingPropertyIds.authorName);
    }

    @Bindable
    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
        notifyPropertyChanged(BindingPropertyIds.authorAvatar);
    }
}
