// Stand-in for the chat SDK's io.rong.push.PushType: the push channel a notification came through.
package io.rong.push;

public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), MEIZU("MEIZU"), OPPO("OPPO"), VIVO("VIVO");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static PushType getType(String name) {
        for (PushType type : values()) {
            if (type.name.equals(name)) return type;
        }
        return RONG;
    }
}
