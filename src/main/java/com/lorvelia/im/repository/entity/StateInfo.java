package com.lorvelia.im.repository.entity;

/**
 * type follows the role codes listed beside it.
 */
public class StateInfo {
    public String title;
    public int type;//0,设计师 1: 工人  2: 质检， 3:业主
}
