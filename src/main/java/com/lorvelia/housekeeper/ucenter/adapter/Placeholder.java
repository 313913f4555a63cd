package com.lorvelia.housekeeper.ucenter.adapter;

/**
 * 占位类 无实际意义
 */
public final class Placeholder {
}
