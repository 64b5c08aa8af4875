/*
 * Application subclass whose onCreate does nothing beyond the superclass call.
 */
package quatatra.com.easysoftware;

import android.app.Application;

public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
