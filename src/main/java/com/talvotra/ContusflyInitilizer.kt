/*
 * Sets up the app's chat SDK once per process and seeds its first-run data. initilize creates a
 * single instance and runs init, which works in a fixed order. First it stores the Application,
 * because appcontext reads it. Then it builds the component and opens the DAO session, because the
 * status seeding steps query daoSession. After that it registers a lifecycle observer, imports
 * countries when that table is empty, and writes default status, notification and time-offset
 * values, each only when its rows, key or flag is not already there. The companion also holds
 * Activity and Service classes that callers set and read through its properties.
 */
package com.talvotra

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner

import com.talvotra.api.ChatManager
import com.talvotra.dao.StatusDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.di.components.DaggerSdkComponent
import com.talvotra.di.components.SdkComponent
import com.talvotra.model.Status
import com.talvotra.utils.ConfigurationUtils
import com.talvotra.utils.LogMessage
import com.talvotra.utils.NotifyRefererUtils
import com.talvotra.utils.SharedPreferenceManager
import com.norvofen.jyotish_call.R

import de.greenrobot.dao.query.QueryBuilder

import java.io.InputStream

@Keep
class ContusflyInitilizer {

    /**
     * Becomes true only at the end of setDaoSession, so it stays false if the database could not
     * be opened.
     */
    var isInitialized: Boolean = false

    @SuppressLint("StaticFieldLeak")
    companion object {

        private const val TAG = "ContusflyInitilizer"

        /**
         * Created lazily by initilize and never cleared, so every later call gets the same object.
         */
        private var instance: ContusflyInitilizer? = null

        /**
         * Lateinit: reading this, or appcontext, before initilize has run throws
         * UninitializedPropertyAccessException.
         */
        @Keep
        @JvmStatic
        lateinit var zalderioFlyApplication: Application
        @Keep
        @JvmStatic
        lateinit var sdkComponent: SdkComponent

        /**
         * Assigned once in setDaoSession; both status seeding methods read it, so they must run
         * after it.
         */
        @Keep
        @JvmStatic
        lateinit var daoSession: DaoSession



        /**
         * These backing fields start as null and stay null until a caller assigns the matching
         * public property below.
         */
        @Keep
        private var startActivityClass: Class<*>? = null

        @Keep
        private var mediaActivityClass: Class<*>? = null

        @Keep
        private var chatActivityClass: Class<*>? = null

        @Keep
        private var callServiceClass: Class<*>? = null

        @Keep
        private var pinActivityClass : Class<*>? = null

        private var biometricActivity : Class<*>? = null

        @JvmStatic
        var settingsActivity : Class<*>? = null

        @JvmStatic
        var startActivity: Class<*>?
            get() = startActivityClass
            set(value) {
                startActivityClass = value
            }

        var mediaActivity: Class<*>?
            get() = mediaActivityClass
            set(value) {
                mediaActivityClass = value
            }

        @JvmStatic
        var chatActivity: Class<*>?
            get() = chatActivityClass
            set(value) {
                chatActivityClass = value
            }

        @JvmStatic
        var callService: Class<*>?
            get() = callServiceClass
            set(value) {
                callServiceClass = value
            }

        @JvmStatic
        var pinActivity: Class<*>?
            get() = pinActivityClass
            set(value) {
                pinActivityClass = value
            }

        @JvmStatic
        var biometricActivty: Class<*>?
            get() = biometricActivity
            set(value) {
                biometricActivity = value
            }

        /**
         * The instance is stored before init runs, so if init throws, a later call returns that
         * instance without running init again.
         */
        @Keep
        fun initilize(application: Application): ContusflyInitilizer {
            if (instance == null) {
                instance = ContusflyInitilizer()
                instance?.run {
                    init(application)
                }
            }
            return instance as ContusflyInitilizer
        }

        private fun setZalderioFlyApplicationContext(application: Application) {
            zalderioFlyApplication = application
        }
        /**
         * Resolved from zalderioFlyApplication on each read, so it is valid only after
         * setZalderioFlyApplicationContext has run.
         */
        @get:Keep
        @JvmStatic
        val appcontext: Context
            get() = zalderioFlyApplication.applicationContext
    }

    private fun init(application: Application) {
        // Must come before setDaoSession, which opens the database through appcontext.
        setZalderioFlyApplicationContext(application)
        initilizeSdkComponent(application)
        setDaoSession()
        // Reset to false on every process start, unlike the seeded values below.
        SharedPreferenceManager.setBoolean("start_activity_for_result", false)
        // The process lifecycle takes observers on the main thread only; the messenger may start on another
        // (the today tab's chat card asks for it from its loader thread).
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        }
        ChatManager.context = application.applicationContext
        val context: Context = ChatManager.context
        try {
            // Only an empty table triggers the import, so the first launch fills it from the asset
            // and later launches skip the read.
            if (CfDatabaseManager.getDatabaseManager().countryCount == 0L) {
                val inputStream: InputStream = context.assets.open("countries.txt")
                // The buffer is sized from available() and filled by one read call, so the whole
                // asset is taken as a single block.
                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                val statusCode: Int = inputStream.read(buffer)
                if (statusCode > 0) statusCode.toString()
                inputStream.close()
                // The bytes are decoded with the platform default charset before the import parses
                // them.
                ConfigurationUtils.importCountries(String(buffer))
            }
        } catch (exception: Exception) {
            // Any failure in the country import is only logged, and startup goes on with the
            // default seeding.
            LogMessage.logError(exception)
        }

        //code to insert default status values
        defaultStatusAdd(context)

        //code to insert default Busy status values
        insertDefaultBusyStatus(context)

        //code to insert default Notification Sound Value
        setDefaultNotificationSound(context)

        //Code for Managing time Offset
        setDefParamForTimeOffset()
    }

    private fun initilizeSdkComponent(application: Application) {
        sdkComponent = DaggerSdkComponent.createBuilder().setApplication(application).build()
    }

    private fun setDaoSession(){
        // The database file is named after the app title string, so changing that string opens a
        // different database.
        val writableDatabase = DaoMaster.DevOpenHelper(appcontext, appcontext.getString(R.string.title_app_name)).writableDatabase
        val daoMaster =  DaoMaster(writableDatabase)
        daoSession = daoMaster.newSession()
        isInitialized = true
    }


    /**
     * insert default value to status table
     */
    private fun defaultStatusAdd(context: Context) {
        var status: Status?
        val defaultStatus: String
        val statusDatas: Array<String> = context.resources.getStringArray(R.array.default_status_values)
        val queryBuilder: QueryBuilder<Status> = daoSession.statusDao.queryBuilder()
        queryBuilder.where(StatusDao.Properties.Type.eq("user_status"))
        // Seeding runs only when no row has type "user_status"; one existing row skips both the
        // inserts and the preference defaults below. For example, a five-entry array inserts five
        // rows on first launch.
        if (queryBuilder.count() == 0L) {
            for (value in statusDatas) {
                status = Status()
                status.setStatus(value)
                status.type = "user_status"
                CfDatabaseManager.STATUS.insertStatus(status)
            }
            defaultStatus = context.getString(R.string.default_status)
            // These preferences are written only together with the first seeding, so a later
            // launch never overwrites the user's choices.
            SharedPreferenceManager.setString("user_status", defaultStatus)
            SharedPreferenceManager.setString("vibration_type", "0")
            SharedPreferenceManager.setString("notification_uri",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString())
            SharedPreferenceManager.setBoolean("conv_sound", true)
            SharedPreferenceManager.setBoolean("mute_all", false)
        }
    }

    private fun insertDefaultBusyStatus(context: Context) {
        var status: Status?
        val defaultBusyStatus: String
        val statusDatas: Array<String?> = context.resources.getStringArray(R.array.default_busy_status_values)
        val queryBuilder: QueryBuilder<Status> = daoSession.statusDao.queryBuilder()
        queryBuilder.where(StatusDao.Properties.Type.eq("user_busy_status"))
        // Works like defaultStatusAdd but for rows of type "user_busy_status"; it checks its own
        // type separately, so either set can be seeded without the other.
        if (queryBuilder.count() == 0L) {
            for (value in statusDatas) {
                status = Status()
                status.setStatus(value)
                status.type = "user_busy_status"
                CfDatabaseManager.STATUS.insertStatus(status)
            }
            defaultBusyStatus = context.getString(R.string.default_busy_status)
            SharedPreferenceManager.setString("user_busy_status", defaultBusyStatus)
        }
    }

    private fun setDefaultNotificationSound(context: Context) {
        // Checks whether the key exists, not its value, so a stored false still counts as already
        // configured.
        if (!context.getSharedPreferences(context.resources.getString(R.string.title_app_name),
                Context.MODE_PRIVATE).contains("com.talvotra.notification_sound")) {
            SharedPreferenceManager.setBoolean("com.talvotra.notification_sound", true)
            // The vibration and change flags are written only when the sound key was also missing.
            if (!context.getSharedPreferences(context.resources.getString(R.string.title_app_name),
                    Context.MODE_PRIVATE).contains("com.talvotra.vibration")) {
                SharedPreferenceManager.setBoolean("com.talvotra.vibration", false)
                SharedPreferenceManager.setBoolean("com.talvotra.change.flag", false)
            }
            // A notification channel is created only on Android 8.0 (API 26) and later, using the
            // sound value just written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotifyRefererUtils.setNotificationChannel(context,
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
                    SharedPreferenceManager.getBoolean("com.talvotra.notification_sound"))
            }
        }
    }


    private fun setDefParamForTimeOffset() {
        // Nothing in this class sets "time_offset_set", so the "+" and "0" defaults are written
        // again on every start until other code sets that flag.
        if (!SharedPreferenceManager.getBoolean("time_offset_set")) {
            SharedPreferenceManager.setString("time_offset", "+")
            SharedPreferenceManager.setString("time_offset_value",
                "0")
        }
    }
}
