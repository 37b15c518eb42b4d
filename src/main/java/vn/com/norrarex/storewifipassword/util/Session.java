package vn.com.norrarex.storewifipassword.util;

/**
 * State of the running app that the screens share. No update is known until one is set.
 */
public class Session {
    private boolean updateAvailable;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
