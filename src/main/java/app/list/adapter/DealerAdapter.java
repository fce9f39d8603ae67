/*
 * Turns a list of dealer records into RecyclerView rows, each inflated from the dealer_items
 * layout and showing depot name, dealer code and dealer name as labelled text. RecyclerView calls
 * getItemCount for the row count and onCreateViewHolder to build a row and cache its three
 * TextViews in the holder. It then calls onBindViewHolder to fill those views for a given
 * position.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.PainterInfoResponses;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class DealerAdapter extends RecyclerView.Adapter<DealerAdapter.DealerViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and binding read the caller's list directly.
     * A caller that edits the list must also notify the adapter.
     */
    public final List<PainterInfoResponses.Data.DealerInformation> dealers;
    public final Context context;

    public DealerAdapter(@NotNull Context context, List<PainterInfoResponses.Data.DealerInformation> dealers) {
        this.context = context;
        this.dealers = dealers;
    }


    @Override
    public void onBindViewHolder(@NotNull DealerViewHolder holder, int position) {
        // Each label is prefixed to the raw getter value, so a null field shows as "null" after
        // the label.
        holder.depoName.setText(new StringBuilder().append("Depo Name : ").append(dealers.get(position).getDepoName()).toString());
        holder.dealerCode.setText(new StringBuilder().append("Dealer Code : ").append(dealers.get(position).getDealerCode()).toString());
        holder.dealerName.setText(new StringBuilder().append("Dealer Name : ").append(dealers.get(position).getDealerName()).toString());
    }

    @NotNull
    @Override
    public DealerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated without a parent view; RecyclerView attaches the returned row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dealer_items, null);
        return new DealerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dealers.size();
    }


    public final class DealerViewHolder extends RecyclerView.ViewHolder {
        public TextView depoName;
        public TextView dealerCode;
        public TextView dealerName;

        public DealerViewHolder(@NotNull View view) {
            super(view);
            depoName = view.findViewById(R.id.depo_name);
            dealerCode = view.findViewById(R.id.dealer_code);
            dealerName = view.findViewById(R.id.dealer_name);

        }
    }

}
