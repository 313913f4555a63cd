package com.lorvelia.protocol.service.login.entity;

/**
 * The signed-in user as the login service hands it to other modules.
 */
public class TProtocolUser {
    public String token;
    public String uid;
}
