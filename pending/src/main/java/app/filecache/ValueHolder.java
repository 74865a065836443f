package app.filecache;

/**
 * A mutable box. Its field is not volatile, so handing it between threads needs outside
 * synchronization.
 */
public final class ValueHolder {

    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object v) {
        this.value = v;
    }

}
