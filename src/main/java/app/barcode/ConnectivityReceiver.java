/*
 * Routes each broadcast to a single owner object, choosing the handling by the kind value fixed at
 * construction. Kind 0 passes scanned text from the data and SCAN_STATE extras to a callback held
 * by the owner. Kind 1 collects Bluetooth discovery results into the owner's device list. Kinds 2
 * through 26, and every other value, read the noConnectivity extra and store it on a screen.
 * Except for kind 10, they then set a status label's text and icon from one of two fixed resource
 * pairs. The owner must be the type its kind casts to, and its binding must already be set, or the
 * handler throws.
 */
package app.barcode;

import app.binding.AbstractIncludedListBinding;
import app.binding.AbstractListWithStatusBinding;
import app.binding.ButtonListBaseBinding;
import app.binding.ButtonPanelBinding;
import app.binding.ButtonStatusBinding;
import app.binding.ButtonStatusBindingBase;
import app.binding.DairyBinding;
import app.binding.DialogButtonsBindingBase;
import app.binding.FabFormBindingBase;
import app.binding.LabelStatusBindingBase;
import app.binding.ListBaseBinding;
import app.binding.ListStatusBinding;
import app.binding.OnlineStatusBinding;
import app.binding.OrderFragmentBinding;
import app.binding.RadioFormBindingBase;
import app.binding.RegistrationFormBinding;
import app.binding.ScreenFilterBaseBinding;
import app.binding.SearchBaseBinding;
import app.binding.SearchListBinding;
import app.binding.SelteRoBinding;
import app.binding.SettingsBinding;
import app.binding.SingleStatusBindingBase;
import app.binding.SpinnerSearchBindingBase;

import app.common.Intrinsics;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.animal.results.CreateGroupFragment;
import app.animal.results.GroupListingFragment;
import app.animallist.AddListFragment;
import app.animallist.CreateDataListFragment;
import app.animallist.DataListSelectFragment;
import app.animallist.ListsFragment;
import app.animallist.SaveUserIdFragment;
import app.animallist.SpeciesListFragment;

import app.seltero.ChatSupportFragment;
import app.seltero.ContactSupportFragment;
import app.seltero.CustomerSupportFragment;
import app.seltero.RegistrationFragment;
import app.seltero.SampleListFragment;
import app.seltero.SelteRoFragment;
import app.seltero.SettingsFragment;
import app.seltero.TermsFragment;
import app.seltero.TrackSamplesFragment;

import app.customers.sync.DashboardFragment;

import app.dairy.callbacks.OrderFragment;

import app.order.OrderDetailFragment;

import app.order2.EmailOrderFragment;

import app.rooms.masterdata.BreedSocietyDao;

import com.norlevio.enlightmobile.bluetooth.ui.DeviceListActivity;

import java.util.ArrayList;

// One receiver type for several owners; kind selects how the broadcast is handled.
public final class ConnectivityReceiver extends BroadcastReceiver
{
    /**
     * Selector read on every onReceive call: 0 and 1 pick the scanner and Bluetooth paths, 2 to 26
     * pick one screen each, and any other value falls to the default helper. Because the field is
     * final, one instance never changes its handling between broadcasts; different handling needs
     * a new receiver.
     */
    public final int kind;
    /**
     * The object every branch casts before using it. Its runtime type must match the cast that
     * kind selects, for example DeviceListActivity for kind 1 or EmailOrderFragment for kind 26;
     * otherwise the first cast throws ClassCastException. It is typed Object so one receiver class
     * can serve every screen.
     */
    public final Object owner;

    /**
     * Stores both values without checking them. A null owner or a kind that does not match the
     * owner only shows up when a broadcast arrives and the chosen branch casts or dereferences
     * owner.
     */
    public ConnectivityReceiver( Object owner, int kind ) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Shows the connectivity state on the email order screen; used for kind 26.
     */
    private void applyButtonPanelState( Context context, Intent intent ) {
        // context is used only by this check. The strings shown come from the owner's own
        // requireActivity() resources, so the receiver's context plays no part in the lookup.
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( intent, "intent" );
        ((EmailOrderFragment)this.owner).setDialogShown(
                intent.getBooleanExtra( "noConnectivity", false ) );
        // The branch tests the value read back through isDialogShown after setDialogShown stored
        // it, so what the owner keeps decides which pair is shown. A missing noConnectivity extra
        // reads as false and leads to string 2131886293 with drawable 2131230900.
        if( ( (EmailOrderFragment)this.owner ).isDialogShown() ) {
            // Every use rereads owner.binding and checks it for null. A null binding goes to
            // throwUninitializedPropertyAccessException with the name binding. The throw null that
            // follows ends the path under Java's flow rules, and it raises NullPointerException if
            // the helper ever returns.
            ButtonPanelBinding binding = ( (EmailOrderFragment)this.owner ).binding;
            if( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            // Text first, then icon, both from the flag-true pair: string 2131886731 and drawable
            // 2131230901. The owner must be able to supply an activity through requireActivity()
            // at this moment, since the string lookup goes through that activity's resources.
            binding.onlineStatus.firstText.setText( ( (EmailOrderFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );
            ButtonPanelBinding binding2 = ( (EmailOrderFragment)this.owner ).binding;
            if( binding2 == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            binding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
            // Returning here stops the flag-false updates below from overwriting the label that
            // was just set.
            return;
        }
        // Reached only when the stored flag is false, including when the intent carries no
        // noConnectivity extra at all.
        ButtonPanelBinding binding3 = ( (EmailOrderFragment)this.owner ).binding;
        if( binding3 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding3.onlineStatus.firstText.setText( ( (EmailOrderFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );
        ButtonPanelBinding binding4 = ( (EmailOrderFragment)this.owner ).binding;
        if( binding4 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        // The icon is set last in both branches, so if the second binding check throws, the label
        // keeps its new text next to the old icon.
        binding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
    }

    /**
     * Shows the connectivity state on the order screen; used for kind 25. It follows the
     * same steps as applyButtonPanelState.
     */
    private void applyButtonStatusState( Context context, Intent intent ) {
        // Same order of steps, but against app.order2.OrderFragment with its setDialogEnabled and
        // getDialogEnabled pair. Its binding holds firstText and iconView under status rather than
        // onlineStatus.
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( intent, "intent" );
        ((app.order2.OrderFragment)this.owner).setDialogEnabled(
                intent.getBooleanExtra( "noConnectivity", false ) );
        // Example: noConnectivity=true stores true, getDialogEnabled returns it, and the block
        // below shows 2131886731 and 2131230901. false, or no extra, skips the block.
        if( ( (app.order2.OrderFragment)this.owner ).getDialogEnabled() ) {
            // The field type here is ButtonStatusBindingBase. Each of the two reads per branch has
            // its own null check, so a binding cleared between the text and icon updates still
            // reaches the helper at the second check instead of failing on a bare field access.
            ButtonStatusBindingBase binding = ( (app.order2.OrderFragment)this.owner ).binding;
            if( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            binding.status.firstText.setText( ( (app.order2.OrderFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );
            ButtonStatusBindingBase binding2 = ( (app.order2.OrderFragment)this.owner ).binding;
            if( binding2 == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            binding2.status.iconView.setBackgroundResource( 2131230901 );
            return;
        }
        // Flag false: status.firstText gets 2131886293 and status.iconView gets 2131230900, in the
        // same text-then-icon order as the true branch.
        ButtonStatusBindingBase binding3 = ( (app.order2.OrderFragment)this.owner ).binding;
        if( binding3 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding3.status.firstText.setText( ( (app.order2.OrderFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );
        ButtonStatusBindingBase binding4 = ( (app.order2.OrderFragment)this.owner ).binding;
        if( binding4 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding4.status.iconView.setBackgroundResource( 2131230900 );
    }

    /**
     * Shows the connectivity state on the order detail screen. The default branch uses it, so every
     * kind above 26 and every negative kind ends up here.
     */
    private void applyLabelStatusState( Context context, Intent intent ) {
        // Reached from the default branch of onReceive, so owner must be an
        // app.order2.OrderDetailFragment. That class differs from the imported
        // app.order.OrderDetailFragment that kind 23 casts to.
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( intent, "intent" );
        ((app.order2.OrderDetailFragment)this.owner).setDialogShown(
                intent.getBooleanExtra( "noConnectivity", false ) );
        // The flag goes in through setDialogShown and comes back through isDialogShown, the same
        // method names the email order screen uses, on a different owner class.
        if( ( (app.order2.OrderDetailFragment)this.owner ).isDialogShown() ) {
            // LabelStatusBindingBase exposes the label group as status. Both its firstText and its
            // iconView are updated here, each after a fresh null check.
            LabelStatusBindingBase binding = ( (app.order2.OrderDetailFragment)this.owner ).binding;
            if( binding == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            binding.status.firstText.setText( ( (app.order2.OrderDetailFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );
            LabelStatusBindingBase binding2 = ( (app.order2.OrderDetailFragment)this.owner ).binding;
            if( binding2 == null ) {
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }
            binding2.status.iconView.setBackgroundResource( 2131230901 );
            return;
        }
        // With the flag false, the second pair, 2131886293 and 2131230900, is applied in the same
        // order.
        LabelStatusBindingBase binding3 = ( (app.order2.OrderDetailFragment)this.owner ).binding;
        if( binding3 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding3.status.firstText.setText( ( (app.order2.OrderDetailFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );
        LabelStatusBindingBase binding4 = ( (app.order2.OrderDetailFragment)this.owner ).binding;
        if( binding4 == null ) {
            Intrinsics.throwUninitializedPropertyAccessException( "binding" );
            throw null;
        }
        binding4.status.iconView.setBackgroundResource( 2131230900 );
    }

    /**
     * Runs once per delivered broadcast. The switch on kind is the only dispatch. Only kind 1
     * checks the intent action, so any intent that reaches a connectivity kind is read for
     * noConnectivity regardless of its action.
     */
    @Override
    public final void onReceive( Context context, Intent intent ) {
        // Each case ends in a return or a throw, so no case falls through into the next.
        switch( this.kind ) {
            case 0: {
                // Kind 0 skips the context and intent checks that the other kinds make. Either
                // extra may be null, and each null combination is handled below.
                String data = intent.getStringExtra( "data" );
                String scanState = intent.getStringExtra( "SCAN_STATE" );
                // owner is cast and its field i read before any extra is inspected, so a wrong
                // owner type throws even for an intent with no extras.
                com.zebra.adc.decoder.b decoder = (com.zebra.adc.decoder.b)this.owner;
                androidx.core.view.inputmethod.a_2 callback = decoder.i;
                // Outcomes: a null callback means nothing is delivered. Data present with
                // SCAN_STATE not equal to cancel delivers data.length() and data.getBytes(). Data
                // present with SCAN_STATE cancel delivers nothing. Data absent delivers -2 and
                // null whatever SCAN_STATE holds.
                if( callback != null ) {
                    if( data != null ) {
                        // A cancelled scan delivers nothing
                        if( scanState == null || !scanState.equals( "cancel" ) ) {
                            // This call reads decoder.i again instead of using the local callback.
                            // getBytes() encodes with the platform default charset. Example: data
                            // "AB12" passes the count 4 and a four-byte array.
                            decoder.i.a( data.length(), data.getBytes() );
                        }
                    } else {
                        // A string length is never negative, so -2 cannot be confused with the
                        // length of real scanned text.
                        callback.a( -2, null );
                    }
                }
                // Runs on every kind 0 path: with or without a callback, with or without data, and
                // after any callback call has returned.
                decoder.b_2.set( true );
                return;
            }

            case 1: {
                // From here on, each kind starts with the context and intent checks. Kind 1 then
                // reads the action to choose between two Bluetooth events.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                String action = intent.getAction();
                ArrayList arrayList;
                String m0;

                // Discovery reports each device with the FOUND action and signals its end with
                // DISCOVERY_FINISHED. Any other action returns without touching the list.
                if( Intrinsics.areEqual( "android.bluetooth.device.action.FOUND", action ) ) {
                    // The device is read under the standard device extra key. It can be null, so
                    // the null test runs before getBondState is called.
                    BluetoothDevice bluetoothDevice =
                            (BluetoothDevice)intent.getParcelableExtra(
                                    "android.bluetooth.device.extra.DEVICE"
                            );
                    // Bonded devices are not added to the list
                    if( bluetoothDevice == null || bluetoothDevice.getBondState() == 12 ) {
                        return;
                    }
                    // Both branches end in the single add below, so each branch only decides which
                    // list to use and what entry m0 holds. checkNotNull guards the list before
                    // that add.
                    arrayList = ((DeviceListActivity)this.owner).deviceList;
                    Intrinsics.checkNotNull( arrayList );
                    // The entry is built as a newline, four spaces, the name, a newline, four
                    // spaces, the address, a newline and four spaces. A device with no name puts
                    // the text null in the name slot, because StringBuilder.append writes null for
                    // a null String.
                    StringBuilder sb = new StringBuilder( "\n    " );
                    sb.append( bluetoothDevice.getName() );
                    sb.append( "\n    " );
                    sb.append( bluetoothDevice.getAddress() );
                    sb.append( "\n    " );
                    String string = sb.toString();
                    // The value Intrinsics.m0 returns for the built text is what gets added to
                    // deviceList.
                    m0 = Intrinsics.m0( string );
                } else {
                    if( !Intrinsics.areEqual( "android.bluetooth.adapter.action.DISCOVERY_FINISHED", action ) ) {
                        return;
                    }
                    // The title is set before the size test, so it changes at the end of every
                    // discovery, including when devices were found.
                    DeviceListActivity deviceListActivity = (DeviceListActivity)this.owner;
                    deviceListActivity.setTitle( 2131886919 );

                    ArrayList arr = deviceListActivity.deviceList;
                    Intrinsics.checkNotNull( arr );
                    // Only an empty list gets the placeholder. Example: two devices found leaves
                    // two entries and no placeholder; none found leaves one entry, the text of
                    // resource 2131886723.
                    if( arr.size() != 0 ) {
                        return;
                    }

                    // getText returns a CharSequence. It is turned into a String so it sits in the
                    // list alongside the device entries.
                    m0 = deviceListActivity.getResources().getText( 2131886723 ).toString();
                    arrayList = deviceListActivity.deviceList;
                    Intrinsics.checkNotNull( arrayList );
                }
                // deviceList is a raw ArrayList, so the add is unchecked. Nothing here looks for
                // duplicates, so a repeated FOUND for one device adds a second entry.
                arrayList.add( m0 );
                return;
            }

            case 2: {
                // Kinds 2 to 26 share one pattern: store the noConnectivity flag on the owner,
                // read it back, then set label text and icon from the pair the flag picks. Kind 2
                // uses SelteRoFragment's setShowHelp and getShowHelp.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((SelteRoFragment)this.owner).setShowHelp(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                // The test uses getShowHelp rather than the extra itself, so the stored value
                // decides the branch. true selects 2131886731 and 2131230901.
                if( ( (SelteRoFragment)this.owner ).getShowHelp() ) {
                    // SelteRoBinding keeps the label views under onlineStatus. A null binding here
                    // throws before any text changes.
                    SelteRoBinding offline = ((SelteRoFragment)this.owner).binding;
                    if( offline == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }
                    offline.onlineStatus.firstText.setText(
                            ( (SelteRoFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    // The icon step reads the binding again and checks it a second time. A binding
                    // cleared after the text update still reaches the helper rather than failing
                    // on a field access.
                    SelteRoBinding onlineOffline = ((SelteRoFragment)this.owner).binding;
                    if( onlineOffline != null ) {
                        onlineOffline.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }
                }

                // Flag false, for example an intent without the extra. A non-null binding gets
                // 2131886293 and then 2131230900. A null one skips this block and reaches the
                // throw lines after it.
                SelteRoBinding online = ((SelteRoFragment)this.owner).binding;
                if( online != null ) {
                    online.onlineStatus.firstText.setText(
                            ( (SelteRoFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886293
                            )
                    );
                    SelteRoBinding onlineOnline = ((SelteRoFragment)this.owner).binding;
                    if( onlineOnline != null ) {
                        onlineOnline.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 3: {
                // SampleListFragment stores the flag through setImageEnabled and reads it back
                // with getImageEnabled. Its label views sit under onlineStatus, as in kind 2.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((SampleListFragment)this.owner).setImageEnabled(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (SampleListFragment)this.owner ).getImageEnabled() ) {
                    // The declared type is DialogButtonsBindingBase. The code relies only on its
                    // onlineStatus.firstText and onlineStatus.iconView.
                    DialogButtonsBindingBase searchBaseBinding = ((SampleListFragment)this.owner).binding;
                    if( searchBaseBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }
                    searchBaseBinding.onlineStatus.firstText.setText(
                            ( (SampleListFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    DialogButtonsBindingBase searchBaseBinding2 = ((SampleListFragment)this.owner).binding;
                    if( searchBaseBinding2 != null ) {
                        searchBaseBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // With getImageEnabled false, this block applies the second pair. Only a null
                // binding skips it and falls through to the throw at the end of the case.
                DialogButtonsBindingBase searchBaseBinding3 = ((SampleListFragment)this.owner).binding;
                if( searchBaseBinding3 != null ) {
                    searchBaseBinding3.onlineStatus.firstText.setText(
                            ( (SampleListFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886293
                            )
                    );
                    DialogButtonsBindingBase searchBaseBinding4 = ((SampleListFragment)this.owner).binding;
                    if( searchBaseBinding4 != null ) {
                        searchBaseBinding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 4: {
                // CustomerSupportFragment holds the flag through setShowDialog and getShowDialog,
                // and its binding field is an AbstractIncludedListBinding.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((CustomerSupportFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                // Example: noConnectivity=true gives text 2131886731 and icon 2131230901. false,
                // or no extra, gives 2131886293 and 2131230900.
                if( ( (CustomerSupportFragment)this.owner ).getShowDialog() ) {
                    AbstractIncludedListBinding fabFormBindingBase = ((CustomerSupportFragment)this.owner).binding;

                    if( fabFormBindingBase == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    fabFormBindingBase.onlineStatus.firstText.setText(
                            ( (CustomerSupportFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );

                    AbstractIncludedListBinding fabFormBindingBase2 = ((CustomerSupportFragment)this.owner).binding;

                    if( fabFormBindingBase2 != null ) {
                        fabFormBindingBase2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // requireActivity() is called again in this branch. The owner must still be able
                // to supply an activity, or the text update fails even when the binding is set.
                AbstractIncludedListBinding fabFormBindingBase3 = ((CustomerSupportFragment)this.owner).binding;

                if( fabFormBindingBase3 != null ) {
                    fabFormBindingBase3.onlineStatus.firstText.setText( ( (CustomerSupportFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    AbstractIncludedListBinding fabFormBindingBase4 = ((CustomerSupportFragment)this.owner).binding;

                    if( fabFormBindingBase4 != null ) {
                        fabFormBindingBase4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 5: {
                // ContactSupportFragment's binding field has the declared type BreedSocietyDao,
                // and the status views are reached through its insertAdapter slot rather than an
                // onlineStatus field.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((ContactSupportFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (ContactSupportFragment)this.owner ).getShowDialog() ) {
                    // The holder's insertAdapter slot is cast to OnlineStatusBinding. It must hold that
                    // type, or the cast throws before any text is set.
                    BreedSocietyDao holder = ((ContactSupportFragment)this.owner).binding;

                    // Only the holder is checked for null. A null insertAdapter passes the cast
                    // unchanged and then fails with NullPointerException at the field access.
                    if( holder == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    ((OnlineStatusBinding)holder.insertAdapter).firstText.setText( ( (ContactSupportFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );

                    BreedSocietyDao holder2 = ((ContactSupportFragment)this.owner).binding;

                    if( holder2 != null ) {
                        ((OnlineStatusBinding)holder2.insertAdapter).iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // Flag false path with the same holder-check-then-cast steps, applying 2131886293
                // to the text and 2131230900 to the icon.
                BreedSocietyDao holder3 = ((ContactSupportFragment)this.owner).binding;

                if( holder3 != null ) {
                    ((OnlineStatusBinding)holder3.insertAdapter).firstText.setText( ( (ContactSupportFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    BreedSocietyDao holder4 = ((ContactSupportFragment)this.owner).binding;

                    if( holder4 != null ) {
                        ((OnlineStatusBinding)holder4.insertAdapter).iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 6: {
                // ChatSupportFragment uses setShowDialog and getShowDialog, like kinds 4 and 5.
                // Its SingleStatusBindingBase keeps the views under status.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((ChatSupportFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (ChatSupportFragment)this.owner ).getShowDialog() ) {
                    SingleStatusBindingBase listBinding =
                            ((ChatSupportFragment)this.owner).binding;

                    if( listBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    // Text and icon are two separate calls. An exception at the second leaves the
                    // new text beside the previous icon.
                    listBinding.status.firstText.setText( ( (ChatSupportFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );

                    SingleStatusBindingBase listBinding2 =
                            ((ChatSupportFragment)this.owner).binding;

                    if( listBinding2 != null ) {
                        listBinding2.status.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                SingleStatusBindingBase listBinding3 =
                        ((ChatSupportFragment)this.owner).binding;

                // Flag false: this block runs only when the binding is set. Otherwise control
                // reaches the throw at the end of the case.
                if( listBinding3 != null ) {
                    listBinding3.status.firstText.setText( ( (ChatSupportFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    SingleStatusBindingBase listBinding4 =
                            ((ChatSupportFragment)this.owner).binding;

                    if( listBinding4 != null ) {
                        listBinding4.status.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 7: {
                // RegistrationFragment stores the flag with setOnline and tests it with isOnline.
                // The mapping is the same as in every other kind.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((RegistrationFragment)this.owner).setOnline(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                // isOnline returning true, the stored noConnectivity value, selects text
                // 2131886731 and icon 2131230901, exactly as in the flag-true branch of the other
                // kinds.
                if( ( (RegistrationFragment)this.owner ).isOnline() ) {
                    RegistrationFormBinding includedBinding =
                            ( (RegistrationFragment)this.owner ).binding;

                    if( includedBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    includedBinding.onlineStatus.firstText.setText( ( (RegistrationFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );

                    RegistrationFormBinding includedBinding2 =
                            ( (RegistrationFragment)this.owner ).binding;

                    if( includedBinding2 != null ) {
                        includedBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                RegistrationFormBinding includedBinding3 =
                        ( (RegistrationFragment)this.owner ).binding;

                if( includedBinding3 != null ) {
                    includedBinding3.onlineStatus.firstText.setText( ( (RegistrationFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    RegistrationFormBinding includedBinding4 =
                            ( (RegistrationFragment)this.owner ).binding;

                    if( includedBinding4 != null ) {
                        includedBinding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 8: {
                // CreateDataListFragment keeps the flag through setShowDialog and getShowDialog.
                // Its FabFormBindingBase holds onlineStatus. Kind 15 casts to this same owner
                // class.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((CreateDataListFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                // true leads to 2131886731 and 2131230901. false, or no extra, leads to the block
                // after this one.
                if( ( (CreateDataListFragment)this.owner ).getShowDialog() ) {
                    FabFormBindingBase createBinding = ((CreateDataListFragment)this.owner).binding;

                    if( createBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    createBinding.onlineStatus.firstText.setText(
                            ( (CreateDataListFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    FabFormBindingBase createBinding2 = ((CreateDataListFragment)this.owner).binding;

                    if( createBinding2 != null ) {
                        createBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                FabFormBindingBase createBinding3 = ((CreateDataListFragment)this.owner).binding;

                // A set binding gets the second pair here. A null one goes to the throw after this
                // block.
                if( createBinding3 != null ) {
                    createBinding3.onlineStatus.firstText.setText( ( (CreateDataListFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    FabFormBindingBase createBinding4 = ((CreateDataListFragment)this.owner).binding;

                    if( createBinding4 != null ) {
                        createBinding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 9: {
                // SettingsFragment stores the flag via setShowExtraInfo and reads it with
                // getShowExtraInfo. Its SettingsBinding keeps the views under onlineStatus.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((SettingsFragment)this.owner).setShowExtraInfo(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (SettingsFragment)this.owner ).getShowExtraInfo() ) {
                    SettingsBinding saveUserIdBinding = ((SettingsFragment)this.owner).binding;

                    if( saveUserIdBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    saveUserIdBinding.onlineStatus.firstText.setText(
                            ( (SettingsFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    SettingsBinding saveUserIdBinding2 = ((SettingsFragment)this.owner).binding;

                    if( saveUserIdBinding2 != null ) {
                        saveUserIdBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // Reached for a false flag. A non-null binding gets text 2131886293 and icon
                // 2131230900; a null one falls to the throw after this block.
                SettingsBinding saveUserIdBinding3 = ((SettingsFragment)this.owner).binding;

                if( saveUserIdBinding3 != null ) {
                    saveUserIdBinding3.onlineStatus.firstText.setText( ( (SettingsFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    SettingsBinding saveUserIdBinding4 = ((SettingsFragment)this.owner).binding;

                    if( saveUserIdBinding4 != null ) {
                        saveUserIdBinding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 10:
                // Only the two checks and the stored flag run in this case. No binding or
                // resources are read, so this kind cannot fail on an unset binding or a missing
                // activity.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                // This owner reads the flag but shows no connectivity state
                ((TermsFragment)this.owner).setOffline( intent.getBooleanExtra( "noConnectivity", false ) );
                return;

            case 11: {
                // SpeciesListFragment uses setInfoEnabled and isInfoEnabled. Its ListBaseBinding
                // names the status views statusBinding rather than onlineStatus.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((SpeciesListFragment)this.owner).setInfoEnabled(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (SpeciesListFragment)this.owner ).isInfoEnabled() ) {
                    ListBaseBinding listBaseBinding5 = ( (SpeciesListFragment)this.owner ).binding;

                    if( listBaseBinding5 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    // statusBinding.firstText takes the flag-true string. The icon below takes
                    // 2131230901 after a second binding check.
                    listBaseBinding5.statusBinding.firstText.setText(
                            ( (SpeciesListFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    ListBaseBinding listBaseBinding6 = ((SpeciesListFragment)this.owner).binding;

                    if (listBaseBinding6 != null) {
                        listBaseBinding6.statusBinding.iconView.setBackgroundResource(2131230901);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                // Flag false: statusBinding receives 2131886293 and 2131230900 when the binding is
                // set.
                ListBaseBinding listBaseBinding7 = ((SpeciesListFragment)this.owner).binding;

                if( listBaseBinding7 != null ) {
                    listBaseBinding7.statusBinding.firstText.setText(
                            ( (SpeciesListFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                    );
                    ListBaseBinding listBaseBinding8 = ((SpeciesListFragment)this.owner).binding;

                    if (listBaseBinding8 != null) {
                        listBaseBinding8.statusBinding.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 12: {
                // DashboardFragment's canShowHelp field is assigned directly, with no setter, and
                // the branch reads that same field back.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((DashboardFragment)this.owner).canShowHelp =
                        intent.getBooleanExtra( "noConnectivity", false );

                if( ( (DashboardFragment)this.owner ).canShowHelp ) {
                    // The binding is an OrderFragmentBinding whose views sit under
                    // onlineStatusBinding, a name used only by this kind.
                    OrderFragmentBinding masterDataBinding = ( (DashboardFragment)this.owner ).binding;
                    if( masterDataBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    masterDataBinding.onlineStatusBinding.firstText.setText(
                            ( (DashboardFragment)this.owner ).requireActivity().getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    OrderFragmentBinding masterDataBinding2 = ((DashboardFragment)this.owner).binding;
                    if( masterDataBinding2 != null ) {
                        masterDataBinding2.onlineStatusBinding.iconView.setBackgroundResource(2131230901);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                OrderFragmentBinding masterDataBinding3 =  ((DashboardFragment)this.owner).binding;
                if( masterDataBinding3 != null ) {
                    masterDataBinding3.onlineStatusBinding.firstText.setText(
                            ( (DashboardFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                    );

                    OrderFragmentBinding masterDataBinding4 = ((DashboardFragment)this.owner).binding;
                    if( masterDataBinding4 != null ) {
                        masterDataBinding4.onlineStatusBinding.iconView.setBackgroundResource(2131230900);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 13: {
                // This kind casts to app.animallist.AnimalListFragment by its full name. The flag
                // goes through setExpanded and getExpanded, and the binding is an
                // AbstractListWithStatusBinding.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((app.animallist.AnimalListFragment)this.owner).setExpanded(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (app.animallist.AnimalListFragment)this.owner ).getExpanded() ) {
                    AbstractListWithStatusBinding horizontalScrollBindingBase = ( (app.animallist.AnimalListFragment)this.owner ).binding;

                    if( horizontalScrollBindingBase == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    horizontalScrollBindingBase.onlineStatus.firstText.setText(
                            ( (app.animallist.AnimalListFragment)this.owner ).requireActivity().getResources().getString(
                                    2131886731
                            )
                    );
                    AbstractListWithStatusBinding horizontalScrollBindingBase2 = ( (app.animallist.AnimalListFragment)this.owner ).binding;
                    if(horizontalScrollBindingBase2 != null) {
                        horizontalScrollBindingBase2.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                AbstractListWithStatusBinding horizontalScrollBindingBase3 = ( (app.animallist.AnimalListFragment)this.owner ).binding;
                if(horizontalScrollBindingBase3 != null) {
                    horizontalScrollBindingBase3.onlineStatus.firstText.setText(
                            ( (app.animallist.AnimalListFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                    );

                    AbstractListWithStatusBinding horizontalScrollBindingBase4 = ( (app.animallist.AnimalListFragment)this.owner ).binding;
                    if(horizontalScrollBindingBase4 != null) {
                        horizontalScrollBindingBase4.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 14: {
                // AddListFragment holds the flag via setHasPhoto and getHasPhoto, with a
                // FabFormBindingBase binding like kind 8.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((AddListFragment)this.owner).setHasPhoto(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (AddListFragment)this.owner ).getHasPhoto() ) {
                    FabFormBindingBase contactFormBinding = ( (AddListFragment)this.owner ).binding;

                    if( contactFormBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    contactFormBinding.onlineStatus.firstText.setText(
                            ( (AddListFragment)this.owner ).requireActivity().getResources(
                            )
                                    .getString( 2131886731 )
                    );

                    FabFormBindingBase contactFormBinding2 = ( (AddListFragment)this.owner ).binding;
                    if(contactFormBinding2 != null) {
                        contactFormBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                FabFormBindingBase contactFormBinding3 = ( (AddListFragment)this.owner ).binding;
                if(contactFormBinding3 != null) {
                    contactFormBinding3.onlineStatus.firstText
                            .setText(
                                    ( (AddListFragment)this.owner ).requireActivity().getResources(
                                    ).getString(
                                            2131886293
                                    )
                            );
                    FabFormBindingBase contactFormBinding4 = ( (AddListFragment)this.owner ).binding;
                    if(contactFormBinding4 != null) {
                        contactFormBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 15: {
                // Casts owner to CreateDataListFragment and runs the same steps as kind 8, so a
                // receiver built with either kind behaves the same for that owner.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((CreateDataListFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (CreateDataListFragment)this.owner ).getShowDialog() ) {
                    FabFormBindingBase chatBinding = ( (CreateDataListFragment)this.owner ).binding;
                    if( chatBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    chatBinding.onlineStatus.firstText.setText(
                            ( (CreateDataListFragment)this.owner ).requireActivity().getResources().getString(
                                    2131886731
                            )
                    );
                    FabFormBindingBase chatBinding2 = ( (CreateDataListFragment)this.owner ).binding;
                    if(chatBinding2 != null) {
                        chatBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                FabFormBindingBase chatBinding3 = ( (CreateDataListFragment)this.owner ).binding;

                if( chatBinding3 != null ) {
                    chatBinding3.onlineStatus.firstText.setText( ( (CreateDataListFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                    FabFormBindingBase chatBinding4 = ( (CreateDataListFragment)this.owner ).binding;
                    if(chatBinding4 != null) {
                        chatBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                throw null;
            }

            case 16: {
                // SaveUserIdFragment's setShowDialog and getShowDialog hold the flag. Its binding
                // is a ButtonStatusBinding with onlineStatus, not the ButtonStatusBindingBase with
                // status used by kind 25.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((SaveUserIdFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if( ( (SaveUserIdFragment)this.owner ).getShowDialog() ) {
                    ButtonStatusBinding searchListBinding = ( (SaveUserIdFragment)this.owner ).binding;
                    if( searchListBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    searchListBinding.onlineStatus.firstText.setText(
                            ( (SaveUserIdFragment)this.owner ).requireActivity().getResources(
                            )
                                    .getString( 2131886731 )
                    );
                    ButtonStatusBinding searchListBinding2 = ( (SaveUserIdFragment)this.owner ).binding;
                    if( searchListBinding2 != null ) {
                        searchListBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                ButtonStatusBinding searchListBinding3 = ( (SaveUserIdFragment)this.owner ).binding;
                if (searchListBinding3 != null) {
                    searchListBinding3.onlineStatus.firstText
                            .setText(
                                    ( (SaveUserIdFragment)this.owner ).requireActivity().getResources(
                                    ).getString(
                                            2131886293
                                    )
                            );
                    ButtonStatusBinding searchListBinding4 = ( (SaveUserIdFragment)this.owner ).binding;
                    if (searchListBinding4 != null) {
                        searchListBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 17: {
                // ListsFragment uses setInfoEnabled and isInfoEnabled like kind 11, but its
                // ListStatusBinding keeps the views under onlineStatus.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((ListsFragment)this.owner).setInfoEnabled(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if (((ListsFragment)this.owner).isInfoEnabled()) {
                    ListStatusBinding termsBinding = ((ListsFragment)this.owner).binding;

                    if( termsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    termsBinding.onlineStatus.firstText.setText( ( (ListsFragment)this.owner ).requireActivity().getResources().getString( 2131886731 ) );
                    ListStatusBinding termsBinding2 = ((ListsFragment)this.owner).binding;
                    if( termsBinding2 != null ) {
                        termsBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                ListStatusBinding termsBinding3 = ((ListsFragment)this.owner).binding;
                if( termsBinding3 != null ) {
                    termsBinding3.onlineStatus.firstText.setText( ( (ListsFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );
                    ListStatusBinding termsBinding4 = ((ListsFragment)this.owner).binding;
                    if( termsBinding4 != null ) {
                        termsBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 18: {
                // TrackSamplesFragment stores the flag with setOffline and reads it with
                // getOffline. Its binding type is SpinnerSearchBindingBase.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((TrackSamplesFragment)this.owner).setOffline(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if (((TrackSamplesFragment)this.owner).getOffline()) {
                    SpinnerSearchBindingBase buttonListBaseBinding3 = ((TrackSamplesFragment)this.owner).binding;

                    if( buttonListBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    buttonListBaseBinding3.onlineStatus.firstText
                            .setText(
                                    ( (TrackSamplesFragment)this.owner ).requireActivity(
                                    ).getResources(
                                    ).getString(
                                            2131886731
                                    )
                            );
                    SpinnerSearchBindingBase buttonListBaseBinding4 = ((TrackSamplesFragment)this.owner).binding;
                    if( buttonListBaseBinding4 != null ) {
                        buttonListBaseBinding4.onlineStatus.iconView.setBackgroundResource(2131230901);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                SpinnerSearchBindingBase buttonListBaseBinding5 = ((TrackSamplesFragment)this.owner).binding;
                if(buttonListBaseBinding5 != null) {
                    buttonListBaseBinding5.onlineStatus.firstText
                            .setText(
                                    ( (TrackSamplesFragment)this.owner ).requireActivity().getResources(
                                    ).getString(
                                            2131886293
                                    )
                            );
                    SpinnerSearchBindingBase buttonListBaseBinding6 = ((TrackSamplesFragment)this.owner).binding;
                    if( buttonListBaseBinding6 != null ) {
                        buttonListBaseBinding6.onlineStatus.iconView.setBackgroundResource(2131230900);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 19: {
                // DataListSelectFragment keeps the flag through setShowDialog and getShowDialog.
                // Its ButtonListBaseBinding holds the views under onlineStatus.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((DataListSelectFragment)this.owner).setShowDialog(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if(((DataListSelectFragment)this.owner).getShowDialog() ) {
                    ButtonListBaseBinding aBinding =
                            ((DataListSelectFragment)this.owner).binding;

                    if( aBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    aBinding.onlineStatus.firstText.setText(
                            ( (DataListSelectFragment)this.owner ).requireActivity().getResources().getString( 2131886731 )
                    );

                    ButtonListBaseBinding aBinding2 =
                            ((DataListSelectFragment)this.owner).binding;

                    if( aBinding2 != null ) {
                        aBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                ButtonListBaseBinding aBinding3 =
                        ((DataListSelectFragment)this.owner).binding;

                if( aBinding3 != null) {
                    aBinding3.onlineStatus.firstText.setText(
                            ( (DataListSelectFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                    );

                    ButtonListBaseBinding aBinding4 =
                            ((DataListSelectFragment)this.owner).binding;

                    if( aBinding4 != null ) {
                        aBinding4.onlineStatus.iconView.setBackgroundResource( 2131230900 );
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 20: {
                Intrinsics.checkNotNullParameter( context, "context" );
                // The flag for this owner goes through setShowHelpScreen and getShowHelpScreen,
                // and its binding is a SearchListBinding.
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((animallist.AnimalListFragment)this.owner).setShowHelpScreen(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if (((animallist.AnimalListFragment)this.owner).getShowHelpScreen()) {
                    SearchListBinding dbBinding =
                            ((animallist.AnimalListFragment)this.owner).binding;

                    // From this kind on, each null check exits at once through the throw and the
                    // update follows unconditionally. The effect is the same as the nested checks
                    // of the earlier kinds.
                    if( dbBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    dbBinding.onlineStatus.firstText.setText(
                            ( (animallist.AnimalListFragment)this.owner ).requireActivity(
                            ).getResources(
                            ).getString(
                                    2131886731
                            )
                    );

                    SearchListBinding dbBinding2 =
                            ((animallist.AnimalListFragment)this.owner).binding;

                    if( dbBinding2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    dbBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                    return;
                }

                // Flag false: the binding is fetched, checked and used for the text, then fetched
                // and checked again for the icon.
                SearchListBinding dbb2 = ((animallist.AnimalListFragment)this.owner).binding;

                if( dbb2 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                dbb2.onlineStatus.firstText.setText( ( (animallist.AnimalListFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );

                SearchListBinding dbb3 = ((animallist.AnimalListFragment)this.owner).binding;

                if( dbb3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }

                dbb3.onlineStatus.iconView.setBackgroundResource( 2131230900 );

                return;
            }

            case 21: {
                // OrderFragment here is the imported app.dairy.callbacks class, not the
                // app.order2.OrderFragment of kind 25. Its canShowDialog field is set and read
                // directly, and its binding is a DairyBinding.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((OrderFragment)this.owner).canShowDialog =
                        intent.getBooleanExtra( "noConnectivity", false );
                if (((OrderFragment) this.owner).canShowDialog) {
                    DairyBinding dBinding =
                            ((OrderFragment)this.owner).binding;

                    if( dBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    dBinding.onlineStatus.firstText.setText(
                            ( (OrderFragment)this.owner ).requireActivity(
                            ).getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    DairyBinding dBinding2 = ((OrderFragment)this.owner).binding;
                    if( dBinding2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }
                    dBinding2.onlineStatus.iconView.setBackgroundResource( 2131230901 );
                    return;
                }
                DairyBinding dBinding3 = ((OrderFragment)this.owner).binding;
                if( dBinding3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                dBinding3.onlineStatus.firstText.setText(
                        ( (OrderFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                );

                DairyBinding dBinding4 = ((OrderFragment)this.owner).binding;
                if( dBinding4 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                dBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                return;
            }

            case 22: {
                // CreateGroupFragment keeps the flag via setShowPreview and getShowPreview. Its
                // RadioFormBindingBase holds onlineStatus.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((CreateGroupFragment)this.owner).setShowPreview(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if (((CreateGroupFragment)this.owner).getShowPreview()) {
                    RadioFormBindingBase cfBinding =
                            ((CreateGroupFragment)this.owner).binding;

                    if( cfBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    cfBinding.onlineStatus.firstText.setText(
                            ( (CreateGroupFragment)this.owner ).requireActivity(
                            ).getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    RadioFormBindingBase cfBinding2 =
                            ((CreateGroupFragment)this.owner).binding;

                    if( cfBinding2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    cfBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                    return;
                }
                RadioFormBindingBase cfBinding3 = ((CreateGroupFragment)this.owner).binding;
                if( cfBinding3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                cfBinding3.onlineStatus.firstText.setText(
                        ( (CreateGroupFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                );
                RadioFormBindingBase cfBinding4 = ((CreateGroupFragment)this.owner).binding;
                if( cfBinding4 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                cfBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                return;
            }

            case 23: {
                // OrderDetailFragment here is the imported app.order class, whose offline field is
                // assigned and read directly. The default branch instead casts to
                // app.order2.OrderDetailFragment.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((OrderDetailFragment)this.owner).offline =
                        intent.getBooleanExtra( "noConnectivity", false );
                if (((OrderDetailFragment) this.owner).offline) {
                    // ScreenFilterBaseBinding exposes onlineStatus. With offline true it receives
                    // text 2131886731 and icon 2131230901.
                    ScreenFilterBaseBinding odBinding =
                            ((OrderDetailFragment)this.owner).binding;

                    if( odBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    odBinding.onlineStatus.firstText.setText(
                            ( (OrderDetailFragment)this.owner ).requireActivity(
                            ).getResources(
                            ).getString(
                                    2131886731
                            )
                    );

                    ScreenFilterBaseBinding odBinding2 =
                            ((OrderDetailFragment)this.owner).binding;

                    if( odBinding2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    odBinding2.onlineStatus.iconView.setBackgroundResource(2131230901);
                    return;
                }

                ScreenFilterBaseBinding odBinding3 = ((OrderDetailFragment)this.owner).binding;
                if( odBinding3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                odBinding3.onlineStatus.firstText.setText( ( (OrderDetailFragment)this.owner ).requireActivity().getResources().getString( 2131886293 ) );
                ScreenFilterBaseBinding odBinding4 = ((OrderDetailFragment)this.owner).binding;
                if( odBinding4 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                odBinding4.onlineStatus.iconView.setBackgroundResource(2131230900);
                return;
            }

            case 24: {
                // GroupListingFragment stores the flag with setZoomEnabled and reads it with
                // getZoomEnabled. Its SearchBaseBinding names the views statusBinding, as in kind
                // 11.
                Intrinsics.checkNotNullParameter( context, "context" );
                Intrinsics.checkNotNullParameter( intent, "intent" );
                ((GroupListingFragment)this.owner).setZoomEnabled(
                        intent.getBooleanExtra( "noConnectivity", false ) );
                if (((GroupListingFragment)this.owner).getZoomEnabled()) {
                    SearchBaseBinding editTagBinding =
                            ((GroupListingFragment)this.owner).binding;

                    if( editTagBinding == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    editTagBinding.statusBinding.firstText.setText(
                            ( (GroupListingFragment)this.owner ).requireActivity(
                            ).getResources(
                            ).getString(
                                    2131886731
                            )
                    );
                    SearchBaseBinding editTagBinding2 =
                            ((GroupListingFragment)this.owner).binding;

                    if( editTagBinding2 == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    editTagBinding2.statusBinding.iconView.setBackgroundResource(2131230901);
                    return;
                }
                SearchBaseBinding editTagBinding3 = ((GroupListingFragment)this.owner).binding;
                if( editTagBinding3 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                editTagBinding3.statusBinding.firstText
                    .setText(
                            ( (GroupListingFragment)this.owner ).requireActivity().getResources().getString( 2131886293 )
                    );
                SearchBaseBinding editTagBinding4 = ((GroupListingFragment)this.owner).binding;
                if( editTagBinding4 == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                    throw null;
                }
                editTagBinding4.statusBinding.iconView.setBackgroundResource(2131230900);
                return;
            }

            case 25:
                // Kinds 25 and 26 hand off to private helpers that follow the same steps as the
                // inline cases and run the context and intent checks themselves.
                this.applyButtonStatusState( context, intent );
                return;

            case 26:
                // The helper casts owner to EmailOrderFragment, so a receiver built with kind 26
                // must be given that owner.
                this.applyButtonPanelState( context, intent );
                return;

            // Every kind not listed above, including 27 and any negative value, casts owner to
            // the order detail screen.
            default:
                // Example: a receiver built with kind 40 for an app.order2.OrderDetailFragment
                // updates its label here. The same kind with any other owner throws
                // ClassCastException inside the helper.
                this.applyLabelStatusState(
                        context,
                        intent
                );
        }
    }
}
