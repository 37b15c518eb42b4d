package vn.com.norrarex.storewifipassword.ActiviteSwp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import vn.com.norrarex.storewifipassword.R;

/**
 * Shows an SSID and password received in the "ssid" and "pass" extras, as PasswordDialog sends
 * them.
 */
public class FullscreenActivity extends AppCompatActivity {

    TextView ssidView;
    TextView passwordView;

    private InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);

        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                FullscreenActivity.this.showInterstitialAd();
            }
        });
    }

    private void showInterstitialAd() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
    private void displayCredentials(){
        passwordView=findViewById(R.id.tv_full_pass);
        ssidView    =findViewById(R.id.tv_full_ssid);
        Intent intent = getIntent();

        // With no extras the views keep their layout text. If extras exist but a key is absent,
        // getStringExtra gives null and the label reads "SSID: null".
        if (intent.getExtras() != null) {
            ssidView.setText("SSID: " + intent.getStringExtra("ssid"));
            passwordView.setText("PASS: " + intent.getStringExtra("pass"));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling, so the screen closes even if super did not
        // finish it.
        finish();
    }
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.non_activity_fullscreen);

        displayCredentials();
        loadInterstitialAd();
    }
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
