package com.elredor.kat_helper

import android.graphics.Bitmap
import android.graphics.Canvas
import com.elredor.kat_helper.stubs.AndroidHost
import com.elredor.kat_helper.stubs.KatSensor
import com.elredor.kat_helper.stubs.KatTreadmill
import com.elredor.kat_helper.stubs.KatUsbLink
import com.elredor.kat_helper.stubs.NexusHub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric, as Android would, with stand-in devices attached, lets
 * it run a few seconds and writes a screenshot of the screen. Not a test: run it with
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AndroidHost.launch()
        KatUsbLink.attach(KatSensor(direction = true, serial = "DIR0001", mac = byteArrayOf(1, 0, 0, 0, 0, 1), roleId = 1))
        KatUsbLink.attach(KatSensor(direction = false, serial = "FOOT0001", mac = byteArrayOf(1, 0, 0, 0, 0, 2), roleId = 2))
        KatUsbLink.attach(KatSensor(direction = false, serial = "FOOT0002", mac = byteArrayOf(1, 0, 0, 0, 0, 3), roleId = 3))
        KatUsbLink.attach(KatTreadmill("C2TM0001"))
        val hub = NexusHub("127.0.0.1", listOf(NexusHub.Record("C2PL0001", 50420, 16183, 1, 90.0)))
        val end = System.nanoTime() + 3_000_000_000L
        AndroidHost.runUntil(10_000) { hub.broadcast(); System.nanoTime() > end }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        AndroidHost.shutdown()
    }
}
