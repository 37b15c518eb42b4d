package vn.com.norrarex.storewifipassword.ActiviteSwp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.norrarex.storewifipassword.R;
import vn.com.norrarex.storewifipassword.Start;

@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {

    /**
     * Saves the networks, starts the launcher and taps the network at position in its list.
     */
    static PasswordDialog tapNetwork(String networks, int position) throws Exception {
        Start.saveNetworks(networks);
        ListView list = listOf(Start.launch());
        list.performItemClick(null, position, position);
        return (PasswordDialog) ShadowDialog.getLatestDialog();
    }

    private static ListView listOf(Activity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void listsEachSavedNetworkBySsid() throws Exception {
        Start.saveNetworks("Home=abc123,Office=s3cret");
        ListView list = listOf(Start.launch());
        assertEquals(2, list.getCount());
        assertEquals("Home", list.getItemAtPosition(0));
        assertEquals("Office", list.getItemAtPosition(1));
    }

    @Test
    public void tapOpensPasswordDialogOnThatNetwork() throws Exception {
        PasswordDialog dialog = tapNetwork("Home=abc123,Office=s3cret", 1);
        assertEquals("Office", ((TextView) dialog.findViewById(R.id.ssid_view)).getText().toString());
        assertEquals("s3cret", dialog.password);
    }
}
