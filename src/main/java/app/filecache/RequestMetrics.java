/*
 * Mutable record of one request's start and end times, bytes sent and received, and any error;
 * success simply means no error is stored.
 */
package app.filecache;

public final class RequestMetrics {

    /**
     * Units are whatever the caller passes, since nothing here converts or validates the values.
     */
    public long startTime;

    public long endTime;

    public long bytesSent;

    public long bytesReceived;

    public Exception error;

    public final Exception getError() {
        return error;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setError(Exception error) {
        this.error = error;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public final void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public final long getBytesSent() {
        return bytesSent;
    }

    /**
     * A request counts as successful until setError stores a non-null exception, and setting null
     * again turns it back into a success.
     */
    public final boolean isSuccess() {
        return error == null;
    }
}
