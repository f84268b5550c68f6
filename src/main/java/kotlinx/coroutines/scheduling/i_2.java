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

import com.gigya.android.sdk.biometric.GigyaBiometric;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

/**
 * The app-wide locator (also called AppContainerProvider): the application context, the Room
 * database and the ServiceLocator the app started with, the biometric helper, the page listener
 * holder and the login screen's shared views. Instances built as {@code new i_2(kind, 0)} are
 * plain tokens told apart by their kind.
 */
public class i_2 {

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
        return GigyaBiometric.getInstance();
    }

    // The holder through which the page that is shown hears of finished requests.
    public static ListenerHolder g() {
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
            return (View) Class.forName(LOGIN_ACTIVITY).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LoginActivity." + name, e);
        }
    }

    // Dark text and a grey hint in the search field, readable on the light search bars.
    public static void o(SearchView searchView) {
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            text.setTextColor(Color.BLACK);
            text.setHintTextColor(Color.GRAY);
        }
    }

    public static void styleSearchView(SearchView searchView) {
        o(searchView);
    }
}
