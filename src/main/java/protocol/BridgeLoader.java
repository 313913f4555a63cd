package protocol;

import java.util.Map;

import model.JsMethodInfo;

/**
 * A registry of bridge methods: fills the name-to-handler table that the method centres read.
 */
public interface BridgeLoader {

    void loadInto(Map<String, JsMethodInfo> map);
}
