/*
 * Maps each card animation key to an AutoHideTimer subclass and can build one instance of every
 * listed class, keyed by its key string. Entries whose class is null are skipped.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.puppy;

import app.animation.AutoHideTimer;
import app.animation.DelayedHideTimer;
import app.animation.ProgressAnimator;

import java.util.HashMap;

/**
 * 小狗枚举
 * <p>
 * 枚举小狗的key和puppy
 * 1.key : 小狗的标识
 * 2.puppy : 小狗的动画实现类
 * <p>
 * 注意：
 * 1.  小狗的动画实现类可以设置为null，等于null则不创建该小狗的实例。
 */
public enum RockPoppyEnum {
    ASK("ask", "问答卡片动画实现类",                      ProgressAnimator.class),
    VIDEO_COLLECTION("videoCollection", "视频合集动画实现类", DelayedHideTimer.class),;

    public String                         key;
    public String                         des;
    public Class<? extends AutoHideTimer> puppy;

    RockPoppyEnum(String key, String des, Class<? extends AutoHideTimer> puppy) {
        this.key = key;
        this.des = des;
        this.puppy = puppy;
    }


    public static HashMap<String, AutoHideTimer> getAllPuppy() {
        HashMap<String, AutoHideTimer> puppies = new HashMap<>();
        for (RockPoppyEnum anEnum : RockPoppyEnum.values()) {
            if (anEnum.puppy != null) {
                try {
                    // Needs a public no-argument constructor; a class that fails to construct is
                    // silently left out of the map, and a repeated key would keep the later entry.
                    puppies.put(anEnum.key, anEnum.puppy.getConstructor().newInstance());

                } catch (Exception ignored) {
                }
            }
        }
        return puppies;
    }
}
