package params;

import java.util.Map;

/**
 * Supplies the parameters that requests made outside the app's own HTTP client carry.
 */
public interface ParamsProvider {
    Map<String, Object> getParams();
}
