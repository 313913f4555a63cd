/*
 * Wraps a list of strategy categories in a public data field, with no other state.
 */
package com.lorvelia.api.entity.strategy;

import java.util.List;

public class TStrategyCategoryBO {
    public List<TStrategyCategory> data;
}
