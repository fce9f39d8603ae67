/*
 * Validates the old and new password fields on the change-password screen, showing a toast and
 * stopping at the first empty one. It then shows progress and passes both trimmed values to the
 * screen's presenter.
 */
package app.ui.activities

import android.view.View
import app.otp.databinding.ViewIds
import com.torriren.berger.model.utils.CustomEditText
import com.torriren.berger.view.activities.ChangePasswordActivity

class ChangePasswordClickListener(val activity:ChangePasswordActivity) : View.OnClickListener {
	override fun onClick(v:View?) {
		if((activity.findCachedViewById(ViewIds.user_old_pass) as CustomEditText).text.isNullOrEmpty()) {
			activity.showToast(activity,"Enter Old Password")
			return
		}
		if((activity.findCachedViewById(ViewIds.user_new_pass) as CustomEditText).text.isNullOrEmpty()) {
			activity.showToast(activity,"Enter New Password")
			return
		}
		activity.showProgress("Changing Password")
		val oldPassword = (activity.findCachedViewById(ViewIds.user_old_pass) as CustomEditText).text.toString().trim()
		val newPassword = (activity.findCachedViewById(ViewIds.user_new_pass) as CustomEditText).text.toString().trim()
		// getPresenter must return non-null here, or the !! throws while the progress dialog is
		// already showing.
		ChangePasswordActivity.getPresenter(activity)!!.changePassword(oldPassword,newPassword,activity)
	}
}
