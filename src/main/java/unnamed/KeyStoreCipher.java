/*
 * Encrypts and decrypts byte arrays with AES/GCM under one secret key looked up in the
 * AndroidKeyStore by a fixed alias. The constructor only loads the key store, and each encrypt or
 * decrypt call gets the key through key(), which generates it when it is not found. encrypt hands
 * back the IV the cipher chose, and decrypt needs that same IV again.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Encrypts with AES/GCM under one key kept in the AndroidKeyStore: the first instance makes the
 * key, every later one finds it there.
 */
public final class KeyStoreCipher {
    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Data can only be decrypted with the key stored under this alias; a different alias makes
     * key() generate a new key.
     */
    private static final String KEY_ALIAS = "quatatra.com.easysoftware.pin";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM appends a 16-byte tag, so a 4-byte input gives 20 bytes of ciphertext.
     */
    private static final int TAG_BITS = 128;

    private final KeyStore keyStore;

    public KeyStoreCipher() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        keyStore = KeyStore.getInstance(KEY_STORE);
        // A KeyStore must be loaded before any lookup, and the AndroidKeyStore is loaded with no
        // stream.
        keyStore.load(null);
    }

    private SecretKey key() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", KEY_STORE);
        // The purposes, block mode and padding must match TRANSFORMATION, or the key store refuses
        // to init a cipher with this key.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /** Returns the pair (ciphertext, iv); the iv is fresh on every call. */
    public Pair<byte[], byte[]> encrypt(byte[] data) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher picks a random one on each call; two encryptions of the
        // same data differ.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        return TuplesKt.to(cipher.doFinal(data), cipher.getIV());
    }

    public byte[] decrypt(byte[] data, byte[] iv) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A wrong IV or altered data fails the tag check in doFinal with an AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
        return cipher.doFinal(data);
    }
}
