// Stand-in for Alibaba GaiaX's register center (com.alibaba.gaiax, not served): keeps the extension
// template sources by priority and asks them, highest first, for a template.
package com.alibaba.gaiax;

import com.alibaba.gaiax.template.GXTemplate;

import java.util.ArrayList;
import java.util.List;

public class GXRegisterCenter {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private GXRegisterCenter instance;

        private Companion() {
        }

        public synchronized GXRegisterCenter getInstance() {
            if (instance == null) {
                instance = new GXRegisterCenter();
            }
            return instance;
        }
    }

    private final List<GXIExtensionTemplateSource> sources = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();

    public synchronized GXRegisterCenter registerExtensionTemplateSource(GXIExtensionTemplateSource source, int priority) {
        int at = 0;
        while (at < priorities.size() && priorities.get(at) >= priority) {
            at++;
        }
        sources.add(at, source);
        priorities.add(at, priority);
        return this;
    }

    synchronized GXTemplate findTemplate(GXTemplateEngine.GXTemplateItem item) {
        for (GXIExtensionTemplateSource source : sources) {
            GXTemplate template = source.getTemplate(item);
            if (template != null) {
                return template;
            }
        }
        return null;
    }

    public interface GXIExtensionTemplateSource {
        GXTemplate getTemplate(GXTemplateEngine.GXTemplateItem gxTemplateItem);
    }
}
