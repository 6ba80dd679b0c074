/*
 * Holds the app's single Koin module, built once in a static initializer by applying
 * AppModuleDefinition to a new Module.
 */
package app.location;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule;

    static {
        AppModuleDefinition definition = AppModuleDefinition.INSTANCE;
        // Passing false turns off createdAtStart, so no singleton in this module is added to the
        // eager set.
        Module created = new Module(false);
        definition.invoke(created);
        appModule = created;
    }
}
