package vn.com.norrarex.storewifipassword.ActiviteSwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.norrarex.storewifipassword.R;

@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void copyPutsThePasswordOnTheClipboard() throws Exception {
        PasswordDialog dialog = WifiActivityTest.tapNetwork("Home=abc123,Office=s3cret", 0);
        dialog.findViewById(R.id.copypass_btn).performClick();
        ClipData clip = dialog.activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("Clip", clip.getDescription().getLabel());
        assertEquals("abc123", clip.getItemAt(0).getText());
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyWithAnEmptyPasswordCopiesNothing() throws Exception {
        PasswordDialog dialog = WifiActivityTest.tapNetwork("Home=", 0);
        dialog.findViewById(R.id.copypass_btn).performClick();
        assertFalse(dialog.activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void fullScreenShowsTheNetworkAndBackClosesIt() throws Exception {
        PasswordDialog dialog = WifiActivityTest.tapNetwork("Home=abc123,Office=s3cret", 1);
        dialog.findViewById(R.id.fullscreen_btn).performClick();
        Intent intent = shadowOf(dialog.activity).getNextStartedActivity();
        FullscreenActivity screen = Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
        assertEquals("SSID: Office", text(screen, R.id.tv_full_ssid));
        assertEquals("PASS: s3cret", text(screen, R.id.tv_full_pass));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fullScreenWithNoExtrasKeepsItsLayoutText() {
        FullscreenActivity screen = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        assertEquals("SSID:", text(screen, R.id.tv_full_ssid));
        assertEquals("PASS:", text(screen, R.id.tv_full_pass));
    }

    @Test
    public void shareSendsTheNetworkAndTheStoreLink() throws Exception {
        PasswordDialog dialog = WifiActivityTest.tapNetwork("Home=abc123,Office=s3cret", 1);
        dialog.findViewById(R.id.share_btn).performClick();
        Intent intent = shadowOf(dialog.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("SSID: Office\nPASS: s3cret\nSend from Storage Wifi Password: "
                + "https://play.google.com/store/apps/details?id=vn.com.norrarex.storewifipassword",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
