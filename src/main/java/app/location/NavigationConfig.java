package app.location;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/**
 * Holds a fragment manager and a module definition callback, both stored as given with no checks.
 */
public final class NavigationConfig {
    public final FragmentManager fragmentManager;
    public final Function1 moduleDefinition;

    public NavigationConfig(FragmentManager fragmentManager, Function1 moduleDefinition) {
        this.moduleDefinition = moduleDefinition;

        this.fragmentManager = fragmentManager;
    }
}
