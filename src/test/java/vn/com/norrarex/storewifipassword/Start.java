package vn.com.norrarex.storewifipassword;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: the saved networks given in the "networks"
 * property (such as Home=abc123,Office=s3cret) stand in for the phone's, the manifest's launcher
 * starts, and what its list shows is printed. Run it with mvn test -Dtest=Start -Dnetworks=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Saves each ssid=password pair of the list on the phone, as the settings screen would.
     */
    public static void saveNetworks(String list) {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        for (String pair : list.split(",")) {
            String[] parts = pair.split("=", 2);
            WifiConfiguration network = new WifiConfiguration();
            network.SSID = "\"" + parts[0] + "\"";
            network.preSharedKey = "\"" + parts[1] + "\"";
            wifiManager.addNetwork(network);
        }
    }

    /**
     * Starts the activity that the manifest names as the launcher.
     */
    public static Activity launch() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Prints the text of each TextView on the screen, in the order they are drawn.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        saveNetworks(System.getProperty("networks"));
        print(launch().getWindow().getDecorView());
    }
}
