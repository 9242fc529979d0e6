package server;

/**
 * Thrown by a route to answer with an error status; the body is {"message": ...}.
 */
public class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
