package com.norradex.guessthesongth;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the result line that LogoActivity sends to the score server. The app only encrypts;
 * reading the line back is the server's part.
 */
public class TestHelloWorld {

	private static final String KEY = "gs-score-line-01";

	public static String e_helloworld(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
