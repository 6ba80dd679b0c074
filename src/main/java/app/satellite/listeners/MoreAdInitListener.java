package app.satellite.listeners;

/**
 * Like AdInitListener, an empty callback with no state.
 */
public final class MoreAdInitListener implements a4.c_2 {

    @Override
    public final void a(a4.b_2 status) {
        // The callback result is ignored.
    }
}
