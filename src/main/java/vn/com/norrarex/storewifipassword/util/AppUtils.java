package vn.com.norrarex.storewifipassword.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Button;

/**
 * Helpers shared by the screens: the device and app versions, the store page and button setup.
 */
public class AppUtils {
    public static String androidVersion = Build.VERSION.RELEASE;
    /**
     * The app's version name, set by WifiActivity at start.
     */
    public static String versionName;

    /**
     * Finds the button with viewId, sets drawableId as its background and returns it.
     */
    public static Button setButtonBackground(Activity activity, Button button, int viewId, int drawableId) {
        button = activity.findViewById(viewId);
        button.setBackgroundResource(drawableId);
        return button;
    }

    /**
     * Opens this app's store page, on the web where no store app answers.
     */
    public static void openPlayStore(Activity activity) {
        String pk = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pk)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pk)));
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
