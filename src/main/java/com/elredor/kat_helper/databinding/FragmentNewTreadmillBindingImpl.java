/*
 * Drives the new-treadmill setup screen: one root ConstraintLayout hosts fourteen included step
 * layouts, and only the include whose step equals the view model's current step is made visible
 * while the rest are GONE. A change arrives either through setViewModel or through the currentStep
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, reads currentStep, sets every include's visibility, hands the view model to
 * every include and then runs each include's own pending bindings. The dirty bits are the only
 * state shared between callers, and they are read and written under synchronized(this). The same
 * lifecycle owner is passed down to each include, since LiveData-backed expressions are observed
 * only while a lifecycle owner is set.
 */
package com.elredor.kat_helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elredor.kat_helper.R;
import com.elredor.kat_helper.ui.newtreadmill.NewTreadmillViewModel;

/**
 * The view model field and the fourteen include fields are inherited from
 * FragmentNewTreadmillBinding; this class fills them from the mapped view array and adds the dirty
 * bit mask that links variable changes to the visibility pass.
 */
public class FragmentNewTreadmillBindingImpl extends FragmentNewTreadmillBinding  {

    /**
     * Describes the fourteen includes inside the root layout; it is static because the layout
     * structure is the same for every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no plain views beyond the root and the includes are looked up by id, so
     * mapBindings fills only slot 0 and slots 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 for the root and one slot per include.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel, so the i-th layout name goes to slot i+1 and is inflated
        // from the i-th layout; for example the introduction layout lands in slot 1, and the
        // private constructor reads it back from bindings[1]. Reordering one array without the
        // others would hand a binding of the wrong type to a field and make its cast throw.
        sIncludes.setIncludes(0, 
            new String[] {"newtreadmill_step_introduction", "newtreadmill_step_prepare_sensors", "newtreadmill_step_connect_direction_sensor", "newtreadmill_step_awaiting_direction_sensor_confirmation", "newtreadmill_step_direction_sensor_configured", "newtreadmill_step_connect_left_shoe_sensor", "newtreadmill_step_awaiting_left_shoe_confirmation", "newtreadmill_step_left_shoe_sensor_configured", "newtreadmill_step_connect_right_shoe_sensor", "newtreadmill_step_awaiting_right_shoe_confirmation", "newtreadmill_step_right_shoe_sensor_configured", "newtreadmill_step_connect_treadmill", "newtreadmill_step_awaiting_treadmill_pairing", "newtreadmill_step_treadmill_pairing_complete"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.newtreadmill_step_introduction,
                R.layout.newtreadmill_step_prepare_sensors,
                R.layout.newtreadmill_step_connect_direction_sensor,
                R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation,
                R.layout.newtreadmill_step_direction_sensor_configured,
                R.layout.newtreadmill_step_connect_left_shoe_sensor,
                R.layout.newtreadmill_step_awaiting_left_shoe_confirmation,
                R.layout.newtreadmill_step_left_shoe_sensor_configured,
                R.layout.newtreadmill_step_connect_right_shoe_sensor,
                R.layout.newtreadmill_step_awaiting_right_shoe_confirmation,
                R.layout.newtreadmill_step_right_shoe_sensor_configured,
                R.layout.newtreadmill_step_connect_treadmill,
                R.layout.newtreadmill_step_awaiting_treadmill_pairing,
                R.layout.newtreadmill_step_treadmill_pairing_complete});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Maps the view tree into the slot array and hands it to the private constructor, which does
     * the rest of the setup.
     */
    public FragmentNewTreadmillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[15] holding the root
        // ConstraintLayout at index 0 and the include bindings at indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its include type and completes everything that must be in place before
     * the first bind.
     */
    private FragmentNewTreadmillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 15, is the count of observed local fields: localFieldId 0 for
        // currentStep and 1 to 14 for the includes in onFieldChange. The includes are passed in
        // the superclass's parameter order, so the indices here jump around, but each one matches
        // the slot that sIncludes assigned to that layout, such as bindings[4] for the
        // awaiting-direction-sensor-confirmation step.
        super(bindingComponent, root, 15
            , (com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingDirectionSensorConfirmationBinding) bindings[4]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingLeftShoeConfirmationBinding) bindings[7]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingRightShoeConfirmationBinding) bindings[10]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingTreadmillPairingBinding) bindings[13]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepConnectDirectionSensorBinding) bindings[3]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepConnectLeftShoeSensorBinding) bindings[6]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepConnectRightShoeSensorBinding) bindings[9]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepConnectTreadmillBinding) bindings[12]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepDirectionSensorConfiguredBinding) bindings[5]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepIntroductionBinding) bindings[1]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepLeftShoeSensorConfiguredBinding) bindings[8]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepPrepareSensorsBinding) bindings[2]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepRightShoeSensorConfiguredBinding) bindings[11]
            , (com.elredor.kat_helper.databinding.NewtreadmillStepTreadmillPairingCompleteBinding) bindings[14]
            );
        // Each include is registered as contained by this binding, so rebind requests raised
        // inside an include are routed through this binding instead of being scheduled on their
        // own.
        setContainedBinding(this.includeStepAwaitingDirectionSensorConfirmation);
        setContainedBinding(this.includeStepAwaitingLeftShoeConfirmation);
        setContainedBinding(this.includeStepAwaitingRightShoeConfirmation);
        setContainedBinding(this.includeStepAwaitingTreadmillPairing);
        setContainedBinding(this.includeStepConnectDirectionSensor);
        setContainedBinding(this.includeStepConnectLeftShoeSensor);
        setContainedBinding(this.includeStepConnectRightShoeSensor);
        setContainedBinding(this.includeStepConnectTreadmill);
        setContainedBinding(this.includeStepDirectionSensorConfigured);
        setContainedBinding(this.includeStepIntroduction);
        setContainedBinding(this.includeStepLeftShoeSensorConfigured);
        setContainedBinding(this.includeStepPrepareSensors);
        setContainedBinding(this.includeStepRightShoeSensorConfigured);
        setContainedBinding(this.includeStepTreadmillPairingComplete);
        // The root layout is slot 0; clearing its tag removes the marker the layout carried for
        // mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; this also replaces the all-ones
        // starting value of mDirtyFlags with the single invalidateAll bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the invalidateAll bit 0x10000 lies inside both masks
                // that executeBindings tests (0x18001 and 0x18000), so on its own it triggers the
                // visibility pass and the view model hand-off, which makes any other pending bit
                // redundant.
                mDirtyFlags = 0x10000L;
        }
        // Each include is invalidated as well, so its own expressions are recomputed when
        // executeBindingsOn runs it in the next pass.
        includeStepIntroduction.invalidateAll();
        includeStepPrepareSensors.invalidateAll();
        includeStepConnectDirectionSensor.invalidateAll();
        includeStepAwaitingDirectionSensorConfirmation.invalidateAll();
        includeStepDirectionSensorConfigured.invalidateAll();
        includeStepConnectLeftShoeSensor.invalidateAll();
        includeStepAwaitingLeftShoeConfirmation.invalidateAll();
        includeStepLeftShoeSensorConfigured.invalidateAll();
        includeStepConnectRightShoeSensor.invalidateAll();
        includeStepAwaitingRightShoeConfirmation.invalidateAll();
        includeStepRightShoeSensorConfigured.invalidateAll();
        includeStepConnectTreadmill.invalidateAll();
        includeStepAwaitingTreadmillPairing.invalidateAll();
        includeStepTreadmillPairingComplete.invalidateAll();
        // Schedules executeBindings rather than running it now, so repeated calls before it runs
        // are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has work, stopping at the first include
     * that reports pending bindings; the includes are checked in the order of the setup steps.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the own flags needs the lock; the include checks run outside it, so
            // the answer can change right after it is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStepIntroduction.hasPendingBindings()) {
            return true;
        }
        if (includeStepPrepareSensors.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectDirectionSensor.hasPendingBindings()) {
            return true;
        }
        if (includeStepAwaitingDirectionSensorConfirmation.hasPendingBindings()) {
            return true;
        }
        if (includeStepDirectionSensorConfigured.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectLeftShoeSensor.hasPendingBindings()) {
            return true;
        }
        if (includeStepAwaitingLeftShoeConfirmation.hasPendingBindings()) {
            return true;
        }
        if (includeStepLeftShoeSensorConfigured.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectRightShoeSensor.hasPendingBindings()) {
            return true;
        }
        if (includeStepAwaitingRightShoeConfirmation.hasPendingBindings()) {
            return true;
        }
        if (includeStepRightShoeSensorConfigured.hasPendingBindings()) {
            return true;
        }
        if (includeStepConnectTreadmill.hasPendingBindings()) {
            return true;
        }
        if (includeStepAwaitingTreadmillPairing.hasPendingBindings()) {
            return true;
        }
        if (includeStepTreadmillPairingComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets a layout variable by its numeric id and returns whether this binding knows that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5, the view model, is accepted. Any other id leaves state untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout. A
        // non-null object of another type fails the cast with a ClassCastException, while null
        // passes through and clears the view model.
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((NewTreadmillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and schedules a rebind that shows the matching step and passes the
     * view model down to all includes.
     */
    @Override
    public void setViewModel(@Nullable NewTreadmillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 lies in mask 0x18001, so the next pass reads currentStep from the new
            // view model and moves the LiveData observation to it. It also lies in mask 0x18000,
            // so every include receives the new view model.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners on this binding that property 5 changed.
        notifyPropertyChanged(5);
        // With a null view model the next pass finds no currentStep, so every step include is set
        // to GONE.
        super.requestRebind();
    }

    /**
     * Passes one lifecycle owner to this binding and to every include. The currentStep observer
     * here and any LiveData observers inside the includes then start and stop together; an include
     * left without an owner would not observe its LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeStepIntroduction.setLifecycleOwner(lifecycleOwner);
        includeStepPrepareSensors.setLifecycleOwner(lifecycleOwner);
        includeStepConnectDirectionSensor.setLifecycleOwner(lifecycleOwner);
        includeStepAwaitingDirectionSensorConfirmation.setLifecycleOwner(lifecycleOwner);
        includeStepDirectionSensorConfigured.setLifecycleOwner(lifecycleOwner);
        includeStepConnectLeftShoeSensor.setLifecycleOwner(lifecycleOwner);
        includeStepAwaitingLeftShoeConfirmation.setLifecycleOwner(lifecycleOwner);
        includeStepLeftShoeSensorConfigured.setLifecycleOwner(lifecycleOwner);
        includeStepConnectRightShoeSensor.setLifecycleOwner(lifecycleOwner);
        includeStepAwaitingRightShoeConfirmation.setLifecycleOwner(lifecycleOwner);
        includeStepRightShoeSensorConfigured.setLifecycleOwner(lifecycleOwner);
        includeStepConnectTreadmill.setLifecycleOwner(lifecycleOwner);
        includeStepAwaitingTreadmillPairing.setLifecycleOwner(lifecycleOwner);
        includeStepTreadmillPairingComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed field reports a change; localFieldId selects the source, and the
     * matching handler decides whether the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the currentStep LiveData registered in executeBindings; ids 1 to 14 are the
        // include bindings, numbered as in the flag mapping, where id n sets bit 1 << n, for
        // example id 1 to 0x2 and id 14 to 0x4000.
        switch (localFieldId) {
            case 0 :
                // The LiveData listener reports fieldId 0 on every value change, so a new step
                // always marks bit 0x1.
                return onChangeViewModelCurrentStep((LiveData<NewTreadmillViewModel.SetupStep>) object, fieldId);
            case 1 :
                return onChangeIncludeStepAwaitingRightShoeConfirmation((com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingRightShoeConfirmationBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStepAwaitingDirectionSensorConfirmation((com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingDirectionSensorConfirmationBinding) object, fieldId);
            case 3 :
                return onChangeIncludeStepAwaitingTreadmillPairing((com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingTreadmillPairingBinding) object, fieldId);
            case 4 :
                return onChangeIncludeStepPrepareSensors((com.elredor.kat_helper.databinding.NewtreadmillStepPrepareSensorsBinding) object, fieldId);
            case 5 :
                return onChangeIncludeStepConnectLeftShoeSensor((com.elredor.kat_helper.databinding.NewtreadmillStepConnectLeftShoeSensorBinding) object, fieldId);
            case 6 :
                return onChangeIncludeStepConnectRightShoeSensor((com.elredor.kat_helper.databinding.NewtreadmillStepConnectRightShoeSensorBinding) object, fieldId);
            case 7 :
                return onChangeIncludeStepConnectTreadmill((com.elredor.kat_helper.databinding.NewtreadmillStepConnectTreadmillBinding) object, fieldId);
            case 8 :
                return onChangeIncludeStepConnectDirectionSensor((com.elredor.kat_helper.databinding.NewtreadmillStepConnectDirectionSensorBinding) object, fieldId);
            case 9 :
                return onChangeIncludeStepIntroduction((com.elredor.kat_helper.databinding.NewtreadmillStepIntroductionBinding) object, fieldId);
            case 10 :
                return onChangeIncludeStepTreadmillPairingComplete((com.elredor.kat_helper.databinding.NewtreadmillStepTreadmillPairingCompleteBinding) object, fieldId);
            case 11 :
                return onChangeIncludeStepDirectionSensorConfigured((com.elredor.kat_helper.databinding.NewtreadmillStepDirectionSensorConfiguredBinding) object, fieldId);
            case 12 :
                return onChangeIncludeStepLeftShoeSensorConfigured((com.elredor.kat_helper.databinding.NewtreadmillStepLeftShoeSensorConfiguredBinding) object, fieldId);
            case 13 :
                return onChangeIncludeStepRightShoeSensorConfigured((com.elredor.kat_helper.databinding.NewtreadmillStepRightShoeSensorConfiguredBinding) object, fieldId);
            case 14 :
                return onChangeIncludeStepAwaitingLeftShoeConfirmation((com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingLeftShoeConfirmationBinding) object, fieldId);
        }
        // Unknown ids report no change, so nothing is rebound.
        return false;
    }
    /**
     * Marks the current step dirty only for fieldId 0, the whole-object change. Returning true
     * makes the caller request a rebind, and that rebind runs the visibility pass because 0x1 is
     * inside mask 0x18001.
     */
    private boolean onChangeViewModelCurrentStep(LiveData<NewTreadmillViewModel.SetupStep> ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An include that reports fieldId 0 sets its own bit 0x2 and returns true to request a rebind.
     * That bit is outside both masks tested in executeBindings, so the rebind reaches the include
     * only through executeBindingsOn and changes no visibility here. The handlers below follow the
     * same pattern with bits 0x4 to 0x4000.
     */
    private boolean onChangeIncludeStepAwaitingRightShoeConfirmation(com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingRightShoeConfirmationBinding IncludeStepAwaitingRightShoeConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepAwaitingDirectionSensorConfirmation(com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingDirectionSensorConfirmationBinding IncludeStepAwaitingDirectionSensorConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepAwaitingTreadmillPairing(com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingTreadmillPairingBinding IncludeStepAwaitingTreadmillPairing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepPrepareSensors(com.elredor.kat_helper.databinding.NewtreadmillStepPrepareSensorsBinding IncludeStepPrepareSensors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectLeftShoeSensor(com.elredor.kat_helper.databinding.NewtreadmillStepConnectLeftShoeSensorBinding IncludeStepConnectLeftShoeSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectRightShoeSensor(com.elredor.kat_helper.databinding.NewtreadmillStepConnectRightShoeSensorBinding IncludeStepConnectRightShoeSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectTreadmill(com.elredor.kat_helper.databinding.NewtreadmillStepConnectTreadmillBinding IncludeStepConnectTreadmill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepConnectDirectionSensor(com.elredor.kat_helper.databinding.NewtreadmillStepConnectDirectionSensorBinding IncludeStepConnectDirectionSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepIntroduction(com.elredor.kat_helper.databinding.NewtreadmillStepIntroductionBinding IncludeStepIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepTreadmillPairingComplete(com.elredor.kat_helper.databinding.NewtreadmillStepTreadmillPairingCompleteBinding IncludeStepTreadmillPairingComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepDirectionSensorConfigured(com.elredor.kat_helper.databinding.NewtreadmillStepDirectionSensorConfiguredBinding IncludeStepDirectionSensorConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepLeftShoeSensorConfigured(com.elredor.kat_helper.databinding.NewtreadmillStepLeftShoeSensorConfiguredBinding IncludeStepLeftShoeSensorConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepRightShoeSensorConfigured(com.elredor.kat_helper.databinding.NewtreadmillStepRightShoeSensorConfiguredBinding IncludeStepRightShoeSensorConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is bit 14, one below the view model bit 0x8000, so the include bits never overlap
     * the variable and invalidateAll bits.
     */
    private boolean onChangeIncludeStepAwaitingLeftShoeConfirmation(com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingLeftShoeConfirmationBinding IncludeStepAwaitingLeftShoeConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: first step visibility, then the view model
     * hand-off, then the includes' own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while this
            // method runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<NewTreadmillViewModel.SetupStep> ViewModelCurrentStep = null;
        // Read once into a local, so the whole pass works with the same view model even if
        // setViewModel stores a new one meanwhile.
        NewTreadmillViewModel viewModel = mViewModel;
        NewTreadmillViewModel.SetupStep viewModelCurrentStepGetValue = null;
        int connectTreadmillVisibility = 0;
        int directionSensorConfiguredVisibility = 0;
        int awaitingRightShoeConfirmationVisibility = 0;
        int connectRightShoeSensorVisibility = 0;
        int awaitingLeftShoeConfirmationVisibility = 0;
        int connectDirectionSensorVisibility = 0;
        int rightShoeSensorConfiguredVisibility = 0;
        int awaitingDirectionSensorConfirmationVisibility = 0;
        int prepareSensorsVisibility = 0;
        int connectLeftShoeSensorVisibility = 0;
        int awaitingTreadmillPairingVisibility = 0;
        int treadmillPairingCompleteVisibility = 0;
        int leftShoeSensorConfiguredVisibility = 0;
        int introductionVisibility = 0;

        // Mask 0x18001 covers the current step (0x1), the view model (0x8000) and invalidateAll
        // (0x10000). For example, a LiveData step change leaves 0x1, and 0x1 & 0x18001 = 0x1, so
        // visibility is recomputed; an include bit such as 0x2 gives 0 and skips this block.
        if ((dirtyFlags & 0x18001L) != 0) {

                // A null view model leaves the LiveData reference null.
                if (viewModel != null) {
                    // read viewModel.currentStep
                    ViewModelCurrentStep = viewModel.getCurrentStep();
                }
                // Registers currentStep as observed field 0, or drops the previous registration
                // when it is null. A replaced view model therefore stops driving this screen, and
                // step changes of the new one reach onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelCurrentStep);

                // A missing LiveData, or one that holds no value yet, leaves the step null, which
                // matches none of the constants below, so every include ends up GONE.
                if (ViewModelCurrentStep != null) {
                    // read viewModel.currentStep.getValue()
                    viewModelCurrentStepGetValue = ViewModelCurrentStep.getValue();
                }

                // Compared with ==, so each flag is true only when the current value is that exact
                // constant; as long as the constants are distinct objects, at most one of the
                // fourteen flags holds.
                boolean isConnectTreadmill = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.CONNECT_TREADMILL);
                boolean isDirectionSensorConfigured = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.DIRECTION_SENSOR_CONFIGURED);
                boolean isAwaitingRightShoeConfirmation = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.AWAITING_RIGHT_SHOE_CONFIRMATION);
                boolean isTreadmillPairingComplete = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.TREADMILL_PAIRING_COMPLETE);
                boolean isIntroduction = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.INTRODUCTION);
                boolean isConnectLeftShoeSensor = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.CONNECT_LEFT_SHOE_SENSOR);
                boolean isPrepareSensors = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.PREPARE_SENSORS);
                boolean isConnectRightShoeSensor = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.CONNECT_RIGHT_SHOE_SENSOR);
                boolean isRightShoeSensorConfigured = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.RIGHT_SHOE_SENSOR_CONFIGURED);
                boolean isLeftShoeSensorConfigured = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.LEFT_SHOE_SENSOR_CONFIGURED);
                boolean isAwaitingDirectionSensorConfirmation = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.AWAITING_DIRECTION_SENSOR_CONFIRMATION);
                boolean isAwaitingTreadmillPairing = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.AWAITING_TREADMILL_PAIRING);
                boolean isAwaitingLeftShoeConfirmation = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.AWAITING_LEFT_SHOE_CONFIRMATION);
                boolean isConnectDirectionSensor = (viewModelCurrentStepGetValue) == (NewTreadmillViewModel.SetupStep.CONNECT_DIRECTION_SENSOR);
            // This block already sits inside the same mask test. Each check sets one bit of a pair
            // in the local copy to record which way the comparison went: for example 0x10000000000
            // when the step is CONNECT_TREADMILL and 0x8000000000 otherwise. These bits stay local
            // and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x18001L) != 0) {
                if(isConnectTreadmill) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isDirectionSensorConfigured) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isAwaitingRightShoeConfirmation) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isTreadmillPairingComplete) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isIntroduction) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isConnectLeftShoeSensor) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isPrepareSensors) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isConnectRightShoeSensor) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isRightShoeSensorConfigured) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isLeftShoeSensorConfigured) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isAwaitingDirectionSensorConfirmation) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isAwaitingTreadmillPairing) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isAwaitingLeftShoeConfirmation) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x18001L) != 0) {
                if(isConnectDirectionSensor) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // only the include for the current step is shown
                connectTreadmillVisibility = ((isConnectTreadmill) ? (View.VISIBLE) : (View.GONE));
                // Each include maps to VISIBLE only when its flag is true and to GONE otherwise.
                // GONE, unlike INVISIBLE, takes the hidden steps out of the ConstraintLayout's
                // measurement, so they leave no empty space. With step PREPARE_SENSORS, only
                // prepareSensorsVisibility becomes VISIBLE.
                directionSensorConfiguredVisibility = ((isDirectionSensorConfigured) ? (View.VISIBLE) : (View.GONE));
                awaitingRightShoeConfirmationVisibility = ((isAwaitingRightShoeConfirmation) ? (View.VISIBLE) : (View.GONE));
                connectRightShoeSensorVisibility = ((isConnectRightShoeSensor) ? (View.VISIBLE) : (View.GONE));
                awaitingLeftShoeConfirmationVisibility = ((isAwaitingLeftShoeConfirmation) ? (View.VISIBLE) : (View.GONE));
                connectDirectionSensorVisibility = ((isConnectDirectionSensor) ? (View.VISIBLE) : (View.GONE));
                rightShoeSensorConfiguredVisibility = ((isRightShoeSensorConfigured) ? (View.VISIBLE) : (View.GONE));
                awaitingDirectionSensorConfirmationVisibility = ((isAwaitingDirectionSensorConfirmation) ? (View.VISIBLE) : (View.GONE));
                prepareSensorsVisibility = ((isPrepareSensors) ? (View.VISIBLE) : (View.GONE));
                connectLeftShoeSensorVisibility = ((isConnectLeftShoeSensor) ? (View.VISIBLE) : (View.GONE));
                awaitingTreadmillPairingVisibility = ((isAwaitingTreadmillPairing) ? (View.VISIBLE) : (View.GONE));
                treadmillPairingCompleteVisibility = ((isTreadmillPairingComplete) ? (View.VISIBLE) : (View.GONE));
                leftShoeSensorConfiguredVisibility = ((isLeftShoeSensorConfigured) ? (View.VISIBLE) : (View.GONE));
                introductionVisibility = ((isIntroduction) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the block that computed the values. The local ints start at 0,
        // which equals View.VISIBLE, so applying them without that computation would show every
        // step at once.
        if ((dirtyFlags & 0x18001L) != 0) {
                // The visibility is set on each include's root view, so a whole step layout, with
                // all its children, is shown or hidden as one unit.
                includeStepAwaitingDirectionSensorConfirmation.getRoot().setVisibility(awaitingDirectionSensorConfirmationVisibility);
                includeStepAwaitingLeftShoeConfirmation.getRoot().setVisibility(awaitingLeftShoeConfirmationVisibility);
                includeStepAwaitingRightShoeConfirmation.getRoot().setVisibility(awaitingRightShoeConfirmationVisibility);
                includeStepAwaitingTreadmillPairing.getRoot().setVisibility(awaitingTreadmillPairingVisibility);
                includeStepConnectDirectionSensor.getRoot().setVisibility(connectDirectionSensorVisibility);
                includeStepConnectLeftShoeSensor.getRoot().setVisibility(connectLeftShoeSensorVisibility);
                includeStepConnectRightShoeSensor.getRoot().setVisibility(connectRightShoeSensorVisibility);
                includeStepConnectTreadmill.getRoot().setVisibility(connectTreadmillVisibility);
                includeStepDirectionSensorConfigured.getRoot().setVisibility(directionSensorConfiguredVisibility);
                includeStepIntroduction.getRoot().setVisibility(introductionVisibility);
                includeStepLeftShoeSensorConfigured.getRoot().setVisibility(leftShoeSensorConfiguredVisibility);
                includeStepPrepareSensors.getRoot().setVisibility(prepareSensorsVisibility);
                includeStepRightShoeSensorConfigured.getRoot().setVisibility(rightShoeSensorConfiguredVisibility);
                includeStepTreadmillPairingComplete.getRoot().setVisibility(treadmillPairingCompleteVisibility);
        }
        // Mask 0x18000 leaves out the current-step bit, so a plain step change (0x1 & 0x18000 = 0)
        // does not hand the view model to the includes again; only setViewModel or invalidateAll
        // does. A null view model is passed on as null.
        if ((dirtyFlags & 0x18000L) != 0) {
                // Every include receives the same view model instance as this binding.
                includeStepAwaitingDirectionSensorConfirmation.setViewModel(viewModel);
                includeStepAwaitingLeftShoeConfirmation.setViewModel(viewModel);
                includeStepAwaitingRightShoeConfirmation.setViewModel(viewModel);
                includeStepAwaitingTreadmillPairing.setViewModel(viewModel);
                includeStepConnectDirectionSensor.setViewModel(viewModel);
                includeStepConnectLeftShoeSensor.setViewModel(viewModel);
                includeStepConnectRightShoeSensor.setViewModel(viewModel);
                includeStepConnectTreadmill.setViewModel(viewModel);
                includeStepDirectionSensorConfigured.setViewModel(viewModel);
                includeStepIntroduction.setViewModel(viewModel);
                includeStepLeftShoeSensorConfigured.setViewModel(viewModel);
                includeStepPrepareSensors.setViewModel(viewModel);
                includeStepRightShoeSensorConfigured.setViewModel(viewModel);
                includeStepTreadmillPairingComplete.setViewModel(viewModel);
        }
        // Runs after the view model hand-off, so each include binds against the view model it was
        // just given in this same pass; moving these calls above the hand-off would let the
        // includes bind with the previous view model first.
        executeBindingsOn(includeStepIntroduction);
        executeBindingsOn(includeStepPrepareSensors);
        executeBindingsOn(includeStepConnectDirectionSensor);
        executeBindingsOn(includeStepAwaitingDirectionSensorConfirmation);
        executeBindingsOn(includeStepDirectionSensorConfigured);
        executeBindingsOn(includeStepConnectLeftShoeSensor);
        executeBindingsOn(includeStepAwaitingLeftShoeConfirmation);
        executeBindingsOn(includeStepLeftShoeSensorConfigured);
        executeBindingsOn(includeStepConnectRightShoeSensor);
        executeBindingsOn(includeStepAwaitingRightShoeConfirmation);
        executeBindingsOn(includeStepRightShoeSensorConfigured);
        executeBindingsOn(includeStepConnectTreadmill);
        executeBindingsOn(includeStepAwaitingTreadmillPairing);
        executeBindingsOn(includeStepTreadmillPairingComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStep
        flag 1 (0x2L): includeStepAwaitingRightShoeConfirmation
        flag 2 (0x4L): includeStepAwaitingDirectionSensorConfirmation
        flag 3 (0x8L): includeStepAwaitingTreadmillPairing
        flag 4 (0x10L): includeStepPrepareSensors
        flag 5 (0x20L): includeStepConnectLeftShoeSensor
        flag 6 (0x40L): includeStepConnectRightShoeSensor
        flag 7 (0x80L): includeStepConnectTreadmill
        flag 8 (0x100L): includeStepConnectDirectionSensor
        flag 9 (0x200L): includeStepIntroduction
        flag 10 (0x400L): includeStepTreadmillPairingComplete
        flag 11 (0x800L): includeStepDirectionSensorConfigured
        flag 12 (0x1000L): includeStepLeftShoeSensorConfigured
        flag 13 (0x2000L): includeStepRightShoeSensorConfigured
        flag 14 (0x4000L): includeStepAwaitingLeftShoeConfirmation
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
