package com.lorvelia.im.base;

/**
 * Gets an identification URL from a certification id and an authority value. DEFAULT comes from
 * ProxyBuilder.
 */
public interface IMGetIdentificationUrl extends IMInterface {

    public static IMGetIdentificationUrl DEFAULT = (IMGetIdentificationUrl) new ProxyBuilder<>().build(IMGetIdentificationUrl.class);

    String getGetIdentificationUrl(int certificationId,int authority);

}
