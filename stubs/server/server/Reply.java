package server;

/**
 * Returned by a route that answers with a status other than 200 (the body is sent as JSON).
 */
public class Reply {
    final int status;
    final Object body;

    public Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }
}
