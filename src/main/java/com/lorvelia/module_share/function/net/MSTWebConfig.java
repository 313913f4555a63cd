package com.lorvelia.module_share.function.net;

/**
 * All three Java hosts currently share one base URL; the PHP host differs. Each is read through the
 * supreme.host.* setting that DefaultNetConfig reads.
 */
public interface MSTWebConfig {

    String JAVA_HOST_HTTP = System.getProperty("supreme.host.java", "https://apigw.shareapp.example/cgi/"); //接口地址
    String JAVA_HOST_C1 = System.getProperty("supreme.host.c1", "https://apigw.shareapp.example/cgi/"); //接口地址
    String JAVA_HOST_C2 = System.getProperty("supreme.host.c2", "https://apigw.shareapp.example/cgi/");

    String HOST = System.getProperty("supreme.host.web", "https://mobileapi.shareapp.example");
}
