/*
 * Holds an AtomicReference set at construction; getReference reads its current value, while writes
 * go through the public field.
 */
package app.filecache;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference;

    public ReferenceHolder(Object initialValue) {
        this.reference = new AtomicReference(initialValue);
    }

    public final Object getReference() {
        return this.reference.get();
    }
}
