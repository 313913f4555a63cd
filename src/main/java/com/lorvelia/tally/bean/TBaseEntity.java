/*
 * Empty Serializable root class; TIdentifyEntity extends it, so TComment and any other subclass
 * are serializable through this chain.
 */
package com.lorvelia.tally.bean;

import java.io.Serializable;

public class TBaseEntity implements Serializable {
}
