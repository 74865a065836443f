/*
 * The two request methods; NetworkClient sends POST with the body and treats anything else as GET.
 */
package app.filecache;

public enum HttpMethod {
    GET, POST;
}
