package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
  // Builds the main-thread wrapper once; a failure is swallowed and the result is not kept.
  init { runCatching { Looper.getMainLooper().createHandler().asCoroutineDispatcher() }.getOrNull() }

  @Suppress("NewApi")
  fun Looper.createHandler(): Handler {
    return when {
      // From API 28, Handler.createAsync is public; its messages are not held back by sync
      // barriers.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
      else -> try {
        // Earlier versions: hidden (Looper, Callback, async) constructor, with true requesting
        // async messages.
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(this, null, true)
      } catch (ignored: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        Handler(this)
      }
    }
  }

  @Volatile
  private var choreographer: Choreographer? = null
}
