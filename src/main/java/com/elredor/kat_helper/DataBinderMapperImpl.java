/*
 * Connects this app's layout resources to their data-binding classes for the androidx data binding
 * framework. To get a binding, the layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the tag string
 * that layout is expected to carry, and the matching binding class is constructed. A missing or
 * wrong tag on a known layout throws instead of returning a binding. getLayoutId works in the
 * reverse direction, turning a tag string back into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. Every table is static, is
 * filled once by a static initializer when its class loads, and is only read after that.
 */
package com.elredor.kat_helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elredor.kat_helper.databinding.DeviceInfoGenericBindingImpl;
import com.elredor.kat_helper.databinding.DeviceInfoNexusBindingImpl;
import com.elredor.kat_helper.databinding.DeviceInfoSensorBindingImpl;
import com.elredor.kat_helper.databinding.DeviceInfoTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.DeviceListItemBindingImpl;
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBindingImpl;
import com.elredor.kat_helper.databinding.FragmentDeviceinfoBindingLandImpl;
import com.elredor.kat_helper.databinding.FragmentInfoBindingImpl;
import com.elredor.kat_helper.databinding.FragmentNewTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.FragmentReplaceSensorBindingImpl;
import com.elredor.kat_helper.databinding.FragmentSelectorBindingImpl;
import com.elredor.kat_helper.databinding.FragmentShoeSetWizardBindingImpl;
import com.elredor.kat_helper.databinding.FragmentShoesetlistBindingImpl;
import com.elredor.kat_helper.databinding.FragmentWriteToTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.NewshoesetStepConfirmSensorBindingImpl;
import com.elredor.kat_helper.databinding.NewshoesetStepConnectSensorBindingImpl;
import com.elredor.kat_helper.databinding.NewshoesetStepNameSetBindingImpl;
import com.elredor.kat_helper.databinding.NewshoesetStepPairingInProgressBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingDirectionSensorConfirmationBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingLeftShoeConfirmationBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingRightShoeConfirmationBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepAwaitingTreadmillPairingBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepConnectDirectionSensorBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepConnectLeftShoeSensorBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepConnectRightShoeSensorBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepConnectTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepDirectionSensorConfiguredBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepIntroductionBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepLeftShoeSensorConfiguredBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepPrepareSensorsBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepRightShoeSensorConfiguredBindingImpl;
import com.elredor.kat_helper.databinding.NewtreadmillStepTreadmillPairingCompleteBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepAwaitingConfirmationBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepCompleteBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepConfirmReplacementBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepConnectNewSensorBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepConnectTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepPairingInProgressBindingImpl;
import com.elredor.kat_helper.databinding.ReplaceSensorStepSelectRoleBindingImpl;
import com.elredor.kat_helper.databinding.ShoesetListItemBindingImpl;
import com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepCompleteTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConfirmWriteBindingImpl;
import com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepConnectTreadmillBindingImpl;
import com.elredor.kat_helper.databinding.ShoesetWritetotreadmillStepPairingInProgressTreadmillBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for 43 layout resources that have 44 tag variants, because fragment_deviceinfo has both a
 * default and a landscape variant. Adding a binding layout needs four edits that agree with each
 * other: a local-number constant, a put in the static block below, a switch case in getDataBinder,
 * and a key in InnerLayoutIdLookup. If any one of the four is missing, getDataBinder either
 * returns null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 43, one per layout resource, and are used only
   * as switch labels and as values in INTERNAL_LAYOUT_ID_LOOKUP. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean "not a layout of
   * this mapper". Any renumbering must keep each value positive and unique, and must keep the
   * static block and the switch cases in step.
   */
  private static final int LAYOUT_DEVICEINFOGENERIC = 1;

  private static final int LAYOUT_DEVICEINFONEXUS = 2;

  private static final int LAYOUT_DEVICEINFOSENSOR = 3;

  private static final int LAYOUT_DEVICEINFOTREADMILL = 4;

  private static final int LAYOUT_DEVICELISTITEM = 5;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 6;

  private static final int LAYOUT_FRAGMENTINFO = 7;

  private static final int LAYOUT_FRAGMENTNEWTREADMILL = 8;

  private static final int LAYOUT_FRAGMENTREPLACESENSOR = 9;

  private static final int LAYOUT_FRAGMENTSELECTOR = 10;

  private static final int LAYOUT_FRAGMENTSHOESETWIZARD = 11;

  private static final int LAYOUT_FRAGMENTSHOESETLIST = 12;

  private static final int LAYOUT_FRAGMENTWRITETOTREADMILL = 13;

  private static final int LAYOUT_NEWSHOESETSTEPCONFIRMSENSOR = 14;

  private static final int LAYOUT_NEWSHOESETSTEPCONNECTSENSOR = 15;

  private static final int LAYOUT_NEWSHOESETSTEPNAMESET = 16;

  private static final int LAYOUT_NEWSHOESETSTEPPAIRINGINPROGRESS = 17;

  private static final int LAYOUT_NEWTREADMILLSTEPAWAITINGDIRECTIONSENSORCONFIRMATION = 18;

  private static final int LAYOUT_NEWTREADMILLSTEPAWAITINGLEFTSHOECONFIRMATION = 19;

  private static final int LAYOUT_NEWTREADMILLSTEPAWAITINGRIGHTSHOECONFIRMATION = 20;

  private static final int LAYOUT_NEWTREADMILLSTEPAWAITINGTREADMILLPAIRING = 21;

  private static final int LAYOUT_NEWTREADMILLSTEPCONNECTDIRECTIONSENSOR = 22;

  private static final int LAYOUT_NEWTREADMILLSTEPCONNECTLEFTSHOESENSOR = 23;

  private static final int LAYOUT_NEWTREADMILLSTEPCONNECTRIGHTSHOESENSOR = 24;

  private static final int LAYOUT_NEWTREADMILLSTEPCONNECTTREADMILL = 25;

  private static final int LAYOUT_NEWTREADMILLSTEPDIRECTIONSENSORCONFIGURED = 26;

  private static final int LAYOUT_NEWTREADMILLSTEPINTRODUCTION = 27;

  private static final int LAYOUT_NEWTREADMILLSTEPLEFTSHOESENSORCONFIGURED = 28;

  private static final int LAYOUT_NEWTREADMILLSTEPPREPARESENSORS = 29;

  private static final int LAYOUT_NEWTREADMILLSTEPRIGHTSHOESENSORCONFIGURED = 30;

  private static final int LAYOUT_NEWTREADMILLSTEPTREADMILLPAIRINGCOMPLETE = 31;

  private static final int LAYOUT_REPLACESENSORSTEPAWAITINGCONFIRMATION = 32;

  private static final int LAYOUT_REPLACESENSORSTEPCOMPLETE = 33;

  private static final int LAYOUT_REPLACESENSORSTEPCONFIRMREPLACEMENT = 34;

  private static final int LAYOUT_REPLACESENSORSTEPCONNECTNEWSENSOR = 35;

  private static final int LAYOUT_REPLACESENSORSTEPCONNECTTREADMILL = 36;

  private static final int LAYOUT_REPLACESENSORSTEPPAIRINGINPROGRESS = 37;

  private static final int LAYOUT_REPLACESENSORSTEPSELECTROLE = 38;

  private static final int LAYOUT_SHOESETLISTITEM = 39;

  private static final int LAYOUT_SHOESETWRITETOTREADMILLSTEPCOMPLETETREADMILL = 40;

  private static final int LAYOUT_SHOESETWRITETOTREADMILLSTEPCONFIRMWRITE = 41;

  private static final int LAYOUT_SHOESETWRITETOTREADMILLSTEPCONNECTTREADMILL = 42;

  private static final int LAYOUT_SHOESETWRITETOTREADMILLSTEPPAIRINGINPROGRESSTREADMILL = 43;

  /**
   * Holds a dense local number for each R.layout resource id. SparseIntArray keeps its keys sorted
   * and finds them by binary search. The initial capacity of 43 equals the number of puts below,
   * so filling the table needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one layout resource with its local number. If a layout is left out here,
    // getDataBinder returns null for it even though a switch case exists. If a resource id is put
    // twice, the second put replaces the first pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_generic, LAYOUT_DEVICEINFOGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_nexus, LAYOUT_DEVICEINFONEXUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_sensor, LAYOUT_DEVICEINFOSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_treadmill, LAYOUT_DEVICEINFOTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deviceinfo, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_treadmill, LAYOUT_FRAGMENTNEWTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_sensor, LAYOUT_FRAGMENTREPLACESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selector, LAYOUT_FRAGMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoe_set_wizard, LAYOUT_FRAGMENTSHOESETWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoesetlist, LAYOUT_FRAGMENTSHOESETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_to_treadmill, LAYOUT_FRAGMENTWRITETOTREADMILL);
    // The new-shoe-set step layouts take numbers 14 to 17 and the new-treadmill step layouts take
    // 18 to 31. Their order follows the alphabetical order of the resource names, not the order in
    // which the steps appear.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newshoeset_step_confirm_sensor, LAYOUT_NEWSHOESETSTEPCONFIRMSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newshoeset_step_connect_sensor, LAYOUT_NEWSHOESETSTEPCONNECTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newshoeset_step_name_set, LAYOUT_NEWSHOESETSTEPNAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newshoeset_step_pairing_in_progress, LAYOUT_NEWSHOESETSTEPPAIRINGINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation, LAYOUT_NEWTREADMILLSTEPAWAITINGDIRECTIONSENSORCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_awaiting_left_shoe_confirmation, LAYOUT_NEWTREADMILLSTEPAWAITINGLEFTSHOECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_awaiting_right_shoe_confirmation, LAYOUT_NEWTREADMILLSTEPAWAITINGRIGHTSHOECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_awaiting_treadmill_pairing, LAYOUT_NEWTREADMILLSTEPAWAITINGTREADMILLPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_connect_direction_sensor, LAYOUT_NEWTREADMILLSTEPCONNECTDIRECTIONSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_connect_left_shoe_sensor, LAYOUT_NEWTREADMILLSTEPCONNECTLEFTSHOESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_connect_right_shoe_sensor, LAYOUT_NEWTREADMILLSTEPCONNECTRIGHTSHOESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_connect_treadmill, LAYOUT_NEWTREADMILLSTEPCONNECTTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_direction_sensor_configured, LAYOUT_NEWTREADMILLSTEPDIRECTIONSENSORCONFIGURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_introduction, LAYOUT_NEWTREADMILLSTEPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_left_shoe_sensor_configured, LAYOUT_NEWTREADMILLSTEPLEFTSHOESENSORCONFIGURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_prepare_sensors, LAYOUT_NEWTREADMILLSTEPPREPARESENSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_right_shoe_sensor_configured, LAYOUT_NEWTREADMILLSTEPRIGHTSHOESENSORCONFIGURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newtreadmill_step_treadmill_pairing_complete, LAYOUT_NEWTREADMILLSTEPTREADMILLPAIRINGCOMPLETE);
    // The replace-sensor step layouts take numbers 32 to 38. shoeset_list_item takes 39, and the
    // write-to-treadmill steps take 40 to 43, which completes the contiguous range 1 to 43.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_awaiting_confirmation, LAYOUT_REPLACESENSORSTEPAWAITINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_complete, LAYOUT_REPLACESENSORSTEPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_confirm_replacement, LAYOUT_REPLACESENSORSTEPCONFIRMREPLACEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_connect_new_sensor, LAYOUT_REPLACESENSORSTEPCONNECTNEWSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_connect_treadmill, LAYOUT_REPLACESENSORSTEPCONNECTTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_pairing_in_progress, LAYOUT_REPLACESENSORSTEPPAIRINGINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replace_sensor_step_select_role, LAYOUT_REPLACESENSORSTEPSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoeset_list_item, LAYOUT_SHOESETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoeset_writetotreadmill_step_complete_treadmill, LAYOUT_SHOESETWRITETOTREADMILLSTEPCOMPLETETREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoeset_writetotreadmill_step_confirm_write, LAYOUT_SHOESETWRITETOTREADMILLSTEPCONFIRMWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoeset_writetotreadmill_step_connect_treadmill, LAYOUT_SHOESETWRITETOTREADMILLSTEPCONNECTTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill, LAYOUT_SHOESETWRITETOTREADMILLSTEPPAIRINGINPROGRESSTREADMILL);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. It returns null only when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that this mapper does not
   * handle that layout. For every handled layout it either returns a new binding or throws; it
   * never returns null for one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_info gives 7, R.layout.fragment_deviceinfo gives 6, and a
    // resource id that was never put gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is unknown. In that case the view is never read, so a view
    // without a tag does not throw for a layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and the layout together, for example
      // "layout/fragment_info_0" or "layout-land/fragment_deviceinfo_0". That is how the method
      // tells which configuration variant was inflated.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class. The method
      // throws a RuntimeException at this point instead of passing null on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String fails the
      // comparison and reaches that case's throw instead of causing a ClassCastException. Every
      // case ends in a return or a throw, so control never falls into the next case. Each of the
      // 43 local numbers has a case, so a known layout never leaves the switch without a result.
      switch(localizedLayoutId) {
        // The tag must match exactly, including the "layout/" folder prefix and the "_0" suffix.
        // Any other string, even one that names the same layout, throws the
        // IllegalArgumentException below.
        case  LAYOUT_DEVICEINFOGENERIC: {
          if ("layout/device_info_generic_0".equals(tag)) {
            return new DeviceInfoGenericBindingImpl(component, view);
          }
          // The message repeats the received tag, so a mismatch between the inflated view and the
          // requested layout id shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for device_info_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEINFONEXUS: {
          if ("layout/device_info_nexus_0".equals(tag)) {
            return new DeviceInfoNexusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_info_nexus is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEINFOSENSOR: {
          if ("layout/device_info_sensor_0".equals(tag)) {
            return new DeviceInfoSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_info_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEINFOTREADMILL: {
          if ("layout/device_info_treadmill_0".equals(tag)) {
            return new DeviceInfoTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_info_treadmill is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTITEM: {
          if ("layout/device_list_item_0".equals(tag)) {
            return new DeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
        }
        // This is the only case with two variants, because both XML files share one resource id
        // and therefore the same local number, 6. The default-folder tag produces
        // FragmentDeviceinfoBindingImpl, and the landscape-folder tag produces
        // FragmentDeviceinfoBindingLandImpl.
        case  LAYOUT_FRAGMENTDEVICEINFO: {
          if ("layout/fragment_deviceinfo_0".equals(tag)) {
            return new FragmentDeviceinfoBindingImpl(component, view);
          }
          // Any further configuration variant of this layout would need its own tag test here, as
          // well as a matching key in InnerLayoutIdLookup. Without the tag test, a view inflated
          // from that variant would reach the throw below.
          if ("layout-land/fragment_deviceinfo_0".equals(tag)) {
            return new FragmentDeviceinfoBindingLandImpl(component, view);
          }
          // This is reached when the tag is neither the default nor the landscape tag, for example
          // when a view from a different layout is passed with R.layout.fragment_deviceinfo.
          throw new IllegalArgumentException("The tag for fragment_deviceinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        // The case blocks from here to the end of the switch follow the same pattern as above: one
        // exact tag produces one binding class, and any other non-null tag throws.
        case  LAYOUT_FRAGMENTNEWTREADMILL: {
          if ("layout/fragment_new_treadmill_0".equals(tag)) {
            return new FragmentNewTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_treadmill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACESENSOR: {
          if ("layout/fragment_replace_sensor_0".equals(tag)) {
            return new FragmentReplaceSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOR: {
          if ("layout/fragment_selector_0".equals(tag)) {
            return new FragmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOESETWIZARD: {
          if ("layout/fragment_shoe_set_wizard_0".equals(tag)) {
            return new FragmentShoeSetWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoe_set_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOESETLIST: {
          if ("layout/fragment_shoesetlist_0".equals(tag)) {
            return new FragmentShoesetlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoesetlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITETOTREADMILL: {
          if ("layout/fragment_write_to_treadmill_0".equals(tag)) {
            return new FragmentWriteToTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_to_treadmill is invalid. Received: " + tag);
        }
        // In the step layouts, the tag literal and the resource name in the error message must
        // both change if the XML file is renamed. Otherwise the new tag will never equal the old
        // literal.
        case  LAYOUT_NEWSHOESETSTEPCONFIRMSENSOR: {
          if ("layout/newshoeset_step_confirm_sensor_0".equals(tag)) {
            return new NewshoesetStepConfirmSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newshoeset_step_confirm_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSHOESETSTEPCONNECTSENSOR: {
          if ("layout/newshoeset_step_connect_sensor_0".equals(tag)) {
            return new NewshoesetStepConnectSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newshoeset_step_connect_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSHOESETSTEPNAMESET: {
          if ("layout/newshoeset_step_name_set_0".equals(tag)) {
            return new NewshoesetStepNameSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newshoeset_step_name_set is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSHOESETSTEPPAIRINGINPROGRESS: {
          if ("layout/newshoeset_step_pairing_in_progress_0".equals(tag)) {
            return new NewshoesetStepPairingInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newshoeset_step_pairing_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPAWAITINGDIRECTIONSENSORCONFIRMATION: {
          if ("layout/newtreadmill_step_awaiting_direction_sensor_confirmation_0".equals(tag)) {
            return new NewtreadmillStepAwaitingDirectionSensorConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_awaiting_direction_sensor_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPAWAITINGLEFTSHOECONFIRMATION: {
          if ("layout/newtreadmill_step_awaiting_left_shoe_confirmation_0".equals(tag)) {
            return new NewtreadmillStepAwaitingLeftShoeConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_awaiting_left_shoe_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPAWAITINGRIGHTSHOECONFIRMATION: {
          if ("layout/newtreadmill_step_awaiting_right_shoe_confirmation_0".equals(tag)) {
            return new NewtreadmillStepAwaitingRightShoeConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_awaiting_right_shoe_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPAWAITINGTREADMILLPAIRING: {
          if ("layout/newtreadmill_step_awaiting_treadmill_pairing_0".equals(tag)) {
            return new NewtreadmillStepAwaitingTreadmillPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_awaiting_treadmill_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPCONNECTDIRECTIONSENSOR: {
          if ("layout/newtreadmill_step_connect_direction_sensor_0".equals(tag)) {
            return new NewtreadmillStepConnectDirectionSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_connect_direction_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPCONNECTLEFTSHOESENSOR: {
          if ("layout/newtreadmill_step_connect_left_shoe_sensor_0".equals(tag)) {
            return new NewtreadmillStepConnectLeftShoeSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_connect_left_shoe_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPCONNECTRIGHTSHOESENSOR: {
          if ("layout/newtreadmill_step_connect_right_shoe_sensor_0".equals(tag)) {
            return new NewtreadmillStepConnectRightShoeSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_connect_right_shoe_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPCONNECTTREADMILL: {
          if ("layout/newtreadmill_step_connect_treadmill_0".equals(tag)) {
            return new NewtreadmillStepConnectTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_connect_treadmill is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPDIRECTIONSENSORCONFIGURED: {
          if ("layout/newtreadmill_step_direction_sensor_configured_0".equals(tag)) {
            return new NewtreadmillStepDirectionSensorConfiguredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_direction_sensor_configured is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPINTRODUCTION: {
          if ("layout/newtreadmill_step_introduction_0".equals(tag)) {
            return new NewtreadmillStepIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPLEFTSHOESENSORCONFIGURED: {
          if ("layout/newtreadmill_step_left_shoe_sensor_configured_0".equals(tag)) {
            return new NewtreadmillStepLeftShoeSensorConfiguredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_left_shoe_sensor_configured is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPPREPARESENSORS: {
          if ("layout/newtreadmill_step_prepare_sensors_0".equals(tag)) {
            return new NewtreadmillStepPrepareSensorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_prepare_sensors is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPRIGHTSHOESENSORCONFIGURED: {
          if ("layout/newtreadmill_step_right_shoe_sensor_configured_0".equals(tag)) {
            return new NewtreadmillStepRightShoeSensorConfiguredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_right_shoe_sensor_configured is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTREADMILLSTEPTREADMILLPAIRINGCOMPLETE: {
          if ("layout/newtreadmill_step_treadmill_pairing_complete_0".equals(tag)) {
            return new NewtreadmillStepTreadmillPairingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newtreadmill_step_treadmill_pairing_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPAWAITINGCONFIRMATION: {
          if ("layout/replace_sensor_step_awaiting_confirmation_0".equals(tag)) {
            return new ReplaceSensorStepAwaitingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_awaiting_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPCOMPLETE: {
          if ("layout/replace_sensor_step_complete_0".equals(tag)) {
            return new ReplaceSensorStepCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPCONFIRMREPLACEMENT: {
          if ("layout/replace_sensor_step_confirm_replacement_0".equals(tag)) {
            return new ReplaceSensorStepConfirmReplacementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_confirm_replacement is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPCONNECTNEWSENSOR: {
          if ("layout/replace_sensor_step_connect_new_sensor_0".equals(tag)) {
            return new ReplaceSensorStepConnectNewSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_connect_new_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPCONNECTTREADMILL: {
          if ("layout/replace_sensor_step_connect_treadmill_0".equals(tag)) {
            return new ReplaceSensorStepConnectTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_connect_treadmill is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPPAIRINGINPROGRESS: {
          if ("layout/replace_sensor_step_pairing_in_progress_0".equals(tag)) {
            return new ReplaceSensorStepPairingInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_pairing_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLACESENSORSTEPSELECTROLE: {
          if ("layout/replace_sensor_step_select_role_0".equals(tag)) {
            return new ReplaceSensorStepSelectRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replace_sensor_step_select_role is invalid. Received: " + tag);
        }
        // shoeset_list_item and device_list_item are handled the same way as the full-screen
        // layouts. Each root view produces its own new binding instance, and nothing is cached or
        // reused between calls.
        case  LAYOUT_SHOESETLISTITEM: {
          if ("layout/shoeset_list_item_0".equals(tag)) {
            return new ShoesetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoeset_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOESETWRITETOTREADMILLSTEPCOMPLETETREADMILL: {
          if ("layout/shoeset_writetotreadmill_step_complete_treadmill_0".equals(tag)) {
            return new ShoesetWritetotreadmillStepCompleteTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoeset_writetotreadmill_step_complete_treadmill is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOESETWRITETOTREADMILLSTEPCONFIRMWRITE: {
          if ("layout/shoeset_writetotreadmill_step_confirm_write_0".equals(tag)) {
            return new ShoesetWritetotreadmillStepConfirmWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoeset_writetotreadmill_step_confirm_write is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOESETWRITETOTREADMILLSTEPCONNECTTREADMILL: {
          if ("layout/shoeset_writetotreadmill_step_connect_treadmill_0".equals(tag)) {
            return new ShoesetWritetotreadmillStepConnectTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoeset_writetotreadmill_step_connect_treadmill is invalid. Received: " + tag);
        }
        // The last case covers local number 43, the highest value in INTERNAL_LAYOUT_ID_LOOKUP, so
        // no handled number falls outside the switch.
        case  LAYOUT_SHOESETWRITETOTREADMILLSTEPPAIRINGINPROGRESSTREADMILL: {
          if ("layout/shoeset_writetotreadmill_step_pairing_in_progress_treadmill_0".equals(tag)) {
            return new ShoesetWritetotreadmillStepPairingInProgressTreadmillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoeset_writetotreadmill_step_pairing_in_progress_treadmill is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For a known layout it only checks that
   * the first view carries a tag, and then it returns null in every case, because it has no switch
   * and constructs no binding. Callers passing any of this mapper's layouts through this overload
   * therefore get null back unless the tag check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is what makes reading views[0]
    // below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view overload, with 0 again meaning the layout is
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception is the same as in the single-view overload, so a missing tag fails the
        // same way whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and for
   * any tag not listed in InnerLayoutIdLookup, so callers cannot tell those two cases apart. For
   * example, "layout-land/fragment_deviceinfo_0" and "layout/fragment_deviceinfo_0" both return
   * R.layout.fragment_deviceinfo.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access. HashMap itself accepts null keys, but returning
    // 0 here keeps the result consistent with an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys for the first time triggers that nested class's static
    // initializer. The 44-entry map is therefore built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because returning the Integer directly would auto-unbox it
    // and throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id. SparseArray.get returns null for ids it does not
   * hold, so with the six entries below, 5 gives "viewModel" and 6 or -1 gives null. That null is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, reading InnerBrLookup.sKeys is what first loads that nested class and
    // fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers that the framework should consult along with this one. Each call
   * builds a new list and a new instance of the base adapters mapper, and shares nothing with
   * earlier calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This names the base adapters library's mapper by its fully qualified name because its simple
    // name is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for bindable property ids. As a static nested class it is initialized on first
   * use rather than when the outer class loads, so apps that never call convertBrIdToString never
   * build this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 equals the number of puts. The ids run from 0 to 5 without gaps, so the
     * SparseArray's sorted keys stay contiguous.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 holds the name "_all". The other names follow in alphabetical order with ids 1 to 5,
      // and any added name must keep its id unique, or its put will replace an existing entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "fragment");
      sKeys.put(3, "selectorTitle");
      sKeys.put(4, "shoeSet");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each exact tag string to its layout resource id for getLayoutId. Like InnerBrLookup, it
   * is built only when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 44 matches the 44 puts. HashMap rounds that capacity up to 64 buckets, and with the
     * default load factor of 0.75 the resize threshold is 48. Since 48 is at least 44, filling the
     * map never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Every key must be identical to the literal tested in the matching switch case of
      // getDataBinder. If a key differed, getLayoutId would resolve a tag that getDataBinder then
      // rejects with an IllegalArgumentException, or it would return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/device_info_generic_0", R.layout.device_info_generic);
      sKeys.put("layout/device_info_nexus_0", R.layout.device_info_nexus);
      sKeys.put("layout/device_info_sensor_0", R.layout.device_info_sensor);
      sKeys.put("layout/device_info_treadmill_0", R.layout.device_info_treadmill);
      sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
      // The default and landscape tags for fragment_deviceinfo are two separate keys mapping to
      // the same resource id. This is the only place where two keys share a value, and it is why
      // this map holds 44 entries while INTERNAL_LAYOUT_ID_LOOKUP holds 43.
      sKeys.put("layout/fragment_deviceinfo_0", R.layout.fragment_deviceinfo);
      sKeys.put("layout-land/fragment_deviceinfo_0", R.layout.fragment_deviceinfo);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_new_treadmill_0", R.layout.fragment_new_treadmill);
      sKeys.put("layout/fragment_replace_sensor_0", R.layout.fragment_replace_sensor);
      sKeys.put("layout/fragment_selector_0", R.layout.fragment_selector);
      sKeys.put("layout/fragment_shoe_set_wizard_0", R.layout.fragment_shoe_set_wizard);
      sKeys.put("layout/fragment_shoesetlist_0", R.layout.fragment_shoesetlist);
      sKeys.put("layout/fragment_write_to_treadmill_0", R.layout.fragment_write_to_treadmill);
      sKeys.put("layout/newshoeset_step_confirm_sensor_0", R.layout.newshoeset_step_confirm_sensor);
      sKeys.put("layout/newshoeset_step_connect_sensor_0", R.layout.newshoeset_step_connect_sensor);
      sKeys.put("layout/newshoeset_step_name_set_0", R.layout.newshoeset_step_name_set);
      sKeys.put("layout/newshoeset_step_pairing_in_progress_0", R.layout.newshoeset_step_pairing_in_progress);
      // The new-treadmill keys cover the same 14 layouts as local numbers 18 to 31. Each key is
      // the folder prefix, then the resource name, then "_0".
      sKeys.put("layout/newtreadmill_step_awaiting_direction_sensor_confirmation_0", R.layout.newtreadmill_step_awaiting_direction_sensor_confirmation);
      sKeys.put("layout/newtreadmill_step_awaiting_left_shoe_confirmation_0", R.layout.newtreadmill_step_awaiting_left_shoe_confirmation);
      sKeys.put("layout/newtreadmill_step_awaiting_right_shoe_confirmation_0", R.layout.newtreadmill_step_awaiting_right_shoe_confirmation);
      sKeys.put("layout/newtreadmill_step_awaiting_treadmill_pairing_0", R.layout.newtreadmill_step_awaiting_treadmill_pairing);
      sKeys.put("layout/newtreadmill_step_connect_direction_sensor_0", R.layout.newtreadmill_step_connect_direction_sensor);
      sKeys.put("layout/newtreadmill_step_connect_left_shoe_sensor_0", R.layout.newtreadmill_step_connect_left_shoe_sensor);
      sKeys.put("layout/newtreadmill_step_connect_right_shoe_sensor_0", R.layout.newtreadmill_step_connect_right_shoe_sensor);
      sKeys.put("layout/newtreadmill_step_connect_treadmill_0", R.layout.newtreadmill_step_connect_treadmill);
      sKeys.put("layout/newtreadmill_step_direction_sensor_configured_0", R.layout.newtreadmill_step_direction_sensor_configured);
      sKeys.put("layout/newtreadmill_step_introduction_0", R.layout.newtreadmill_step_introduction);
      sKeys.put("layout/newtreadmill_step_left_shoe_sensor_configured_0", R.layout.newtreadmill_step_left_shoe_sensor_configured);
      sKeys.put("layout/newtreadmill_step_prepare_sensors_0", R.layout.newtreadmill_step_prepare_sensors);
      sKeys.put("layout/newtreadmill_step_right_shoe_sensor_configured_0", R.layout.newtreadmill_step_right_shoe_sensor_configured);
      sKeys.put("layout/newtreadmill_step_treadmill_pairing_complete_0", R.layout.newtreadmill_step_treadmill_pairing_complete);
      // The replace-sensor keys correspond to local numbers 32 to 38. A resource renamed in one
      // table must be renamed in both tables and in the switch.
      sKeys.put("layout/replace_sensor_step_awaiting_confirmation_0", R.layout.replace_sensor_step_awaiting_confirmation);
      sKeys.put("layout/replace_sensor_step_complete_0", R.layout.replace_sensor_step_complete);
      sKeys.put("layout/replace_sensor_step_confirm_replacement_0", R.layout.replace_sensor_step_confirm_replacement);
      sKeys.put("layout/replace_sensor_step_connect_new_sensor_0", R.layout.replace_sensor_step_connect_new_sensor);
      sKeys.put("layout/replace_sensor_step_connect_treadmill_0", R.layout.replace_sensor_step_connect_treadmill);
      sKeys.put("layout/replace_sensor_step_pairing_in_progress_0", R.layout.replace_sensor_step_pairing_in_progress);
      sKeys.put("layout/replace_sensor_step_select_role_0", R.layout.replace_sensor_step_select_role);
      sKeys.put("layout/shoeset_list_item_0", R.layout.shoeset_list_item);
      sKeys.put("layout/shoeset_writetotreadmill_step_complete_treadmill_0", R.layout.shoeset_writetotreadmill_step_complete_treadmill);
      sKeys.put("layout/shoeset_writetotreadmill_step_confirm_write_0", R.layout.shoeset_writetotreadmill_step_confirm_write);
      sKeys.put("layout/shoeset_writetotreadmill_step_connect_treadmill_0", R.layout.shoeset_writetotreadmill_step_connect_treadmill);
      // This is the last of the 44 puts. It pairs with local number 43 and with the final switch
      // case, which completes the set of tags that getLayoutId can resolve.
      sKeys.put("layout/shoeset_writetotreadmill_step_pairing_in_progress_treadmill_0", R.layout.shoeset_writetotreadmill_step_pairing_in_progress_treadmill);
    }
  }
}
