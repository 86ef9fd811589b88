package com.telmero.card;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's Activity shadow answers getParent() from a field nothing sets, and its finish()
 * tells no parent; on a device an embedded activity answers its embedding one and hands its
 * finish() to that one's finishFromChild().
 */
@Implements(Activity.class)
public class EmbeddedActivityShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected Activity getParent() {
        return ReflectionHelpers.getField(activity, "mParent");
    }

    @Implementation
    @Override
    protected void finish() {
        if (getParent() == null) {
            super.finish();
        } else {
            getParent().finishFromChild(activity);
        }
    }
}
