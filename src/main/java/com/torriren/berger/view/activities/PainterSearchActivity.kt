/*
 * Looks up a painter by phone number, shows their details and dealer list, and offers a
 * registration form with pick-list dialogs when no painter is found. onCreate hides both result
 * areas, and initViews creates the ApiClient and wires the dealer selector from a JSON copy of the
 * dealer list cached in shared preferences under "dealer_data", or requests the list when no copy
 * is stored. searchPainter checks the phone field and sends the lookup; ApiClient answers through
 * onPainterInfo, onDealerList, onPainterReg or onError, and each of these first hides the progress
 * spinner. showRegisterDialog must run before a successful onPainterReg, because that callback
 * dismisses the dialog stored in alertRegister and searches again.
 */
package com.torriren.berger.view.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import app.otp.databinding.ViewIds
import app.api.ApiClient
import app.network.callbacks.DealerListCallback
import app.network.callbacks.PainterInfoCallback
import app.network.callbacks.PainterRegCallback
import app.ui.activities.BaseActivity
import app.ui.activities.DealerSearchWatcher
import app.ui.activities.DealerSelectListener
import app.ui.activities.NoClickListener
import com.app.main.view.activities.SearchButtonClickListener
import app.ui.activities.YesClickListener
import app.list.adapter.DealerAdapter

import com.torriren.berger.R
import com.torriren.berger.model.data_model.DealerListResponses
import com.torriren.berger.model.data_model.OTPVerifyResponse
import com.torriren.berger.model.data_model.PainterInfoResponses
import com.torriren.berger.model.data_model.PainterRegResponses
import com.torriren.berger.model.utils.CustomButton
import com.torriren.berger.model.utils.CustomEditText
import com.torriren.berger.model.utils.CustomText
import com.torriren.berger.model.utils.ShareInfo

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import unnamed.MemberItemClickListener
import unnamed.PainterSearchDealerClickListener
import unnamed.PainterSearchItemClickListener
import unnamed.SearchClickListener

/**
 * ApiClient reports results back to this activity through the three callback interfaces it
 * implements, so the request methods are given `this` as their callback.
 */
class PainterSearchActivity : BaseActivity(), PainterInfoCallback, PainterRegCallback, DealerListCallback {
    /**
     * Stays null until initViews runs; searchPainter uses `!!`, so a search started before
     * initViews throws.
     */
    private var apiClient: ApiClient? = null
    var dealerName : String? = null
    var depoName : String? = null
    var painterType : String? = null
    /**
     * Both are lateinit and are assigned only in showRegisterDialog; reading alertRegister before
     * that dialog has been built throws UninitializedPropertyAccessException.
     */
    lateinit var builderRegister : androidx.appcompat.app.AlertDialog.Builder
    lateinit var alertRegister : androidx.appcompat.app.AlertDialog
    var dealerId : String? = null
    var depoId : String? = null
    var painterTypeId : String? = null
    var districtId : String? = null

    companion object {
        @JvmStatic
        fun showSelectionDialog(activity: PainterSearchActivity, mainView: View?, dealers: java.util.ArrayList<DealerListResponses.Datum>?,
            districts: java.util.ArrayList<OTPVerifyResponse.Data.DistrictList>?, depos: java.util.ArrayList<DealerListResponses.Datum>?,
            bankInfos: java.util.ArrayList<OTPVerifyResponse.Data.BankInfo>?, painterTypes: java.util.ArrayList<OTPVerifyResponse.Data.PainterType>?,
            memberType: java.util.ArrayList<OTPVerifyResponse.Data.ClubMember>?, from: String) =
            activity.showSelectDialog(mainView, dealers, districts, depos, bankInfos, painterTypes, memberType, from)

        /**
         * Returns the private client, which is null if initViews has not yet run.
         */
        @JvmStatic
        fun getApiClient(activity: PainterSearchActivity) = activity.apiClient
    }

    /**
     * The result scroll view and the not-found text start hidden and become visible only after
     * onPainterInfo has handled a reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_painter_search)
        setDrawerTitle("Painter Search", true)
        findViewById<NestedScrollView>(ViewIds.main_layout).visibility = View.GONE
        findViewById<CustomText>(ViewIds.not_found).visibility = View.GONE
    }

    /**
     * The dealer selector is wired only when the network is available; the search icon is wired in
     * every case.
     */
    override fun initViews() {
        apiClient = ApiClient(this)
        if(isNetworkAvailable(this)){
            // If the "dealer_data" key is missing, dealerResponse stays null, and so does a stored
            // JSON value that Gson parses to null.
            val dealerDataPref = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            var dealerResponse : DealerListResponses? = null
            if(dealerDataPref.contains("dealer_data")) {
                dealerResponse = Gson().fromJson(dealerDataPref.getString("dealer_data", null), DealerListResponses::class.java)
            }
            // A null cache is read again from the same preferences; if it is still null, the list
            // is fetched from the server.
            if(dealerResponse == null){
                val dealerDataSharedPref = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                var dealerResponse : DealerListResponses? = null
                if(dealerDataSharedPref.contains("dealer_data")){
                    dealerResponse = Gson().fromJson(
                        dealerDataSharedPref.getString("dealer_data", null),
                        DealerListResponses::class.java
                    )
                }
                if(dealerResponse == null){
                    // The spinner shown here is hidden by onDealerList or onError, whichever
                    // answers the request.
                    showProgress("Loading Dealer List, Please wait")
                    apiClient = ApiClient(this)
                    apiClient!!.requestDealerList(this)
                } else {
                    val dealerDataSharedPref = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                    val dealerResponse = if(dealerDataSharedPref.contains("dealer_data")){
                        Gson()
                            .fromJson(dealerDataSharedPref.getString("dealer_data", null),
                                DealerListResponses::class.java)
                    } else {
                        null
                    }
                    // Binds the selector with the response parsed from the cache, which is
                    // non-null on this path because the key was just found.
                    findViewById<RelativeLayout>(ViewIds.select_dealer).setOnClickListener(DealerSelectListener(this, dealerResponse))
                }
            } else {
                // Cache hit on the first read: the selector gets the stored list with no network
                // request.
                findViewById<RelativeLayout>(ViewIds.select_dealer).setOnClickListener(DealerSelectListener(this, dealerResponse))
            }

        }
        findViewById<ImageView>(ViewIds.search).setOnClickListener(SearchButtonClickListener(this))
    }

    /**
     * Stamps the current time as "hh:mm a" (for example "03:45 PM"), checks connectivity and the
     * phone field, then requests painter info; the reply arrives in onPainterInfo or onError.
     */
    fun searchPainter(){
        findViewById<CustomText>(ViewIds.current_time).text = SimpleDateFormat("hh:mm a").format(
            Calendar.getInstance().time)
        // Each early return calls hideProgress, so a spinner shown before this call does not stay
        // on screen.
        if(!isNetworkAvailable(this)){
            hideProgress()
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show()
            return
        }
        // An empty field gets "Enter Phone No !", and a value that does not match
        // ShareInfo.phonePattern in full gets "Invalid Number !"; in both cases no request is
        // sent.
        if(TextUtils.isEmpty(findViewById<CustomEditText>(ViewIds.user_phn_no).text.toString())){
            findViewById<CustomEditText>(ViewIds.user_phn_no).error = "Enter Phone No !"
            hideProgress()
            return
        } else if(!Regex(ShareInfo.phonePattern)
                .matches(findViewById<CustomEditText>(ViewIds.user_phn_no).text.toString())){
            findViewById<CustomEditText>(ViewIds.user_phn_no).error = "Invalid Number !"
            hideProgress()
            return
        }
        showProgress("Loading . . .")
        apiClient!!.requestPainterInfo(findViewById<CustomEditText>(ViewIds.user_phn_no).text.toString(), this)
    }

    @SuppressLint("SetTextI18n")
    override fun onPainterInfo(responses: PainterInfoResponses) {
        hideProgress()
        if(responses.statusCode != null){
            if(responses.statusCode == 401) {
                navigateToLogin()
                return
            }
        }
        // A reply with no status, any status other than 200 (404, for example), or status 200 with
        // null data all take the not-found path.
        if(responses.statusCode == null || responses.statusCode != 200 || responses.data == null){
            findViewById<NestedScrollView>(ViewIds.main_layout).visibility = View.GONE
            findViewById<CustomText>(ViewIds.not_found).visibility = View.VISIBLE
            val choiceDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
            val dialogView = layoutInflater.inflate(R.layout.register_choice_layout, null)
            choiceDialog.setView(dialogView)
            choiceDialog.setCancelable(true)
            // The Yes listener receives the activity and the dialog, presumably to open
            // registration; the No listener receives only the dialog.
            dialogView.findViewById<Button>(ViewIds.yes).setOnClickListener(
                YesClickListener(
                    this,
                    choiceDialog
                )
            )
            dialogView.findViewById<Button>(ViewIds.no).setOnClickListener(
                NoClickListener(
                    choiceDialog
                )
            )
            // The screen width is read from the dialog window's display; a 1080 px wide screen
            // gives a dialog 918 px wide (0.85 × 1080).
            val dialogWindow = choiceDialog.window
            val size = Point()
            val windowManager = dialogWindow!!.windowManager
            windowManager.defaultDisplay.getSize(size)
            val width = size.x
            choiceDialog.show()
            // The size, gravity and transparent background are applied after show(), so the layout
            // that the dialog applies when it is shown does not replace them.
            dialogWindow.setLayout((0.85 * width).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return
        }

        // dealerInformation must be non-null or `!!` throws; an empty list changes only the
        // heading, and the adapter still receives the empty list.
        findViewById<CustomText>(ViewIds.dealer_info_text).text = if(responses.data!!.dealerInformation!!.isEmpty()){
            "No Dealer Information"
        }else{
            "Dealer Information :"
        }
        findViewById<CustomText>(ViewIds.bank_status).text = responses.data!!.bankStatus
        findViewById<NestedScrollView>(ViewIds.main_layout).visibility = View.VISIBLE
        findViewById<CustomText>(ViewIds.not_found).visibility = View.GONE
        val adapter = DealerAdapter(this, responses.data!!.dealerInformation)
        val recyclerView = findViewById<RecyclerView>(ViewIds.dealerList)
        // A GridLayoutManager with span count 1 lays the dealers out in a single column.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        // painterName is trimmed of surrounding whitespace; a null name throws here after the list
        // has already been bound.
        findViewById<CustomText>(ViewIds.painter_name).text = responses.data!!.painterName!!.trim()
        findViewById<CustomText>(ViewIds.acc_no).text = responses.data!!.painterAccountNo
        findViewById<CustomText>(ViewIds.office_address).text = responses.data!!.address
        findViewById<CustomText>(ViewIds.last_payment_date).text = responses.data!!.painterPaymentDate
        findViewById<CustomText>(ViewIds.due_amount).text = responses.data!!.painterDueAmount.toString()
    }

    /**
     * The server message is shown as a toast before the status is checked, so it also appears for
     * 401 and error replies.
     */
    override fun onDealerList(responses: DealerListResponses) {
        hideProgress()
        showToast(this, responses.message.toString())
        if(responses.statusCode != null){
            if(responses.statusCode == 401) {
                Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show()
                navigateToLogin()
                return
            }
        }
        // Only a 200 reply is cached; the whole response is stored as JSON under "dealer_data",
        // the key initViews reads on later runs, and the dealer selector is bound to it. Other
        // statuses leave the selector unbound.
        if(responses.statusCode != null){
            if(responses.statusCode == 200){
                val prefs: SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
                val prefsEditor = prefs.edit()
                // Object to JSON string
                val gson = Gson()
                val jsonString = gson.toJson(responses)
                prefsEditor.putString("dealer_data", jsonString)
                // apply() writes the preference asynchronously, but the in-memory value is updated
                // at once.
                prefsEditor.apply()
                findViewById<RelativeLayout>(ViewIds.select_dealer).setOnClickListener(DealerSelectListener(this, responses))
            }
        }

    }

    /**
     * Shared failure path for every request sent from this screen: it clears the spinner and shows
     * the error text as a toast.
     */
    override fun onError(error: String) {
        hideProgress()
        showToast(this, error)
    }

    /**
     * On 200 the register dialog is closed and the lookup is repeated with the phone number still
     * in the main field, so the new painter's details load. The reply message is shown as a toast
     * for every status except 401.
     */
    override fun onPainterReg(responses: PainterRegResponses) {
        hideProgress()
        if(responses.status_code != null){
            if(responses.status_code == 401) {
                Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show()
                navigateToLogin()
                return
            }
        }
        if(responses.status_code != null){
            if(responses.status_code == 200){
                // alertRegister must already have been built by showRegisterDialog, or this
                // lateinit access throws.
                alertRegister.dismiss()
                searchPainter()
            }
        }
        Toast.makeText(this, responses.message, Toast.LENGTH_LONG).show()
    }

    fun resetPainter(button : String){
    }

    fun resetDealer(button : String){
    }

    @SuppressLint("InflateParams")
    fun showRegisterDialog(userPhone: String) {
        builderRegister = androidx.appcompat.app.AlertDialog.Builder(this)
        alertRegister = builderRegister.create()
        val dialogView = layoutInflater.inflate(R.layout.register_new_printer, null)
        alertRegister.setView(dialogView)
        alertRegister.setCancelable(true)
        if(userPhone.isNotEmpty()){
            (dialogView.findViewById<CustomEditText>(ViewIds.acc_no)).setText(userPhone)
            (dialogView.findViewById<CustomEditText>(ViewIds.acc_no_update)).isFocusable = true
            // SearchClickListener tells the fields apart by index: 0 member type, 1 painter type,
            // 2 bank info, 3 depo, 4 dealer, 5 district and 6 the save button, all sharing the
            // same dialog view.
            dialogView.findViewById<RelativeLayout>(ViewIds.select_member_type).setOnClickListener(SearchClickListener(0, this, dialogView))
            dialogView.findViewById<RelativeLayout>(ViewIds.select_painter_type).setOnClickListener(SearchClickListener(1, this, dialogView))
            dialogView.findViewById<RelativeLayout>(ViewIds.select_bank_info).setOnClickListener(SearchClickListener(2, this, dialogView))
            dialogView.findViewById<RelativeLayout>(ViewIds.select_depo_type).setOnClickListener(SearchClickListener(3, this, dialogView))
            dialogView.findViewById<RelativeLayout>(ViewIds.select_dealer_type).setOnClickListener(SearchClickListener(4, this, dialogView))
            dialogView.findViewById<RelativeLayout>(ViewIds.select_dis_type).setOnClickListener(SearchClickListener(5, this, dialogView))
            dialogView.findViewById<CustomButton>(ViewIds.saveUpdate).setOnClickListener(SearchClickListener(6, this, dialogView))
            alertRegister.show()
            return
        }
        alertRegister.dismiss()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    fun showSelectDialog(
        mainView: View?, dealers: java.util.ArrayList<DealerListResponses.Datum>?,
        districts: java.util.ArrayList<OTPVerifyResponse.Data.DistrictList>?,
        depos: java.util.ArrayList<DealerListResponses.Datum>?,
        bankInfos: java.util.ArrayList<OTPVerifyResponse.Data.BankInfo>?,
        painterTypes: java.util.ArrayList<OTPVerifyResponse.Data.PainterType>?,
        memberType: java.util.ArrayList<OTPVerifyResponse.Data.ClubMember>?,
        from: String
    ){
        // Every member entry needs a non-null clubMember, and the list itself must be non-null, or
        // `!!` throws.
        if(from == "member") {
            val dialog = AlertDialog.Builder(this).create()
            val listView = ListView(this)
            listView.setPadding(20, 0, 0, 0)
            val memberNames = ArrayList<String>()
            dialog.setTitle("Select Member : ")
            for (data in memberType!!) {
                memberNames.add(data.clubMember!!)
            }
            listView.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, memberNames)
            // MemberItemClickListener uses code 0 for member type and code 1 for bank status.
            listView.onItemClickListener = MemberItemClickListener(0, mainView, memberNames, dialog)
            dialog.setView(listView)
            dialog.show()
            return
        }
        if(from == "painter") {
            val dialog = AlertDialog.Builder(this).create()
            val listView = ListView(this)
            listView.setPadding(20, 0, 0, 0)
            val typeNames = ArrayList<String>()
            dialog.setTitle("Select Painter : ")
            for (data in painterTypes!!) {
                typeNames.add(data.type!!)
            }
            listView.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, typeNames)
            // The full painterTypes list is passed along with the names, so a clicked position can
            // be matched back to its entry; code 1 is used for districts.
            listView.onItemClickListener = PainterSearchItemClickListener(0, this, mainView, typeNames, painterTypes, dialog)
            dialog.setView(listView)
            dialog.show()
            return
        }
        // Lists only dealers whose depoName equals the trimmed depo text shown in mainView;
        // dealers with no depoName are skipped.
        if(from == "del") {
            val dialog = AlertDialog.Builder(this).create()
            dialog.setTitle("Select Dealer : ")
            val dialogView = layoutInflater.inflate(R.layout.dealer_layout, null)
            dialog.setView(dialogView)
            val dealerEntries = ArrayList<String>()
            for (x in dealers!!.indices) {
                if(dealers[x].depoName != null) {
                    if(dealers[x]
                            .depoName!! == (mainView!!.findViewById<CustomText>(ViewIds.depo_text).text.trim())) {
                        // The number is the dealer's position in the full list plus one, so the
                        // filter leaves gaps: if only the third and fifth dealers match, the
                        // entries read "(3) Name Code" and "(5) Name Code".
                        dealerEntries.add("(${x + 1}) " + dealers[x].dealerName + " " + dealers[x].dealerCode)
                    }
                }
            }
            val adapter = ArrayAdapter(
                this,
                R.layout.support_simple_spinner_dropdown_item,
                dealerEntries
            )
            val dealerList = dialogView.findViewById<ListView>(ViewIds.dealer_list)
            dealerList.adapter = adapter
            adapter.notifyDataSetChanged()
            // DealerSearchWatcher receives the adapter so that typing in the search box can narrow
            // the entries shown.
            dialogView.findViewById<EditText>(ViewIds.search_dealer).addTextChangedListener(
                DealerSearchWatcher(adapter)
            )
            dialogView.findViewById<ListView>(ViewIds.dealer_list).onItemClickListener =
                PainterSearchDealerClickListener(1, this, adapter, mainView, dialog)
            // The dialog is fully built before this check; if the depo text still reads "Select
            // Depo", a toast asks for a depo and the dialog is not shown.
            if(mainView!!.findViewById<CustomText>(ViewIds.depo_text).text  == "Select Depo"){
                Toast.makeText(this, "Select Depo First !", Toast.LENGTH_SHORT).show()
                return
            }
            dialog.show()
        }
        // The bank, district and depo branches do not return, but `from` can equal only one
        // literal, so at most one dialog opens per call.
        if(from == "bank") {
            val dialog = AlertDialog.Builder(this).create()
            val listView = ListView(this)
            listView.setPadding(20, 0, 0, 0)
            val bankStatuses = ArrayList<String>()
            dialog.setTitle("Select Bank Status : ")
            for (data in bankInfos!!) {
                bankStatuses.add(data.bankStatus!!)
            }
            listView.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, bankStatuses)
            listView.onItemClickListener = MemberItemClickListener(1, mainView, bankStatuses, dialog)
            dialog.setView(listView)
            dialog.show()
        }
        if(from == "dis"){
            val dialog = AlertDialog.Builder(this).create()
            val listView = ListView(this)
            listView.setPadding(20, 0, 0, 0)
            dialog.setTitle("Select District : ")
            val districtNames = ArrayList<String>()
            for (data in districts!!) {
                districtNames.add(data.district!!)
            }
            listView.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, districtNames)
            listView.onItemClickListener = PainterSearchItemClickListener(1, this, mainView, districtNames, districts, dialog)
            dialog.setView(listView)
            dialog.show()
        }
        // Entries are labelled "(depoId) depoName" and de-duplicated, so many dealers sharing depo
        // 7 "North" produce one "(7) North"; entries missing either the id or the name are
        // skipped.
        if(from == "depo") {
            val dialog = AlertDialog.Builder(this).create()
            dialog.setTitle("Select Depo : ")
            val dialogView = layoutInflater.inflate(R.layout.dealer_layout, null)
            dialog.setView(dialogView)
            val depoEntries = ArrayList<String>()
            for (x in depos!!.indices) {
                if(depos[x].depoId != null && depos[x].depoName != null) {
                    if (!depoEntries.contains("(${depos[x].depoId}) "+ depos[x].depoName!!)) {
                        depoEntries.add("(${depos[x].depoId}) "+ depos[x].depoName!!)
                    }
                }
            }
            val adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, depoEntries)
            val dealerList = dialogView.findViewById<ListView>(ViewIds.dealer_list)
            dealerList.adapter = adapter
            adapter.notifyDataSetChanged()
            dialogView.findViewById<EditText>(ViewIds.search_dealer).addTextChangedListener(DealerSearchWatcher(adapter))
            // PainterSearchDealerClickListener uses code 0 for depo picks and code 1 for dealer
            // picks, and gets the adapter so it can read the clicked item even after filtering.
            dialogView.findViewById<ListView>(ViewIds.dealer_list).onItemClickListener = PainterSearchDealerClickListener(0, this, adapter, mainView, dialog)
            dialog.show()
        }
    }
}
