/*
 * Adapts a TAutoScrollTextView to the base view's inner factory type: the qualified super call
 * binds it to that view, and createViews rebuilds the text views from the stored items on each
 * call.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.widget.TextView;

import java.util.List;

class TextViewFactory extends TAutoScrollView<TextView>.ViewFactory<TextView> {

    final TAutoScrollTextView owner;
    final List items;

    TextViewFactory(TAutoScrollTextView autoScrollTextView, List items) {
        autoScrollTextView.super();
        owner=autoScrollTextView;
        this.items=items;
    }

    @Override
    public List<TextView> createViews() {
        return  owner.createTextViews(items);
    }
}
