package com.lorvelia.module_share.function.net;

/**
 * All three Java hosts currently share one base URL; the PHP host differs.
 */
public interface MSTWebConfig {

    String JAVA_HOST_HTTP = "https://apigw.shareapp.example/cgi/"; //接口地址
    String JAVA_HOST_C1 = "https://apigw.shareapp.example/cgi/"; //接口地址
    String JAVA_HOST_C2 = "https://apigw.shareapp.example/cgi/";

    String HOST = "https://mobileapi.shareapp.example";
}
