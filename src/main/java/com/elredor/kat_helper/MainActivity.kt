/*
 * Hosts the main screen: it inflates the view binding, makes its toolbar the action bar, and
 * starts both listener services each time it is created, as the application also does. The
 * menu_devices menu sends its synthetic-data item to DeviceManager.addSynthetic and passes every
 * other item to the superclass.
 */
package com.elredor.kat_helper

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.elredor.kat_helper.databinding.ActivityMainBinding
import com.elredor.kat_helper.storage.DeviceManager

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Run listeners in background
        UDPListenerService.runService(this)
        // A null intent adds no origAction extra, and the USB scan runs either way.
        USBListenerService.runService(this, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_devices, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_synthetic_data -> {
                DeviceManager.addSynthetic()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
