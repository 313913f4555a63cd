package com.lorvelia.jsbridge.enums;

public enum  MethodType {

    URLMETHOD,  // invoked through a url query parameter
    INTERCEPT,  // intercepts url loading
    JSMETHOD    // invoked through js postMessage

}
