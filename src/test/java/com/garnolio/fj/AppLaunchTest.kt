/*
 * Robolectric test of a cold start: it runs the androidx startup provider, launches the launcher
 * activity, follows it to MainActivity, checks the label and game lists, waits for an ad record
 * call, and saves a screenshot of the window. A local Backend is started only when no api.base.url
 * system property is set, so the test can run against a server given from outside.
 */
package com.garnolio.fj

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.startup.InitializationProvider
import com.garnolio.fj.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README runs it: the host's part (the manifest's startup provider, the
 * launcher activity and the one it starts), then what MainActivity shows, and a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLaunchTest {
    /**
     * When a URL is already given, backend is null and the ad record wait is skipped.
     */
    private val backend = if (System.getProperty("api.base.url") == null) Backend() else null

    @After
    fun stop() {
        backend?.shutdown()
    }

    @Test
    fun launchShowsTheLabelsAndTheFirstPage() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.xinlan.gnllq.androidx-startup")
        val main = launchApp().get() as MainActivity
        // One second of main-looper time lets the startup work run and the lists bind before they
        // are read.
        idle(1000)

        val labels = texts(main.findViewById(R.id.labelRecyclerView), R.id.label)
        val games = texts(main.findViewById(R.id.recyclerView), R.id.name)
        println("system info: ${App.adsViewModel.systemInfo}")
        println("labels: $labels")
        println("games: $games")
        assertEquals(listOf("纯爱佳作", "生肉游戏", "同人游戏"), labels)
        assertEquals(listOf("游戏 A", "游戏 B"), games)
        backend?.await("ad/record")

        val decor = main.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/app-launch.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
