/*
 * Adapts a SubscriptionUpdateHandler, held as a Kotlin Function1, to the androidx Observer
 * interface, sending each onChanged value straight to the function's invoke. Equality and hashing
 * come from the wrapped function rather than from the adapter instance.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import androidx.lifecycle.Observer;

import app.satellite.listeners.SubscriptionUpdateHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Forwards observed values to the wrapped handler.
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverAdapter(SubscriptionUpdateHandler handler) {
        this.callback = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter with an equal delegate counts as
     * equal, so two adapters around the same handler match; hashCode uses the callback too,
     * keeping the two consistent.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }
}
