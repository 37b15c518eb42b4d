package vn.com.norrarex.storewifipassword.ActiviteSwp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import vn.com.norrarex.storewifipassword.R;

/**
 * Dialog for one network that copies, shows full screen or shares its password through the host
 * activity.
 */
public class PasswordDialog extends Dialog
        implements View.OnClickListener {
    public Activity activity;
    String password;
    String ssid;
    /**
     * The SDK level is captured once, when the dialog object is created.
     */
    int sdkVersion = Build.VERSION.SDK_INT;

    private LinearLayout copyPassButton;
    private LinearLayout fullscreenButton;
    private LinearLayout shareButton;
    private TextView ssidView;

    public PasswordDialog(Activity activity, String ssid, String password) {
        super(activity);
        this.activity = activity;
        this.password = password;
        this.ssid     =ssid;
    }

    private void bindViews(){
        this.copyPassButton     = findViewById(R.id.copypass_btn);
        this.fullscreenButton   = findViewById(R.id.fullscreen_btn);
        this.shareButton        = findViewById(R.id.share_btn);
        this.ssidView           =findViewById(R.id.ssid_view);
        this.ssidView.setText(ssid);
    }

    private void setClickListeners(){
        this.copyPassButton.setOnClickListener(this);
        this.fullscreenButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);

    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copypass_btn:
                // Copying happens only when the password is non-empty.
                if (this.password.length() != 0 )
                    if (this.sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
                        // Devices below API 11 only offer the text clipboard
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(this.password);
                        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.copytext), Toast.LENGTH_SHORT).show();
                    } else {
                        // Uses the ClipData clipboard, available from API 11, and stores the
                        // password as plain text labelled "Clip".
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", this.password);
                        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.copytext), Toast.LENGTH_SHORT).show();
                        clipboard.setPrimaryClip(clip);
                    }

                break;

            case R.id.fullscreen_btn:

                Intent fullscreenIntent = new Intent(this.activity, FullscreenActivity.class);
                // These keys must match the ones FullscreenActivity reads: "ssid" and "pass".
                fullscreenIntent.putExtra("ssid",this.ssid);
                fullscreenIntent.putExtra("pass", this.password);
                this.activity.startActivity(fullscreenIntent);
                break;

            case R.id.share_btn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Example text: "SSID: Home", "PASS: abc123", then the store link line, each on
                // its own line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "SSID: "+this.ssid+"\nPASS: "+this.password+"\nSend from Storage Wifi Password: https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                sendIntent.setType("text/plain");
                this.activity.startActivity(sendIntent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chooser);
        bindViews();
        setClickListeners();

    }

}
