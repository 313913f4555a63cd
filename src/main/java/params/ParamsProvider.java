package params;

import java.util.Map;

/**
 * Gives the query parameters (the public, signed params) that the offline web cache adds to each of
 * its requests; registered with offline.ServiceRegistry.
 */
public interface ParamsProvider {
    Map<String, Object> getParams();
}
