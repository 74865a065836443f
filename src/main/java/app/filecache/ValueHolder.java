/*
 * Mutable, unsynchronized box for one value of any type, which may be null.
 */
package app.filecache;

public final class ValueHolder<T> {

    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public final void setValue(T v) {
        this.value = v;
    }

}
