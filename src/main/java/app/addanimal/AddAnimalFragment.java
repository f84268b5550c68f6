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
    public static final i_2 Companion = new i_2(0, 0);
    public static final i_2 companion = Companion;
    public static final i_2 firstValue = Companion;
    /** Set when the barcode is to be counted up from the last saved animal. */
    public static boolean autoIncrementBarcode;
    public static boolean debugMode;
    /** How the hardware scan key fills the form on this screen (MainActivity reads them). */
    public static boolean scanWithBarcode;
    public static boolean scanWithRfid;
    /** Whether the RFID reader is switched on, as its broadcasts last said. */
    public static final MutableLiveData<Boolean> readerState = new MutableLiveData<>(false);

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
    public final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public final ArrayList<Object> collectedIds = new ArrayList<>();
    public final ArrayList<Object> collectorList = new ArrayList<>();
    public final ArrayList<Object> animalRfids = new ArrayList<>();
    public final ArrayList<Object> farmRfids = new ArrayList<>();

    // Field checks: each flag says whether the value next to it passed its check.
    public boolean allowEmptyFarmId;
    public boolean allowEmptySampleId;
    public boolean allowEmptyNotes;
    public String id17Value = "";
    public String idValue = "";
    public String sireId = "";
    public String barnName = "";
    public String farmIdError = "";
    public String hintText = "";
    public String damError = "";
    public String errorMessage = "";
    public String enteredValue = "";
    public String breedCode = "";
    public String breedPrefix = "";
    public String birthDate = "";
    public String animalId3 = "";
    public boolean dateAllowed;
    public boolean dateSelected;
    public int dobFocusState;

    // Screen state
    public boolean isEditing;
    public boolean isEditable = true;
    public boolean canEdit = true;
    public boolean hasRecord;
    public boolean convertDate;
    public boolean isDobPrefilled;
    public boolean isOffline;
    public boolean isScanActive;
    public boolean collectorRequired;
    public boolean deviceIdMode;
    public Boolean fromSettings = Boolean.FALSE;
    public int scanMode;
    public int listMode;
    public String lastCollectorName = "";
    public String pregnancyStatus = "";
    public String cowName = "";

    // The animal and its order
    public int animalId = -1;
    public String animalKey = "";
    public String animalId2 = "";
    public String animalName2 = "";
    public String listName = "";
    public int animalCount;
    public String location = "";
    public String selectedBreedId = "";
    public String bvdvStatus = "";
    /** The name of the sample type picked in its spinner. */
    public String sampleType = "";
    /** 0 while a breed-prefix mismatch of the id is still to be confirmed by the user. */
    public int editMode;
    public int evreVioId;
    public int selectedPosition = -1;
    public int selectedIndex;
    public int selectedIndex2;
    public int selectedAnimalId;
    /** The online id its data-list log rows are written with (empty until the animal is synced). */
    public String dairyStatus = "";
    public String speciesId = "";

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
        addanimal_parent_scroll = root.findViewById(R.id.addanimal_parent_scroll);
        rvBornTypes = root.findViewById(R.id.rv_born_types);
        return root;
    }

    /** A new screen: its header (AddAnimalLambda 4) and the sample collectors question come once, not on each reload. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getSharedPreferences("reLoadedFrag", 0).edit().putBoolean("reLoaded", false).commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean reloaded = requireActivity().getSharedPreferences("reLoadedFrag", 0).getBoolean("reLoaded", false);
        new AddAnimalLambda(this, 4).invoke(this);
        new com.norlevio.enlightmobile.utility.KeyboardEventListener(requireActivity(), new AddAnimalLambda(this, 20));
        // The first box counts the barcode up, the second locks it and checks the id by the farm_rfid setting.
        binding.firstCheckBox.setOnCheckedChangeListener(new BarcodeCheckChangeListener(this, 0));
        binding.secondCheckBox.setOnCheckedChangeListener(new BarcodeCheckChangeListener(this, 1));
        Bundle args = getArguments();
        if (args != null) {
            selectedIndex2 = args.getInt("animalId", 0);
            isEditing = selectedIndex2 > 0;
        }
        binding.roleInput.setOnFocusChangeListener(new FieldFocusHandler(this, 1));
        binding.phoneInput.setOnFocusChangeListener(new FieldFocusHandler(this, 2));
        binding.emailInput.setOnFocusChangeListener(new FieldFocusHandler(this, 3));
        binding.codeInput.setOnFocusChangeListener(new FieldFocusHandler(this, 0));
        // The scan key reads a barcode while the cursor is in the barcode field, which then takes
        // the next scan result.
        binding.noteField.setOnFocusChangeListener((field, hasFocus) -> {
            scanWithBarcode = hasFocus;
            if (hasFocus) {
                isScanActive = true;
            }
        });
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.addFab.setOnClickListener(v -> showImportDialog());
        binding.saveFab.setOnClickListener(v -> new AlertDialog.Builder(requireActivity()).setMessage(R.string.tv_selectSamplesList)
                .setPositiveButton(R.string.ok, new ImportDialogListener(this, 4))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show());
        // The herd list: the animals picked there go into this order and the list comes back here.
        binding.iconTwo.setOnClickListener(icon -> getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,
                new app.animals.AnimalListFragment()).addToBackStack(getString(R.string.title_animal_list)).commit());
        KeyboardScrollListener scanOpener = new KeyboardScrollListener(this);
        addanimal_parent_scroll.setOnScrollChangeListener(scanOpener);
        binding.noteField.setEdgeListener(scanOpener);
        binding.roleInput.setOnTouchListener(new ScanIconTouchListener(this, 0));
        binding.nameInput.setOnTouchListener(new ScanIconTouchListener(this, 1));
        // birth types, breeds and sample types of the provider, the barcodes already used, then
        // the animal being edited
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 14));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 15));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 16));
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 13));
        // the order the animals go into: the open one, or the next order number
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 5));
        if (isEditing) {
            AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 6));
        }
        showOrderDialog();
        // Asked as the screen opens; a reloaded form ("Add another") keeps a "No" answer.
        if (!reloaded) {
            checkSampleCollectors();
        } else if (!requireActivity().getSharedPreferences("settings", 0).getBoolean("hasSaampleCollectors", true)) {
            binding.noteField.setVisibility(View.GONE);
            binding.firstCheckBox.setVisibility(View.GONE);
            binding.secondCheckBox.setVisibility(View.GONE);
            binding.spinnerTwo.setVisibility(View.INVISIBLE);
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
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
        listMode = scanMode;
        scanWithRfid = scanMode == 1;
        requireActivity().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onPause() {
        super.onPause();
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
        if (TextUtils.isEmpty(officialId) && TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            binding.roleInput.setError(getString(R.string.error_animal_id));
            showMessage(getString(R.string.error_animal_id));
            return;
        }
        if (!TextUtils.isEmpty(officialId)) {
            validateField("id17", officialId);
            if (!allowEmptyFarmId) {
                return;
            }
        }
        // The form has no sex of its own: an animal loaded into it keeps its own.
        String sex = dairyAnimal != null ? dairyAnimal.gender : animal != null ? animal.sex : "";
        String birthType = adapter != null && selectedPosition >= 0 ? String.valueOf(evreVioId) : "";
        // A beef animal goes into the beef order as a herd pick does (OrderSelectHandler case 16):
        // with the session's product, and its beef order animal row.
        if ("151e2230-9a01-4828-a105-d87a92b5be2f".equals(SessionUtils.getSpeciesId(requireActivity()))) {
            FragmentActivity activity = requireActivity();
            String barcode = binding.noteField.getText().toString().trim();
            BeefAnimalEntity beef = new BeefAnimalEntity(0, id17Value, binding.nameInput.getText().toString().trim(), "", "",
                    bvdvStatus, animalId3, sex, selectedBreedId, "", "", "", "", "", "", "-1", "", barnName, "", "", "", "",
                    "0", "0", SessionUtils.getProductGroupingId(activity), SessionUtils.getProductId(activity),
                    activity.getSharedPreferences("userId", 0).getString("userId", ""), false, barcode,
                    Integer.parseInt(SessionUtils.getSessionUserId(activity)), false, "", "");
            AsyncHelpers.doAsync(this, holder -> {
                int beefAnimalId = (int) i_2.i().beefAnimalDao().insert(beef);
                i_2.i().beefOrderAnimalDao().insertAnimal(new BeefOrderAnimalEntity(animalCount, beefAnimalId, barcode));
                // A beef order not yet in progress is saved with this animal's breed and sample type, its
                // row and then the session's beef order, as a herd pick's is (OrderSaveAction kinds 1 and 0).
                SharedPreferences orderBeef = activity.getSharedPreferences("orderBeef", 0);
                if (!orderBeef.getBoolean("IsOrderInProgressBeef", false)) {
                    String userId = beef.userId, customerId = SessionUtils.getCustomerId(activity), date = getOrderReference();
                    String deviceOrderId = newDeviceOrderId(userId);
                    SharedPreferences selections = activity.getSharedPreferences("beefSelections", 0);
                    i_2.i().beefOrderDao().insertOrder(new BeefOrderEntity(animalCount, "", SessionUtils.getBeefProviderId(activity), true,
                            false, date, userId, deviceOrderId, "", "", 0, "", beef.breedId, beef.sampleTypeId,
                            selections.getString("beefSelectionsPrimary", ""), selections.getString("beefSelectionsSecondary", ""),
                            selections.getString("beefSelectionsTertiary", ""), customerId, customerId, true, "1"));
                    orderBeef.edit().putString("OrderIdBeef", String.valueOf(animalCount)).putString("OnlineOrderIdBeef", "")
                            .putString("ProviderIdBeef", SessionUtils.getBeefProviderId(activity)).putBoolean("IsOrderInProgressBeef", true)
                            .putBoolean("SyncFlagBeef", false).putString("OrderDateBeef", date).putString("userIdBeef", userId)
                            .putString("deviceOrderIdBeef", deviceOrderId).putString("orderLastBreedIdBeef", "")
                            .putString("orderLastSampleIdBeef", "").putString("customerId", customerId).commit();
                    SessionUtils.openAnimalSelection(activity, beef.breedId, beef.sampleTypeId);
                }
                AsyncHelpers.uiThread((app.threading.WeakRefHolder) holder,
                        new AnimalActionLambda(this, action, count -> kotlin.Unit.INSTANCE, 1));
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        DairyAnimalEntity entity = new DairyAnimalEntity(isEditing ? selectedIndex2 : 0,
                binding.nameInput.getText().toString().trim(), id17Value,
                binding.noteField.getText().toString().trim(), "", bvdvStatus, birthType,
                evreVioId, selectedBreedId, sireId, barnName, sex, true, animalId3, sireId,
                "", requireActivity().getSharedPreferences("userId", 0).getString("userId", ""), false,
                binding.nameInput.getText().toString().trim(), "", "", animalName2, sireId,
                barnName, Integer.parseInt(requireActivity().getSharedPreferences("settings", 0)
                        .getString("customerId", "0")), false, "", "", breedCode.startsWith("HO"), collectorRequired);
        if (!deviceIdMode) {
            updateDairyAnimal(entity, entity.barCodeId, action);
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
        if (!"id17".equals(key)) {
            return;
        }
        Id17Response response = Id17Validation.getInstance().validate(value);
        String full = TextUtils.isEmpty(response.getBreedCode()) ? breedCode + response.getResponseString()
                : response.getResponseString();
        if (response.getStatus() && full.length() == 17) {
            if (!TextUtils.isEmpty(response.getBreedCode())) {
                selectBreedByCode(response.getBreedCode());
            }
            id17Value = full;
            allowEmptyFarmId = true;
            binding.roleInput.setError(null);
        } else {
            id17Value = "";
            allowEmptyFarmId = false;
            farmIdError = response.getStatus() ? getString(R.string.error_animal_id) : response.getResponseString();
            binding.roleInput.setError(farmIdError);
        }
    }

    public void validateRfid() {
        String rfid = binding.nameInput.getText().toString().trim();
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
    public String newDeviceOrderId(String userId) {
        return formatTimestamp(System.currentTimeMillis()) + "_" + userId + "_Android_"
                + i_2.d().getSharedPreferences("deviceId", 0).getString("deviceId", "");
    }

    /** The time as the first part of a device order key, e.g. 20261213013500. */
    public String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new java.util.Date(millis));
    }

    public void selectBreedByCode(String code) {
        breedCode = code;
        if (breedList == null) {
            return;
        }
        List<Object> items = breedList.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof BreedEntity && code.equals(((BreedEntity) item).breedDisplayName)) {
                selectedBreedId = ((BreedEntity) item).breedId;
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
        selectedBreedId = breedId;
    }

    public void setBreedDisplayName(String code) {
        breedCode = code;
    }

    /** Fills the form from a saved dairy animal. */
    public void loadDairyAnimal(DairyAnimalEntity entity) {
        dairyAnimal = entity;
        hasRecord = true;
        selectedIndex2 = entity.animalId;
        binding.nameInput.setText(entity.farmId);
        binding.roleInput.setText(entity.officialId);
        binding.noteField.setText(entity.barCodeId);
        binding.phoneInput.setText(entity.sireId);
        binding.emailInput.setText(entity.damId);
        binding.codeInput.setText(entity.dob);
        id17Value = entity.officialId;
        allowEmptyFarmId = !TextUtils.isEmpty(id17Value);
        sireId = entity.sireId;
        barnName = entity.damId;
        animalId3 = entity.dob;
        evreVioId = entity.evreVioId;
    }

    /** Fills the form from a herd (master) animal picked from the list. */
    public void bindAnimal(AnimalEntity entity) {
        animal = entity;
        binding.nameInput.setText(entity.onFarmId);
        binding.roleInput.setText(entity.officialId);
        id17Value = entity.officialId;
        allowEmptyFarmId = !TextUtils.isEmpty(id17Value);
    }

    public void loadAnimal(AnimalEntity entity) {
        bindAnimal(entity);
    }

    public void loadFromSource(int id, String source) {
        selectedIndex2 = id;
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, "entry".equals(source) ? 6 : 3));
    }

    public void loadAnimalByType(int id, String source) {
        loadFromSource(id, source);
    }

    public void reloadScreen() {
        if (!isAdded()) {
            return;
        }
        getParentFragmentManager().beginTransaction().detach(this).commitNowAllowingStateLoss();
        getParentFragmentManager().beginTransaction().attach(this).commitNowAllowingStateLoss();
    }

    public void refreshScreen() {
        if (breedList != null) {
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
        Toast.makeText(activity, getString(R.string.invalid_scan, text), Toast.LENGTH_SHORT).show();
    }

    public void showInvalidOcr(FragmentActivity activity, String text) {
        showScanError(activity, text);
    }

    public String formatOcrText(String text) {
        return text.replace(" ", "").toUpperCase(Locale.US);
    }

    public void updateEnabledState(boolean enabled) {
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
        new AlertDialog.Builder(activity).setMessage(R.string.sample_collectors_question).setCancelable(false)
                .setPositiveButton(R.string.yes, new SampleCollectorClickListener(activity, this, 1))
                .setNegativeButton(R.string.no, new SampleCollectorClickListener(activity, this, 0)).show();
    }

    /** The barcode just saved, counted up for the next animal (AddAnimalLambda 18, while the first box is ticked). */
    public void restoreIncrementalBarcode() {
        String last = binding.noteField.getText().toString().trim();
        if (autoIncrementBarcode && !TextUtils.isEmpty(last)) {
            binding.noteField.setText(com.norlevio.enlightmobile.validation.OrderingFormValidations
                    .Companion.getInstance().getIncrementedBarcode(last));
        }
    }

    public void updateDairyAnimal(DairyAnimalEntity entity, String id, String name) {
        AsyncHelpers.doAsync(this, new AnimalSaveLambda(entity, this, name, count -> kotlin.Unit.INSTANCE, isEditing ? 1 : 0));
    }

    public static void showDeleteConfirmDialog(AddAnimalFragment fragment, DairyAnimalEntity entity, String name) {
        new AlertDialog.Builder(fragment.requireActivity()).setMessage(R.string.remove_animal_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> fragment.updateDairyAnimal(entity, fragment.animalId2, name))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showRemoveAnimalDialog(DairyAnimalEntity entity, String name) {
        showDeleteConfirmDialog(this, entity, name);
    }

    public static void searchInMasterAnimals(AddAnimalFragment fragment, String text) {
        fragment.enteredValue = text;
        AsyncHelpers.doAsync(fragment, new AddAnimalLambda(fragment, 3));
    }

    public static void searchInOrderAnimals(AddAnimalFragment fragment, String text) {
        fragment.enteredValue = text;
        AsyncHelpers.doAsync(fragment, new AddAnimalLambda(fragment, 21));
    }

    public void onScanned() {
        isScanActive = false;
    }

    public void createCartList() {
        AsyncHelpers.doAsync(this, new AddAnimalLambda(this, 2));
    }

    public static void saveDataList(AddAnimalFragment fragment) {
        SharedPreferences preferences = fragment.requireActivity().getSharedPreferences("saveDairyCartListName", 0);
        preferences.edit().putString("saveDairyCartListName", fragment.listName).apply();
    }

    public static DairyOrderAnimalEntity createOrderAnimal(int sessionId, int animalId, AddAnimalFragment fragment, String barcode) {
        return new DairyOrderAnimalEntity(sessionId, animalId, barcode);
    }

    public static void applyDataList(AddAnimalFragment fragment, DataListEntity dataList) {
        fragment.listName = dataList.listName;
        saveDataList(fragment);
    }

    public static void runEntryAction(AddAnimalFragment fragment, String source, DairyAnimalEntity dairy, String key, Object callback) {
        fragment.loadDairyAnimal(dairy);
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

    /** The customer's data lists to choose from: the chosen list's animals go into the open order. */
    public void showImportDialog() {
        FragmentActivity activity = requireActivity();
        List lists = i_2.h().dataListRepository.findByHeaderAndTrait(SessionUtils.getCustomerId(activity),
                SessionUtils.getSpeciesId(activity), SessionUtils.getProviderId(activity));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.selection_dialog);
        app.ui.clicks.AnimalListAdapter adapter = new app.ui.clicks.AnimalListAdapter(activity, lists);
        RecyclerView rows = dialog.findViewById(R.id.listView);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        dialog.findViewById(R.id.clearFilter).setOnClickListener(v -> dialog.dismiss());
        int orderId = Integer.parseInt(activity.getSharedPreferences("order", 0).getString("OrderId", "0"));
        dialog.findViewById(R.id.confirmFilter).setOnClickListener(new DataListClickListener(adapter, this, dialog, lists, orderId));
        dialog.show();
    }

    /** Adds the animals of a data list to the order (session) sessionId. */
    public void chooseDataList(int sessionId, DataListEntity dataList, List<DairyAnimalEntity> animals) {
        logOrderList(sessionId, dataList);
        AsyncHelpers.doAsync(this, new DairyOrderAction(sessionId, 0, this, dataList, new ArrayList<>(animals)));
    }

    /** Same as chooseDataList, reporting the import once all animals are in. */
    public void saveOrderLog(int sessionId, DataListEntity dataList, List<DairyAnimalEntity> animals) {
        logOrderList(sessionId, dataList);
        AsyncHelpers.doAsync(this, new DairyOrderAction(sessionId, 1, this, dataList, new ArrayList<>(animals)));
    }

    /** The order that a data list is added to: the open one. */
    public int submitDataListEntity(DataListEntity dataList) {
        listName = dataList.listName;
        return Integer.parseInt(requireActivity().getSharedPreferences("order", 0).getString("OrderId", "0"));
    }

    public void deleteDataList(DataListEntity dataList) {
        if (dataList.listName.equals(listName)) {
            listName = "";
        }
    }

    public void applyButtonVisibility(int actionId) {
        binding.buttonRow.setVisibility(actionId == 0 ? View.GONE : View.VISIBLE);
    }

    /** The follow-up once a saved animal is read back: "add" starts a new form, "continue" goes on. */
    public void onActionSelected(String name) {
        if ("continue".equals(name)) {
            // on to the products of the order's animals
            getParentFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new app.dairy.callbacks.OrderFragment()).addToBackStack(null).commit();
        } else {
            new AddAnimalLambda(this, 0).invoke(this);
        }
    }

    public void startOrderAction(int mode, DairyAnimalEntity entity, String action, String note) {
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
            if (new FindByOrderAndListTask(sessionId, dataList.listId, logs, customerId, userId).execute().get().isEmpty()) {
                logs.roomSingleton.executor.execute(new InsertEntityRunnable(logs, new OrderListLogEntity(0, dataList.listId,
                        sessionId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The data lists taken into the open order, if any: a row takes its list out of the order, "clear" all of them. */
    public void showOrderDialog() {
        FragmentActivity activity = requireActivity();
        List<OrderListLogEntity> logs = i_2.h().orderListLog.findByOrder(Integer.parseInt(SessionUtils.getOrderId(activity)),
                "074dc82b-2b82-4ee6-99c6-f9691937394d", SessionUtils.getCustomerId(activity), SessionUtils.getUserId(activity));
        if (logs.isEmpty()) {
            return;
        }
        orderDialog = new Dialog(activity);
        orderDialog.setContentView(R.layout.selection_dialog);
        RecyclerView rows = orderDialog.findViewById(R.id.listView);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new OrderListLogAdapter(logs, activity, this));
        orderDialog.findViewById(R.id.clearFilter).setOnClickListener(new ButtonClickListener(this, 1));
        orderDialog.findViewById(R.id.confirmFilter).setOnClickListener(new ButtonClickListener(this, 0));
        orderDialog.show();
    }

    @Override
    public void onListSelected(int listId, String type) {
        showRetryDialog(listId, type);
    }

    /** Asks before the order's data list listId ("list"), or all of its lists ("all"), leave the order. */
    public void showRetryDialog(int listId, String type) {
        new AlertDialog.Builder(requireActivity()).setMessage(R.string.error_message_saving_address)
                .setPositiveButton(R.string.yes, new ui.products.ConfirmClickListener(this, type, listId, 1))
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.dismiss()).show();
    }

    /** An RFID is kept as its digits only. */
    public void formatRfidCode() {
        binding.nameInput.setText(binding.nameInput.getText().toString().replaceAll("[^0-9]", ""));
    }

    public void formatTagId() {
        binding.roleInput.setText(formatOcrText(binding.roleInput.getText().toString().trim()));
    }
}
