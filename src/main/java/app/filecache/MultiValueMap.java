/*
 * Groups several values under one key: put appends to a per-key list held in an EqSyncMap,
 * getValues returns that list, and getAllValues flattens every list into one new ArrayList.
 */
package app.filecache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MultiValueMap {
    public final EqSyncMap map = new EqSyncMap(false);

    public final Collection getValues(Object key) {
        SyncableList syncableList = (SyncableList) this.map.get(key);
        // An absent key yields a fresh empty ArrayList that is not stored, so adding to it leaves
        // the map unchanged.
        return syncableList == null ? new ArrayList() : syncableList;
    }

    public final Set getKeys() {
        return this.map.keySet();
    }

    public final void put(Object key, Object value) {
        SyncableList syncableList = (SyncableList) this.map.get(key);
        if (syncableList == null) {
            SyncableList newList = new SyncableList(false);
            newList.add(value);
            this.map.put(key, newList);
            return;
        }
        syncableList.add(value);
    }

    public final Collection getAllValues() {
        Collection values = this.map.values();
        ArrayList arrayList = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            arrayList.addAll((Collection) it.next());
        }
        return arrayList;
    }
}
