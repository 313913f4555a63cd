package com.gallera.module.temp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A dynamic template as the template list request gives it: its name, the url of its file and the
 * templates it needs loaded first.
 */
public class Template {
    private String templateName;
    private String templateUrl;
    private List<Template> dependencies;

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public List<Template> getDependencies() {
        return dependencies != null ? dependencies : new ArrayList<>();
    }
}
