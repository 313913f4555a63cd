/*
 * Decrypts AES-encrypted zip entry data in place in counter mode. The constructor derives a key
 * from the password and salt and checks the two-byte password verifier. Only after that check does
 * it build the cipher and HMAC engines. decrypt must get consecutive chunks in stream order,
 * because the block counter and the MAC carry over between calls. getComputedMac finishes the MAC
 * over all ciphertext passed so far.
 */
package zip.crypto;

import java.util.Arrays;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

import cryptoengine.AesCipherEngine;
import pbkdf2.HmacPrf;
import zipmodel.AesExtraDataRecord;

public class AesDecryptor implements zip.crypto.Decryptor {
	private AesCipherEngine aesEngine;
	private HmacPrf macEngine;
	private byte[] counterBlock;
	/**
	 * Starts at 1 and rises by one for each 16-byte block, a trailing partial block included.
	 */
	private int blockCounter = 1;
	private byte[] keyStream;

	public AesDecryptor(AesExtraDataRecord aesExtraDataRecord, char[] password, byte[] saltBytes, byte[] passwordVerifier)
			throws ZipException {
		this.counterBlock = new byte[16];
		this.keyStream = new byte[16];
		verifyPassword(saltBytes, passwordVerifier, password, aesExtraDataRecord);
	}

	private void verifyPassword(byte[] saltBytes, byte[] passwordVerifier, char[] password,
							   AesExtraDataRecord aesExtraDataRecord) throws ZipException {
		// A null or empty password is refused before any key derivation.
		if (password == null || password.length <= 0)
			throw new ZipException("empty or null password provided for AES decryption");

		AesKeyStrength aesKeyStrength = aesExtraDataRecord.getAesKeyStrength();
		byte[] derivedKey = AesKeyUtil.deriveKey(saltBytes, password, aesKeyStrength);
		byte[] derivedPasswordVerifier = AesKeyUtil.extractPasswordVerifier(derivedKey, aesKeyStrength);
		// A mismatch is reported as a wrong password, before any engine is created.
		if (!Arrays.equals(passwordVerifier, derivedPasswordVerifier))
			throw new ZipException("Wrong Password", ZipException.Type.WRONG_PASSWORD);

		this.aesEngine = AesKeyUtil.createAesEngine(derivedKey, aesKeyStrength);
		this.macEngine = AesKeyUtil.createMac(derivedKey, aesKeyStrength);
	}

	@Override
	public int decrypt(byte[] buff, int start, int len) throws ZipException {
		int aesBlockSize = 16; // byte block size of aes encryption/decryption
		int loopCount;
		// When a chunk's length is not a multiple of 16, it ends with a short block; len 40 gives
		// blocks of 16, 16 and 8. The rest of that block's keystream is discarded, and the next
		// call moves on to the next counter value.
		for(int j = start; j < start + len; j+= aesBlockSize) {
			if (j + aesBlockSize <= start + len) {
				loopCount = aesBlockSize;
			} else {
				loopCount = start + len - j;
			}

			// update the MAC with the still encrypted block
			macEngine.update(buff, j, loopCount);

			// write the current block counter into the counter block
			AesKeyUtil.fillCounterBlock(counterBlock, blockCounter);

			// encrypt the counter block and XOR with the data.
			aesEngine.encrypt(counterBlock, this.keyStream);
			for (int i = 0; i < loopCount; i++) {
				buff[j + i] = (byte) (buff[j + i] ^ keyStream[i]);
			}
			blockCounter++;
		}
		return len;
	}

	/**
	 * Call this after the last decrypt. The result covers all ciphertext passed to decrypt.
	 */
	public byte[] getComputedMac() {
		return macEngine.doFinal();
	}
}
