/*
 * Builds and holds the app's HTTP stack: a lazily created shared instance keeps an endpoints
 * object and three Retrofit adapters, and each adapter is built on the first read of its property
 * from an OkHttp client with its own interceptor chain and disk cache. getInstance creates the
 * instance and the shared trust manager before handing it out, and the two secure client builders
 * read that trust manager, so callers must go through getInstance before reading an adapter. Each
 * adapter getter calls a create method, which builds a client and wraps it with baseUrl and the
 * converters. When baseUrl is empty the adapter stays null, and the next read tries again.
 */
package com.norlevio.enlightmobile.networking

import android.text.TextUtils
import com.norlevio.enlightmobile.networking.converters.SearchPointGsonConverter
import com.norlevio.enlightmobile.networking.interceptors.AcceptInterceptor
import com.norlevio.enlightmobile.networking.interceptors.AccessTokenInterceptor
import com.norlevio.enlightmobile.networking.interceptors.AccessTokenInterceptorForRegistrationForm
import com.norlevio.enlightmobile.networking.interceptors.SPHostNameVerifier
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.scheduling.i_2
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class Services {
    /**
     * Set only by getInstance. The endpoints getter unwraps it with !!, so reading endpoints on an
     * instance that getInstance never set up throws.
     */
    private var _endpoints: ServiceEndpoints? = null

    /**
     * These three stay null until the first read of the matching property, and they stay null
     * while baseUrl is empty.
     */
    private var _secureRestAdapter: Retrofit? = null
    private var _secureRestAdapterForRegistrationForm: Retrofit? = null
    private var _insecureRestAdapter: Retrofit? = null

    /**
     * Written by createDummyTrustManager. The secure client builders unwrap it with !!, so they
     * throw if it was never set.
     */
    private var dummyTrustManager: X509TrustManager? = null

    /**
     * The backend's address. The system property "api.base.url" points the app at another server,
     * such as the replacement server on this machine; without it the address is the literal.
     */
    private val baseUrl: String = System.getProperty("api.base.url") ?: "https://api.example"

    companion object {
        private var sharedInstance: Services? = null

        /**
         * On the very first call both blocks run, because a new Services has no endpoints yet. The
         * trust manager is therefore built twice, and the second one replaces the first. Later
         * calls skip both blocks unless _endpoints was cleared.
         */
        fun getInstance(): Services {
            if (sharedInstance == null) {
                sharedInstance = Services()
                sharedInstance!!.createDummyTrustManager()
            }

            if (sharedInstance!!._endpoints == null) {
                sharedInstance!!._endpoints = ServiceEndpoints()
                sharedInstance!!.createDummyTrustManager()
            }
            return sharedInstance!!
        }

        /** The same shared Services, for the callers that read it as a property. */
        @get:JvmName("instanceProperty")
        val instance: Services
            get() = getInstance()
    }

    /**
     * 200000 ms is 200 seconds, used for each of the read, write and connect timeouts on all three
     * clients.
     */
    private val READ_TIMEOUT_MILLISECONDS = 200000L
    private val WRITE_TIMEOUT_MILLISECONDS = 200000L
    private val CONNECT_TIMEOUT_MILLISECONDS = 200000L

    /**
     * Builds the client with no token interceptor: only the Accept interceptor, the logger, the
     * host name verifier and a cache in "HttpCacheInsecure". Any exception during setup is
     * rethrown wrapped in a RuntimeException.
     */
    private fun createInsecureClient(): OkHttpClient {
        try {
            val trustManagers: Array<TrustManager?> = arrayOf(dummyTrustManager)
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            // 32 * 1024 * 1024 = 33,554,432 bytes, the same cache size for every client.
            val cacheSize = 32 * 1024 * 1024L

            // Each client points its cache at its own directory under the application cache dir.
            val cache = File(i_2.d().cacheDir.absolutePath, "HttpCacheInsecure")

            val acceptHeaderInterceptor = AcceptInterceptor("json")
            val retryInterceptor = HttpLoggingInterceptor()
            retryInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val hostNameVerifier = SPHostNameVerifier()
            val builder = OkHttpClient.Builder()
            builder.readTimeout(READ_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.writeTimeout(WRITE_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.connectTimeout(CONNECT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            // Application interceptors run in the order they are added, so the Accept interceptor
            // sees each request before the logger does.
            builder.interceptors().add(acceptHeaderInterceptor)
            builder.interceptors().add(retryInterceptor)
            builder.hostnameVerifier(hostNameVerifier)
            builder.cache(Cache(cache, cacheSize))
            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Adds AccessTokenInterceptor and installs an SSL socket factory whose context uses
     * dummyTrustManager. Its cache goes in "HttpCache". Setup errors are rethrown as a
     * RuntimeException.
     */
    private fun createSecureClient(): OkHttpClient {
        try {
            val trustManagers: Array<TrustManager?> = arrayOf(dummyTrustManager)
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val cacheSize = 32 * 1024 * 1024L
            val cache = File(i_2.d().cacheDir.absolutePath, "HttpCache")

            val acceptHeaderInterceptor = AcceptInterceptor("json")
            val accessTokenInterceptor = AccessTokenInterceptor()
            val retryInterceptor = HttpLoggingInterceptor()
            retryInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val hostNameVerifier = SPHostNameVerifier()
            val builder = OkHttpClient.Builder()
            builder.readTimeout(READ_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.writeTimeout(WRITE_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.connectTimeout(CONNECT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            // OkHttp takes the same trust manager that the SSL context was initialised with.
            builder.sslSocketFactory(sslSocketFactory!!, dummyTrustManager!!)
            builder.interceptors().add(acceptHeaderInterceptor)
            builder.interceptors().add(retryInterceptor)
            // Added after the logger, so the logger sees each request as it stands before
            // AccessTokenInterceptor handles it.
            builder.interceptors().add(accessTokenInterceptor)
            builder.hostnameVerifier(hostNameVerifier)
            builder.cache(Cache(cache, cacheSize))
            return builder.build()

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun createSecureClientForRegistrationForm(): OkHttpClient {
        try {
            val trustManagers: Array<TrustManager?> = arrayOf(dummyTrustManager)
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val cacheSize = 32 * 1024 * 1024L
            val cache = File(i_2.d().cacheDir.absolutePath, "HttpCacheRegistrationForm")

            val acceptHeaderInterceptor = AcceptInterceptor("json")
            // This is the same setup as createSecureClient, except this token interceptor replaces
            // AccessTokenInterceptor and the cache uses its own directory.
            val accessTokenInterceptor = AccessTokenInterceptorForRegistrationForm()
            val retryInterceptor = HttpLoggingInterceptor()
            retryInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val hostNameVerifier = SPHostNameVerifier()
            val builder = OkHttpClient.Builder()
            builder.readTimeout(READ_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.writeTimeout(WRITE_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.connectTimeout(CONNECT_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            builder.sslSocketFactory(sslSocketFactory!!, dummyTrustManager!!)
            builder.interceptors().add(acceptHeaderInterceptor)
            builder.interceptors().add(retryInterceptor)
            builder.interceptors().add(accessTokenInterceptor)
            builder.hostnameVerifier(hostNameVerifier)
            builder.cache(Cache(cache, cacheSize))
            return builder.build()

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Wraps the platform's default X509 trust manager, so that client and server chain checks pass
     * or throw exactly as the platform's do. init(null) loads the default trust store, and first()
     * throws NoSuchElementException if the factory yields no X509TrustManager.
     */
    private fun createDummyTrustManager() {
        // Certificates are checked against the platform's default trust store
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val platformTrustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        dummyTrustManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                platformTrustManager.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                platformTrustManager.checkServerTrusted(chain, authType)
            }

            // Returns an empty array rather than the platform manager's accepted issuers.
            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        }
    }

    /**
     * This adapter registers only the Gson converter, so every request and response body goes
     * through Gson.
     */
    private fun createInsecureRestAdapter() {
        _insecureRestAdapter = if (!TextUtils.isEmpty(baseUrl)) {
            val client = createInsecureClient()

            val builder = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(SearchPointGsonConverter.instance.gsonConverter)
            builder.build()
        } else {
            null
        }
    }

    private fun createSecureRestAdapter() {
        // With an empty baseUrl no client is built and the field stays null.
        // Retrofit.Builder.baseUrl throws on a URL it cannot parse.
        _secureRestAdapter = if (!TextUtils.isEmpty(baseUrl)) {
            val client = createSecureClient()

            // Retrofit tries converter factories in the order they are added. Scalars comes first,
            // so String and primitive bodies are read as plain text, and all other types fall
            // through to Gson.
            val builder = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SearchPointGsonConverter.instance.gsonConverter)
            builder.build()
        } else {
            null
        }
    }
    /**
     * Same as createSecureRestAdapter, but it is built on the registration-form client.
     */
    private fun createSecureRestAdapterForRegistrationForm() {
        _secureRestAdapterForRegistrationForm = if (!TextUtils.isEmpty(baseUrl)) {
            val client = createSecureClientForRegistrationForm()

            val builder = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SearchPointGsonConverter.instance.gsonConverter)
            builder.build()
        } else {
            null
        }
    }

    /**
     * Throws if _endpoints is null. getInstance always sets it before returning the instance.
     */
    val endpoints: ServiceEndpoints
        get() = _endpoints!!

    /**
     * Each adapter getter builds its adapter on first read and returns the cached one after that.
     * It returns null while baseUrl is empty.
     */
    val insecureRestAdapter: Retrofit?
        get() {
            if (_insecureRestAdapter == null) {
                createInsecureRestAdapter()
            }
            return _insecureRestAdapter
        }

    /**
     * Secure Rest Adapter for API with authorization
     */
    val secureRestAdapter: Retrofit?
        get() {
            if (_secureRestAdapter == null) {
                createSecureRestAdapter()
            }
            return _secureRestAdapter
        }

    val secureRestAdapterForRegistrationForm: Retrofit?
        get() {
            if (_secureRestAdapterForRegistrationForm == null) {
                createSecureRestAdapterForRegistrationForm()
            }
            return _secureRestAdapterForRegistrationForm
        }
}
