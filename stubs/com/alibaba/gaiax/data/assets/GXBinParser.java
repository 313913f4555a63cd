// Stand-in for Alibaba GaiaX's template file parser (com.alibaba.gaiax, not served). GaiaX's own
// packed file format is not rebuilt: a template file is read as one JSON object holding its
// "layer", "css", "databinding" and "js" texts; any other file gives an empty object.
package com.alibaba.gaiax.data.assets;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class GXBinParser {

    public static final GXBinParser INSTANCE = new GXBinParser();

    private GXBinParser() {
    }

    public JSONObject parser(File file) {
        try {
            JSONObject parsed = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return parsed != null ? parsed : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
