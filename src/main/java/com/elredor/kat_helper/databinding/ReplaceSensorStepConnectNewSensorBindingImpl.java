/*
 * Fills the connect-new-sensor screen from the view model's selected-role LiveData. The icon shows
 * either the direction sensor or the foot sensor, and the title and instruction each pick a
 * direction, left-shoe or right-shoe string. setViewModel, invalidateAll and role changes set bits
 * in mDirtyFlags and request a rebind. executeBindings reads the role once, adds branch bits
 * recording which strings are needed, fetches only those resources and then writes all three views
 * together. The progress bar is found by id but has no binding.
 */
package com.elredor.kat_helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReplaceSensorStepConnectNewSensorBindingImpl extends ReplaceSensorStepConnectNewSensorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the progress bar is the only view mapped by id alone, and it takes
        // slot 4 of the 5 that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elredor.kat_helper.R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReplaceSensorStepConnectNewSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplaceSensorStepConnectNewSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the selectedRole LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.connectSensorImage.setTag(null);
        this.connectSensorInstruction.setTag(null);
        this.connectSensorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so the first pass fetches the role and
        // updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, 0x2 marks a new view model and 0x1 a role change;
                // the main mask 0x7 in executeBindings covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRole((androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) of the role LiveData sets 0x1 and returns true to
     * request a rebind.
     */
    private boolean onChangeViewModelSelectedRole(androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole> ViewModelSelectedRole, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole> viewModelSelectedRole = null;
        java.lang.String connectSensorInstructionAndroidStringWizardConnectDirectionInstructionConnectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction = null;
        java.lang.String connectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction = null;
        android.content.res.Resources connectSensorInstructionResources = null;
        android.graphics.drawable.Drawable connectSensorImageAndroidDrawableIcSensorDirectionConnectSensorImageAndroidDrawableIcSensorFoot = null;
        java.lang.String connectSensorTitleAndroidStringWizardConnectDirectionTitleConnectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle = null;
        java.lang.String connectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle = null;
        boolean viewModelSelectedRoleEqualsDirection = false;
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole viewModelSelectedRoleGetValue = null;
        boolean viewModelSelectedRoleEqualsLeftShoe = false;
        android.content.res.Resources connectSensorTitleResources = null;
        com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel viewModel = mViewModel;

        // Any of the three input bits means the role must be read again; a null view model or
        // LiveData leaves the role null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedRole
                    viewModelSelectedRole = viewModel.getSelectedRole();
                }
            updateLiveDataRegistration(0, viewModelSelectedRole);


                if (viewModelSelectedRole != null) {
                    viewModelSelectedRoleGetValue = viewModelSelectedRole.getValue();
                }
                // The enum is compared by identity, so a null role is simply not DIRECTION and
                // falls to the shoe branch.
                viewModelSelectedRoleEqualsDirection = (viewModelSelectedRoleGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole.DIRECTION);
            // the shoe strings (0x80, 0x200) are only needed when the role is not DIRECTION
            if(viewModelSelectedRoleEqualsDirection) {
                    // 0x510 and 0x288 are branch bits set only in this local copy. 0x80
                    // (instruction) and 0x200 (title) decide below whether the shoe strings are
                    // fetched. For example, role DIRECTION sets 0x510, which has neither bit, so
                    // the 0x280 block and both shoe-string fetches are skipped.
                    dirtyFlags |= 0x510L;
            }
            else {
                    dirtyFlags |= 0x288L;
            }

                // The icon needs no branch bits: DIRECTION gets ic_sensor_direction, and every
                // other role, null included, gets ic_sensor_foot.
                connectSensorImageAndroidDrawableIcSensorDirectionConnectSensorImageAndroidDrawableIcSensorFoot = androidx.appcompat.content.res.AppCompatResources.getDrawable(connectSensorImage.getContext(), viewModelSelectedRoleEqualsDirection ? com.elredor.kat_helper.R.drawable.ic_sensor_direction : com.elredor.kat_helper.R.drawable.ic_sensor_foot);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // Reached only when the role is not DIRECTION. LEFT_SHOE picks the left strings,
                // and any other value picks the right ones. For example, a null role sets 0x288
                // and equalsLeftShoe stays false, so the right-shoe title and instruction appear
                // with the foot icon.
                viewModelSelectedRoleEqualsLeftShoe = (viewModelSelectedRoleGetValue) == (com.elredor.kat_helper.ui.replacesensor.ReplaceSensorViewModel.SensorRole.LEFT_SHOE);
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelSelectedRoleEqualsLeftShoe) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelSelectedRoleEqualsLeftShoe) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Fetched from the instruction view's own resources, so the text follows that
                // view's configuration, such as locale.
                connectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction = connectSensorInstruction.getResources().getString(viewModelSelectedRoleEqualsLeftShoe ? com.elredor.kat_helper.R.string.wizard_connect_left_instruction : com.elredor.kat_helper.R.string.wizard_connect_right_instruction);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                connectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle = connectSensorTitle.getResources().getString(viewModelSelectedRoleEqualsLeftShoe ? com.elredor.kat_helper.R.string.wizard_connect_left_title : com.elredor.kat_helper.R.string.wizard_connect_right_title);
        }

        // Merges the branches: DIRECTION fetches its own strings here, and otherwise the shoe
        // string computed above is used. Each text view therefore receives exactly one of three
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelSelectedRoleEqualsDirection) {
                    connectSensorInstructionResources = connectSensorInstruction.getResources();
                connectSensorInstructionAndroidStringWizardConnectDirectionInstructionConnectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction = connectSensorInstructionResources.getString(com.elredor.kat_helper.R.string.wizard_connect_direction_instruction);
            }
            else {
                connectSensorInstructionAndroidStringWizardConnectDirectionInstructionConnectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction = connectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction;
            }
            if(viewModelSelectedRoleEqualsDirection) {
                    connectSensorTitleResources = connectSensorTitle.getResources();
                connectSensorTitleAndroidStringWizardConnectDirectionTitleConnectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle = connectSensorTitleResources.getString(com.elredor.kat_helper.R.string.wizard_connect_direction_title);
            }
            else {
                connectSensorTitleAndroidStringWizardConnectDirectionTitleConnectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle = connectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle;
            }
        }
        // All three views are written together whenever any input bit is set, even if only one of
        // their values changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.connectSensorImage, connectSensorImageAndroidDrawableIcSensorDirectionConnectSensorImageAndroidDrawableIcSensorFoot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectSensorInstruction, connectSensorInstructionAndroidStringWizardConnectDirectionInstructionConnectSensorInstructionAndroidStringWizardConnectRightInstructionConnectSensorInstructionAndroidStringWizardConnectLeftInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectSensorTitle, connectSensorTitleAndroidStringWizardConnectDirectionTitleConnectSensorTitleAndroidStringWizardConnectRightTitleConnectSensorTitleAndroidStringWizardConnectLeftTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
