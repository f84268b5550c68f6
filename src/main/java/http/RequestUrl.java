/*
 * Stores the URL text exactly as given, without parsing or checking it.
 */
package http;

/**
 * A request's URL, as text.
 */
public final class RequestUrl {

    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }
}
