package com.gallera.module.temp.bean;

/**
 * One entry of a template data list: the template to show and the JSON data bound to it.
 */
public class TempData {
    private Template template;
    private String data;

    public Template getTemplate() {
        return template;
    }

    public String getData() {
        return data;
    }
}
