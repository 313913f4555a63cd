/*
 * Abstract bottom dialog whose subclasses take a typed list of items through setData.
 */
package com.lorvelia.housekeeper.ai.widget;

import com.obtenor.tmui.common.dialog.TMUIBottomDialog;

import java.util.List;

public abstract class TBaseAIBottomDialog<T> extends TMUIBottomDialog {
    public abstract TBaseAIBottomDialog setData(List<T> data);
}
