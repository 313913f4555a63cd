package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

/** One house type option of the appointment form, shaped as the other options. */
public class HomeType extends DecorateTimeType implements Serializable {
}
