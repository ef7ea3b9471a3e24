package com.elredor.kat_helper

import android.app.Application

import com.elredor.kat_helper.storage.DeviceManager

/**
 * Starts the device registry and both listeners once per process, before any activity opens.
 */
class KatHelperApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Initialize DeviceManager with application context
        DeviceManager.initialize(this)

        // Run initial services that can add devices
        UDPListenerService.runService(this)
        // A null intent means no origAction extra; the service just scans the devices already
        // attached.
        USBListenerService.runService(this, null)
    }

    override fun onTerminate() {
        super.onTerminate()
        DeviceManager.cleanup()

        UDPListenerService.stopService(this)
        USBListenerService.stopService(this)
    }
}
