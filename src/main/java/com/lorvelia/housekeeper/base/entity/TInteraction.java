package com.lorvelia.housekeeper.base.entity;

/**
 * 日记本互动部分数据
 */

public class TInteraction {
}
