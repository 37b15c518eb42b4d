package vn.com.norrarex.storewifipassword.ActiviteSwp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import vn.com.norrarex.storewifipassword.R;
import vn.com.norrarex.storewifipassword.util.AppUtils;
import vn.com.norrarex.storewifipassword.util.Session;

/**
 * The start: lists the phone's saved Wi-Fi networks by SSID; a tap opens PasswordDialog on one.
 */
public class WifiActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener {
    public static PackageInfo config;
    public static Session session;

    private List<WifiConfiguration> networks;

    /**
     * SSIDs and keys come in quotes when they are text; hex ones come bare.
     */
    private static String unquote(String text) {
        return text == null ? "" : text.replaceAll("^\"|\"$", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            config = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        session = new Session();
        AppUtils.versionName = config.versionName;

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        networks = wifiManager.getConfiguredNetworks();
        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration network : networks) {
            ssids.add(unquote(network.SSID));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ssids));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String ssid = (String) parent.getItemAtPosition(position);
        new PasswordDialog(this, ssid, unquote(networks.get(position).preSharedKey)).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.about);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            startActivity(new Intent(this, ActivityAbout.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
