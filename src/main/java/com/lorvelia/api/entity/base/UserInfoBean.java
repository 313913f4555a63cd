/*
 * Extends the identification entity with an author avatar and name, and inherits its badge fields
 * and serializability.
 */
package com.lorvelia.api.entity.base;

import java.io.Serializable;

public class UserInfoBean extends TIdentifyEntity implements Serializable {

    public String authorAvatar;
    public String authorName;

}
