/*
 * Attaches the static handleMethodCall to a k_2 built from the engine given to j and from
 * channelName, then routes each call by its a field. "encryptData" encrypts the UTF-8 bytes of the
 * "pin" argument with KeyStoreCipher and replies with a map of Base64 "encryptedData" and "iv".
 * "decryptData" decodes "encryptedPin" and "iv" from Base64, decrypts them and replies with the
 * UTF-8 text. Any other name goes to result.c().
 */
package quatatra.com.easysoftware;

import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import k9.h_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import unnamed.KeyStoreCipher;

import y9.j_2;
import y9.k_2;

public final class MainActivity extends h_2 {
    public final String channelName = "quatatra.com.easysoftware/security";

    @Override
    public void j(io.flutter.embedding.engine.a_2 flutterEngine) {
        super.j(flutterEngine);

        // The handler is a static method reference, so it cannot touch activity fields; the
        // channel name is read from channelName.
        new k_2(flutterEngine.j().l(), channelName).e(MainActivity::handleMethodCall);
    }

    /**
     * Checked exceptions from KeyStoreCipher are declared rather than caught, so none of them
     * reaches result.b; a malformed Base64 argument likewise makes Base64.decode throw
     * IllegalArgumentException before decrypt runs.
     */
    public static final void handleMethodCall(j_2 call, k_2.d_2 result) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // A new KeyStoreCipher is created for each call, whatever the method name.
      KeyStoreCipher cipher = new KeyStoreCipher();

      if (Intrinsics.areEqual(call.a, "encryptData")) {
          String pin = call.a("pin");
          byte[] pinBytes = pin != null ? pin.getBytes(Charsets.UTF_8) : null;
          // A missing "pin" is encrypted as an empty byte array instead of being rejected, so the
          // reply still carries both keys.
          if (pinBytes == null) {
              pinBytes = new byte[0];
          }
          Pair<byte[], byte[]> encrypted = cipher.encrypt(pinBytes);
          // The order of the pair matters. first is sent as "encryptedData" and second as "iv", and
          // decryptData passes them back to decrypt in that same order.
          byte[] encryptedBytes = encrypted.getFirst();
          byte[] ivBytes = encrypted.getSecond();

          // With Base64.DEFAULT the output may contain line breaks and ends with a newline. The
          // decode calls below also use Base64.DEFAULT and accept that form.
          String encryptedData64 = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
          String iv64 = Base64.encodeToString(ivBytes, Base64.DEFAULT);

          Map<String, Object> reply = MapsKt.mapOf(
                  TuplesKt.to("encryptedData", encryptedData64),
                  TuplesKt.to("iv", iv64)
          );

          result.a(reply);
      } else {
          if (Intrinsics.areEqual(call.a, "decryptData")) {
              String encryptedPin = call.a("encryptedPin");
              String iv = call.a("iv");

              // If either argument is null, nothing is decoded and result.b receives the code
              // "ERROR".
              if (encryptedPin != null && iv != null) {
                  byte[] encryptedPinBytes = Base64.decode(encryptedPin, Base64.DEFAULT);
                  byte[] ivBytes = Base64.decode(iv, Base64.DEFAULT);

                  byte[] pinBytes = cipher.decrypt(encryptedPinBytes, ivBytes);
                  // Reading the bytes as UTF-8 mirrors the encoding applied to "pin" in
                  // encryptData.
                  String pin = new String(pinBytes, Charsets.UTF_8);

                  result.a(pin);
              } else
                  result.b("ERROR", "Missing encryptedPin or iv", null);
          } else {
              result.c();
          }
      }
    }
}
