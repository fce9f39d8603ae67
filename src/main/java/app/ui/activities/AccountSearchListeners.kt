/*
 * Click listeners for the painter account search screen. The two date fields open a date picker
 * that starts on their current text. Submit checks the phone number and the date range before
 * asking the presenter for the bank statement, and the activity receives the reply.
 */
package app.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import app.otp.databinding.ViewIds
import com.torriren.berger.R
import com.torriren.berger.model.utils.CustomEditText
import com.torriren.berger.model.utils.CustomText
import com.torriren.berger.view.activities.PainterAccountSearchActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import unnamed.DateSetListener
import unnamed.SearchDateSetListener

// Opens the date picker on the date a field shows
fun showDatePicker(activity: PainterAccountSearchActivity, field: Int, listener: DatePickerDialog.OnDateSetListener) {
    // The field must hold three dash-separated numbers in year-month-day order; missing parts or
    // non-numbers throw here.
    val date = (activity.findCachedViewById(field) as CustomText).text.split("-")
    // The picker counts months from zero, so a month part of 07 becomes 6.
    val picker = DatePickerDialog.newInstance(listener, date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
    picker.setAccentColor(ContextCompat.getColor(activity, R.color.Purple))
    picker.vibrate(false)
    // The picker closes itself when the activity pauses.
    picker.dismissOnPause(true)
    picker.show(activity.supportFragmentManager, "tag")
}

// The account history's end date
class AccountEndDateClickListener(@JvmField val activity: PainterAccountSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) = showDatePicker(activity, ViewIds.edate, DateSetListener(2, this))
}

// The account history's start date
class AccountStartDateClickListener(@JvmField val activity: PainterAccountSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) = showDatePicker(activity, ViewIds.sdate, SearchDateSetListener(0, this))
}

class SubmitClickListener(val activity: PainterAccountSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = activity.findCachedViewById(ViewIds.phone_bs) as CustomEditText
        // An empty phone number puts an error on the field and sends nothing.
        if (phone.text.toString().isEmpty()) {
            phone.error = "Enter Phone No !"
            return
        }
        val from = (activity.findCachedViewById(ViewIds.sdate) as CustomText).text.toString()
        val to = (activity.findCachedViewById(ViewIds.edate) as CustomText).text.toString()
        // The dates are passed as raw field text; the activity decides whether the range is
        // acceptable.
        if (!activity.isDateRangeValid(from, to)) return
        activity.showProgress("Loading . . .")
        // Progress is shown before the request; presenter must already be set, or the !! throws.
        activity.presenter!!.requestBankStatement(phone.text.toString(), from, to, activity)
    }
}
