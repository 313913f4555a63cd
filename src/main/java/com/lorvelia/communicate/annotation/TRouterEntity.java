package com.lorvelia.communicate.annotation;

/**
 * One entry of the generated API route table that AutoRegister loads: the implementation class to
 * create, the API interface it serves, whether other processes reach it through the dispatcher,
 * and the process it belongs to (empty for the main process).
 */
public class TRouterEntity {
    public String reflectionName;
    public String serviceClass;
    public boolean isRemoteApi;
    public String processName;

    public TRouterEntity() {
    }

    public TRouterEntity(String reflectionName, String serviceClass, boolean isRemoteApi, String processName) {
        this.reflectionName = reflectionName;
        this.serviceClass = serviceClass;
        this.isRemoteApi = isRemoteApi;
        this.processName = processName;
    }
}
