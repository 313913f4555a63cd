/*
 * An empty Serializable base class that entity types such as TIdentifyEntity extend.
 */
package com.lorvelia.api.entity.base;

import java.io.Serializable;

public class TBaseEntity implements Serializable {

}
