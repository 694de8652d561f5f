package com.garnolio.fj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's backend in tests: a MockWebServer on 127.0.0.1 that answers the system info and keeps
 * every call the app makes, with its JSON body.
 */
class Backend(systemInfo: String = "{}") {
    private val server = MockWebServer()
    /**
     * A thread-safe list, because the dispatcher adds calls from the server thread while tests
     * read them on the main thread.
     */
    val calls = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                @Suppress("UNCHECKED_CAST")
                val fields = if (body.isEmpty()) emptyMap() else Gson().fromJson(body, Map::class.java) as Map<String, Any?>
                // Stored without the /api/ prefix, e.g. /api/ad/record becomes ad/record.
                calls += request.path!!.removePrefix("/api/") to fields
                // Only system/info gets the configured JSON; every other path gets an empty
                // object.
                return MockResponse().setBody(if (request.path == "/api/system/info") systemInfo else "{}")
            }
        }
        // Port 0 picks a free port, and the resulting URL is published through api.base.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("api.base.url", server.url("/api/").toString())
    }

    fun calls(path: String) = calls.filter { it.first == path }.map { it.second }

    /** The fields of the first call to path, waiting for it while the main looper runs. */
    fun await(path: String): Map<String, Any?> {
        waitUntil { calls(path).isNotEmpty() }
        return calls(path).first()
    }

    fun shutdown() = server.shutdown()
}

fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The text of the view with id in each row that list shows. */
fun texts(list: RecyclerView, id: Int) =
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

/** Runs the main looper until condition holds, failing after 10 s. */
fun waitUntil(condition: () -> Boolean) {
    // Uses a wall-clock deadline, because idling the looper does not advance real time.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets server-thread calls land between looper runs.
        Thread.sleep(10)
    }
}

/** Starts the launcher activity as Android would, follows the activity it starts, and returns that one. */
fun launchApp(): ActivityController<out Activity> {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
    var next: Intent? = null
    // Loops until the launcher activity starts the next one, and keeps that intent.
    waitUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
    return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup()
}
