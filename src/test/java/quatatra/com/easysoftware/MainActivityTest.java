/*
 * Drives MainActivity's security channel under Robolectric as the Dart end would: each test gets a
 * newly launched activity through DartEnd, sends encryptData or decryptData calls and checks the
 * replies, which come back as a Map, a value or an error string.
 */
package quatatra.com.easysoftware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private DartEnd dart;

    @Before
    public void launch() {
        dart = new DartEnd();
    }

    private Map<?, ?> encrypt(Map<String, ?> arguments) {
        // The cast holds only for a success reply; an error reply is a String and fails here with
        // ClassCastException.
        return (Map<?, ?>) dart.call("encryptData", arguments);
    }

    private Object decrypt(Object encryptedPin, Object iv) {
        return dart.call("decryptData", Map.of("encryptedPin", encryptedPin, "iv", iv));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals("not implemented", dart.call("wipeData", Map.of()));
    }

    @Test
    public void encryptDataRepliesBase64CiphertextWithTagAndFreshIv() {
        Map<?, ?> first = encrypt(Map.of("pin", "1234"));
        Map<?, ?> second = encrypt(Map.of("pin", "1234"));

        byte[] ciphertext = Base64.decode((String) first.get("encryptedData"), Base64.DEFAULT);
        // The 4 UTF-8 bytes of "1234" plus the 16-byte GCM tag give 20.
        assertEquals(4 + 16, ciphertext.length);
        assertNotEquals("1234", new String(ciphertext, 0, 4, StandardCharsets.UTF_8));
        assertTrue(Base64.decode((String) first.get("iv"), Base64.DEFAULT).length > 0);
        // A fresh IV per call makes two encryptions of the same PIN differ.
        assertNotEquals(first.get("iv"), second.get("iv"));
        assertNotEquals(first.get("encryptedData"), second.get("encryptedData"));
    }

    @Test
    public void decryptDataGivesThePinBackAndNeedsTheIv() {
        Map<?, ?> encrypted = encrypt(Map.of("pin", "1234"));

        assertEquals("1234", decrypt(encrypted.get("encryptedData"), encrypted.get("iv")));
        // With no iv argument, the expected reply is the error code ERROR.
        assertEquals("error ERROR: Missing encryptedPin or iv",
                dart.call("decryptData", Map.of("encryptedPin", encrypted.get("encryptedData"))));
    }

    @Test
    public void encryptDataWithoutPinDecryptsToEmpty() {
        Map<?, ?> encrypted = encrypt(Map.of());

        assertEquals("", decrypt(encrypted.get("encryptedData"), encrypted.get("iv")));
    }

    @Test
    public void tamperedCiphertextIsAnErrorReply() {
        Map<?, ?> encrypted = encrypt(Map.of("pin", "1234"));
        byte[] ciphertext = Base64.decode((String) encrypted.get("encryptedData"), Base64.DEFAULT);
        // Flipping one bit of the ciphertext must fail the GCM tag check.
        ciphertext[0] ^= 1;

        Object reply = decrypt(Base64.encodeToString(ciphertext, Base64.DEFAULT), encrypted.get("iv"));
        // The lowercase "error" code is the one the messenger sends when the handler throws; the
        // reply doubles as the failure message.
        assertTrue(String.valueOf(reply), String.valueOf(reply).startsWith("error error: "));
    }
}
