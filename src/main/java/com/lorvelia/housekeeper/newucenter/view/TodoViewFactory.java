/*
 * Adapts a TAutoGlobalScrollTodoView to the base view's inner factory type: the qualified super
 * call binds it to that view, and createViews rebuilds the to-do rows from the stored pairs on
 * each call.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.view.View;

import java.util.List;

class TodoViewFactory extends TAutoGlobalScrollView<View>.ViewFactory<View> {

    final TAutoGlobalScrollTodoView owner;
    final List items;

    TodoViewFactory(TAutoGlobalScrollTodoView globalScrollTodoview , List items) {
        globalScrollTodoview.super();
        owner=globalScrollTodoview;
        this.items=items;
    }

    @Override
    public List<View> createViews() {
        return  owner.createTodoViews(items);
    }
}
