/*
 * Static entry points that hand out process-wide objects: the application, the Room database, the
 * ServiceLocator, the listener holder and some login views. Many methods are aliases that only
 * call d, i, h or g, so every alias returns the same object as its target. It also builds the
 * request models for saving a data list and for one dairy animal's update, taking ids from the
 * session and turning stored text ids into numbers with toInt. Instances carry only the final kind
 * and arg.
 */
package kotlinx.coroutines.scheduling;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.common.ListenerHolder;
import app.database.helper.ServiceLocator;
import app.session.SessionUtils;

import com.gigya.android.sdk.biometric.GigyaBiometric;
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;

/**
 * The app-wide locator (also called AppContainerProvider): the application context, the Room
 * database and the ServiceLocator the app started with, the biometric helper, the page listener
 * holder and the login screen's shared views. Instances built as {@code new i_2(kind, 0)} are
 * plain tokens told apart by their kind.
 */
public class i_2 {

    /**
     * The class is found by name at run time, so renaming or moving LoginActivity makes f, j and k
     * throw IllegalStateException instead of failing to compile.
     */
    private static final String LOGIN_ACTIVITY =
            "com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity";

    public final int kind;
    public final int arg;

    public i_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public i_2(int kind) {
        this(kind, 0);
    }

    // The application the process started with (ApplicationClass).
    public static Application getAppContext() {
        // Needs no context argument; it asks the platform's activity thread for the process's
        // application.
        return ActivityThread.currentApplication();
    }

    public static Context d() {
        return getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    // The database opened at start: RoomSingleton keeps one instance for the process.
    public static RoomSingleton i() {
        return RoomSingleton.getInstance(getAppContext());
    }

    /**
     * This alias and the four below it all return the same database object as i.
     */
    public static RoomSingleton roomSingleton() {
        return i();
    }

    public static RoomSingleton roomProvider() {
        return i();
    }

    public static RoomSingleton database() {
        return i();
    }

    public static RoomSingleton getDatabase() {
        return i();
    }

    public static RoomSingleton getInstance() {
        return i();
    }

    public static RoomSingleton getRoomSingletonClassInstance() {
        return i();
    }

    // One ServiceLocator for the process, built on first use.
    public static ServiceLocator h() {
        return ServiceLocator.INSTANCE;
    }

    /**
     * This alias and the five below it all return h's ServiceLocator.
     */
    public static ServiceLocator get() {
        return h();
    }

    public static ServiceLocator getServiceLocator() {
        return h();
    }

    public static ServiceLocator serviceLocator() {
        return h();
    }

    public static ServiceLocator locator() {
        return h();
    }

    public static ServiceLocator getContainer() {
        return h();
    }

    public static ServiceLocator container() {
        return h();
    }

    public static GigyaBiometric e() {
        // Returns the biometric library's shared instance; nothing is created or cached here.
        return GigyaBiometric.getInstance();
    }

    // The holder through which the page that is shown hears of finished requests.
    public static ListenerHolder g() {
        // Locking on the class ensures only one holder is ever created even if two threads call g
        // together; later calls return that same holder.
        synchronized (ListenerHolder.class) {
            if (ListenerHolder.instance == null) {
                ListenerHolder.instance = new ListenerHolder();
            }
            return ListenerHolder.instance;
        }
    }

    public static ListenerHolder getListenerHolder() {
        return g();
    }

    // LoginActivity's shared views: the fragment container, the version text and the logo.
    public static FrameLayout f() {
        // Throws ClassCastException if the field holds a view of another type.
        return (FrameLayout) loginView("fragmentContainer");
    }

    public static TextView j() {
        return (TextView) loginView("infoText");
    }

    public static View k() {
        return loginView("logoImage");
    }

    private static View loginView(String name) {
        try {
            // getField finds only public fields, and the static field's current value is returned
            // as is, including null if nothing was stored.
            return (View) Class.forName(LOGIN_ACTIVITY).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            // Reflection errors are rethrown unchecked with the field named in the message, e.g.
            // LoginActivity.infoText.
            throw new IllegalStateException("LoginActivity." + name, e);
        }
    }

    // A save request for data list listId: the session's customer, the list's description, species
    // and provider, and empty add, delete and update lists (the caller names it and adds to update).
    public static SaveListModel c(int listId, Context context) {
        // When no list has this id, the model keeps only the customer id and the three empty
        // lists.
        DataListEntity list = h().dataListRepository.findById(listId);
        SaveListModel model = new SaveListModel();
        // parseInt throws NumberFormatException, so a non-numeric customer id in the session stops
        // the build here.
        model.setCustomerId(Integer.parseInt(SessionUtils.getCustomerId(context)));
        if (list != null) {
            model.setListName(list.listName);
            model.setDescription(list.listDesc);
            model.setSpeciesId(list.speciesId);
            // providerId is stored as text; toInt gives a number or null, e.g. "12" gives 12 and
            // "" gives null.
            model.setProviderId(toInt(list.providerId));
        }
        // Fresh mutable lists, so the caller can add entries without null checks.
        model.setAddAnimals(new ArrayList<>());
        model.setDeleteAnimals(new ArrayList<>());
        model.setUpdateAnimals(new ArrayList<>());
        return model;
    }

    // The update entry of a stored dairy animal, as MainActivity's list upload builds it, with the
    // session's provider (for the born-type code) and species.
    public static AnimalModel l(Context context, DairyAnimalEntity animal) {
        AnimalModel model = new AnimalModel();
        model.setAnimalID(animal.onlineId);
        model.setOnFarmID(animal.farmId);
        model.setOfficialTag(animal.officialId);
        model.setEarTag(animal.earTag);
        model.setSampleBarCode(animal.listBarcode);
        model.setSex(animal.gender);
        model.setEvreVioId(animal.evreVioId);
        // The mbc comes from a second lookup, keyed by the animal's evreVioId and the session's
        // provider id.
        model.setMbc(h().evreVioDao.getMbc(animal.evreVioId, SessionUtils.getProviderId(context)));
        model.setBreedId(animal.breedId);
        // Only an empty dob is left unset; any other value, null included, is copied.
        if (!"".equals(animal.dob)) {
            model.setDob(animal.dob);
        }
        model.setSampleTypeId(toInt(animal.sampleTypeId));
        model.setSireID(animal.sireId);
        model.setDamID(animal.damId);
        // Same rule for breedAssociationId: only the empty string is skipped.
        if (!"".equals(animal.breedAssociationId)) {
            model.setBreedAssociationId(animal.breedAssociationId);
        }
        model.setOfficialSireId(animal.officialSireId);
        // The tag, series, rgd and rgn are always sent as empty text, whatever the stored animal
        // holds.
        model.setAnimalTag("");
        model.setBreedRegNumber(animal.breedRegNumber);
        model.setAnimalName(animal.animalName);
        model.setSireRegNumber(animal.sireRegNumber);
        model.setDamRegNumber(animal.damRegNumber);
        model.setSeries("");
        model.setRgd("");
        model.setRgn("");
        // The species comes from the session, not from the stored animal.
        model.setSpeciesId(SessionUtils.getSpeciesId(context));
        return model;
    }

    // A stored id as a number, or null when it is empty or not a number (the upload leaves it unset).
    private static Integer toInt(String value) {
        try {
            // Null, empty and non-numeric text all give null, e.g. "12" gives 12 while "" and
            // "abc" give null; text beyond int range also fails to parse and gives null.
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Dark text and a grey hint in the search field, readable on the light search bars.
    public static void o(SearchView searchView) {
        // Finds the inner text field by AppCompat's own id; when the view has none, the call
        // changes nothing.
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            text.setTextColor(Color.BLACK);
            text.setHintTextColor(Color.GRAY);
        }
    }

    /**
     * Alias of o.
     */
    public static void styleSearchView(SearchView searchView) {
        o(searchView);
    }
}
