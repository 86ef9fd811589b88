package com.telmero.card.util;

import java.io.IOException;

/**
 * Would turn CryptoUtil's encoded key values back into the keys of the encrypted transport
 * (data_encrypt=1). Those keys stay hidden: this class decodes nothing and always fails. With
 * data_encrypt=0, the setting this build ships, no job reaches it.
 */
final class ByteCipher {

	static String decode(String hex) throws IOException {
		throw new IOException("the transport keys are not part of this build");
	}

	static byte[] transform(byte[] key, byte[] data) throws IOException {
		throw new IOException("the transport keys are not part of this build");
	}
}
