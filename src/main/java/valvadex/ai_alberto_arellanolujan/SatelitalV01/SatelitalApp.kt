package valvadex.ai_alberto_arellanolujan.SatelitalV01

import android.app.Application
import app.location.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's start: Koin with the bindings of AppModules.appModule. */
class SatelitalApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SatelitalApp)
            modules(AppModules.appModule)
        }
    }

    // Robolectric ends each test with onTerminate(); Koin's global context would otherwise outlive it.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
