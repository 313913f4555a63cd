/*
 * Empty final class with no fields or methods; it carries no data.
 */
package com.lorvelia.housekeeper.money.bean.dto;

public final class DtoPlaceholder {
}
