/*
 * Int codes for font types, running from 149 (DEFAULT) to 153.
 */
package com.lorvelia.api.entity.publish;

/**
 * 字体类型
 */
public interface FlowerTextType {

    int DEFAULT = 149;
    int YUAN_TI = 150;
    int YAO_TI = 151;
    int KAI_TI = 152;
    int CANG_ER = 153;

}
