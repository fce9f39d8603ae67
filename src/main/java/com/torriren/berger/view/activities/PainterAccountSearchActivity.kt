/*
 * Shows a painter's account statement for a chosen date range. onCreate inflates the layout and
 * hides both the detail and not-found panels. initViews then puts a seven-day range ending today
 * into the two date labels and the fromDate/toDate fields, and attaches click listeners to those
 * labels and to the submit button. isDateRangeValid stores the day count that onBankStatement
 * later prints, so it has to run before a response is shown. onBankStatement and onError both end
 * the progress indicator, then fill the detail panel, go to login, or show the server's message.
 */
package com.torriren.berger.view.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.network.callbacks.BankStatementCallback
import app.api.ApiClient
import app.ui.activities.BaseActivity
import app.ui.activities.AccountEndDateClickListener
import app.ui.activities.AccountStartDateClickListener
import app.ui.activities.SubmitClickListener
import app.list.adapter.HistoryAdapter
import com.torriren.berger.R
import com.torriren.berger.model.data_model.BankStatementResponses
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.otp.databinding.ViewIds
import com.torriren.berger.model.utils.CustomButton
import com.torriren.berger.model.utils.CustomText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class PainterAccountSearchActivity : BaseActivity(), BankStatementCallback {
    /**
     * Created in initViews with this activity as its argument, so it stays null until initViews
     * has run.
     */
    var presenter: ApiClient? = null
    var dateFormat: SimpleDateFormat? = null
    /**
     * Each getter calls findCachedViewById again on every read and casts the result, so a view of
     * another type in the layout throws ClassCastException.
     */
    private val sdate get() = findCachedViewById(ViewIds.sdate) as CustomText
    private val edate get() = findCachedViewById(ViewIds.edate) as CustomText
    private val submit_bs get() = findCachedViewById(ViewIds.submit_bs) as CustomButton
    private val detail_layout get() = findCachedViewById(ViewIds.detail_layout) as LinearLayout
    private val not_found get() = findCachedViewById(ViewIds.not_found) as CustomText
    private val acc_open_date get() = findCachedViewById(ViewIds.acc_open_date) as CustomText
    private val days get() = findCachedViewById(ViewIds.days) as CustomText
    private val p_name get() = findCachedViewById(ViewIds.p_name) as CustomText
    private val p_acc_no get() = findCachedViewById(ViewIds.p_acc_no) as CustomText
    private val p_mobile_no get() = findCachedViewById(ViewIds.p_mobile_no) as CustomText
    private val p_opening_balance get() = findCachedViewById(ViewIds.p_opening_balance) as CustomText
    private val p_closing_balance get() = findCachedViewById(ViewIds.p_closing_balance) as CustomText
    private val p_date get() = findCachedViewById(ViewIds.p_date) as CustomText
    private val history_text get() = findCachedViewById(ViewIds.history_text) as CustomText
    private val p_history_list get() = findCachedViewById(ViewIds.p_history_list) as RecyclerView

    /**
     * These setters only replace the range ends; dayCount is recomputed in isDateRangeValid, and
     * the date labels keep their text.
     */
    fun setStartDate(date: Date?) { fromDate = date }

    fun setEndDate(date: Date?) { toDate = date }
    @Override
    override fun onError(message: String) {
        hideProgress();
        showToast(this, message)
    }

    @Override
    override fun initViews() {
        // Moves the start back six days, so the inclusive range, counted with today, covers seven
        // days.
        fromCalendar.add(Calendar.DAY_OF_MONTH, -6)
        // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so month 3 and
        // day 5 give "-3-5". Lenient parsing with "yyyy-MM-dd" still accepts single digits.
        sdate.setText(fromCalendar.get(Calendar.YEAR).toString()+"-"+(fromCalendar.get(Calendar.MONTH)+1)+"-"+
                fromCalendar.get(Calendar.DAY_OF_MONTH));
        edate.setText(toCalendar.get(Calendar.YEAR).toString()+"-"+(toCalendar.get(Calendar.MONTH)+1)+"-"+
                toCalendar.get(Calendar.DAY_OF_MONTH));

        toDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Parsing the label text back drops the time of day, so both dates fall at midnight and
        // their difference is a whole number of days.
        toDate = toDateFormat!!.parse(edate.text.toString())
        fromDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        fromDate = fromDateFormat!!.parse(sdate.text.toString())
        presenter = ApiClient(this)
        sdate.setOnClickListener(AccountStartDateClickListener(this));
        edate.setOnClickListener(AccountEndDateClickListener(this));
        submit_bs.setOnClickListener(SubmitClickListener(this));
    }

    @Override
    override fun onBankStatement(data: BankStatementResponses) {
        hideProgress();
        val statusCode = data.statusCode
        // 401 is checked before success and returns early, leaving both panels as they were.
        if (statusCode != null && statusCode == 401) {
            Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show()
            navigateToLogin();
            return
        }
        if (data.statusCode == 200 && data.data != null) {
            acc_open_date.text = data.data!!.accountStartDate
            not_found.visibility = View.GONE
            detail_layout.visibility = View.VISIBLE
            // dayCount comes from the last isDateRangeValid call; if that never ran, the label
            // reads "Last null Days".
            days.text = "Last ${dayCount} Days Transaction Summary"

            p_name.text = data.data!!.panterName!!.trim()
            p_acc_no.text = data.data!!.accountNumber
            p_mobile_no.text = data.data!!.panterMsisdn
            p_opening_balance.text = data.data!!.openingBalance.toString()
            p_closing_balance.text = data.data!!.closingBalance.toString()
            p_date.text = data.data!!.last_payment_date
            val p_list = data.data!!.history
            // An empty history still gets an adapter; only the heading text changes.
            history_text.text = if (p_list!!.size == 0) "No Painter History" else "History : "
            var adapter = HistoryAdapter(this, data.data!!.history)
            // A span count of 1 lays the history items out in a single column.
            p_history_list.layoutManager = GridLayoutManager(this, 1)
            p_history_list.adapter = adapter
        } else {
            // Any other status, or 200 with no data, hides the details and shows the message both
            // inline and as a toast.
            detail_layout.visibility = View.GONE
            not_found.visibility = View.VISIBLE
            not_found.text = data.message
            Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
        }}

    var toDate: Date? = null
    var fromDate: Date? = null
    var toDateFormat: SimpleDateFormat? = null
    var fromDateFormat: SimpleDateFormat? = null
    /**
     * Written only by isDateRangeValid and read by onBankStatement.
     */
    private var dayCount: Long? = null

    init {
        Calendar.getInstance(TimeZone.getDefault())
    }

    /**
     * Both start at the moment the activity is constructed; only fromCalendar is shifted, in
     * initViews.
     */
    val fromCalendar: Calendar = Calendar.getInstance()
    val toCalendar: Calendar = Calendar.getInstance()

    // Computes the inclusive day count of the selected range; rejects it only when the start lies after the end.
    fun isDateRangeValid(dateType: String, date: String):Boolean {
        // toDays truncates toward zero. Six days apart gives 518400000 ms, then 6, then 7 after
        // the +1.
        dayCount = TimeUnit.MILLISECONDS.toDays(toDate!!.time - fromDate!!.time)+1
        Log.i("DAYS", dayCount.toString()+".........."+toDate.toString()+".........."+ fromDate.toString())
        // Outside 1..30, only a start after the end is rejected. A start one day after the end
        // gives -1+1=0, shows the toast and returns false, while a 40-day range returns true.
        if(dayCount!!.toInt()<1 || 30<dayCount!!.toInt()){
            if(toDate!!.time < fromDate!!.time){
                Toast.makeText(this," 'From Date' Is Higher Than 'To Date' ",Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }
        return true
    }
    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_painter_account_search)
        setDrawerTitle("Painter Account History", true)

        // Both panels stay hidden until the first response decides which one to show.
        detail_layout.visibility = View.GONE
        not_found.visibility = View.GONE
    }
}
