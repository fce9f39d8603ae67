/*
 * Gives every screen that extends it shared helpers: a reused progress dialog, toasts, a
 * phone-field check, a connectivity test, navigation to login and a lazily built view cache.
 * onCreate fills the display metrics and sets context. onPostCreate then calls the subclass's
 * initViews, so views are looked up only after the subclass has set its content in onCreate.
 * showProgress builds its dialog from context, so it must be called after onCreate.
 */
package app.ui.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import app.otp.databinding.ViewIds
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torriren.berger.R
import com.torriren.berger.model.utils.CustomText
import com.torriren.berger.model.utils.ShareInfo
import com.torriren.berger.view.activities.LoginActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first showProgress and kept for the activity's life; hideProgress only
     * dismisses it, so later calls reuse the same dialog.
     */
    var progressDialog:ProgressDialog? = null
    var displayMetrics = DisplayMetrics()
    var context: Context? = null
    /**
     * Null until the first findCachedViewById; entries map a view id to its lookup result and are
     * never removed.
     */
    private var viewCache: HashMap<Int, View?>? = null


    abstract fun initViews()
    /**
     * Both views are cast without a null check, so the layout must contain them; with showNavClick
     * false, a listener set by an earlier call stays on the icon.
     */
    fun setDrawerTitle(title:String, showNavClick:Boolean) {
        (findCachedViewById(ViewIds.drawerTitle) as CustomText).text = title
        if (showNavClick) (findCachedViewById(ViewIds.drawerNavigationIcon) as ImageView).setOnClickListener(
            BackButtonClickListener(this)
        )
    }



    /**
     * If the dialog is already showing, only its message changes; otherwise it is shown with the
     * new message.
     */
    fun showProgress(string: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context, R.style.MyAlertDialogStyle).apply {
                progress = 0
                setCancelable(false)
            }
        }
        val message = if (string.isNullOrEmpty()) "" else string
        progressDialog!!.setMessage(message)
        if (!progressDialog!!.isShowing) {
            progressDialog!!.setCancelable(true)
            progressDialog!!.show()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        try {
            when (requestCode) {
                // Each requested permission is checked again through checkSelfPermission rather
                // than through grantResults, stopping at the first one not granted.
                102 -> if (permissions.isNotEmpty()) {
                    var rwPermission = true
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            rwPermission = false
                            break
                        }
                    }

                    // Both outcomes end in a null dereference, which the catch below logs.
                    if (rwPermission) {
                        throw NullPointerException()
                    } else {
                        throw NullPointerException()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Permission Exception", e.message.toString())
        }
    }
    fun showToast(context: Context,message:String) {
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
    }

    // A painter's number as typed in its field; on an empty or invalid one the field shows why and it is false
    fun isPainterPhoneValid(field: EditText, phone: String): Boolean {
        // A valid number returns before the assignment, so an error set by an earlier call stays
        // on the field.
        field.error = if (phone.isEmpty()) "Enter Phone No !" else if (!Regex(ShareInfo.phonePattern).matches(phone)) "Invalid Number !" else return true
        return false
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false.
     */
    fun isNetworkAvailable(activity: AppCompatActivity):Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * getOrPut treats a stored null as missing, so an id not found in the layout is looked up
     * again on every call. Because entries are never cleared, a view replaced after its first
     * lookup is still returned from the cache.
     */
    open fun findCachedViewById(id: Int): View? {
        val cacheView = (viewCache ?: hashMapOf<Int, View?>().also { viewCache = it })
        return cacheView.getOrPut(id) { findViewById(id) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowManager.defaultDisplay.getMetrics(displayMetrics);
        context = this
    }

    /**
     * initViews runs here, after the subclass's onCreate has finished, so its content view is
     * already set when views are looked up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViews()
    }

    fun navigateToLogin() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        // CLEAR_TOP brings an existing LoginActivity in the task forward and closes the activities
        // above it; this activity is not finished here.
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(loginIntent)
    }



    fun hideProgress() {
        // Skipped while the activity is finishing, and also when the dialog was never created or
        // is already hidden.
        if (!this.isFinishing && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

}
