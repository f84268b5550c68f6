/*
 * Builds the form from AddAnimalFormBinding and wires each field to a numbered listener or lambda
 * of this package. On opening it starts background loads through AsyncHelpers.doAsync, whose
 * results land in the public fields. Scans arrive as local broadcasts registered for the view's
 * life, and connectivity as a system broadcast registered while the screen is resumed. Both save
 * buttons go through saveAnimal. It checks the official id, takes a beef or a dairy path, asks
 * about animals already known, applies the BVDV filter and hands the write to a background task.
 * State passes between these steps mainly through the mutable public fields.
 */
package app.addanimal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;
import com.norlevio.enlightmobile.utility.LockableScrollView;
import com.norlevio.enlightmobile.validation.Id17Response;
import com.norlevio.enlightmobile.validation.Id17Validation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.AddAnimalFormBinding;
import app.bluetooth.fragment.BaseFragment;
import app.binding.AnimalFormBinding;
import app.dropdown.adapters.BreedCache;
import app.ui.clicks.EvreVioAdapter;
import app.ui.clicks.EvreVioListener;
import app.mirenix.FindByOrderAndListTask;
import app.mirenix.InsertEntityRunnable;
import app.mirenix.MireNixRepository;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;
import orderlog.OrderListLogAdapter;
import orderlog.OrderListLogListener;
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;
import app.common.AsyncHelpers;
import app.session.SessionUtils;
import kotlinx.coroutines.scheduling.i_2;

/**
 * The add-animal screen: one dairy animal typed, scanned or picked from the herd list, checked
 * field by field (official id, sire, dam, date of birth, RFID) and saved with its order row. The
 * listeners and lambdas of this package hold most of its steps and read and write the public
 * fields below.
 */
public final class AddAnimalFragment extends BaseFragment implements View.OnClickListener, EvreVioListener, OrderListLogListener {
    /**
     * Companion, companion and firstValue are one i_2 instance under three names.
     */
    public static final i_2 Companion = new i_2(0, 0);
    public static final i_2 companion = Companion;
    public static final i_2 firstValue = Companion;
    /** Set when the barcode is to be counted up from the last saved animal. */
    public static boolean autoIncrementBarcode;
    public static boolean debugMode;
    /** How the hardware scan key fills the form on this screen (MainActivity reads them). */
    public static boolean scanWithBarcode;
    /**
     * Static, like scanWithBarcode, so the value is shared by every instance and outlives the
     * fragment.
     */
    public static boolean scanWithRfid;
    /** Whether the RFID reader is switched on, as its broadcasts last said. */
    public static final MutableLiveData<Boolean> readerState = new MutableLiveData<>(false);

    /**
     * Set in onCreateView and replaced each time the view is rebuilt (reloadScreen), so code that
     * touches views must run while a view exists.
     */
    public AnimalFormBinding binding;
    public LockableScrollView addanimal_parent_scroll;
    public RecyclerView rvBornTypes;
    public EvreVioAdapter adapter;
    public BreedCache breedList;
    public BreedCache sampleCache;
    public Dialog orderDialog;
    public DairyAnimalEntity dairyAnimal;
    public AnimalEntity animal;
    public Bitmap photoBitmap;
    /**
     * Locale.US keeps the digits and the month/day/year order the same on every device;
     * getOrderReference formats with it.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public final ArrayList<Object> collectedIds = new ArrayList<>();
    public final ArrayList<Object> collectorList = new ArrayList<>();
    public final ArrayList<Object> animalRfids = new ArrayList<>();
    public final ArrayList<Object> farmRfids = new ArrayList<>();

    // Field checks: each flag says whether the value next to it passed its check.
    public boolean allowEmptyFarmId;
    public boolean allowEmptySampleId;
    public boolean allowEmptyNotes;
    /**
     * The checked 17-character official id, "" after a failed check. validateField,
     * loadDairyAnimal and bindAnimal set it together with allowEmptyFarmId above, which saveAnimal
     * needs true to go on.
     */
    public String id17Value = "";
    public String idValue = "";
    /**
     * sireId, barnName and animalId3 carry the sire, dam and birth date into the saved entity; the
     * loads fill them and saveAnimal reads them, not the text boxes.
     */
    public String sireId = "";
    public String barnName = "";
    public String farmIdError = "";
    public String hintText = "";
    public String damError = "";
    public String errorMessage = "";
    public String enteredValue = "";
    /**
     * The code of the selected breed. validateField puts it in front of an id that comes back
     * without one, and saveAnimal marks the animal isHolestein when it starts with "HO".
     */
    public String breedCode = "";
    public String breedPrefix = "";
    public String birthDate = "";
    public String animalId3 = "";
    public boolean dateAllowed;
    public boolean dateSelected;
    public int dobFocusState;

    // Screen state
    public boolean isEditing;
    /**
     * updateButtonStates enables or disables both save buttons by this flag.
     */
    public boolean isEditable = true;
    public boolean canEdit = true;
    /**
     * Set by loadDairyAnimal; checkEnteredId uses it to avoid offering the animal already in the
     * form.
     */
    public boolean hasRecord;
    public boolean convertDate;
    public boolean isDobPrefilled;
    public boolean isOffline;
    public boolean isScanActive;
    public boolean collectorRequired;
    /**
     * True while no order is open. saveAnimal then starts one through OrderSubmitTask 3 and does
     * not search the order for duplicates; submitDataListEntity clears it once it opens an order.
     */
    public boolean deviceIdMode;
    public Boolean fromSettings = Boolean.FALSE;
    /**
     * Set from the settings on every onResume, where 1 means the RFID reader.
     */
    public int scanMode;
    public int listMode;
    public String lastCollectorName = "";
    public String pregnancyStatus = "";
    public String cowName = "";
    /** The typed id last asked about (checkEnteredId), so each id asks once. */
    public String askedId = "";
    /** The herd animal confirmed for the order (runEntryAction "inMaster"), saved by the next saveAnimal. */
    public DairyAnimalEntity confirmedAnimal;

    // The animal and its order
    public int animalId = -1;
    public String animalKey = "";
    public String animalId2 = "";
    public String animalName2 = "";
    public String listName = "";
    public int animalCount;
    /**
     * The order number as text. getOrderId returns it and submitDataListEntity parses it, so it
     * must hold digits before a new order is made there.
     */
    public String location = "";
    public String selectedBreedId = "";
    public String bvdvStatus = "";
    /** The name of the sample type picked in its spinner. */
    public String sampleType = "";
    /** 0 while a breed-prefix mismatch of the id is still to be confirmed by the user. */
    public int editMode;
    /**
     * The birth type id picked in the grid (onEvreVioSelected), 0 until one is picked.
     */
    public int evreVioId;
    /**
     * -1 until a birth type is picked, and saveAnimal then saves the birth type as "".
     */
    public int selectedPosition = -1;
    public int selectedIndex;
    public int selectedIndex2;
    /**
     * Set by askIfKnown to the id of the matching order animal.
     */
    public int selectedAnimalId;
    /** The online id its data-list log rows are written with (empty until the animal is synced). */
    public String dairyStatus = "";
    public String speciesId = "";

    /**
     * Each receiver's kind pairs it with one action: 0 connectivity (onResume), 2 SENDRFID, 4
     * SENDOCRTEXT, 5 SENDSCANNERRFID, 6 the camera scan and 3 SENDBARCODE (onViewCreated).
     */
    public final ScanReceiver networkReceiver = new ScanReceiver(this, 0);
    public final ScanReceiver rfidReceiver = new ScanReceiver(this, 2);
    public final ScanReceiver ocrReceiver = new ScanReceiver(this, 4);
    public final ScanReceiver scannerRfidReceiver = new ScanReceiver(this, 5);
    public final ScanReceiver cameraScanReceiver = new ScanReceiver(this, 6);
    public final ScanReceiver barcodeReceiver = new ScanReceiver(this, 3);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddAnimalFormBinding.inflate(inflater, container);
        View root = binding.getRoot();
        // These two views are looked up by id on the root instead of through binding fields.
        addanimal_parent_scroll = root.findViewById(R.id.addanimal_parent_scroll);
        rvBornTypes = root.findViewById(R.id.rv_born_types);
        return root;
    }

    /** A new screen: its header (AddAnimalLambda 4) and the sample collectors question come once, not on each reload. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commit writes at once, so the onViewCreated that follows reads false for a new fragment.
        // reloadScreen's detach and attach rebuild the view without a new onCreate, so a reload
        // skips this reset.
        requireActivity().getSharedPreferences("reLoadedFrag", 0).edit().putBoolean("reLoaded", false).commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before any listener is set; it decides below whether the sample collectors question
        // is asked again.
        boolean reloaded = requireActivity().getSharedPreferences("reLoadedFrag", 0).getBoolean("reLoaded", false);
        // Run synchronously on the main thread, before the rest of the setup.
        new AddAnimalLambda(this, 4).invoke(this);
        new com.norlevio.enlightmobile.utility.KeyboardEventListener(requireActivity(), new AddAnimalLambda(this, 20));
        // The first box counts the barcode up, the second locks it and checks the id by the farm_rfid setting.
        binding.firstCheckBox.setOnCheckedChangeListener(new BarcodeCheckChangeListener(this, 0));
        binding.secondCheckBox.setOnCheckedChangeListener(new BarcodeCheckChangeListener(this, 1));
        // A missing bundle or key leaves selectedIndex2 at 0, so no animal is loaded for editing
        // below.
        Bundle args = getArguments();
        if (args != null) {
            selectedIndex2 = args.getInt("animalId", 0);
        }
        // Focus kinds: 1 the official id, 2 the sire, 3 the dam and 0 the date of birth
        // (codeInput), as loadDairyAnimal fills these fields.
        binding.roleInput.setOnFocusChangeListener(new FieldFocusHandler(this, 1));
        binding.phoneInput.setOnFocusChangeListener(new FieldFocusHandler(this, 2));
        binding.emailInput.setOnFocusChangeListener(new FieldFocusHandler(this, 3));
        binding.codeInput.setOnFocusChangeListener(new FieldFocusHandler(this, 0));
        // The ids are looked up as they are typed: the even kinds in the herd, the odd ones in the
        // order; 4 and 5 drop the sire and dam registrations once their fields change.
        binding.roleInput.addTextChangedListener(new InputTextWatcher(this, 0));
        binding.roleInput.addTextChangedListener(new InputTextWatcher(this, 1));
        binding.nameInput.addTextChangedListener(new InputTextWatcher(this, 2));
        binding.nameInput.addTextChangedListener(new InputTextWatcher(this, 3));
        // Kind 4 watches the sire field and kind 5 the dam field.
        binding.phoneInput.addTextChangedListener(new InputTextWatcher(this, 4));
        binding.emailInput.addTextChangedListener(new InputTextWatcher(this, 5));
        // The barcode field's text enables the saves (6) and the count-up box (7).
        binding.noteField.addTextChangedListener(new InputTextWatcher(this, 6));
        binding.noteField.addTextChangedListener(new InputTextWatcher(this, 7));
        // The scan key reads a barcode while the cursor is in the barcode field, which then takes
        // the next scan result.
        binding.noteField.setOnFocusChangeListener((field, hasFocus) -> {
            // scanWithBarcode is static, so it stays set for any reader until this field loses
            // focus. isScanActive stays true after focus leaves, until onScanned clears it.
            scanWithBarcode = hasFocus;
            if (hasFocus) {
                isScanActive = true;
            }
        });
        // Both buttons share onClick, which tells them apart.
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.addFab.setOnClickListener(v -> showImportDialog());
        // The confirmation's OK goes to ImportDialogListener kind 4, and cancel only closes it.
        binding.saveFab.setOnClickListener(v -> new AlertDialog.Builder(requireActivity()).setMessage(R.string.tv_selectSamplesList)
                .setPositiveButton(R.string.ok, new ImportDialogListener(this, 4))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show());
        // The herd list: the animals picked there go into this order and the list comes back here.
        binding.iconTwo.setOnClickListener(icon -> getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new app.animals.AnimalListFragment()).addToBackStack(getString(R.string.title_animal_list)).commit());
        // One listener takes both the scroll changes and the barcode field's edge events.
        KeyboardScrollListener scanOpener = new KeyboardScrollListener(this);
        addanimal_parent_scroll.setOnScrollChangeListener(scanOpener);
        binding.noteField.setEdgeListener(scanOpener);
        // Touch kinds 0 and 1 serve the official id field and nameInput.
        binding.roleInput.setOnTouchListener(new ScanIconTouchListener(this, 0));
        binding.nameInput.setOnTouchListener(new ScanIconTouchListener(this, 1));
        // birth types, breeds and sample types of the provider, the barcodes already used, then
        // the animal being edited
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 14));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 15));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 16));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 13));
        // the customer's saved animals, for the id checks on leaving the farm-id field
        // (FocusListenerSetup's TagFocusListener)
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 12));
        // collectedIds is passed to DairyOrderSetupLambda kind 6 along with the fragment.
        AsyncHelpers.doAsync(this, new DairyOrderSetupLambda(collectedIds, this, 6));
        // the order the animals go into: the open one, or the next order number
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 5));
        // the animal opened for its details (AnimalActionListener's animalId), loaded while not yet editing
        if (selectedIndex2 > 0) {
            AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 6));
        }
        // Reads the open order's list log on the main thread and opens the dialog only when lists
        // were already taken into the order.
        showOrderDialog();
        // Asked as the screen opens; a reloaded form ("Add another") keeps a "No" answer.
        if (!reloaded) {
            checkSampleCollectors();
        } else if (!requireActivity().getSharedPreferences("settings", 0).getBoolean("hasSaampleCollectors", true)) {
            // A stored "No" (hasSaampleCollectors false) hides the barcode field and its boxes; a
            // missing key counts as yes.
            binding.noteField.setVisibility(View.GONE);
            binding.firstCheckBox.setVisibility(View.GONE);
            binding.secondCheckBox.setVisibility(View.GONE);
            // INVISIBLE keeps the spinner's space in the layout, while GONE removes the other
            // three.
            binding.spinnerTwo.setVisibility(View.INVISIBLE);
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
        // Each registration here is undone in onDestroyView, so a rebuilt view (reloadScreen)
        // registers each receiver afresh rather than twice.
        broadcasts.registerReceiver(rfidReceiver, new IntentFilter("SENDRFID"));
        broadcasts.registerReceiver(ocrReceiver, new IntentFilter("SENDOCRTEXT"));
        broadcasts.registerReceiver(scannerRfidReceiver, new IntentFilter("SENDSCANNERRFID"));
        broadcasts.registerReceiver(cameraScanReceiver, new IntentFilter("SEND_ZXING_SCANNED_VALUE"));
        broadcasts.registerReceiver(barcodeReceiver, new IntentFilter("SENDBARCODE"));
    }

    /**
     * Connectivity fills the form while it is shown; the scans (RFID reader, text recognition,
     * camera) while its view lives, since the camera and text recognition screens pause it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The scanner chosen in the settings: 1 the RFID reader, 2 text recognition.
        scanMode = requireActivity().getSharedPreferences("settings", 0).getInt("scannerId", 1);
        // listMode starts out equal to scanMode.
        listMode = scanMode;
        // Only setting 1 sends the scan key to RFID; any other value, 2 included, turns that off.
        scanWithRfid = scanMode == 1;
        // Registered with the activity, so onPause must unregister it from the same activity, or
        // Android reports a leaked receiver.
        requireActivity().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call stays paired with onResume.
        requireActivity().unregisterReceiver(networkReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
        broadcasts.unregisterReceiver(rfidReceiver);
        broadcasts.unregisterReceiver(ocrReceiver);
        broadcasts.unregisterReceiver(scannerRfidReceiver);
        broadcasts.unregisterReceiver(cameraScanReceiver);
        broadcasts.unregisterReceiver(barcodeReceiver);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.leftButton || view == binding.rightButton) {
            // The right button saves with "continue" and the left with "add"; onActionSelected
            // tells them apart after the save.
            saveAnimal(view == binding.rightButton ? "continue" : "add");
        }
    }

    /** The birth type picked in the grid. */
    @Override
    public void onEvreVioSelected(EvreVioEntity evreVio, int position) {
        evreVioId = evreVio.evreVioId;
        selectedPosition = position;
    }

    /** Checks the form as the field listeners do, then saves the animal. */
    private void saveAnimal(String action) {
        String officialId = binding.roleInput.getText().toString().trim();
        // The save stops only when both the official id and nameInput are empty, and the error
        // goes on the official id field.
        if (TextUtils.isEmpty(officialId) && TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            binding.roleInput.setError(getString(R.string.error_animal_id));
            showMessage(getString(R.string.error_animal_id));
            return;
        }
        // an official id that a look-up filled in (a herd or saved animal) is taken as it is
        if (!TextUtils.isEmpty(officialId) && !(allowEmptyFarmId && officialId.equals(id17Value))) {
            // A failed check clears id17Value and leaves allowEmptyFarmId false, so the save ends
            // with the field's error showing.
            validateField("id17", officialId);
            if (!allowEmptyFarmId) {
                return;
            }
        }
        // The form has no sex of its own: an animal loaded into it keeps its own.
        String sex = dairyAnimal != null ? dairyAnimal.gender : animal != null ? animal.sex : "";
        // With no adapter, or no birth type picked, the birth type goes in as "".
        String birthType = adapter != null && selectedPosition >= 0 ? String.valueOf(evreVioId) : "";
        // A beef animal goes into the beef order as a herd pick does (OrderSelectHandler case 16):
        // with the session's product, and its beef order animal row under the beef order's number.
        if ("151e2230-9a01-4828-a105-d87a92b5be2f".equals(SessionUtils.getSpeciesId(requireActivity()))) {
            // Only the one species id compared above takes this beef path.
            FragmentActivity activity = requireActivity();
            String barcode = binding.noteField.getText().toString().trim();
            // Integer.parseInt throws NumberFormatException for a non-numeric session user id,
            // before anything is written.
            BeefAnimalEntity beef = new BeefAnimalEntity(0, id17Value, binding.nameInput.getText().toString().trim(), "", "",
                    bvdvStatus, animalId3, sex, selectedBreedId, "", "", "", "", "", "", "-1", "", barnName, "", "", "", "",
                    "0", "0", SessionUtils.getProductGroupingId(activity), SessionUtils.getProductId(activity),
                    activity.getSharedPreferences("userId", 0).getString("userId", ""), false, barcode,
                    Integer.parseInt(SessionUtils.getSessionUserId(activity)), false, "", "");
            AsyncHelpers.doAsync(this, holder -> {
                // insert returns the new row id as a long; it is cast to int and links the beef
                // animal to its order row.
                int beefAnimalId = (int) i_2.i().beefAnimalDao().insert(beef);
                int orderId = SessionUtils.getBeefOrderNumber(activity);
                i_2.i().beefOrderAnimalDao().insertAnimal(new BeefOrderAnimalEntity(orderId, beefAnimalId, barcode));
                // A beef order not yet in progress is saved with this animal's breed and sample type, its
                // row and then the session's beef order, as a herd pick's is (OrderSaveAction kinds 1 and 0).
                SharedPreferences orderBeef = activity.getSharedPreferences("orderBeef", 0);
                // Only the first animal of a beef order writes the order row. The commit below
                // sets IsOrderInProgressBeef, which skips this block for later animals.
                if (!orderBeef.getBoolean("IsOrderInProgressBeef", false)) {
                    String userId = beef.userId, customerId = SessionUtils.getCustomerId(activity), date = getOrderReference();
                    String deviceOrderId = newDeviceOrderId(userId);
                    SharedPreferences selections = activity.getSharedPreferences("beefSelections", 0);
                    i_2.i().beefOrderDao().insertOrder(new BeefOrderEntity(orderId, "", SessionUtils.getBeefProviderId(activity), true,
                            false, date, userId, deviceOrderId, "", "", 0, "", beef.breedId, beef.sampleTypeId,
                            selections.getString("beefSelectionsPrimary", ""), selections.getString("beefSelectionsSecondary", ""),
                            selections.getString("beefSelectionsTertiary", ""), customerId, customerId, true, "1"));
                    // commit blocks until written, here on the background thread.
                    orderBeef.edit().putString("OrderIdBeef", String.valueOf(orderId)).putString("OnlineOrderIdBeef", "")
                            .putString("ProviderIdBeef", SessionUtils.getBeefProviderId(activity)).putBoolean("IsOrderInProgressBeef", true)
                            .putBoolean("SyncFlagBeef", false).putString("OrderDateBeef", date).putString("userIdBeef", userId)
                            .putString("deviceOrderIdBeef", deviceOrderId).putString("orderLastBreedIdBeef", "")
                            .putString("orderLastSampleIdBeef", "").putString("customerId", customerId).commit();
                    SessionUtils.openAnimalSelection(activity, beef.breedId, beef.sampleTypeId);
                }
                // Back on the main thread, AnimalActionLambda kind 1 finishes with action, and its
                // count callback does nothing.
                AsyncHelpers.uiThread((app.threading.WeakRefHolder) holder,
                        new AnimalActionLambda(this, action, count -> kotlin.Unit.INSTANCE, 1));
                return kotlin.Unit.INSTANCE;
            });
            // The dairy path below never runs for this species.
            return;
        }
        // An edit keeps the animal's id (selectedIndex2), and a new animal gets 0. dairyAnimal is
        // read only while isEditing, which loadDairyAnimal sets together with dairyAnimal. The
        // customer id setting must be numeric, and it is "0" when missing.
        DairyAnimalEntity entity = new DairyAnimalEntity(isEditing ? selectedIndex2 : 0,
                binding.nameInput.getText().toString().trim(), id17Value,
                binding.noteField.getText().toString().trim(), "", bvdvStatus, birthType,
                evreVioId, selectedBreedId, sireId, barnName, sex, true, animalId3, sireId,
                "", requireActivity().getSharedPreferences("userId", 0).getString("userId", ""), false,
                binding.nameInput.getText().toString().trim(), "", "", animalName2, sireId,
                barnName, Integer.parseInt(requireActivity().getSharedPreferences("settings", 0)
                        .getString("customerId", "0")), isEditing && dairyAnimal.isFromMaster, "", "", breedCode.startsWith("HO"), collectorRequired);
        // A confirmed herd animal replaces the form's entity whole, is used once and skips the
        // duplicate question it already answered. For a new animal, askIfKnown returning true
        // means a dialog now holds the rest of the save.
        if (confirmedAnimal != null) {
            entity = confirmedAnimal;
            confirmedAnimal = null;
        } else if (!isEditing && askIfKnown(entity, action)) {
            return;
        }
        // With an order open (deviceIdMode false), the animal goes straight to the BVDV check.
        if (!deviceIdMode) {
            // An open order checks the animal against the BVDV filter as a new order's first animal
            // is checked (DairyOrderTask 4): the BVDV products for its breed (OrderSaveHandler 4)
            // save it, or ask whether to add it anyway.
            if (!requireActivity().getSharedPreferences("filters", 0).getBoolean("isBvdvAppliedForDairy", false)) {
                // With the filter off, the animal is saved without a BVDV check.
                updateDairyAnimal(entity, entity.barCodeId, action);
            } else if ("1".equals(bvdvStatus) || "2".equals(bvdvStatus) || "3".equals(bvdvStatus)) {
                // Status "1", "2" or "3" goes on to OrderSaveHandler 4; any other, e.g. "" or "0",
                // asks first through showRemoveAnimalDialog.
                AsyncHelpers.doAsync(this, new OrderSaveHandler(this, entity, action, 4));
            } else {
                showRemoveAnimalDialog(entity, action);
            }
            return;
        }
        // No order is open: OrderSubmitTask 3 saves the new order's row, then DairyOrderTask 4 checks
        // the animal against the BVDV filter before it is saved.
        AsyncHelpers.doAsync(this, new app.customers.sync.OrderSubmitTask(this, newDeviceOrderId(entity.addedBy), entity, action, 3));
    }

    /** The number of the order the animals go into (OrderSubmitTask 3's order row). */
    public String getOrderId() {
        return location;
    }

    /** The date of the order that OrderSubmitTask 3 starts. */
    public String getMachineId() {
        return getOrderReference();
    }

    /** Validates one field by key; "id17" is the official id, whose result the form keeps. */
    public void validateField(String key, String value) {
        // Keys other than "id17" return at once.
        if (!"id17".equals(key)) {
            return;
        }
        Id17Response response = Id17Validation.getInstance().validate(value);
        // A response without a breed code gets breedCode in front: e.g. breedCode "HO" and a
        // 15-character response give 17 characters and pass, while with breedCode "" the same
        // response fails on length.
        String full = TextUtils.isEmpty(response.getBreedCode()) ? breedCode + response.getResponseString()
                : response.getResponseString();
        // The validator's status and the 17-character length must both hold.
        if (response.getStatus() && full.length() == 17) {
            if (!TextUtils.isEmpty(response.getBreedCode())) {
                // A breed code in the response also selects that breed in the spinner.
                selectBreedByCode(response.getBreedCode());
            }
            id17Value = full;
            allowEmptyFarmId = true;
            binding.roleInput.setError(null);
        } else {
            id17Value = "";
            allowEmptyFarmId = false;
            // A passing status that fails only on length shows the generic id error; a failing
            // status shows the validator's own text.
            farmIdError = response.getStatus() ? getString(R.string.error_animal_id) : response.getResponseString();
            binding.roleInput.setError(farmIdError);
        }
    }

    public void validateRfid() {
        String rfid = binding.nameInput.getText().toString().trim();
        // An empty field passes, and any length other than 15 is marked, e.g. 14 characters.
        if (!TextUtils.isEmpty(rfid) && rfid.length() != 15) {
            binding.nameInput.setError(getString(R.string.error_rfid));
        }
    }

    public Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }

    /** The date a new order is stored with (MM/dd/yyyy, today). */
    public String getOrderReference() {
        return dateFormat.format(new java.util.Date());
    }

    /** A new order's device order id: its time, the user and this device, as OrderSaveHandler 1 builds it. */
    public static String newDeviceOrderId(String userId) {
        // The 14-digit time, the user and the stored device id are joined by separators: e.g. user
        // "u1" and device "d9" give "<14 digits>_u1_Android_d9", and with no stored deviceId the
        // id ends in "_Android_".
        return timestamp(System.currentTimeMillis()) + "_" + userId + "_Android_"
                + i_2.d().getSharedPreferences("deviceId", 0).getString("deviceId", "");
    }

    /** The time as the first part of a device order key, e.g. 20261213013500. */
    public String formatTimestamp(long millis) {
        return timestamp(millis);
    }

    private static String timestamp(long millis) {
        // A new SimpleDateFormat is made on each call, so calls from several threads share no
        // formatter; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new java.util.Date(millis));
    }

    public void selectBreedByCode(String code) {
        // Stored even while breedList is not loaded, so validateField still uses it as the prefix
        // for later ids.
        breedCode = code;
        if (breedList == null) {
            return;
        }
        List<Object> items = breedList.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Compared with the display name exactly, case included. The first match wins, and no
            // match leaves the spinner as it was.
            if (item instanceof BreedEntity && code.equals(((BreedEntity) item).breedDisplayName)) {
                selectedBreedId = ((BreedEntity) item).breedId;
                // The item's index in breedList is used as the spinner position.
                binding.spinnerOne.setSelection(i);
                return;
            }
        }
    }

    public void setBreedCode(String code) {
        breedCode = code;
    }

    public void setBreedPrefix(String prefix) {
        breedPrefix = prefix;
    }

    public void setBreedName(String breedId) {
        // Takes a breed id and stores it as the selected breed.
        selectedBreedId = breedId;
    }

    public void setBreedDisplayName(String code) {
        // Writes breedCode, as setBreedCode does.
        breedCode = code;
    }

    /** Fills the form from a saved dairy animal. */
    public void loadDairyAnimal(DairyAnimalEntity entity) {
        // Each setText below calls the text watchers of onViewCreated at once, so their look-ups
        // run for every value filled in here.
        dairyAnimal = entity;
        hasRecord = true;
        selectedIndex2 = entity.animalId;
        binding.nameInput.setText(entity.farmId);
        binding.roleInput.setText(entity.officialId);
        binding.noteField.setText(entity.barCodeId);
        binding.phoneInput.setText(entity.sireId);
        binding.emailInput.setText(entity.damId);
        binding.codeInput.setText(entity.dob);
        // The stored official id counts as checked when it is not empty, so saveAnimal does not
        // check it again while the field still shows it.
        id17Value = entity.officialId;
        allowEmptyFarmId = !TextUtils.isEmpty(id17Value);
        // sireId, barnName and animalId3 are set after their boxes, so a watcher reading them
        // during setText still sees the earlier values.
        sireId = entity.sireId;
        barnName = entity.damId;
        animalId3 = entity.dob;
        evreVioId = entity.evreVioId;
        animalName2 = entity.animalName;
        // the form now edits this animal: the save writes it back under its id
        isEditing = true;
    }

    /** Fills the form from a herd (master) animal picked from the list. */
    public void bindAnimal(AnimalEntity entity) {
        // Unlike loadDairyAnimal, this leaves isEditing false, so the save makes a new dairy
        // animal from the herd one.
        animal = entity;
        binding.nameInput.setText(entity.onFarmId);
        binding.roleInput.setText(entity.officialId);
        id17Value = entity.officialId;
        allowEmptyFarmId = !TextUtils.isEmpty(id17Value);
        binding.roleInput.setError(null);
        // its name, birth date, parents and breed as the herd has them
        animalName2 = or(entity.animalName, "");
        // A yyyy-MM-dd herd date becomes MM/dd/yyyy, and other forms are shown as stored.
        animalId3 = herdDob(entity);
        binding.codeInput.setText(animalId3);
        sireId = or(entity.sireId, "");
        // The sire and dam flags follow whether the herd had a value for them.
        allowEmptySampleId = !TextUtils.isEmpty(sireId);
        binding.phoneInput.setText(sireId);
        barnName = or(entity.damId, "");
        allowEmptyNotes = !TextUtils.isEmpty(barnName);
        binding.emailInput.setText(barnName);
        // "" when the breeds are not loaded or none matches, which keeps the current breed.
        String breedId = herdBreedId(entity);
        if (!TextUtils.isEmpty(breedId)) {
            selectedBreedId = breedId;
            // breedList is non-null here, since herdBreedId returns a non-empty id only from it.
            List<Object> items = breedList.getItems();
            for (int i = 0; i < items.size(); i++) {
                // Every item is cast to BreedEntity, and the loop does not stop at a match, so the
                // last matching index is the one selected.
                if (breedId.equals(((BreedEntity) items.get(i)).breedId)) {
                    binding.spinnerOne.setSelection(i);
                }
            }
        }
    }

    public void loadAnimal(AnimalEntity entity) {
        bindAnimal(entity);
    }

    public void loadFromSource(int id, String source) {
        // Set before the task starts, so the task sees this id.
        selectedIndex2 = id;
        // "entry" uses kind 6, the kind onViewCreated uses for the animal to edit; any other
        // source uses kind 3, the herd search.
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, "entry".equals(source) ? 6 : 3));
    }

    public void loadAnimalByType(int id, String source) {
        loadFromSource(id, source);
    }

    public void reloadScreen() {
        // A fragment that is no longer added has no manager to reload it in.
        if (!isAdded()) {
            return;
        }
        // Detach and then attach destroy and rebuild the view on this same instance. commitNow
        // runs each at once, so the attach follows a finished detach, and AllowingStateLoss lets
        // both run after the state is saved.
        getParentFragmentManager().beginTransaction().detach(this).commitNowAllowingStateLoss();
        getParentFragmentManager().beginTransaction().attach(this).commitNowAllowingStateLoss();
    }

    /**
     * "Add another": the form is emptied before the reload, whose fields bring back their saved
     * text, so the next animal starts empty and not as an edit; a barcode counted up by
     * AddAnimalLambda 18 stays while the first box is ticked.
     */
    public void reloadForNextAnimal() {
        binding.nameInput.setText("");
        binding.roleInput.setText("");
        binding.codeInput.setText("");
        binding.phoneInput.setText("");
        binding.emailInput.setText("");
        if (!binding.firstCheckBox.isChecked()) {
            binding.noteField.setText("");
        }
        animalId3 = birthDate = animalName2 = "";
        dairyAnimal = null;
        animal = null;
        hasRecord = isEditing = false;
        selectedIndex2 = 0;
        if (getArguments() != null) {
            // Removed so the rebuilt view does not read animalId again and reload the old animal
            // for editing.
            getArguments().remove("animalId");
        }
        reloadScreen();
        // Without sample collectors the hidden barcode field's emptied text (InputTextWatcher 6) holds no save back.
        if (binding.noteField.getVisibility() == View.GONE) {
            // After the reload, binding points at the newly inflated views, and their buttons are
            // enabled here.
            updateEnabledState(true);
        }
    }

    public void refreshScreen() {
        if (breedList != null) {
            // Only the adapter's views are redrawn; its items stay as they are.
            breedList.notifyDataSetChanged();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageDialog(AddAnimalFragment fragment, String message) {
        new AlertDialog.Builder(fragment.requireActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showConfirmDialog(String message) {
        showMessageDialog(this, message);
    }

    public void showScanError(FragmentActivity activity, String text) {
        // text fills the placeholder of the invalid_scan string.
        Toast.makeText(activity, getString(R.string.invalid_scan, text), Toast.LENGTH_SHORT).show();
    }

    public void showInvalidOcr(FragmentActivity activity, String text) {
        showScanError(activity, text);
    }

    public String formatOcrText(String text) {
        // Spaces are removed and letters upper-cased with Locale.US, e.g. "us 84a" gives "US84A".
        return text.replace(" ", "").toUpperCase(Locale.US);
    }

    public void updateEnabledState(boolean enabled) {
        // Both save buttons always share one state.
        binding.leftButton.setEnabled(enabled);
        binding.rightButton.setEnabled(enabled);
    }

    public void updateButtonStates() {
        updateEnabledState(isEditable);
    }

    public void updateCheckboxState(boolean checked) {
        binding.firstCheckBox.setChecked(checked);
    }

    public void updateSampleToggleState(boolean enabled) {
        binding.secondCheckBox.setEnabled(enabled);
    }

    /** Asks whether sample collectors are used: "No" takes the barcode field, its boxes and the sample type off the form. */
    public void checkSampleCollectors() {
        FragmentActivity activity = requireActivity();
        // Not cancelable, so the user must answer; yes goes to SampleCollectorClickListener kind 1
        // and no to kind 0.
        new AlertDialog.Builder(activity).setMessage(R.string.sample_collectors_question).setCancelable(false)
                .setPositiveButton(R.string.yes, new SampleCollectorClickListener(activity, this, 1))
                .setNegativeButton(R.string.no, new SampleCollectorClickListener(activity, this, 0)).show();
    }

    /** The barcode just saved, counted up for the next animal (AddAnimalLambda 18, while the first box is ticked). */
    public void restoreIncrementalBarcode() {
        String last = binding.noteField.getText().toString().trim();
        // Needs both the static flag and a non-empty barcode; otherwise the field keeps its text.
        if (autoIncrementBarcode && !TextUtils.isEmpty(last)) {
            binding.noteField.setText(com.norlevio.enlightmobile.validation.OrderingFormValidations
                    .Companion.getInstance().getIncrementedBarcode(last));
        }
    }

    public void updateDairyAnimal(DairyAnimalEntity entity, String id, String name) {
        // Editing passes mode 1 and a new animal passes mode 0 to AnimalSaveLambda; the count it
        // reports back is dropped.
        AsyncHelpers.doAsync(this, new AnimalSaveLambda(entity, this, name, count -> kotlin.Unit.INSTANCE, isEditing ? 1 : 0));
    }

    public static void showDeleteConfirmDialog(AddAnimalFragment fragment, DairyAnimalEntity entity, String name) {
        // OK saves the animal anyway through updateDairyAnimal, and cancel leaves it unsaved.
        new AlertDialog.Builder(fragment.requireActivity()).setMessage(R.string.remove_animal_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> fragment.updateDairyAnimal(entity, fragment.animalId2, name))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showRemoveAnimalDialog(DairyAnimalEntity entity, String name) {
        showDeleteConfirmDialog(this, entity, name);
    }

    public static void searchInMasterAnimals(AddAnimalFragment fragment, String text) {
        // enteredValue carries the text to AddAnimalLambda 3, which reads it from the fragment.
        fragment.enteredValue = text;
        AsyncHelpers.doAsync(fragment, new AddAnimalLambda(fragment, 3));
    }

    public static void searchInOrderAnimals(AddAnimalFragment fragment, String text) {
        // The same hand-over, for AddAnimalLambda 21.
        fragment.enteredValue = text;
        AsyncHelpers.doAsync(fragment, new AddAnimalLambda(fragment, 21));
    }

    public void onScanned() {
        // Clears the flag that the barcode field's focus set.
        isScanActive = false;
    }

    public void createCartList() {
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 2));
    }

    public static void saveDataList(AddAnimalFragment fragment) {
        SharedPreferences preferences = fragment.requireActivity().getSharedPreferences("saveDairyCartListName", 0);
        // apply writes in the background and returns at once.
        preferences.edit().putString("saveDairyCartListName", fragment.listName).apply();
    }

    public static DairyOrderAnimalEntity createOrderAnimal(int sessionId, int animalId, AddAnimalFragment fragment, String barcode) {
        return new DairyOrderAnimalEntity(sessionId, animalId, barcode);
    }

    public static void applyDataList(AddAnimalFragment fragment, DataListEntity dataList) {
        // listName is set first, since saveDataList stores that field.
        fragment.listName = dataList.listName;
        saveDataList(fragment);
    }

    /** The herd animal confirmed ("inMaster") is saved into the order as a typed-in one is; any other source fills the form. */
    public static void runEntryAction(AddAnimalFragment fragment, String source, DairyAnimalEntity dairy, String key, Object callback) {
        if ("inMaster".equals(source)) {
            // Set before saveAnimal, which takes it at once and skips the duplicate question.
            fragment.confirmedAnimal = dairy;
            fragment.saveAnimal(key);
        } else {
            // Any other source fills the form as an edit of that dairy animal.
            fragment.loadDairyAnimal(dairy);
        }
    }

    /**
     * An animal whose farm id or official id is already in the open order, or in the herd, is not
     * added again: a dialog asks first. Its OK updates the order's animal with the form
     * (ActionConfirmClickListener), or adds the herd animal with the form's values
     * (AnimalActionClickListener: 0 found by farm id, 1 by official id).
     */
    private boolean askIfKnown(DairyAnimalEntity entity, String action) {
        // With no order open, the order is not searched; orderAnimals reads the order on the
        // calling thread.
        DairyAnimalEntity inOrder = deviceIdMode ? null : findInOrder(orderAnimals(), entity.farmId, entity.officialId);
        if (inOrder != null) {
            selectedAnimalId = inOrder.animalId;
            // copyOf keeps the order row's id, origin, list barcode and online id, so the update
            // rewrites that row with the form's other values.
            DairyAnimalEntity update = copyOf(entity, inOrder.animalId, inOrder.isFromMaster, inOrder.listBarcode, inOrder.onlineId);
            new AlertDialog.Builder(requireActivity()).setMessage(R.string.animal_already_added)
                    .setPositiveButton(R.string.ok, new ActionConfirmClickListener(this, update, entity.barCodeId, action))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
            return true;
        }
        // The herd is searched by farm id first, and by official id only when that finds nothing;
        // mode tells AnimalActionClickListener which search matched.
        List<AnimalEntity> herd = findInHerd(entity.farmId, 1);
        int mode = 0;
        if (herd.isEmpty()) {
            herd = findInHerd(entity.officialId, 2);
            mode = 1;
        }
        if (herd.isEmpty()) {
            return false;
        }
        // Only the first herd match is offered, merged with the form's values by fromHerd.
        new AlertDialog.Builder(requireActivity()).setMessage(R.string.alert_animal_exists_with_farm_id)
                .setPositiveButton(R.string.ok, new AnimalActionClickListener(this, fromHerd(herd.get(0), entity), action, mode))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
        // true tells saveAnimal to stop, and the dialog's OK carries the save on.
        return true;
    }

    /**
     * The id typed (enteredValue) checked against the open order's animals and the herd: an exact
     * match asks, once, to be taken (DairyAnimalClickListener, 1 by farm id, 2 by official id),
     * and the herd animal so taken (loadFromSource "master") fills the form.
     */
    public void checkEnteredId(List<?> orderAnimals) {
        String text = enteredValue.trim();
        // Nothing happens when the fragment is no longer added, e.g. a look-up finishing after the
        // screen left, or when the text is empty.
        if (!isAdded() || TextUtils.isEmpty(text)) {
            return;
        }
        // The text counts as a farm id when it equals nameInput ignoring case, and otherwise as an
        // official id: e.g. "a12" with nameInput "A12" gives mode 1.
        int mode = text.equalsIgnoreCase(binding.nameInput.getText().toString().trim()) ? 1 : 2;
        ArrayList<DairyAnimalEntity> order = new ArrayList<>();
        for (Object item : orderAnimals) {
            // While no order is open, this list stays empty.
            if (item instanceof DairyAnimalEntity && !deviceIdMode) {
                order.add((DairyAnimalEntity) item);
            }
        }
        // The unused side gets "", which findInOrder skips.
        DairyAnimalEntity inOrder = mode == 1 ? findInOrder(order, text, "") : findInOrder(order, "", text);
        List<AnimalEntity> herd = findInHerd(text, mode);
        if (inOrder == null && herd.isEmpty()) {
            return;
        }
        // already in the form
        if (inOrder != null ? hasRecord && dairyAnimal != null && dairyAnimal.animalId == inOrder.animalId
                : animal != null && animal.primaryKey == herd.get(0).primaryKey) {
            // The animal already loaded in the form is not offered again.
            return;
        }
        // Each text is asked once. A repeat binds the herd animal only once selectedIndex2 names
        // it, as loadFromSource sets it when the user took it.
        if (text.equals(askedId)) {
            if (inOrder == null && selectedIndex2 == herd.get(0).primaryKey) {
                bindAnimal(herd.get(0));
            }
            return;
        }
        // Stored before the dialog shows, so calls with the same text while it is open do not ask
        // again.
        askedId = text;
        // An order match wins over a herd match.
        DairyAnimalEntity known = inOrder != null ? inOrder : fromHerd(herd.get(0), null);
        new AlertDialog.Builder(requireActivity()).setMessage(R.string.animal_exists)
                .setPositiveButton(R.string.ok, new app.dairy.form.DairyAnimalClickListener(mode, order, herd, this, text, known, 1))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    /** The animals of the open order. */
    private List<DairyAnimalEntity> orderAnimals() {
        List<DairyAnimalEntity> animals = new ArrayList<>();
        // The session order id must be numeric, and ids with no dairy animal row are dropped.
        for (int id : i_2.i().orderAnimalDao().getAnimalIds(Integer.parseInt(SessionUtils.getOrderId(requireActivity())))) {
            DairyAnimalEntity animal = i_2.i().dairyAnimalDao().getAnimalById(id);
            if (animal != null) {
                animals.add(animal);
            }
        }
        return animals;
    }

    /** The animal of the list with this farm id or official id (either may be empty). */
    private static DairyAnimalEntity findInOrder(List<DairyAnimalEntity> animals, String farmId, String officialId) {
        for (DairyAnimalEntity animal : animals) {
            // Either id matches ignoring case, and an empty argument is skipped, so two empty ids
            // never match; the first match in list order is returned.
            if (!TextUtils.isEmpty(farmId) && farmId.equalsIgnoreCase(animal.farmId)
                    || !TextUtils.isEmpty(officialId) && officialId.equalsIgnoreCase(animal.officialId)) {
                return animal;
            }
        }
        return null;
    }

    /** The customer's herd animals with this farm id (mode 1) or official id (mode 2). */
    private List<AnimalEntity> findInHerd(String id, int mode) {
        if (TextUtils.isEmpty(id)) {
            // An empty id finds nothing, without a query.
            return new ArrayList<>();
        }
        FragmentActivity activity = requireActivity();
        String speciesId = SessionUtils.getSpeciesId(activity);
        String customerId = SessionUtils.getCustomerId(activity);
        String userId = SessionUtils.getUserId(activity);
        return mode == 1 ? i_2.h().animalDao.searchByFarmId(speciesId, customerId, userId, id)
                : i_2.h().animalDao.searchByOfficialId(speciesId, customerId, userId, id);
    }

    /** The herd animal as a dairy animal of the order: the form's values where it has them (form null: the herd's own). */
    private DairyAnimalEntity fromHerd(AnimalEntity herd, DairyAnimalEntity form) {
        // Without a form, the herd's breed id is kept as stored. With a form, it must map to a
        // loaded breed, or else the merge below falls back to the form's breed.
        String breedId = form == null ? or(herd.breedId, "") : herdBreedId(herd);
        int evreVio;
        try {
            // A birth type that is not a number, or is null (which parseInt also rejects), falls
            // back to 0 or to the form's.
            evreVio = Integer.parseInt(herd.evreVio);
        } catch (NumberFormatException e) {
            evreVio = form == null ? 0 : form.evreVioId;
        }
        // With no form, an empty dairy animal is built, so the merge below takes the herd's
        // values.
        DairyAnimalEntity f = form != null ? form : new DairyAnimalEntity(0, "", "", "", "", bvdvStatus, "", evreVio,
                breedId, "", "", herd.sex, true, "", "", "", requireActivity().getSharedPreferences("userId", 0).getString("userId", ""),
                false, "", "", "", "", "", "", Integer.parseInt(SessionUtils.getCustomerId(requireActivity())), true, "", "", false, collectorRequired);
        // or keeps the form's value when it is not empty, e.g. form farm id "" and herd "F7" give
        // "F7". Sex goes the other way, and the herd's wins. The id is 0 and fromMaster is true.
        return new DairyAnimalEntity(0, or(f.farmId, herd.onFarmId), or(f.officialId, herd.officialId), f.barCodeId, "",
                f.sampleTypeId, f.embryo, form == null || form.evreVioId == 0 ? evreVio : form.evreVioId, or(breedId, f.breedId),
                or(f.sireId, herd.sireId), or(f.damId, herd.damId), or(herd.sex, f.gender), f.selectedAnimal, or(f.dob, form == null ? herd.dateOfBirth : herdDob(herd)),
                or(f.officialSireId, herd.sireId), "", f.addedBy, false, or(f.earTag, herd.earTag),
                or(f.breedRegNumber, herd.breedRegistrationNumber), "", or(f.animalName, herd.animalName), f.sireRegNumber,
                f.damRegNumber, f.customerId, true, "", "", f.isHolestein, f.hasSampleCollector);
    }

    /** The herd animal's breed among the provider's breeds (by id or code), else "". */
    private String herdBreedId(AnimalEntity herd) {
        if (breedList != null) {
            for (Object item : breedList.getItems()) {
                // The herd's breedId may hold a breed id or a display code; either one matches,
                // and the breed's id is returned.
                if (item instanceof BreedEntity && (((BreedEntity) item).breedId.equals(herd.breedId)
                        || ((BreedEntity) item).breedDisplayName.equals(herd.breedId))) {
                    return ((BreedEntity) item).breedId;
                }
            }
        }
        return "";
    }

    /** The herd animal's birth date as the form writes it (MM/dd/yyyy). */
    private static String herdDob(AnimalEntity herd) {
        String dob = or(herd.dateOfBirth, "");
        // Text starting yyyy-MM-dd, with anything after it such as a time, is rebuilt from
        // characters 5-6, 8-9 and 0-3 as MM/dd/yyyy; any other text is returned unchanged.
        return dob.matches("\\d{4}-\\d{2}-\\d{2}.*") ? dob.substring(5, 7) + "/" + dob.substring(8, 10) + "/" + dob.substring(0, 4) : dob;
    }

    private static String or(String value, String otherwise) {
        // Null and "" both count as missing, and a null fallback becomes "".
        return TextUtils.isEmpty(value) ? (otherwise == null ? "" : otherwise) : value;
    }

    /** The entity under another id, with the order animal's own origin, list barcode and online id. */
    private static DairyAnimalEntity copyOf(DairyAnimalEntity e, int animalId, boolean fromMaster, String listBarcode, String onlineId) {
        // Every field other than those four is copied from e as it is.
        return new DairyAnimalEntity(animalId, e.farmId, e.officialId, e.barCodeId, e.permanentId, e.sampleTypeId, e.embryo,
                e.evreVioId, e.breedId, e.sireId, e.damId, e.gender, e.selectedAnimal, e.dob, e.officialSireId, e.nationalHerdId,
                e.addedBy, e.usedInOrder, e.earTag, e.breedRegNumber, e.breedAssociationId, e.animalName, e.sireRegNumber,
                e.damRegNumber, e.customerId, fromMaster, listBarcode, onlineId, e.isHolestein, e.hasSampleCollector);
    }

    public void doAsync(kotlin.jvm.functions.Function1 task) {
        AsyncHelpers.doAsync(this, task);
    }

    public void showSavedDialog(boolean cancelable) {
        showMessageDialog(this, getString(R.string.animal_exists));
    }

    public void showWarningDialog(boolean cancelable) {
        showMessageDialog(this, getString(R.string.animal_exists));
    }

    /** The customer's data lists to choose from: the chosen list's animals go into the open order (with none open, a new one). */
    public void showImportDialog() {
        FragmentActivity activity = requireActivity();
        // Read on the calling thread before the dialog opens.
        List lists = i_2.h().dataListRepository.findByHeaderAndTrait(SessionUtils.getCustomerId(activity),
                SessionUtils.getSpeciesId(activity), SessionUtils.getProviderId(activity));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.selection_dialog);
        app.ui.clicks.AnimalListAdapter adapter = new app.ui.clicks.AnimalListAdapter(activity, lists);
        RecyclerView rows = dialog.findViewById(R.id.listView);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        dialog.findViewById(R.id.clearFilter).setOnClickListener(v -> dialog.dismiss());
        // The open order id, 0 when none; chooseDataList takes 0 as the sign to open a new order.
        int orderId = Integer.parseInt(activity.getSharedPreferences("order", 0).getString("OrderId", "0"));
        dialog.findViewById(R.id.confirmFilter).setOnClickListener(new DataListClickListener(adapter, this, dialog, lists, orderId));
        dialog.show();
    }

    /** Adds the animals of a data list to the order (session) sessionId; with none open (0), to the new order submitDataListEntity saves. */
    public void chooseDataList(int sessionId, DataListEntity dataList, List<DairyAnimalEntity> animals) {
        if (sessionId == 0) {
            // A new order's id replaces 0 before the list is logged and its animals are added.
            sessionId = submitDataListEntity(dataList);
        }
        logOrderList(sessionId, dataList);
        // The animals are copied, so the task keeps its own list; the mode is 0 here and 1 in
        // saveOrderLog.
        AsyncHelpers.doAsync(this, new DairyOrderAction(sessionId, 0, this, dataList, new ArrayList<>(animals)));
    }

    /** Same as chooseDataList, reporting the import once all animals are in. */
    public void saveOrderLog(int sessionId, DataListEntity dataList, List<DairyAnimalEntity> animals) {
        logOrderList(sessionId, dataList);
        // Unlike chooseDataList, a sessionId of 0 is passed on as it is.
        AsyncHelpers.doAsync(this, new DairyOrderAction(sessionId, 1, this, dataList, new ArrayList<>(animals)));
    }

    /**
     * The order that a data list is added to: the open one, or with none open a new one (the next order
     * number), saved with the list's breed and sample type and kept as the session's order, as a herd
     * pick's is (OrderSaveAction kinds 3 and 2).
     */
    public int submitDataListEntity(DataListEntity dataList) {
        listName = dataList.listName;
        FragmentActivity activity = requireActivity();
        // An open order is reused, and nothing is written.
        int orderId = Integer.parseInt(activity.getSharedPreferences("order", 0).getString("OrderId", "0"));
        if (orderId != 0) {
            return orderId;
        }
        String userId = SessionUtils.getUserId(activity), customerId = SessionUtils.getCustomerId(activity), date = getOrderReference();
        String providerId = SessionUtils.getDairyProviderId(activity), deviceOrderId = newDeviceOrderId(userId);
        // location must hold the next order number as digits here, or parseInt throws before the
        // order is written.
        int newOrderId = Integer.parseInt(location);
        i_2.i().dairyOrderDao().insertOrder(new DairyOrderEntity(newOrderId, "", providerId, true, false, date, userId, deviceOrderId,
                "", "", 0, "", true, dataList.lastBreedId, dataList.lastSampleTypeId, false, customerId, customerId, "1"));
        // The order row, the session preferences and the animal selection are written in that
        // order, as on the beef path of saveAnimal.
        SessionUtils.insertDairyOrder(activity, location, providerId, date, userId, deviceOrderId, customerId);
        SessionUtils.openAnimalSelection(activity, dataList.lastBreedId, dataList.lastSampleTypeId);
        // An order is now open, so later saves skip OrderSubmitTask 3.
        deviceIdMode = false;
        return newOrderId;
    }

    /** Deletes the emptied cart list on the server; its reply (ResponseHandler 4) removes it here and reloads the screen. */
    public void deleteDataList(DataListEntity dataList) {
        // The customer id setting must be numeric, and it is "0" when missing.
        int customerId = Integer.parseInt(requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0"));
        // enqueue returns at once, and the reply arrives on ResponseHandler 4.
        app.dialog2.AppHelper.getAnimalsEndpoint(com.norlevio.enlightmobile.networking.Services.Companion)
                .deleteList(new com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel(customerId, dataList.listName))
                .enqueue(new renvobex.ResponseHandler(dataList, this, 4));
    }

    public void applyButtonVisibility(int actionId) {
        // 0 hides the button row, and any other id shows it.
        binding.buttonRow.setVisibility(actionId == 0 ? View.GONE : View.VISIBLE);
    }

    /** The follow-up once a saved animal is read back: "add" starts a new form, "continue" goes on. */
    public void onActionSelected(String name) {
        if ("continue".equals(name)) {
            // on to the products of the order's animals
            getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new app.dairy.callbacks.OrderFragment()).addToBackStack(null).commit();
        } else {
            // Any name but "continue", "add" included, runs AddAnimalLambda 0 at once.
            new AddAnimalLambda(this, 0).invoke(this);
        }
    }

    public void startOrderAction(int mode, DairyAnimalEntity entity, String action, String note) {
        // note is left in enteredValue for the task, and the count it reports lands in
        // animalCount.
        enteredValue = note;
        AsyncHelpers.doAsync(this, new AnimalSaveLambda(entity, this, action, count -> {
            animalCount = count;
            return kotlin.Unit.INSTANCE;
        }, mode));
    }

    /** The data list logged once as taken into the order (its order list log row). */
    public void logOrderList(int sessionId, DataListEntity dataList) {
        String customerId = SessionUtils.getCustomerId(requireActivity());
        String userId = SessionUtils.getUserId(requireActivity());
        MireNixRepository logs = i_2.h().orderListLog;
        try {
            // execute().get() blocks the calling thread until the look-up ends. The insert is
            // queued only when the order has no row for this list yet, so a list is logged once
            // per order.
            if (new FindByOrderAndListTask(sessionId, dataList.listId, logs, customerId, userId).execute().get().isEmpty()) {
                // Queued on the database executor, so it may finish after this method returns.
                logs.roomSingleton.executor.execute(new InsertEntityRunnable(logs, new OrderListLogEntity(0, dataList.listId,
                        sessionId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)));
            }
        } catch (Exception e) {
            // A failed or interrupted look-up only prints its trace, and the list is then not
            // logged.
            e.printStackTrace();
        }
    }

    /** The data lists taken into the open order, if any: a row takes its list out of the order, "clear" all of them. */
    public void showOrderDialog() {
        FragmentActivity activity = requireActivity();
        // The fixed id string filters the log rows, and logOrderList writes its rows with the same
        // one.
        List<OrderListLogEntity> logs = i_2.h().orderListLog.findByOrder(Integer.parseInt(SessionUtils.getOrderId(activity)),
                "074dc82b-2b82-4ee6-99c6-f9691937394d", SessionUtils.getCustomerId(activity), SessionUtils.getUserId(activity));
        // With no lists in the order there is no dialog, and orderDialog keeps whatever it held
        // before.
        if (logs.isEmpty()) {
            return;
        }
        orderDialog = new Dialog(activity);
        orderDialog.setContentView(R.layout.selection_dialog);
        RecyclerView rows = orderDialog.findViewById(R.id.listView);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new OrderListLogAdapter(logs, activity, this));
        // ButtonClickListener kind 1 serves clear and kind 0 confirm.
        orderDialog.findViewById(R.id.clearFilter).setOnClickListener(new ButtonClickListener(this, 1));
        orderDialog.findViewById(R.id.confirmFilter).setOnClickListener(new ButtonClickListener(this, 0));
        orderDialog.show();
    }

    @Override
    public void onListSelected(int listId, String type) {
        // Every row choice is confirmed first.
        showRetryDialog(listId, type);
    }

    /** Asks before the order's data list listId ("list"), or all of its lists ("all"), leave the order. */
    public void showRetryDialog(int listId, String type) {
        // Yes goes to ConfirmClickListener kind 1 with type and listId, and no only closes the
        // dialog.
        new AlertDialog.Builder(requireActivity()).setMessage(R.string.error_message_saving_address)
                .setPositiveButton(R.string.yes, new ui.products.ConfirmClickListener(this, type, listId, 1))
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss()).show();
    }

    /** An RFID is kept as its digits only. */
    public void formatRfidCode() {
        // Every non-digit is removed, e.g. "982 000-123" gives "982000123"; setText then runs the
        // field's watchers.
        binding.nameInput.setText(binding.nameInput.getText().toString().replaceAll("[^0-9]", ""));
    }

    public void formatTagId() {
        // The official id field is trimmed, then stripped of spaces and upper-cased by
        // formatOcrText.
        binding.roleInput.setText(formatOcrText(binding.roleInput.getText().toString().trim()));
    }
}
