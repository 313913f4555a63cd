// Stand-in for the Aliyun short-video SDK's crop settings.
package com.aliyun.crop.struct;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class CropParam {
    private String outputPath;
    private String inputPath;
    private int outputWidth;
    private int outputHeight;
    private long startTime;
    private long endTime;
    private VideoDisplayMode scaleMode;
    private int frameRate;
    private int gop;
    private int videoBitrate;
    private VideoQuality quality;
    private VideoCodecs videoCodec;
    private int crf;

    public void setOutputPath(String outputPath) { this.outputPath = outputPath; }
    public String getOutputPath() { return outputPath; }
    public void setInputPath(String inputPath) { this.inputPath = inputPath; }
    public void setOutputWidth(int outputWidth) { this.outputWidth = outputWidth; }
    public void setOutputHeight(int outputHeight) { this.outputHeight = outputHeight; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getStartTime() { return startTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public long getEndTime() { return endTime; }
    public void setScaleMode(VideoDisplayMode scaleMode) { this.scaleMode = scaleMode; }
    public void setFrameRate(int frameRate) { this.frameRate = frameRate; }
    public void setGop(int gop) { this.gop = gop; }
    public void setVideoBitrate(int videoBitrate) { this.videoBitrate = videoBitrate; }
    public void setQuality(VideoQuality quality) { this.quality = quality; }
    public void setVideoCodec(VideoCodecs videoCodec) { this.videoCodec = videoCodec; }
    public void setCrf(int crf) { this.crf = crf; }
}
