// Stand-in for the chat SDK's io.rong.message.HQVoiceMessage (no registry here serves the SDK): a message with
// a voice clip at a media url, kept as JSON in encode() and read back in its byte[] constructor.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:HQVCMsg", flag = 3)
public class HQVoiceMessage extends MessageContent {
    protected Uri mediaUrl;

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            String url = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("remoteUrl", null);
            mediaUrl = url == null ? null : Uri.parse(url);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUrl == null ? null : mediaUrl.toString());
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }
}
