// Stand-in for the Android system's part in running the app under Robolectric: it launches the
// app's launcher activity, starts the services that the app asked for with startService (one
// instance each, as Android keeps them), destroys those it stopped, runs the main looper while
// the app's background work goes on, and shuts the app down at the end.
package com.elredor.kat_helper.stubs

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.net.DatagramSocket
import java.net.SocketException
import java.time.Duration

object AndroidHost {
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    private var serviceApp: Application? = null

    /** Starts the app as the launcher does: the LAUNCHER activity of the manifest, then its services. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        runUntil { true }
        return activity
    }

    fun startRequestedServices() {
        // Services of an app from before (a test that ended early) are not this app's
        if (serviceApp !== RuntimeEnvironment.getApplication()) services.clear()
        serviceApp = RuntimeEnvironment.getApplication()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
        while (true) {
            val intent = app.nextStoppedService ?: break
            services.remove(intent.component!!.className)?.destroy()
        }
    }

    /** Runs the main looper and the services until the condition holds; fails after the timeout. */
    fun runUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            // Main-looper time moves on with the real time spent here, so that frames and delayed
            // work run as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            startRequestedServices()
            if (condition()) return
            if (System.nanoTime() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    fun runFor(ms: Long) {
        val end = System.nanoTime() + ms * 1_000_000
        runUntil(ms + 1000) { System.nanoTime() > end }
    }

    /**
     * Unplugs every USB stand-in and terminates the app: the USB readers end, the UDP listener lets
     * go of its port, and no work of this app is left to reach the next one.
     */
    fun shutdown() {
        try {
            KatUsbLink.attached.values.toList().forEach { standIn -> KatUsbLink.deviceOf(standIn)?.let { KatUsbLink.detach(it) } }
            runUntil { KatUsbLink.openConnections.get() == 0 }
            RuntimeEnvironment.getApplication().onTerminate()
            val udpRunning = services.containsKey("com.elredor.kat_helper.UDPListenerService")
            startRequestedServices()
            services.values.forEach { it.destroy() }
            // The UDP listener closes its socket when it is destroyed
            if (udpRunning) runUntil { portFree(1181) }
        } finally {
            services.clear()
            KatUsbLink.reset()
        }
    }

    private fun portFree(port: Int) = try {
        DatagramSocket(port).close()
        true
    } catch (e: SocketException) {
        false
    }
}
