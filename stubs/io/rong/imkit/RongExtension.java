// Stand-in for the chat SDK's input bar io.rong.imkit.RongExtension: a text box with a send button,
// and a plugin board that its toggle opens; it tells its listener (the conversation screen) what
// the user does.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RongExtension extends LinearLayout {
    /** What the bar reports to the conversation screen. */
    public interface IExtensionClickListener {
        void onSendToggleClick(View v, String text);

        void onImageResult(LinkedHashMap<String, Integer> list, boolean isOrigin);

        void onSwitchToggleClick(View v, ViewGroup container);

        void onEmoticonToggleClick(View v, ViewGroup container);

        void onPluginToggleClick(View v, ViewGroup container);

        void onEditTextClick(EditText editText);
    }

    /** The board's plugins; clearing them empties the board too. */
    private final List<IPluginModule> plugins = new ArrayList<IPluginModule>() {
        @Override
        public void clear() {
            super.clear();
            pluginBoard.removeAllViews();
        }
    };
    private EditText input;
    private LinearLayout pluginBoard;
    private IExtensionClickListener listener;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule pluginForResult;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rc_ext_extension_bar, this, true);
        input = findViewById(R.id.rc_edit_text);
        pluginBoard = findViewById(R.id.rc_plugin_layout);
        findViewById(R.id.rc_send_toggle).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) return;
            input.setText("");
            if (listener != null) listener.onSendToggleClick(v, text);
        });
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(v -> {
            pluginBoard.setVisibility(pluginBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (listener != null) listener.onPluginToggleClick(v, pluginBoard);
        });
        input.setOnClickListener(v -> {
            if (listener != null) listener.onEditTextClick(input);
        });
    }

    public void setFragment(Fragment fragment, Conversation.ConversationType type, String targetId, IExtensionClickListener listener) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        this.listener = listener;
    }

    public IExtensionClickListener getExtensionClickListener() {
        return listener;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return input;
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    /** Adds a plugin to the board, as a titled entry that runs it. */
    public void addPlugin(IPluginModule plugin) {
        plugins.add(plugin);
        TextView entry = new TextView(getContext());
        entry.setText(plugin.obtainTitle(getContext()));
        entry.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
        entry.setOnClickListener(v -> plugin.onClick(fragment, this));
        pluginBoard.addView(entry);
    }

    public void collapseExtension() {
        pluginBoard.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public void showSoftInput() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
    }

    /** Starts a plugin's screen; its result comes back to that plugin. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pluginForResult = plugin;
        if (plugin instanceof ImagePlugin) ((ImagePlugin) plugin).bind(this);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (pluginForResult != null) pluginForResult.onActivityResult(requestCode, resultCode, data);
    }
}
