// Stands in for the QQ open SDK's UI error (as the app names it): why a login or a request failed.
package app.qq;

public class QqError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public QqError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "QqError{" + errorCode + ", " + errorMessage + ", " + errorDetail + "}";
    }
}
