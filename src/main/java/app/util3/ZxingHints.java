/*
 * Holds shared zxing hint maps built once at class load: decoding is limited to QR codes, and
 * encoding uses the lowest error correction level. Only the decode map is exposed, and every
 * caller gets the same mutable instance.
 */
package app.util3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * zxing编码解码主要用到以下两个类：

 （1）com.google.zxing.EncodeHintType编码

 （2）com.google.zxing.DecodeHintType解码

 一些扩展的知识：

 在创建EncodeHintType或DecodeHintType的时候，里面都有一些静态变量，用来描述一些扫描的时候的字符格式等等
 */

public class ZxingHints {


    private static final Map<DecodeHintType, Object> decodeHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
    private static final Map<EncodeHintType, Object> encodeHints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);


    static {
        // POSSIBLE_FORMATS takes a collection of BarcodeFormat, so a list holding only QR_CODE
        // makes readers skip every other format.
        List<BarcodeFormat> barcodeFormat = new ArrayList<>();
        barcodeFormat.add(BarcodeFormat.QR_CODE);
        //如果我们能确信内容全部为特定条码格式的话可以将这些信息告诉libzxing，这样可以加快识别速度
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, barcodeFormat);
        // Level L recovers about 7% of codewords, which gives the smallest symbol for a given
        // payload.
        encodeHints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
    }

    public static Map<DecodeHintType, Object> getDecodeHints() {
        return decodeHints;
    }


}
