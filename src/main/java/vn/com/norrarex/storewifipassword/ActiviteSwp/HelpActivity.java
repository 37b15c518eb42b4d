package vn.com.norrarex.storewifipassword.ActiviteSwp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.thefinestartist.finestwebview.FinestWebView;

import vn.com.norrarex.storewifipassword.R;
import vn.com.norrarex.storewifipassword.util.AppUtils;

/**
 * Help screen with four collapsible solution sections, three action buttons and banner plus
 * interstitial ads.
 */
public class HelpActivity extends AppCompatActivity
        implements View.OnClickListener
{
    Toolbar toolbar;
    private TextView toolbarTitle;
    private InterstitialAd interstitialAd;
    private AdView adView;
    TextView solutionTitle1;
    TextView solutionTitle2;
    TextView solutionTitle3;
    TextView solutionTitle4;
    LinearLayout solutionLayout1;
    LinearLayout solutionLayout2;
    LinearLayout solutionLayout3;
    LinearLayout solutionLayout4;
    TextView solutionButton1;
    TextView solutionButton2;
    TextView solutionButton3;

    /**
     * adView is assigned only here, which is why the lifecycle methods check it for null.
     */
    private void loadAds() {
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(interstitialAdRequest);

        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                HelpActivity.this.showInterstitialAd();
            }
        });
    }

    private void showInterstitialAd() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    private void bindViews(){
        solutionTitle1=findViewById(R.id.tv_solution1);
        solutionTitle2=findViewById(R.id.tv_solution2);
        solutionTitle3=findViewById(R.id.tv_solution3);
        solutionTitle4=findViewById(R.id.tv_solution4);
        solutionLayout1=findViewById(R.id.layout1);
        solutionLayout2=findViewById(R.id.layout2);
        solutionLayout3=findViewById(R.id.layout3);
        solutionLayout4=findViewById(R.id.layout4);
        solutionButton1=findViewById(R.id.btn_Solution1);
        solutionButton2=findViewById(R.id.btn_solution2);
        solutionButton3=findViewById(R.id.btn_solution3);
    }

    private void setClickListeners(){
        solutionTitle1.setOnClickListener(this);
        solutionTitle2.setOnClickListener(this);
        solutionTitle3.setOnClickListener(this);
        solutionTitle4.setOnClickListener(this);
        solutionButton1.setOnClickListener(this);
        solutionButton2.setOnClickListener(this);
        solutionButton3.setOnClickListener(this);
    }

    private void setupToolbar()
    {
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbarTitle = this.toolbar.findViewById(R.id.toolbar_title);
        if (this.toolbar != null)
        {
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.toolbarTitle.setText(R.string.help_app);
        }
    }
    /**
     * Each title toggles only its own section. Anything not GONE, including INVISIBLE, counts as
     * shown, so the next tap sets it to GONE.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_solution1:
                if (solutionLayout1.getVisibility() == View.GONE) {
                    solutionLayout1.setVisibility(View.VISIBLE);
                } else {
                    solutionLayout1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_solution2:
                if (solutionLayout2.getVisibility() == View.GONE) {
                    solutionLayout2.setVisibility(View.VISIBLE);
                } else {
                    solutionLayout2.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_solution3:
                if (solutionLayout3.getVisibility() == View.GONE) {
                    solutionLayout3.setVisibility(View.VISIBLE);
                } else {
                    solutionLayout3.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_solution4:
                if (solutionLayout4.getVisibility() == View.GONE) {
                    solutionLayout4.setVisibility(View.VISIBLE);
                } else {
                    solutionLayout4.setVisibility(View.GONE);
                }
                break;
            // Opens the URL from the url_google string in the in-app web view, then applies the
            // fade transition.
            case R.id.btn_Solution1:
                new FinestWebView.Builder(this)
                        .show(getResources().getString(R.string.url_google));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_solution2:
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.google.com/search?q=kingo+root?")));

                break;
            case R.id.btn_solution3:


                // Any exception while building or starting the mail intent is shown as a toast
                // with its text instead of ending the activity.
                try {
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse(getResources().getString(R.string.sendemail)));
                    i.putExtra(Intent.EXTRA_EMAIL, getResources().getString(R.string.emailto));
                    // Example subject: "App Support <app name> - Device name: <device> - android
                    // version: <version> - Appver: <version>". The AppUtils values are read at tap
                    // time.
                    i.putExtra(Intent.EXTRA_SUBJECT, String.format("App Support %s - Device name: %s - android version: %s - Appver: %s",
                            getString(R.string.app_name),
                            AppUtils.getDeviceName(),
                            AppUtils.androidVersion,
                            AppUtils.versionName));

                    // The chooser opens only if some app resolves the SENDTO intent. Otherwise the
                    // tap does nothing.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(
                                Intent.createChooser(i,
                                        "Report")
                        );
                    }

                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            // Only the seven views registered in setClickListeners reach this handler, so this
            // branch finishes the screen for any id not listed above.
            default:
                finish();
        }
    }

    /**
     * bindViews must run before setClickListeners, since the listeners go onto fields that
     * bindViews assigns.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        bindViews();
        setClickListeners();
        setupToolbar();
        loadAds();
    }

    public void onDestroy()
    {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only this item id closes the screen, and super still receives every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    protected void onPause()
    {
        super.onPause();
        // Guarded because adView stays null until loadAds runs.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    protected void onResume()
    {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
    protected void onStart()
    {
        super.onStart();
    }

    protected void onStop()
    {
        super.onStop();
    }
}
