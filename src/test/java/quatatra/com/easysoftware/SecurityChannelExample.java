/*
 * Runs one encrypt and decrypt round trip with the PIN from the system property pin, or an empty
 * one, and prints both replies.
 */
package quatatra.com.easysoftware;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: mvn -q test -Dtest=SecurityChannelExample -Dpin=PIN */
@RunWith(RobolectricTestRunner.class)
public class SecurityChannelExample {
    @Test
    public void run() {
        DartEnd dart = new DartEnd();
        Object encrypted = dart.call("encryptData", Map.of("pin", System.getProperty("pin", "")));
        System.out.println("encryptData: " + encrypted);
        // Fails with ClassCastException if encryptData replied with an error string.
        Map<?, ?> reply = (Map<?, ?>) encrypted;
        System.out.println("decryptData: " + dart.call("decryptData",
                Map.of("encryptedPin", reply.get("encryptedData"), "iv", reply.get("iv"))));
    }
}
