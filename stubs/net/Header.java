// Stands in for the network SDK's HTTP header (net.Header as the app's copy names it): a name and its value.
package net;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
