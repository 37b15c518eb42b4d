package vn.com.norrarex.storewifipassword.ActiviteSwp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import vn.com.norrarex.storewifipassword.R;
import vn.com.norrarex.storewifipassword.util.AppUtils;

/**
 * Screen with the app version, rate, share and publisher links, plus an update prompt shown when
 * the session flag is set.
 */
public class ActivityAbout extends AppCompatActivity
        implements View.OnClickListener
{
    Toolbar toolbar;
    ImageView moreShareView;
    private TextView toolbarTitle;
    private Button updateButton = null;
    Button voteButton;
    Button anotherAppButton;
    Button shareFbButton;
    private LinearLayout updateLayout;
    InterstitialAd interstitialAd;

    CallbackManager callbackManager;
    ShareDialog shareDialog;
    String shareUrl;
    private TextView appVersionView;

    /**
     * Reads the flag from WifiActivity.session, so that static must be set before this screen
     * opens. Calling this again re-applies the current value.
     */
    private void refreshUpdateLayout()
    {
        if (WifiActivity.session.isUpdateAvailable())
        {
            this.updateLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            this.updateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the banner and the interstitial together. The listener is attached after loadAd,
     * and its callback leads to showInterstitialAd.
     */
    private void loadInterstitialAd()
    {
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);

        this.interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                ActivityAbout.this.showInterstitialAd();
            }
        });
    }

    /**
     * Shows the interstitial only when the guard call returns true, so an early call does nothing.
     */
    private void showInterstitialAd()
    {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    private void setupMainViews(){
        this.voteButton = findViewById(R.id.vote);
        this.anotherAppButton    = findViewById(R.id.another);
        this.shareFbButton       = findViewById(R.id.sharefb);
        this.appVersionView      =findViewById(R.id.app_ver);

        this.voteButton.setOnClickListener(this);
        this.anotherAppButton.setOnClickListener(this);
        this.shareFbButton.setOnClickListener(this);

        // Needs WifiActivity.config to be populated first. The label is the appver string, a
        // space, then the version name, e.g. "Version 1.2".
        this.appVersionView.setText(getResources().getString(R.string.appver) + " " + WifiActivity.config.versionName);

        this.updateLayout = findViewById(R.id.update_layout);
        // The field takes the button returned by AppUtils, and the click listener goes on that
        // returned instance.
        this.updateButton = AppUtils.setButtonBackground(this, this.updateButton, R.id.ImageViewUpdateVs, R.drawable.update_icon);
        this.updateButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                AppUtils.openPlayStore(ActivityAbout.this);
            }
        });
    }

    private void setupToolbar(){
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        moreShareView=toolbar.findViewById(R.id.moreshare);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbarTitle .setText(R.string.about);
            moreShareView.setOnClickListener(this);
        }
    }

    private void openHelp(){
        Intent i = new Intent(this, HelpActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    private void shareApp(){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }
    /**
     * Shared handler for vote, another, sharefb and the toolbar's moreshare icon. Any other id
     * falls through without action.
     */
    public void onClick(View view)
    {
        if (view.getId() == R.id.vote) {
            String pk = getPackageName();
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pk)));
                return;
            }
            catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pk)));
                return;
            }
        }else if(view.getId() == R.id.another){
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + "Acme%20Apps")));
            }
            catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=pub:" + "Acme%20Apps")));
            }
        }else if(view.getId() == R.id.sharefb){

            // A new callback manager and dialog are built on every tap. shareUrl is only set in
            // onCreate, so this depends on onCreate having run.
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(this);
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentDescription("Android App on Google Play!")

                    .setContentUrl(Uri.parse(shareUrl))

                    .build();
            shareDialog.show(linkContent);
        }else if(view.getId() == R.id.moreshare){
            final CharSequence[] items = {
                    getResources().getString(R.string.help),
                    getResources().getString(R.string.shareapp)};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.choose))
                    .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            switch (item) {
                                case 0:

                                    openHelp();

                                    break;
                                case 1:

                                    shareApp();

                                    break;

                            }
                        }
                    })
                    .setCancelable(true)
                    .show();

        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Runs before any click can open the Facebook share dialog.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setupMainViews();
        setupToolbar();
        refreshUpdateLayout();
        // For package "a.b" this gives ".../details?id=a.b", the link shared to Facebook.
        shareUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        loadInterstitialAd();

    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only this item id closes the screen, but super still receives every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onDestroy()
    {
        super.onDestroy();
        ((AdView) findViewById(R.id.adView)).destroy();
    }
}
