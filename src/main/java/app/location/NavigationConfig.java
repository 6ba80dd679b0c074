/*
 * Immutable holder for two values supplied at construction; it does no work of its own and checks
 * neither value for null.
 */
package app.location;

import androidx.fragment.app.u_2;

import functions.Callback2;

public final class NavigationConfig {
    public final u_2 fragmentManager;
    public final Callback2 moduleDefinition;

    public NavigationConfig(u_2 fragmentManager, Callback2 moduleDefinition) {
        this.moduleDefinition = moduleDefinition;

        this.fragmentManager = fragmentManager;
    }
}
