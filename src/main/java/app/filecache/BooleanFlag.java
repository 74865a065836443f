/*
 * Stores a boolean as 1 or 0 inside an AtomicIntHolder so it can be shared between threads;
 * reading treats any nonzero value as true.
 */
package app.filecache;

public final class BooleanFlag {
    public final AtomicIntHolder flag;

    private int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public final void setFlag(boolean value) {
        ValueAccessorsKt.setValue(this.flag, this.toInt(value));
    }

    public final boolean isFlag() {
        return ValueAccessorsKt.getValue(this.flag) != 0;
    }

    public BooleanFlag(boolean value) {
        this.flag = new AtomicIntHolder(this.toInt(value));
    }
}
