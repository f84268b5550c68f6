/*
 * Sets up process-wide state when the app starts: the Room database, Gigya, localization and a
 * saved device id. The results go into companion fields that other code reads. Those fields are
 * lateinit and are assigned only here, so reading them before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.norlevio.enlightmobile.postLogin.activity

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.biometric.GigyaBiometric
import com.norlevio.enlightmobile.rooms.RoomSingleton
import java.util.Locale
import kotlinx.coroutines.scheduling.i_2
import app.locale.LocalePrefs
import localization.AnimalSharedStatement

class ApplicationClass : Application() {

    override fun onCreate() {

        super.onCreate()
        instance = this
        appContext = applicationContext
        // This local val hides the companion's instance property, so the assignment on the line
        // above still refers to the companion field.
        val instance = RoomSingleton.getInstance(applicationContext)
        roomSingleton = instance



        Gigya.setApplication(this)
        // The locale comes from the saved "language" entry and falls back to "en" when no language
        // has been saved.
        val spLanguage = getSharedPreferences("language", 0)
        val localeStore: LocalePrefs =
            LocalePrefs(this, Locale(spLanguage.getString("language", "en")!!))
        AnimalSharedStatement.initialize(
            this,
            localeStore
        )


        // The ANDROID_ID is written under the "deviceId" key of the "deviceId" preferences,
        // replacing any earlier value.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
        val sp = i_2.d()
            .getSharedPreferences("deviceId", 0)
        val edit = sp.edit()
        edit.putString("deviceId", deviceId)
        edit.apply()
        edit.commit()

        gigyaBiometric = GigyaBiometric.getInstance()
    }


    companion object {
        lateinit var appContext: Context
        lateinit var instance: ApplicationClass


        lateinit var gigyaBiometric: GigyaBiometric
        lateinit var roomSingleton: RoomSingleton

        // The other names callers read the database under.
        val database: RoomSingleton get() = roomSingleton
        val roomDatabase: RoomSingleton get() = roomSingleton
        val appDatabase: RoomSingleton get() = roomSingleton

        @JvmName("roomSingletonOf")
        fun getRoomSingleton(): RoomSingleton = roomSingleton
    }

}
