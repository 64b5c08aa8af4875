package quatatra.com.easysoftware;

import java.security.Security;
import java.util.Map;

import keystore.AndroidKeyStoreProvider;

import org.robolectric.Robolectric;

import y9.b_2;
import y9.j_2;
import y9.k_2;

/**
 * Plays the device and the Dart end: installs the AndroidKeyStore stand-in, launches MainActivity
 * and sends method calls on its security channel.
 */
final class DartEnd {
    private final b_2 messenger;

    DartEnd() {
        Security.addProvider(new AndroidKeyStoreProvider());
        messenger = Robolectric.buildActivity(MainActivity.class).setup().get().k().j().l();
    }

    /** The reply: the value on success, else "error CODE: message" or "not implemented". */
    Object call(String method, Map<String, ?> arguments) {
        Object[] reply = new Object[1];
        messenger.a("quatatra.com.easysoftware/security", new j_2(method, arguments), new k_2.d_2() {
            @Override
            public void a(Object result) {
                reply[0] = result;
            }

            @Override
            public void b(String code, String message, Object details) {
                reply[0] = "error " + code + ": " + message;
            }

            @Override
            public void c() {
                reply[0] = "not implemented";
            }
        });
        return reply[0];
    }
}
