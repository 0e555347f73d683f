/*
 * Drives a login screen that makes sure the client is registered, asks the server for a login
 * code, shows it, and polls until the code is captured or the time runs out. One STATE field
 * decides what updateElements draws and what a click on the image does. Background coroutines and
 * main-thread callbacks both write that field. checkConnection runs on create and again after an
 * expired countdown. initialiseWebLoginToken starts a CountDownTimer whose ticks query captured on
 * IO, and a click while waiting or active logs out and returns to CONNECTED.
 */
package eu.renvelia.evilndivine.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import eu.renvelia.evilndivine.R
import eu.renvelia.evilndivine.controller.LoginController
import eu.renvelia.evilndivine.databinding.ActivityLoginBinding
import eu.renvelia.evilndivine.model.Settings
import eu.renvelia.evilndivine.storage.LoginResponse
import eu.renvelia.evilndivine.sync.GenericClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity() {
    val logTag = LoginActivity::class.java.simpleName
    /**
     * Built once from Settings at construction and shared with loginController, so registration
     * and login calls use the same identity and tokens.
     */
    private  val client = GenericClient(Settings.URL, Settings.READTIMEOUT, Settings.CONNECTTIMEOUT, Settings.userUUID, Settings.userToken, Settings.anonymousToken)
    private lateinit var binding: ActivityLoginBinding
    /**
     * Written from IO coroutines and from main-thread callbacks, and read by updateElements on the
     * main thread.
     */
    var currentState = STATE.START
    val loginController = LoginController(client)
    /**
     * Kept so that startCountDown, abortLogin and onDestroy can cancel it, and so that onTick can
     * tell whether a reply belongs to the current timer.
     */
    private var countDownTimer: CountDownTimer? = null

    enum class STATE {
        START, NO_CONNECTION, CONNECTED, WAITING, SESSION_ACTIVE
    }

    /* LIFECYCLE */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "ON CREATE")
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.header.subtitleImage.setImageResource(R.drawable.login)
        binding.header.title.setText(getText(R.string.action_login))
        currentState = STATE.START
        checkConnection()

        // Only hides the error overlay and leaves currentState unchanged.
        binding.error.buttonCancel.setOnClickListener{
            binding.error.root.visibility = View.INVISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(logTag, "ON START")
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "ON RESUME")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "ON DESTROY")
        currentState = STATE.NO_CONNECTION
        // Cancelling stops any further ticks, so no new captured queries are launched after
        // destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }
    /* /LIFECYCLE */

    /* LOGIC */
    fun checkConnection() {
        binding.image.setImageResource(R.drawable.wait)
        // Network calls block, so they run on Dispatchers.IO, after a half-second pause while the
        // wait image is showing.
        CoroutineScope(Job() + Dispatchers.IO).launch(Dispatchers.IO){
            Thread.sleep(500)
            var registered = client.isRegistered()
            // Registration is tried only when the client is not already registered, and a failed
            // registration leads to NO_CONNECTION with the error overlay shown.
            if(!registered) {
                registered = client.register()
            }
            if(registered){
                currentState =  STATE.CONNECTED
            }else{
                setErrorMessage(R.string.error_no_connection);
                currentState =  STATE.NO_CONNECTION
            }
            // View changes must run on the main thread.
            withContext(Dispatchers.Main) {
                updateElements()
            }
        }
    }

    /**
     * Each branch rebinds the image's click listener, so a click follows the current state. START
     * and CONNECTED request a code, NO_CONNECTION retries the connection, WAITING aborts and
     * SESSION_ACTIVE logs out. WAITING leaves the code text untouched, so the received code stays
     * visible.
     */
    fun updateElements() {
        when (currentState) {
            STATE.START -> {
                binding.image.setImageResource(R.drawable.login)
                binding.code.setText(getText(R.string.action_nocode))
                binding.timer.setText("")
                binding.timer.visibility = View.INVISIBLE
                binding.image.setOnClickListener {
                    initialiseWebLoginToken()
                }
            }
            STATE.NO_CONNECTION->{
                binding.image.setImageResource(R.drawable.login_deactivated)
                binding.code.setText(getText(R.string.action_nocode))
                binding.timer.setText("")
                binding.timer.visibility = View.INVISIBLE
                binding.image.setOnClickListener {
                    checkConnection()
                }
            }
            STATE.CONNECTED -> {
                binding.image.setImageResource(R.drawable.login)
                binding.image.setOnClickListener {
                    initialiseWebLoginToken()
                }
                binding.code.setText(getText(R.string.action_nocode))
                binding.timer.setText("")
                binding.timer.visibility = View.INVISIBLE
                binding.error.root.visibility = View.INVISIBLE
            }

            STATE.WAITING -> {
                binding.image.setImageResource(R.drawable.wait)
                binding.image.setOnClickListener {
                    abortLogin()
                }
                binding.timer.visibility = View.VISIBLE
                binding.error.root.visibility = View.INVISIBLE
            }

            STATE.SESSION_ACTIVE -> {
                binding.image.setImageResource(R.drawable.okay)
                binding.image.setOnClickListener {
                    cancelWebSession()
                }
                binding.timer.setText("")
                binding.timer.visibility = View.INVISIBLE
                binding.error.root.visibility = View.INVISIBLE
            }

            else -> {}
        }
    }

    private fun abortLogin() {
        // The timer is cancelled before logout so that no later tick sets the state back to
        // WAITING.
        Log.d(logTag, "Aborting login-loop...")
        countDownTimer?.cancel()
        countDownTimer = null
        cancelWebSession()
    }

    fun setErrorMessage(messageIn: Int) {
        // The string is resolved on the calling thread, while the views are updated through
        // runOnUiThread because checkConnection calls this from IO.
        val message  = getString(messageIn)
        runOnUiThread {
            binding.error.message.setText(message)
            binding.error.root.visibility = View.VISIBLE
            Log.e(logTag, message)
        }
    }

    private fun initialiseWebLoginToken() {
        // A null response means NO_CONNECTION. Otherwise the code is shown and a countdown runs
        // for response.duration milliseconds.
        CoroutineScope(Job() + Dispatchers.IO).launch(Dispatchers.IO) {
            val response: LoginResponse? = loginController.login()
            withContext(Dispatchers.Main) {
                if (response != null) {
                    setLoginMessage(response)
                    startCountDown(response.duration)
                } else {
                    currentState =  STATE.NO_CONNECTION
                    setErrorMessage(R.string.error_no_connection)
                    updateElements()
                }
            }
        }
    }

    fun startCountDown(millis: Long) {
        Log.d(logTag, "ON TIMER START")
        countDownTimer?.cancel()
        // The tick interval is 1000 ms, so a 60000 ms duration gives about one captured query per
        // second.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timer = this
                CoroutineScope(Job() + Dispatchers.IO).launch(Dispatchers.IO) {
                    val codeCaptured = loginController.captured()
                    withContext(Dispatchers.Main) {
                        // Replies from ticks of a timer that was cancelled or replaced are dropped
                        // by the identity check.
                        if (countDownTimer !== timer) return@withContext
                        if (codeCaptured) {
                            Log.d(logTag, "code captured")
                            currentState = STATE.SESSION_ACTIVE
                            // After cancel, onFinish is not called, so the view is only redrawn
                            // through updateElements here.
                            timer.cancel() // abort loop
                        } else {
                            currentState = STATE.WAITING
                            setSessionWaiting(millisUntilFinished)
                        }
                        updateElements()
                    }
                }
            }

            // Runs only when the timer expires without being cancelled. If a reply already set
            // SESSION_ACTIVE, it just redraws. Otherwise checkConnection resets the state to
            // CONNECTED or NO_CONNECTION, and the code text goes back to action_nocode.
            override fun onFinish() {
                if(currentState == STATE.SESSION_ACTIVE){
                    updateElements()
                }else {
                    Log.d(logTag, "ON TIMER END")
                    checkConnection()
                }
            }
        }.start()
    }

    fun setSessionWaiting(millisUntilFinished: Long) {
        // Integer division shows whole seconds, so 45999 ms is shown as "45".
        binding.timer.setText("" + millisUntilFinished / 1000)
    }

    fun setLoginMessage(response: LoginResponse) {
        binding.code.setText(response.code)
    }

    private fun cancelWebSession() {
        // The state becomes CONNECTED whatever logout returns, and the redraw is posted to the UI
        // thread.
        CoroutineScope(Job() + Dispatchers.IO).launch(Dispatchers.IO) {
            loginController.logout()
            currentState = STATE.CONNECTED
            runOnUiThread {
                updateElements()
            }
        }
    }
    /* /LOGIC */
}
