package com.lorvelia.housekeeper.strategy.controller;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state of its own for the strategy detail screen.
 */
public class TStrategyDetailViewModel extends ViewModel {

    public TStrategyDetailViewModel() {
        super();
    }
}
