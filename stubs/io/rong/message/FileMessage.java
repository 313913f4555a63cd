// Stand-in for the chat SDK's io.rong.message.FileMessage (no registry here serves the SDK): a message
// type that keeps its fields as JSON in encode() and reads them back in its byte[] constructor.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:FileMsg", flag = 3)
public class FileMessage extends MediaMessageContent {
    protected String name;
    protected String fileUrl;
    protected String extra;
    protected long size;
    protected String type;

    public FileMessage() {
    }

    public FileMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            name = json.optString("name", null);
            fileUrl = json.optString("fileUrl", null);
            extra = json.optString("extra", null);
            localPath = uri(json.optString("localPath", null));
            size = json.optLong("size");
            type = json.optString("type", null);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The file at this local uri, with its name and size read from it. */
    public static FileMessage obtain(Uri localPath) {
        FileMessage message = new FileMessage();
        message.localPath = localPath;
        message.name = localPath.getLastPathSegment();
        if (localPath.getPath() != null) message.size = new File(localPath.getPath()).length();
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name);
            json.putOpt("fileUrl", fileUrl);
            json.putOpt("extra", extra);
            json.putOpt("localPath", text(localPath));
            json.put("size", size);
            json.putOpt("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fileUrl);
        dest.writeString(extra);
    }

    /** The file's url once sent. */
    @Override
    public Uri getMediaUrl() {
        return uri(fileUrl);
    }

    @Override
    public void setMediaUrl(Uri mediaUrl) {
        fileUrl = text(mediaUrl);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getSize() {
        return size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
