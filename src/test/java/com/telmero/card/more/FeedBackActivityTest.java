/*
 * Robolectric tests for FeedBackActivity's send button. Local checks refuse blank content, an
 * empty e-mail or one without a full domain with a toast, and send nothing. A complete form shows
 * a progress dialog, reaches the local BackendServer, then shows a success toast and finishes the
 * screen.
 */
package com.telmero.card.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.telmero.card.R;
import com.telmero.card.TestSupport;
import com.telmero.card.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedBackActivity feedback;

    @Before
    public void setUp() throws Exception {
        TestSupport.app();
        BackendServer.start();
        // A fresh activity per test, so text entered in one test is not seen by another.
        feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    /** Fills content and e-mail and taps the title bar's send button; returns the toast shown. */
    private String send(String content, String email) {
        // Resetting means a null result means no toast was shown by this send.
        ShadowToast.reset();
        ((EditText) feedback.findViewById(R.id.content)).setText(content);
        ((EditText) feedback.findViewById(R.id.email)).setText(email);
        feedback.findViewById(R.id.rightButton).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void contentAndAValidEmailAreRequiredAndNothingIsSentWithout() {
        // Content of only spaces counts as empty.
        assertEquals(feedback.getString(R.string.toast_input_feed_back_content), send("  ", "me@telmero.example"));
        assertEquals(feedback.getString(R.string.toast_input_feed_back_username), send("很好用", ""));
        // An address without a dot in its domain is refused.
        assertEquals(feedback.getString(R.string.toast_input_feed_back_username_corrent), send("很好用", "me@telmero"));
        // No dialog means no request was started for any refused form.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aFullFeedbackReachesTheServerThenTheScreenCloses() throws Exception {
        // A valid form shows no toast at once; the success toast comes after the server replies.
        assertNull(send("希望增加更多银行", "me@telmero.example"));
        // The dialog shown while sending has this title.
        assertEquals(feedback.getString(R.string.feed_back_path), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        // The screen finishes after the server's reply.
        TestSupport.awaitLater(() -> feedback.isFinishing());
        assertEquals(feedback.getString(R.string.toast_feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
