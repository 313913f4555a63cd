/*
 * Returns the name of a charset for a byte array and never decodes the bytes itself. An explicit
 * CHARACTER_SET hint wins outright, and an autoDecodeCharset hint hands the bytes to
 * juniversalchardet. Otherwise a single pass keeps three candidates alive, UTF-8, ISO-8859-1 and
 * Shift_JIS, while counting multibyte characters, Katakana runs and Latin-1 symbols. Ordered rules
 * then pick a winner, falling back to the platform default charset.
 */
package app.transform;

import android.text.TextUtils;

import com.dcloud.zxing2.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * Guesses the name of the character set used by a byte sequence.
 */
public final class StringDecoder {
	/**
	 * This is computed once, when the class loads.
	 */
	private static final String DEFAULT_CHARSET = Charset.defaultCharset().name();
	
	/**
	 * When the platform default charset is SJIS or EUC_JP, any input that stays valid Shift_JIS is
	 * reported as SJIS.
	 */
	private static final boolean IS_SJIS_OR_EUC_JP = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET)
			|| "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET);

	public static String decode(byte[] bytes, Map<DecodeHintType, ?> hints) {

		if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
			return hints.get(DecodeHintType.CHARACTER_SET).toString();
		}

		// Only the presence of the key matters. Its value is ignored.
		if (hints != null && hints.containsKey(DecodeHintType.autoDecodeCharset)) {
			return detectCharset(bytes);
		}

		int length = bytes.length;
		boolean canBeISO88591 = true;
		boolean canBeShiftJIS = true;
		boolean canBeUTF8 = true;
		int utf8BytesLeft = 0;
		int utf2BytesChars = 0;
		int utf3BytesChars = 0;
		int utf4BytesChars = 0;
		int sjisBytesLeft = 0;
		int sjisKatakanaChars = 0;
		int sjisCurKatakanaWordLength = 0;
		int sjisCurDoubleBytesWordLength = 0;
		int sjisMaxKatakanaWordLength = 0;
		int sjisMaxDoubleBytesWordLength = 0;
		int isoHighOther = 0;

		// Because the check needs more than three bytes, an input that is exactly EF BB BF is not
		// flagged here, though the loop still counts it as a 3-byte UTF-8 character.
		boolean utf8bom = bytes.length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF;

		// Scanning stops early once all three candidates have been ruled out.
		for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {

			int value = bytes[i] & 0xFF;

			// UTF-8 stuff
			if (canBeUTF8) {
				// In a continuation position only bit 0x80 is tested, so any high byte counts as a
				// continuation.
				if (utf8BytesLeft > 0) {
					if ((value & 0x80) == 0) {
						canBeUTF8 = false;
					} else {
						utf8BytesLeft--;
					}
				} else if ((value & 0x80) != 0) {
					// A lead byte of 10xxxxxx rules out UTF-8. Otherwise each leading 1 bit after
					// the first adds a pending byte: for example, 0xE4 = 1110 0100 sets two bytes
					// left and counts one 3-byte character, and 11111xxx is rejected.
					if ((value & 0x40) == 0) {
						canBeUTF8 = false;
					} else {
						utf8BytesLeft++;
						if ((value & 0x20) == 0) {
							utf2BytesChars++;
						} else {
							utf8BytesLeft++;
							if ((value & 0x10) == 0) {
								utf3BytesChars++;
							} else {
								utf8BytesLeft++;
								if ((value & 0x08) == 0) {
									utf4BytesChars++;
								} else {
									canBeUTF8 = false;
								}
							}
						}
					}
				}
			}

			// ISO-8859-1 stuff
			if (canBeISO88591) {
				// Bytes 0x80–0x9F are C1 control codes and rule out ISO-8859-1. The bytes
				// 0xA0–0xBF, 0xD7 (×) and 0xF7 (÷) are counted as symbols rather than letters.
				if (value > 0x7F && value < 0xA0) {
					canBeISO88591 = false;
				} else if (value > 0x9F) {
					if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
						isoHighOther++;
					}
				}
			}

			// Shift_JIS stuff
			if (canBeShiftJIS) {
				// A Shift_JIS trail byte must be 0x40–0xFC, excluding 0x7F.
				if (sjisBytesLeft > 0) {
					if (value < 0x40 || value == 0x7F || value > 0xFC) {
						canBeShiftJIS = false;
					} else {
						sjisBytesLeft--;
					}
				} else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
					canBeShiftJIS = false;
				} else if (value > 0xA0 && value < 0xE0) {
					sjisKatakanaChars++;
					sjisCurDoubleBytesWordLength = 0;
					sjisCurKatakanaWordLength++;
					if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
						sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
					}
				} else if (value > 0x7F) {
					sjisBytesLeft++;
					sjisCurKatakanaWordLength = 0;
					sjisCurDoubleBytesWordLength++;
					if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
						sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
					}
				} else {
					// An ASCII byte ends both runs.
					sjisCurKatakanaWordLength = 0;
					sjisCurDoubleBytesWordLength = 0;
				}
			}
		}

		// A multibyte sequence still open at the end of the input rules out that encoding.
		if (canBeUTF8 && utf8BytesLeft > 0) {
			canBeUTF8 = false;
		}
		if (canBeShiftJIS && sjisBytesLeft > 0) {
			canBeShiftJIS = false;
		}
		// Easy -- if there is BOM or at least 1 valid not-single byte character (and no evidence it can't be UTF-8), done
		if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
			return "UTF-8";
		}

		// Easy -- if assuming Shift_JIS and a run of >= 3 Katakana or double-byte characters that's probably it
		if (canBeShiftJIS && (IS_SJIS_OR_EUC_JP || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
			return "SJIS";
		}

		// Distinguishing Shift_JIS and ISO-8859-1 can be a little tough for short words
		if (canBeISO88591 && canBeShiftJIS) {
			// For example, with 20 bytes, 2 symbol bytes give 2 × 10 ≥ 20, so the answer is SJIS.
			// A single pair of Katakana characters also tips the result to SJIS.
			return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || isoHighOther * 10 >= length
					? "SJIS"
					: "ISO8859_1";
		}

		// Otherwise, try in order ISO-8859-1, Shift JIS, UTF-8 and fall back to default platform encoding
		if (canBeISO88591) {
			return "ISO8859_1";
		}
		if (canBeShiftJIS) {
			return "SJIS";
		}
		if (canBeUTF8) {
			return "UTF-8";
		}
		// Otherwise, we take a wild guess with platform encoding
		return DEFAULT_CHARSET;
	}
	
	/**
	 * Feeds the whole array to the detector in one call and resets it after reading the result. If
	 * no charset was detected it returns "GB2312".
	 */
	public static String detectCharset(byte[] data) {
		UniversalDetector detector = new UniversalDetector();
		detector.handleData(data);
		detector.dataEnd();
		String detectedCharset = detector.getDetectedCharset();
		detector.reset();
		if (!TextUtils.isEmpty(detectedCharset)) {
			return detectedCharset;
		}
		return "GB2312";
	}
}
