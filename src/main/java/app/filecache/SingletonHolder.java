/*
 * Exposes one LockHolder, created at class load, through a static getter.
 */
package app.filecache;

public abstract class SingletonHolder {
	public static final LockHolder instance = new LockHolder();

	public static final LockHolder getInstance() {
		return instance;
	}
}
