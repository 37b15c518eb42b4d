package vn.com.norrarex.storewifipassword.ActiviteSwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.com.norrarex.storewifipassword.R;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private static final int[] TITLES = {R.id.tv_solution1, R.id.tv_solution2, R.id.tv_solution3, R.id.tv_solution4};
    private static final int[] SECTIONS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4};

    /**
     * Opens Help as a user would: the launcher, About from its menu, then Help from About's More.
     */
    private static ActivityController<HelpActivity> openHelp() throws Exception {
        ActivityAbout about = ActivityAboutTest.openAbout(false);
        about.findViewById(R.id.moreshare).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return Robolectric.buildActivity(HelpActivity.class, shadowOf(about).getNextStartedActivity()).setup();
    }

    @Test
    public void eachTitleTogglesOnlyItsOwnSection() throws Exception {
        HelpActivity help = openHelp().get();
        for (int i = 0; i < TITLES.length; i++) {
            help.findViewById(TITLES[i]).performClick();
            for (int j = 0; j < SECTIONS.length; j++) {
                assertEquals(j <= i ? View.VISIBLE : View.GONE, help.findViewById(SECTIONS[j]).getVisibility());
            }
        }
        help.findViewById(R.id.tv_solution2).performClick();
        assertEquals(View.GONE, help.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.layout1).getVisibility());
    }

    @Test
    public void solutionOneLoadsGoogleInTheWebView() throws Exception {
        Intent intent = ActivityAboutTest.click(openHelp().get(), R.id.btn_Solution1);
        FinestWebViewActivity page = Robolectric.buildActivity(FinestWebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.google.com", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void solutionTwoOpensTheSearch() throws Exception {
        Intent intent = ActivityAboutTest.click(openHelp().get(), R.id.btn_solution2);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.google.com/search?q=kingo+root?", intent.getDataString());
    }

    @Test
    public void solutionThreeMailsSupportWhereAMailAppAnswers() throws Exception {
        HelpActivity help = openHelp().get();
        assertNull(ActivityAboutTest.click(help, R.id.btn_solution3));

        ActivityAboutTest.installAppFor(help, Intent.ACTION_SENDTO, "mailto");
        Intent chooser = ActivityAboutTest.click(help, R.id.btn_solution3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Report", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@example.com", intent.getDataString());
        assertEquals("support@example.com", intent.getStringExtra(Intent.EXTRA_EMAIL));
        assertEquals("App Support Store Wifi Password - Device name: " + Build.MANUFACTURER + " " + Build.MODEL
                + " - android version: " + Build.VERSION.RELEASE + " - Appver: 1.0",
                intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void upClosesTheScreenAndTheBannerFollowsItsLife() throws Exception {
        ActivityController<HelpActivity> controller = openHelp();
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
