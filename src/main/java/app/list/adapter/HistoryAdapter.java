/*
 * Renders bank statement history entries as RecyclerView rows from the history_items layout, each
 * showing date, brand name, card number and one amount line. The holder looks up the four
 * TextViews once per inflated row. onBindViewHolder then fills them for each position and decides
 * whether the amount line shows a credit, a debit or nothing.
 */
package app.list.adapter;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.torriren.berger.R;
import com.torriren.berger.model.data_model.BankStatementResponses;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Shared by reference with the caller; its size is the row count.
     */
    public final List<BankStatementResponses.Data.History> history;

    public final Context context;

    public HistoryAdapter(@NotNull Context context, List<BankStatementResponses.Data.History> history) {
        this.context = context;
        this.history = history;
    }


    @Override
    public void onBindViewHolder(@NotNull HistoryViewHolder holder, int position) {
        holder.date.setText(new StringBuilder().append("Date: ").append(history.get(position).getDate()).toString());
        holder.brandName.setText(new StringBuilder().append("Brand Name: ").append(history.get(position).getBrandName()).toString());
        holder.cardNumber.setText(new StringBuilder().append("Card No :").append(history.get(position).getCardNumber()).toString());

        // Credit wins over debit, so an entry with both non-empty shows only the credit, in green.
        // Only an exact empty string counts as missing, compared case-sensitively through Kotlin's
        // StringsKt.equals.
        if (!StringsKt.equals(this.history.get(position).getCreditAmount(), "", false)) {
            holder.creditAmount.setTextColor(Color.GREEN);
            holder.creditAmount.setText(new StringBuilder().append("Credit Amount :").append(history.get(position).getCreditAmount()).toString());
        } else if (!StringsKt.equals(this.history.get(position).getDebitAmount(), "", false)) {
            holder.creditAmount.setTextColor(Color.RED);
            holder.creditAmount.setText(new StringBuilder().append("Debit Amount :").append(history.get(position).getDebitAmount()).toString());
        } else {
            // With neither amount present the text is cleared, so a recycled row shows no stale
            // amount. Its color is left as the earlier bind set it.
            holder.creditAmount.setText("");
            return;
        }
    }

    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.history_items, null);
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return history.size();
    }


    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView brandName;
        public TextView cardNumber;
        /**
         * Holds either the credit or the debit text, whichever onBindViewHolder chose.
         */
        public TextView creditAmount;

        public HistoryViewHolder(@NotNull View view) {
            super(view);
            date = view.findViewById(R.id.date);
            brandName = view.findViewById(R.id.brand_name);
            cardNumber = view.findViewById(R.id.card_no);
            creditAmount = view.findViewById(R.id.credit_amount);

        }
    }

}
