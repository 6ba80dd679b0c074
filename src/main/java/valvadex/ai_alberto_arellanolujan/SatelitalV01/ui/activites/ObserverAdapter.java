package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import androidx.lifecycle.t_2;

import app.satellite.listeners.SubscriptionUpdateHandler;

import kotlin.jvm.functions.Function1;

import u9.f;
import u9.h_2;

// Forwards observed values to the wrapped handler.
public final class ObserverAdapter implements t_2, f {
    public final Function1 callback;

    public ObserverAdapter(SubscriptionUpdateHandler handler) {
        this.callback = handler;
    }

    @Override
    public final Function1 a() {
        return this.callback;
    }

    @Override
    public final void b(Object obj) {
        // Every observed value goes unchanged to the wrapped callback's e.
        this.callback.e(obj);
    }

    /**
     * Equal to any object that is both t_2 and f and wraps an equal callback, so two adapters
     * around one handler compare equal.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof t_2) && (obj instanceof f)) {
            return h_2.a(this.callback, ((f) obj).a());
        }
        return false;
    }

    /**
     * Derived from the callback alone, so it stays consistent with equals.
     */
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
