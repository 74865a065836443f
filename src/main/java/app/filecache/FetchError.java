package app.filecache;

/**
 * Why a model store fetch failed; handed to FetchCallback.onError.
 */
public final class FetchError {
    public final String message;

    public FetchError(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
