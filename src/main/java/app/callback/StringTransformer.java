package app.callback;

/**
 * Rewrites a loaded resource's text, keyed by the request url and its content type.
 */
public interface StringTransformer {

    /**
     * @param url               request url
     * @param contentType       resource content type
     * @param originalString    the original string
     * @return the transformed string
     */
    String transform(String url, String contentType, String originalString);
}
