package app.satellite.listeners;

/**
 * Callback with an empty body that keeps no state, so one instance can be reused.
 */
public final class AdInitListener implements a4.c_2 {

    @Override
    public final void a(a4.b_2 status) {
        // The callback result is ignored.
    }
}
