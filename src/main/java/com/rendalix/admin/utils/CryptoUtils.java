package com.rendalix.admin.utils;

import android.util.Base64;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.repositories.ConfigProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Sync zip passwords, their RSA wrapping for the server, and the pinned API certificate.
 */
public class CryptoUtils {

    /**
     * Lower-case hex SHA-1 of the user followed by the timestamp (user "E1" at 5 hashes "E15").
     * It is the password of the sync zip the server sends back.
     */
    public static String sha1OfUserAndTimestamp(String user, long timestamp) {
        return hex(digest("SHA-1", (user + timestamp).getBytes(StandardCharsets.UTF_8)));
    }

    public static String generateSyncKey(String user, long timestamp) {
        return sha1OfUserAndTimestamp(user, timestamp);
    }

    /**
     * RSA (PKCS#1 v1.5) with the "rsaPublicKey" config (base64 X.509), base64 without line
     * breaks; only the holder of the private key reads it.
     */
    public static String rsaEncryptWithConfigKey(String text) {
        try {
            byte[] keyBytes = Base64.decode(ConfigProvider.getInstance().getRSAPublicKey().trim(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The API host's certificate, bundled as the PEM asset BuildConfig.CERT_FILE_NAME.
     */
    public static X509Certificate loadCertificate() {
        try (InputStream in = BaseApplication.getInstance().getAssets().open(BuildConfig.CERT_FILE_NAME)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * OkHttp's pin of the certificate's public key: "sha1/" and the base64 SHA-1 of the key.
     */
    public static String getSha1PinFromCertificate(X509Certificate certificate) {
        byte[] hash = digest("SHA-1", certificate.getPublicKey().getEncoded());
        return "sha1/" + Base64.encodeToString(hash, Base64.NO_WRAP);
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
