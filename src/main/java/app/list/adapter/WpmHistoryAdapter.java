/*
 * Renders WPM history records as RecyclerView rows from the wpm_history_items layout, showing
 * painter name, issue month, gift name, date, phone, account number and dealer code. The holder
 * keeps no view references, so onBindViewHolder finds each CustomText through itemView by its
 * ViewIds id on every bind. The issue month is derived from the record's date string rather than
 * read from a field.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.otp.databinding.ViewIds;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.WPMHistoryResponses;
import com.torriren.berger.model.utils.CustomText;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WpmHistoryAdapter extends RecyclerView.Adapter<WpmHistoryAdapter.WpmHistoryViewHolder> {


    /**
     * Kept by reference; getItemCount returns its size and binding indexes into it by position.
     */
    public final List<WPMHistoryResponses.Datum> items;
    public final Context context;


    public WpmHistoryAdapter(@NotNull Context context, List<WPMHistoryResponses.Datum> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NotNull WpmHistoryViewHolder holder, int position) {
        ((CustomText) holder.itemView.findViewById(ViewIds.p_name)).setText(new StringBuilder().append("Painter Name : ").append(items.get(position).getPainterName()).toString());
        // Stays empty when the month part matches none of the cases below, so the row then reads
        // just "Issue Month : ".
        String monthName = "";
        // month number is the second "-"-separated part of the date; trailing empty parts are kept
        String[] dateValue = items.get(position).getDate().split("-", -1);
        // Months one to nine match with or without a leading zero, so "07" and "7" both give July.
        // Ten to twelve match only as exactly two digits, so "010" or " 3" give no name.
        if (dateValue[1].equals("01") || dateValue[1].equals("1")) {
            monthName = "January";
        } else if (dateValue[1].equals("02") || dateValue[1].equals("2")) {
            monthName = "February";
        } else if (dateValue[1].equals("03") || dateValue[1].equals("3")) {
            monthName = "March";
        } else if (dateValue[1].equals("04") || dateValue[1].equals("4")) {
            monthName = "April";
        } else if (dateValue[1].equals("05") || dateValue[1].equals("5")) {
            monthName = "May";
        } else if (dateValue[1].equals("06") || dateValue[1].equals("6")) {
            monthName = "June";
        } else if (dateValue[1].equals("07") || dateValue[1].equals("7")) {
            monthName = "July";
        } else if (dateValue[1].equals("08") || dateValue[1].equals("8")) {
            monthName = "August";
        } else if (dateValue[1].equals("09") || dateValue[1].equals("9")) {
            monthName = "September";
        } else if (dateValue[1].equals("10")) {
            monthName = "October";
        } else if (dateValue[1].equals("11")) {
            monthName = "November";
        } else if (dateValue[1].equals("12")) {
            monthName = "December";
        }
        ((CustomText) holder.itemView.findViewById(ViewIds.p_month)).setText(new StringBuilder().append("Issue Month : ").append(monthName).toString());
        ((CustomText) holder.itemView.findViewById(ViewIds.g_name)).setText(new StringBuilder().append("Gift Name : ").append(items.get(position).getGiftName()).toString());
        ((CustomText) holder.itemView.findViewById(ViewIds.g_date)).setText(new StringBuilder().append("Date : ").append(items.get(position).getDate()).toString());
        ((CustomText) holder.itemView.findViewById(ViewIds.g_phone)).setText(new StringBuilder().append("Phone : ").append(items.get(position).getMsisdn()).toString());
        ((CustomText) holder.itemView.findViewById(ViewIds.g_account)).setText(new StringBuilder().append("Account No : ").append(items.get(position).getAccountNumber()).toString());
        ((CustomText) holder.itemView.findViewById(ViewIds.g_code)).setText(new StringBuilder().append("Dealer Code : ").append(items.get(position).getDealerCode()).toString());
    }

    @NotNull
    @Override
    public WpmHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row when it places it.
        View view = LayoutInflater.from(context).inflate(R.layout.wpm_history_items, null);
        return new WpmHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Adds no fields; it only gives the adapter a concrete holder type around the inflated row.
     */
    public final class WpmHistoryViewHolder extends RecyclerView.ViewHolder {

        public WpmHistoryViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }

}
