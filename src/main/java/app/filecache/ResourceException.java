/*
 * Checked exception that carries an integer error code together with its message.
 */
package app.filecache;

public class ResourceException extends Exception {
	public int errorCode;

	public final int getErrorCode() {
		return errorCode;
	}

	public ResourceException(int errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode = errorCode;
	}
}
