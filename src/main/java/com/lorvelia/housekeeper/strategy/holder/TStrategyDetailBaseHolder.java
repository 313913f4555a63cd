/*
 * Base RecyclerView holder whose bindData hook does nothing until a subclass overrides it to fill
 * its views from an item of type T.
 */
package com.lorvelia.housekeeper.strategy.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TStrategyDetailBaseHolder<T> extends RecyclerView.ViewHolder{
    public TStrategyDetailBaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindData(T t){

    }
}
