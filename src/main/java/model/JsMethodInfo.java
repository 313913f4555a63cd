package model;

import com.lorvelia.jsbridge.enums.MethodType;

/**
 * One registry entry: how a bridge method is reached, the class that handles it and its name.
 */
public class JsMethodInfo {

    private final MethodType type;
    private final Class<?> handlerClass;
    private final String name;

    private JsMethodInfo(MethodType type, Class<?> handlerClass, String name) {
        this.type = type;
        this.handlerClass = handlerClass;
        this.name = name;
    }

    public static JsMethodInfo create(MethodType type, Class<?> handlerClass, String name) {
        return new JsMethodInfo(type, handlerClass, name);
    }

    public MethodType getType() {
        return type;
    }

    public Class<?> getHandlerClass() {
        return handlerClass;
    }

    public String getName() {
        return name;
    }
}
