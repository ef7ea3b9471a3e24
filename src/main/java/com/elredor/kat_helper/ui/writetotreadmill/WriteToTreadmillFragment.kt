/*
 * Runs a step-by-step screen for writing a shoe set to a treadmill. The view model owns the
 * current step, the treadmill and the shoe set, and this fragment observes them to update the
 * views. Device list updates are used only in the CONNECT_TREADMILL step. In the
 * PAIRING_IN_PROGRESS step, treadmill updates are watched for isChangeRequested turning on and
 * then off, which marks pairing complete. Buttons forward to the view model or pop the back stack.
 * The binding is valid only between onCreateView and onDestroyView.
 */
package com.elredor.kat_helper.ui.writetotreadmill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elredor.kat_helper.BR
import com.elredor.kat_helper.databinding.FragmentWriteToTreadmillBinding
import com.elredor.kat_helper.databinding.ShoesetListItemBinding
import com.elredor.kat_helper.storage.Device
import com.elredor.kat_helper.storage.DeviceManager
import com.elredor.kat_helper.ui.shoesetlist.ShoeSetDisplayItem

class WriteToTreadmillFragment : Fragment() {

    private var _binding: FragmentWriteToTreadmillBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: WriteToTreadmillViewModel by viewModels()

    /**
     * Set once the treadmill raises isChangeRequested during the pairing step. Cleared on
     * completion or when the step changes.
     */
    private var wasChangeRequestedByDevice = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWriteToTreadmillBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle so that LiveData-driven layout expressions stop updating when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupButtonListeners()
    }

    private fun setupObservers() {
        DeviceManager.devicesLiveData.observe(viewLifecycleOwner) { devices ->
            if (viewModel.currentStep.value == WriteToTreadmillViewModel.Step.CONNECT_TREADMILL) {
                // A null list counts as empty. Non-treadmill entries and treadmills with no
                // connection are skipped. Only the first match is reported.
                devices.orEmpty()
                    .mapNotNull { it.value as? Device.Treadmill }
                    .firstOrNull { it.connection != null }
                    ?.let { viewModel.onUsbDeviceDetected(it) }
            }
        }

        viewModel.treadmill.observe(viewLifecycleOwner) { device ->
            if (device != null) handleTreadmillUpdate(device)
        }

        viewModel.shoeSet.observe(viewLifecycleOwner) { shoeSetItem ->
            if (shoeSetItem != null) {
                // The same shoe set is shown in both the confirm step and the complete step
                // layouts.
                bindShoeSetItem(binding.includeStepConfirmWrite.shoesetInfo, shoeSetItem)
                bindShoeSetItem(binding.includeStepComplete.shoesetInfo, shoeSetItem)
            }
        }
    }

    private fun bindShoeSetItem(shoesetListItemBinding: ShoesetListItemBinding, item: ShoeSetDisplayItem) {
        shoesetListItemBinding.shoeSet = item
        shoesetListItemBinding.lifecycleOwner = viewLifecycleOwner

        // Fills in the current sensor values right away, before the observers below run.
        bindIncludedLayout(shoesetListItemBinding.leftSensor, item.leftSensor?.value)
        bindIncludedLayout(shoesetListItemBinding.rightSensor, item.rightSensor?.value)

        item.leftSensor?.observe(viewLifecycleOwner) { device ->
            bindIncludedLayout(shoesetListItemBinding.leftSensor, device)
        }
        item.rightSensor?.observe(viewLifecycleOwner) { device ->
            bindIncludedLayout(shoesetListItemBinding.rightSensor, device)
        }
    }

    private fun bindIncludedLayout(binding: ViewDataBinding?, device: Device?) {
        // The device variable of the included sensor layout
        binding?.setVariable(BR.device, device)
        // Applies the variable now instead of on the next frame. A null binding makes both calls
        // do nothing.
        binding?.executePendingBindings()
    }

    /**
     * Example: in the pairing step, updates with isChangeRequested false, true, true, false set
     * the flag on the second and complete on the fourth. A leading false does nothing.
     */
    private fun handleTreadmillUpdate(device: Device.Treadmill) {
        // Clearing the flag outside the pairing step keeps a stale request from an earlier attempt
        // from completing a later one.
        if (viewModel.currentStep.value != WriteToTreadmillViewModel.Step.PAIRING_IN_PROGRESS) {
            wasChangeRequestedByDevice = false
            return
        }

        if (!wasChangeRequestedByDevice && device.isChangeRequested) {
            wasChangeRequestedByDevice = true
        }

        if (wasChangeRequestedByDevice && !device.isChangeRequested) {
            viewModel.onPairingComplete()
            wasChangeRequestedByDevice = false
        }
    }

    private fun setupButtonListeners() {
        binding.includeStepConfirmWrite.confirmAndPairButton.setOnClickListener {
            viewModel.confirmAndPair()
        }
        binding.includeStepConfirmWrite.cancelButton.setOnClickListener {
            // Cancel restarts the flow instead of leaving the screen.
            viewModel.restart()
        }
        binding.includeStepComplete.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold destroyed views.
        _binding = null
    }
}
