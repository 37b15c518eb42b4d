package vn.com.norrarex.storewifipassword.ActiviteSwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.com.norrarex.storewifipassword.R;
import vn.com.norrarex.storewifipassword.Start;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTest {
    private static final String PAGE = "https://play.google.com/store/apps/details?id=vn.com.norrarex.storewifipassword";

    /**
     * Starts the launcher, then About from its menu; updateAvailable is the session's flag.
     */
    static ActivityAbout openAbout(boolean updateAvailable) throws Exception {
        Activity wifi = Start.launch();
        WifiActivity.session.setUpdateAvailable(updateAvailable);
        shadowOf(wifi).clickMenuItem(Menu.FIRST);
        Intent intent = shadowOf(wifi).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityAbout.class, intent).setup().get();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Installs another app whose screen answers action on URIs with scheme.
     */
    static void installAppFor(Activity activity, String action, String scheme) {
        ComponentName screen = new ComponentName("other.app", "other.app.Screen");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    @Test
    public void showsTheVersion() throws Exception {
        assertEquals("Version 1.0", ((TextView) openAbout(false).findViewById(R.id.app_ver)).getText().toString());
    }

    @Test
    public void updatePromptFollowsTheSessionAndOpensTheStore() throws Exception {
        assertEquals(View.GONE, openAbout(false).findViewById(R.id.update_layout).getVisibility());
        ActivityAbout about = openAbout(true);
        assertEquals(View.VISIBLE, about.findViewById(R.id.update_layout).getVisibility());
        assertEquals(R.drawable.update_icon,
                shadowOf(about.findViewById(R.id.ImageViewUpdateVs).getBackground()).getCreatedFromResId());
        assertEquals("market://details?id=vn.com.norrarex.storewifipassword",
                click(about, R.id.ImageViewUpdateVs).getDataString());
    }

    /**
     * The button opens storeUri in the store app, and webUri once only a browser answers.
     */
    static void assertOpensTheStoreAppOrElseTheWebPage(int button, String storeUri, String webUri) throws Exception {
        ActivityAbout about = openAbout(false);
        Intent intent = click(about, button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(storeUri, intent.getDataString());

        installAppFor(about, Intent.ACTION_VIEW, "https");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(webUri, click(about, button).getDataString());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() throws Exception {
        assertOpensTheStoreAppOrElseTheWebPage(R.id.vote, "market://details?id=vn.com.norrarex.storewifipassword", PAGE);
    }

    @Test
    public void otherAppsSearchesThePublisherInTheStoreAppOrElseTheWebPage() throws Exception {
        assertOpensTheStoreAppOrElseTheWebPage(R.id.another, "market://search?q=pub:Acme%20Apps",
                "https://play.google.com/store/search?q=pub:Acme%20Apps");
    }

    @Test
    public void shareOnFacebookCarriesTheStoreLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Intent intent = click(openAbout(false), R.id.sharefb);
        assertEquals("com.facebook.FacebookActivity", intent.getComponent().getClassName());
        assertTrue(intent.getExtras().toString().contains(PAGE));
    }

    @Test
    public void moreOffersHelpAndShareApp() throws Exception {
        ActivityAbout about = openAbout(false);
        about.findViewById(R.id.moreshare).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose", shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(HelpActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        shadowOf(dialog).clickOnItem(1);
        Intent share = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out my app at: " + PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upClosesTheScreen() throws Exception {
        ActivityAbout about = openAbout(false);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
