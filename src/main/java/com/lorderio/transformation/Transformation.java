package com.lorderio.transformation;

import android.graphics.Bitmap;

/**
 * Changes a decoded bitmap before it is cached and handed out.
 */
public interface Transformation {

    Bitmap transform(Bitmap source);

    /** Tells this transformation apart from others in cache keys. */
    String key();
}
