/*
 * Enumerates three text encodings, declared in the order Utf8, Ascii, Base64.
 */
package app.filecache;

public enum TextEncoding {
	Utf8,
	Ascii,
	Base64;

	private TextEncoding() {
	}
}
