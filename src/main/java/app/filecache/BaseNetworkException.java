/*
 * Abstract checked exception adding no members; subclasses share it as one common catchable
 * supertype.
 */
package app.filecache;

public abstract class BaseNetworkException extends Exception {

}
