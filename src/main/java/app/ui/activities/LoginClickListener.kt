/*
 * Handles the login button: it checks connectivity, validates the username and password fields and
 * builds a fresh UserLoginModel with the trimmed values and the login code. It then remembers the
 * username in preferences and hands the model to the presenter. Progress is shown before
 * validation, so each early exit hides it again.
 */
package app.ui.activities

import android.content.Context
import android.view.View
import android.widget.Toast
import app.otp.databinding.ViewIds
import com.torriren.berger.model.data_model.UserLoginModel
import com.torriren.berger.model.utils.CustomEditText
import com.torriren.berger.view.activities.LoginActivity

class LoginClickListener(val activity:LoginActivity) : View.OnClickListener {
	override fun onClick(v:View?) {
		// With no network the method stops before reading the fields; hideProgress closes a dialog
		// left showing by an earlier tap.
		if(!activity.isNetworkAvailable(activity)) {
			activity.hideProgress()
			Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_LONG).show()
			return
		}else{
			activity.showProgress("Loading . . .")
		}
		val email = (activity.findCachedViewById(ViewIds.user_phn_no) as CustomEditText).text.toString().trim()
		val pass = (activity.findCachedViewById(ViewIds.user_pass) as CustomEditText).text.toString().trim()
		// Checked after trimming, so a value of only spaces counts as empty.
		if(email.isNullOrEmpty()) {
			(activity.findCachedViewById(ViewIds.user_phn_no) as CustomEditText).error = "Enter your official number or email id as username!"
			activity.hideProgress()
		}else if(pass.isNullOrEmpty()) {
			(activity.findCachedViewById(ViewIds.user_pass) as CustomEditText).error = "Enter your password!"
			activity.hideProgress()
		}else{
			// A new model replaces the earlier one on each valid tap, so no values carry over
			// between attempts.
			LoginActivity.setLoginModel(activity, UserLoginModel())
			LoginActivity.getLoginModel(activity)!!.apply {
				userEmail = email
				userPassword = pass
				imei = activity.getLoginCode()
			}
			// The preferences file is named after the package; apply writes the edits
			// asynchronously.
			var sharePref = activity.getSharedPreferences(activity.packageName,Context.MODE_PRIVATE)
			var userEdt = sharePref.edit()

			userEdt.putString("E",email)
			userEdt.putString("P","") // marks the remembered username; the password itself is not kept
			userEdt.apply()

			LoginActivity.getPresenter(activity)!!.loginWithUserModel(LoginActivity.getLoginModel(activity)!!,activity)
		}
	}
}
