package server;

/**
 * One part's paths of the REST server stand-in; listed once in {@link StandInServer#ROUTES}.
 */
public interface Routes {

    void register(StandInServer server);

    /** Drops state kept outside the Store (e.g. OTPs sent); called by StandInServer.reset(). */
    default void reset() {
    }
}
