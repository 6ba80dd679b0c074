/*
 * Implements three callback interfaces over one owner object. l turns a Bundle task result into a
 * registration string, mapping missing or error responses to IOExceptions. apply runs two
 * statements on a SQLite database using a value taken from owner, and f only reads a successful
 * task's result.
 */
package app.satellite.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class MessagingTaskHandler implements z5.d_2, r3.r_2.a_2, z5.a_2 {
    @Override
    public final void f(final z5.i_2 task) {
        // completion listener of MapSatelliteActivity
        if (task.n()) {
            final h7.b_2 taskResult = (h7.b_2) task.j();
        }
    }

    public MessagingTaskHandler(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object l(final z5.i_2 task) throws IOException {
        // Trace: {registration_id="abc"} returns "abc" and {unregistered="x"} returns "x".
        // {error="RST"} throws INSTANCE_ID_RESET, and {error="E"} throws E. A bundle with none of
        // these keys is logged and throws SERVICE_NOT_AVAILABLE, as does a null result.
        final Bundle bundle = (Bundle) task.k();
        String result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        else if ((result = bundle.getString("registration_id")) == null) {
            final String unregistered = bundle.getString("unregistered");
            if ((result = unregistered) == null) {
                final String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return result;
    }

    @Override
    public final Object apply(final Object o) {
        // owner must be an r3.r_2 when this instance is used through apply; f and l never read it.
        final r3.r_2 eventStore = (r3.r_2) this.owner;
        final SQLiteDatabase database = (SQLiteDatabase) o;
        // All dropped-event rows are removed before the upload time is recorded.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.q.a()).execute();
        return null;
    }

    public final Object owner;
}
