/*
 * A form screen for one dairy animal. It reads its lists and the edited animal in the background,
 * with doAsync holding the fragment as a weak owner. Input comes from text fields, check boxes,
 * the birth type grid and broadcast scans, and the animal is saved through the dairy animal DAO.
 * The package's listener classes receive this fragment and write its public fields, so those
 * fields are the state they share. Submit checks the ids on the main thread and hands the save to
 * a one-thread executor; handleSubmitAction inserts the row and returns to the UI thread for the
 * toast and the reset.
 */
package app.dairy.form;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.utility.LockableScrollView;
import com.norlevio.enlightmobile.validation.Id17Response;
import com.norlevio.enlightmobile.validation.Id17Validation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import androidx.browser.trusted.e_2;
import app.binding.FragmentDairyAnimalFormBinding;
import app.bluetooth.fragment.BaseFragment;
import app.dropdown.adapters.BreedCache;
import app.ui.clicks.EvreVioAdapter;
import app.ui.clicks.EvreVioListener;
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;
import app.common.AsyncHelpers;
import kotlinx.coroutines.scheduling.i_2;

/**
 * The dairy animal form: one animal of a data list entered or edited field by field (official
 * id, RFID, sample barcode, sex, birth type, breed, date of birth, sample type, sire and dam
 * registrations) and saved with its log row. Opened with the arguments "animalId" (0 for a new
 * animal) and "missing". The listeners of this package read and write the public fields below.
 */
public final class DairyAnimalFormFragment extends BaseFragment implements View.OnClickListener, EvreVioListener {
    public static final i_2 Companion = new i_2(0, 0);
    public static final i_2 startValue = Companion;
    // Whether the NFC reader is on, as the scan receiver last heard; shared by every form.
    public static boolean nfcEnabled;
    /** Set when the sample barcode of the next animal is counted up from this one. */
    public static boolean autoIncrement;

    public FragmentDairyAnimalFormBinding binding;
    public LockableScrollView addanimal_parent_scroll;
    public RecyclerView rvBornTypes;
    public EvreVioAdapter evreVioAdapter;
    public BreedCache breedList;
    public BreedCache firstToggle;
    public DairyAnimalEntity dairyAnimal;
    public AnimalEntity animalActivity;
    /**
     * Locale.US keeps the month/day/year digits and separators the same whatever the device
     * language.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public final ArrayList<Object> animalList = new ArrayList<>();
    public final ArrayList<Object> existingIds = new ArrayList<>();
    public final ArrayList<Object> breedList2 = new ArrayList<>();

    // Field checks: each flag says whether the value next to it passed its check.
    public boolean hasPrimaryValue;
    public boolean allowEmptyFarmId;
    public boolean allowDuplicateTag;
    public boolean allowDuplicateSecondaryTag;
    public String idValue = "";
    public String id17Value = "";
    public String ownerText = "";
    public String damValue = "";
    public String noteError = "";
    public String ageText = "";
    public String colorText = "";
    public String errorMessage = "";
    public String countryText = "";
    public String dateOfBirth = "";
    public boolean dateSet;
    public boolean hasCalvingDate;
    public int lastIndex;

    // Screen state
    public int animalId;
    public boolean isEditing;
    public boolean isEditMode;
    public boolean editingExisting;
    public boolean editingAnimal;
    public boolean editingDairyAnimal;
    public boolean dobUnchanged;
    public boolean isAddMode;
    public boolean isPending;
    // The birth type, breed and sample type rows can be picked (AddAnimalFragment's canEdit).
    public boolean damUnknownChecked = true;
    public boolean convertDates;
    public Boolean fromSettings = Boolean.FALSE;
    public int defaultUnit = 1;
    public int selectedIndex;
    public String parentText = "";
    public String extraText = "";
    public String animalSource = "";
    public String animalType = "";

    // The selections of the form
    public String breedCode = "";
    public String breedCode2 = "";
    public String breedCode3 = "";
    public String tagNumber = "";
    public String breed = "";
    public int evreVioId;
    public int evreVioId2 = -1;

    /**
     * The five receivers are one ScanReceiver class told apart by kind; they are registered in
     * onResume and removed in onPause.
     */
    public final ScanReceiver networkReceiver = new ScanReceiver(this, 0);
    public final ScanReceiver rfidReceiver = new ScanReceiver(this, 2);
    public final ScanReceiver ocrReceiver = new ScanReceiver(this, 4);
    public final ScanReceiver scannerRfidReceiver = new ScanReceiver(this, 5);
    public final ScanReceiver cameraScanReceiver = new ScanReceiver(this, 6);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDairyAnimalFormBinding.inflate(inflater, container);
        View root = binding.getRoot();
        addanimal_parent_scroll = root.findViewById(R.id.addanimal_parent_scroll);
        rvBornTypes = root.findViewById(R.id.rv_born_types);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing argument leaves animalId at 0, which means a new animal.
            animalId = args.getInt("animalId", 0);
        }
        // Example: an animalId of 42 sets both flags and later loads that animal, while 0 leaves
        // both flags false.
        isEditing = isEditMode = animalId > 0;
        binding.noteEdit.setOnFocusChangeListener(new FormFocusListener(this, 0));
        binding.countryInput.setOnFocusChangeListener(new FormFocusListener(this, 1));
        binding.fastEdit.setOnFocusChangeListener(new FormFocusListener(this, 2));
        binding.phoneEdit.setOnFocusChangeListener(new FormFocusListener(this, 3));
        binding.phoneEdit.setOnEditorActionListener(new FormEditorActionListener(this, 1));
        // The date of birth field gets the date-format watcher; the other fields each get a
        // MultiTextWatcher told apart by its kind.
        binding.noteEdit.addTextChangedListener(new UsDateTextWatcher(this));
        binding.countryInput.addTextChangedListener(new MultiTextWatcher(this, 0));
        binding.countryInput.addTextChangedListener(new MultiTextWatcher(this, 1));
        binding.emailInput.addTextChangedListener(new MultiTextWatcher(this, 2));
        binding.emailInput.addTextChangedListener(new MultiTextWatcher(this, 3));
        // the sire's and dam's registrations are dropped once their fields change
        binding.fastEdit.addTextChangedListener(new MultiTextWatcher(this, 4));
        binding.phoneEdit.addTextChangedListener(new MultiTextWatcher(this, 5));
        // the field that a scanned barcode fills (ScanReceiver 3) switches add mode
        binding.n.addTextChangedListener(new MultiTextWatcher(this, 6));
        binding.inputText.addTextChangedListener(new MultiTextWatcher(this, 7));
        binding.primaryCheckBox.setOnCheckedChangeListener(new CompoundCheckListener(this, 0));
        binding.secondaryCheckBox.setOnCheckedChangeListener(new CompoundCheckListener(this, 1));
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        addanimal_parent_scroll.setOnScrollChangeListener(new KeyboardScrollListener(this));
        // born types, breeds and sample types of the provider, then the animal being edited
        startAsync(new AddAnimalLambda(this, 2));
        startAsync(new AddAnimalLambda(this, 4));
        startAsync(new AddAnimalLambda(this, 5));
        if (isEditing) {
            // Only an existing animal (animalId > 0) is read back.
            startAsync(new AddAnimalLambda(this, 0));
        }
        // the herd's selected animals, for the id fields' look-ups (FocusBinder)
        startAsync(new ListBinder(this, breedList2, 4));
    }

    /** Connectivity and the scans (RFID reader, text recognition, camera) fill the form while it is shown. */
    @Override
    public void onResume() {
        super.onResume();
        // The connectivity receiver is registered on the activity for the system broadcast. The
        // scan receivers go through LocalBroadcastManager, which delivers only broadcasts sent
        // inside this app.
        requireActivity().registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
        broadcasts.registerReceiver(rfidReceiver, new IntentFilter("SENDRFID"));
        broadcasts.registerReceiver(ocrReceiver, new IntentFilter("SENDOCRTEXT"));
        broadcasts.registerReceiver(scannerRfidReceiver, new IntentFilter("SENDSCANNERRFID"));
        broadcasts.registerReceiver(cameraScanReceiver, new IntentFilter("SEND_ZXING_SCANNED_VALUE"));
        // The header shows the list's badge, which opens the list's animals.
        ((com.norlevio.enlightmobile.postLogin.activity.MainActivity) requireActivity())
                .updateHeader(getString(R.string.formAnimal), true, false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every registration from onResume is undone here, so scans reach the form only while it
        // is resumed.
        requireActivity().unregisterReceiver(networkReceiver);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
        broadcasts.unregisterReceiver(rfidReceiver);
        broadcasts.unregisterReceiver(ocrReceiver);
        broadcasts.unregisterReceiver(scannerRfidReceiver);
        broadcasts.unregisterReceiver(cameraScanReceiver);
    }

    @Override
    public void onClick(View view) {
        // The buttons are told apart by reference, because this fragment listens to both.
        if (view == binding.submitButton) {
            submit();
        } else if (view == binding.cancelButton) {
            // Cancel removes this screen from the back stack without saving.
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** The birth type picked in the grid. */
    @Override
    public void onEvreVioSelected(EvreVioEntity evreVio, int position) {
        // evreVioId holds the entity's id and evreVioId2 its row in the grid; loadDairyAnimal
        // fills the same pair from a saved animal.
        evreVioId = evreVio.evreVioId;
        evreVioId2 = position;
    }

    /** Refuses an empty or malformed official id; otherwise saves the animal and its log row. */
    private void submit() {
        String officialId = binding.countryInput.getText().toString().trim();
        String farmId = binding.emailInput.getText().toString().trim();
        // At least one of the official id and the farm id is needed; when both are empty, the save
        // is refused and the error is shown on the official id field.
        if (TextUtils.isEmpty(officialId) && TextUtils.isEmpty(farmId)) {
            binding.countryInput.setError(getString(R.string.error_animal_id));
            return;
        }
        // Example: an empty official id with a farm id of "A12" skips validation and saves. A
        // non-empty official id must pass validateInput, which sets hasPrimaryValue.
        if (!TextUtils.isEmpty(officialId)) {
            validateInput("id17", officialId);
            if (!hasPrimaryValue) {
                return;
            }
        }
        animalType = getString(R.string.dairy);
        // Each submit creates a new single-thread executor, so the save runs off the main thread;
        // the action is "update" when editing and "add" otherwise.
        Executors.newSingleThreadExecutor().execute(new e_2(this, isEditing ? "update" : "add", 13));
    }

    /** Saves the animal of the form; runs after its log row is written. */
    public void handleSubmitAction(String action) {
        // The entity is built from the current fields and the values the listeners stored. Its id
        // is animalId when editing and 0 for a new animal. Sex is "M" when the secondary box is
        // checked and "F" otherwise, and the last flag is true when breedCode starts with "HO". A
        // stored customerId that is not an integer makes parseInt throw NumberFormatException.
        DairyAnimalEntity entity = new DairyAnimalEntity(isEditing ? animalId : 0,
                binding.emailInput.getText().toString().trim(), idValue,
                binding.inputText.getText().toString().trim(), "", breedCode3, "", evreVioId, breed,
                ownerText, damValue, binding.secondaryCheckBox.isChecked() ? "M" : "F", true, dateOfBirth,
                ownerText, "", animalSource, false, binding.emailInput.getText().toString().trim(), "", "",
                binding.n == null ? "" : binding.n.getText().toString().trim(), ownerText, damValue,
                Integer.parseInt(requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0")),
                false, "", "", breedCode.startsWith("HO"), false);
        // This runs on the calling thread, which from submit is the single-thread executor.
        i_2.i().dairyAnimalDao().insertAnimal(entity);
        // The toast and the reset touch views, so they go back to the UI thread.
        requireActivity().runOnUiThread(() -> {
            Toast.makeText(requireActivity(), R.string.animal_added, Toast.LENGTH_SHORT).show();
            // Only an add clears the form for the next animal; an update leaves the edited values
            // shown.
            if ("add".equals(action)) {
                resetToNewForm();
            }
        });
    }

    /** Checks the official id under key "id17"; a valid one is kept in idValue. */
    public void validateInput(String key, String value) {
        // Any key other than "id17" is ignored, leaving hasPrimaryValue as it was.
        if (!"id17".equals(key)) {
            return;
        }
        Id17Response response = Id17Validation.getInstance().validate(value);
        // When the response carries no breed code, the last breed code remembered (breedCode2) is
        // put in front. Example: a 2-character breedCode2 and a 15-character response make 17
        // characters and pass, while a 16-character response makes 18 and fails.
        String full = TextUtils.isEmpty(response.getBreedCode()) ? breedCode2 + response.getResponseString()
                : response.getResponseString();
        if (response.getStatus() && full.length() == 17) {
            if (!TextUtils.isEmpty(response.getBreedCode())) {
                // A breed code found in the id also selects that breed in the primary spinner.
                selectBreedByCode(response.getBreedCode());
            }
            idValue = full;
            hasPrimaryValue = true;
            binding.countryInput.setError(null);
        } else {
            idValue = "";
            hasPrimaryValue = false;
            // A passing status with the wrong length shows the generic id error; a failing status
            // shows the validator's own text.
            errorMessage = response.getStatus() ? getString(R.string.error_animal_id) : response.getResponseString();
            binding.countryInput.setError(errorMessage);
        }
    }

    public Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }

    public void startAsync(kotlin.jvm.functions.Function1 task) {
        // The fragment is the weak owner, so a task that finishes after the fragment is gone hands
        // nothing back through uiThread.
        AsyncHelpers.doAsync(this, task);
    }

    public void selectBreedByCode(String code) {
        // The code is stored before the list check, so validateInput's prefix rule uses it even
        // when the breeds have not loaded yet.
        breedCode2 = code;
        if (breedList == null) {
            return;
        }
        List<Object> items = breedList.getItems();
        // The first breed whose display name equals the code wins; with no match, breed and the
        // spinner stay unchanged.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof BreedEntity && code.equals(((BreedEntity) item).breedDisplayName)) {
                breed = ((BreedEntity) item).breedId;
                binding.primarySpinner.setSelection(i);
                return;
            }
        }
    }

    /** Fills the form from a saved dairy animal. */
    public void loadDairyAnimal(DairyAnimalEntity entity) {
        dairyAnimal = entity;
        // Marks the form as editing, so submit sends "update" and saves under this animalId.
        editingDairyAnimal = isEditing = true;
        dobUnchanged = true;
        animalId = entity.animalId;
        binding.countryInput.setText(entity.officialId);
        binding.emailInput.setText(entity.farmId);
        binding.inputText.setText(entity.barCodeId);
        binding.fastEdit.setText(entity.sireId);
        binding.phoneEdit.setText(entity.damId);
        binding.noteEdit.setText(entity.dob);
        binding.secondaryCheckBox.setChecked("M".equals(entity.gender));
        idValue = entity.officialId;
        // An official id that is already stored counts as valid without running it through
        // validation again.
        hasPrimaryValue = !TextUtils.isEmpty(idValue);
        ownerText = entity.sireId;
        damValue = entity.damId;
        dateOfBirth = entity.dob;
        evreVioId = entity.evreVioId;
        breed = entity.breedId;
        breedCode3 = entity.sampleTypeId;
        // The lists load beside the animal: those already shown select the animal's values.
        if (evreVioAdapter != null) {
            // These loops do not stop at a match, so when ids repeat, the last matching row ends
            // up selected.
            for (int i = 0; i < evreVioAdapter.items.size(); i++) {
                if (((EvreVioEntity) evreVioAdapter.items.get(i)).evreVioId == evreVioId) {
                    evreVioId2 = i;
                    evreVioAdapter.setSelectedPosition(i);
                }
            }
        }
        if (breedList != null) {
            for (int i = 0; i < breedList.getItems().size(); i++) {
                if (((BreedEntity) breedList.getItems().get(i)).breedId.equals(breed)) {
                    binding.spinnerBreed.setSelection(i);
                }
            }
        }
        if (firstToggle != null) {
            for (int i = 0; i < firstToggle.getItems().size(); i++) {
                if (((com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity) firstToggle.getItems().get(i)).sampleTypeId.equals(breedCode3)) {
                    binding.spinnerSampleType.setSelection(i);
                }
            }
        }
    }

    /** Fills the form from a herd (master) animal. */
    public void bindAnimal(AnimalEntity entity) {
        animalActivity = entity;
        editingAnimal = true;
        binding.countryInput.setText(entity.officialId);
        binding.emailInput.setText(entity.onFarmId);
        idValue = entity.officialId;
        hasPrimaryValue = !TextUtils.isEmpty(idValue);
    }

    public void loadFromSource(int id, String source) {
        animalId = id;
        isEditing = true;
        // Reuses the edit-mode loader (kind 0) for the given id.
        startAsync(new AddAnimalLambda(this, 0));
    }

    public void loadAnimalByType(int id, String source) {
        loadFromSource(id, source);
    }

    /** Empties the form for the next animal; the barcode is counted up when autoIncrement is set. */
    public void resetToNewForm() {
        // The barcode is read before the fields are cleared, because the counted-up value is
        // derived from it.
        String barcode = binding.inputText.getText().toString().trim();
        dairyAnimal = null;
        isEditing = isEditMode = false;
        animalId = 0;
        idValue = ownerText = damValue = dateOfBirth = "";
        hasPrimaryValue = false;
        binding.countryInput.setText("");
        binding.emailInput.setText("");
        binding.fastEdit.setText("");
        binding.phoneEdit.setText("");
        binding.noteEdit.setText("");
        // Example: with autoIncrement set and a barcode present, the field gets the next barcode
        // from getIncrementedBarcode; otherwise it is emptied.
        binding.inputText.setText(autoIncrement && !TextUtils.isEmpty(barcode)
                ? com.norlevio.enlightmobile.validation.OrderingFormValidations.Companion.getInstance().getIncrementedBarcode(barcode)
                : "");
    }

    public void setupForm() {
        // Submit is enabled as soon as either the official id or the farm id has text, which
        // matches submit's own rule.
        applyEnabledState(!TextUtils.isEmpty(binding.countryInput.getText()) || !TextUtils.isEmpty(binding.emailInput.getText()));
    }

    public void applyEnabledState(boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    public void updateSecondaryButton(boolean enabled) {
        binding.secondaryCheckBox.setEnabled(enabled);
    }

    public void showMessageDialog(String message) {
        new AlertDialog.Builder(requireActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showConfirmDialog(Context context, String code) {
        // The scanned code fills the format argument of the invalid_scan string.
        showMessageDialog(getString(R.string.invalid_scan, code));
    }

    public void showOcrDialog(FragmentActivity activity, String text) {
        // OK passes the recognised text to OcrFillClickListener (kind 0); cancel only closes the
        // dialog.
        new AlertDialog.Builder(activity).setMessage(text)
                .setPositiveButton(R.string.ok, new OcrFillClickListener(this, text, 0))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    public void showSavedDialog(boolean cancelable) {
        // The cancelable flag decides whether back or a tap outside may close the warning without
        // pressing OK.
        new AlertDialog.Builder(requireActivity()).setMessage(R.string.animal_exists).setCancelable(cancelable)
                .setPositiveButton(R.string.ok, new DialogClickListener(this, 0)).show();
    }

    public void showWarningDialog(boolean cancelable) {
        showSavedDialog(cancelable);
    }

    public void openChildFragment() {
        rvBornTypes.setVisibility(View.VISIBLE);
    }

    /** An RFID is kept as its digits only. */
    public void formatRfidCode() {
        // Example: "12 34-56" becomes "123456"; setText runs the farm id field's text watchers
        // again.
        binding.emailInput.setText(binding.emailInput.getText().toString().replaceAll("[^0-9]", ""));
    }

    public void formatTagId() {
        // Spaces are removed and letters upper-cased in Locale.US, so "ab 12 c" becomes "AB12C".
        binding.countryInput.setText(binding.countryInput.getText().toString().replace(" ", "").toUpperCase(Locale.US));
    }

    public static void searchAnimalsByName(DairyAnimalFormFragment fragment, String text) {
        // The name and tag searches use the same DataLoader, told apart only by the last number (1
        // for name, 0 for tag).
        fragment.startAsync(new DataLoader(fragment.userId(), fragment.customerId(), fragment, 1));
    }

    public static void searchAnimalsByTag(DairyAnimalFormFragment fragment, String text) {
        fragment.startAsync(new DataLoader(fragment.userId(), fragment.customerId(), fragment, 0));
    }

    private String userId() {
        // A missing user id reads as the empty string.
        return requireActivity().getSharedPreferences("userId", 0).getString("userId", "");
    }

    private String customerId() {
        // Kept as text and defaulting to "0" when unset; handleSubmitAction parses it to an int.
        return requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0");
    }
}
