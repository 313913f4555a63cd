/*
 * Decrypts traditional zip-encrypted data in place, using a ZipCryptoKeyEngine whose keys change
 * with each byte. The constructor seeds the keys from the password and runs them over the 12-byte
 * encryption header, checking the last header byte against the CRC or the file time. decrypt
 * continues from that same key state, so data must arrive in stream order.
 */
package zip.crypto;

import net.lingala.zip4j.exception.ZipException;

import cryptoengine.ZipCryptoKeyEngine;

public class StandardDecryptor implements zip.crypto.Decryptor {
	private ZipCryptoKeyEngine zipCryptoEngine;

	public StandardDecryptor(char[] password, long crc, long lastModFileTime, byte[] headerBytes) throws ZipException {
		this.zipCryptoEngine = new ZipCryptoKeyEngine();
		initKeys(headerBytes, password, lastModFileTime, crc);
	}

	private void initKeys(byte[] headerBytes, char[] password, long lastModFileTime, long crc) throws ZipException {
		if (password == null || password.length <= 0)
			throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);

		this.zipCryptoEngine.initKeys(password);
		byte[] headerBuffer = headerBytes;
		byte token = headerBuffer[0];
		int counter = 0;
		do {
			counter++;
			// Only the twelfth header byte is checked. It must equal the top byte of the CRC or
			// the second byte of the modification time.
			if (counter == 12) {
                byte byte0 = (byte) (token ^ zipCryptoEngine.decryptByte());

				if (byte0 != (byte) (int) (crc >>24) && byte0 != (byte) (int) (lastModFileTime >> 8))
					throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
			}

			// Every header byte, the checked one included, updates the keys with its decrypted
			// value.
			zipCryptoEngine.updateKeys((byte) (zipCryptoEngine.decryptByte() ^ token));
			if (counter != 12) {
				// Loads the next byte while the counter is 1 to 11, so header bytes 0 through 11
				// are consumed.
				token = headerBuffer[counter];
			}

		} while (counter != 12);
	}

	@Override
	public int decrypt(byte[] buff, int start, int len) throws ZipException {
		// Only negative values are refused. A range beyond the array end throws
		// ArrayIndexOutOfBoundsException in the loop.
		if (start < 0 || len < 0)
			throw new ZipException("one of the input parameters were null in standard decrypt data");

		for (int i = start; i < start + len; i++) {
			// The keys are updated with the plaintext byte, so each output byte depends on all
			// earlier ones.
			int token = (buff[i] & 255 ^ zipCryptoEngine.decryptByte()) & 255;
			zipCryptoEngine.updateKeys((byte) token);
			buff[i] = (byte) token;
		}

		return len;
	}
}
