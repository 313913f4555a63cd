package com.lorvelia.supreme.sdk.imageloader.debug;

import android.content.Context;
import android.graphics.Color;

import app.imageloader.ImageLoaderConfig;

/**
 * A debug text view that draws red text; its text size is read from the shared image loader config
 * when it is constructed.
 */
public class TDebugTextView extends androidx.appcompat.widget.AppCompatTextView {

    public TDebugTextView(Context context) {
        super(context);

        setTextSize(ImageLoaderConfig.getInstance().getMaxRetries());
        setTextColor(Color.RED);
    }

}
