// Stand-in for the chat SDK's io.rong.message.HQVoiceMessage (no registry here serves the SDK): a message with
// a voice clip at a media url, kept as JSON in encode() and read back in its byte[] constructor.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = 3)
public class HQVoiceMessage extends MediaMessageContent {
    protected int duration;

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            mediaUrl = uri(json.optString("remoteUrl", null));
            localPath = uri(json.optString("localPath", null));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A clip at its local path, of duration seconds. */
    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("remoteUrl", text(mediaUrl));
            json.putOpt("localPath", text(localPath));
            json.put("duration", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text(mediaUrl));
    }

    public int getDuration() {
        return duration;
    }

    public Uri getFileUrl() {
        return mediaUrl;
    }
}
