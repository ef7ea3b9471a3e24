/*
 * Start screen built on a data-binding layout. It passes itself into the binding so that the
 * layout's click expressions call its public handlers. Each button handler navigates along one
 * fixed action from the info destination, and image taps open their link in another app. The
 * binding is held only while the view exists.
 */
package com.elredor.kat_helper.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentInfoBinding

/**
 * The start screen: four buttons into the app's screens and three product images that open their
 * web page.
 */
class InfoFragment : Fragment() {

    private var _binding: FragmentInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoBinding.inflate(inflater, container, false)
        // The layout's click expressions reach the handlers below through this variable, so clicks
        // have no target until it is set.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here; binding throws if
        // it is used after this.
        _binding = null
    }

    // Click events
    @Suppress("UNUSED_PARAMETER")
    fun onSetupNewTreadmillClick(unusedView: View) {
        findNavController().navigate(R.id.action_navigation_info_to_new_treadmill_fragment)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onOpenDeviceListClick(unusedView: View) {
        findNavController().navigate(R.id.action_navigation_info_to_navigation_home)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onReplaceSensorClick(unusedView: View) {
        findNavController().navigate(R.id.action_navigation_info_to_replace_sensor_fragment)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onShoesetListClick(unusedView: View) {
        findNavController().navigate(R.id.action_navigation_info_to_navigation_shoesetlist)
    }

    fun onInfoImageClick(link: String) {
        // The link string is parsed as it is and handed to whatever app handles ACTION_VIEW for
        // it, such as a browser for an http link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
