/*
 * Checks the card tab's grid of sixteen banks. Position 4, 光大银行, opens a web page whose right
 * title button leads to the application record. Position 11 opens the application form with the
 * bank's name in the "bankname" extra.
 */
package com.telmero.card.handlecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerCardActivityTest {

    @Before
    public void setUp() {
        TestSupport.app();
    }

    @Test
    public void theGridOpensTheWebPageForGuangdaAndTheFormForAnyOtherBank() {
        HandlerCardActivity hub = Robolectric.buildActivity(HandlerCardActivity.class).setup().get();
        // Idling lets the grid lay out its children before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) hub.findViewById(R.id.activity_grid);
        assertEquals(16, grid.getCount());
        assertEquals("光大银行", ((TextView) grid.getChildAt(4).findViewById(R.id.firstLabel)).getText().toString());

        grid.performItemClick(grid.getChildAt(4), 4, 0);
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The page's title button opens the application records.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        web.findViewById(R.id.rightButton).performClick();
        assertEquals(ApplyCreditcardActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        grid.performItemClick(grid.getChildAt(11), 11, 0);
        Intent form = shadowOf(hub).getNextStartedActivity();
        assertEquals(BankaAccountEditActivity.class.getName(), form.getComponent().getClassName());
        // Position 11 is 招商银行, and its name reaches the form unchanged.
        assertEquals("招商银行", form.getStringExtra("bankname"));
    }
}
