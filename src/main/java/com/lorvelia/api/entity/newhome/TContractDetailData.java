package com.lorvelia.api.entity.newhome;

import java.util.List;

/**
 * A contract's detail: its document images (the first is the document's address), the viewer's
 * base address and the description whose second part lists the tip lines.
 */
public class TContractDetailData {
    private List<String> imgs;
    private String pdfBaseUrl;
    private Desc desc;

    public List<String> getImgs() {
        return imgs;
    }

    public String getPdfBaseUrl() {
        return pdfBaseUrl;
    }

    public Desc getDesc() {
        return desc;
    }

    public static class Desc {
        private Part second;

        public Part getSecond() {
            return second;
        }
    }

    public static class Part {
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
