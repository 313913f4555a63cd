package headers;

import java.util.Map;

/**
 * Gives the headers that the offline web cache adds to each of its requests; registered with
 * offline.ServiceRegistry.
 */
public interface HeadersProvider {
    Map<String, String> getHeaders();
}
