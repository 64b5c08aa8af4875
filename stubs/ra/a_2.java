// Stand-in for the device's AndroidKeyStore: a JCA provider named "AndroidKeyStore" with a
// KeyStore of that name and an AES KeyGenerator. Keys are real JDK AES keys, kept in memory for
// the whole process. On a device the system installs the provider; here whoever plays the device
// installs it with Security.addProvider.
package ra;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class a_2 extends Provider {
    /** The keys, by alias, for the whole process. */
    private static final Map<String, Key> a = new ConcurrentHashMap<>();

    public a_2() {
        super("AndroidKeyStore", "1.0", "Stand-in for the device's AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", b_2.class.getName());
        put("KeyGenerator.AES", c_2.class.getName());
    }

    /** The KeyStore: holds secret keys only, and needs no loading. */
    public static final class b_2 extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return a.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            a.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            a.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(a.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return a.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return a.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return a.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** The AES KeyGenerator: takes a KeyGenParameterSpec and stores the key under its alias. */
    public static final class c_2 extends KeyGeneratorSpi {
        private KeyGenParameterSpec b;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            b = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec required");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("KeyGenParameterSpec required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(b.getKeySize() > 0 ? b.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                a.put(b.getKeystoreAlias(), key);
                return key;
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
