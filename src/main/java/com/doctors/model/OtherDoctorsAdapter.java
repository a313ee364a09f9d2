/*
 * Fills rows of the doctor_row layout from DoctorItem values. The icon is fixed per adapter, so it
 * is set once when a holder is created, and onBindViewHolder writes only the three text fields.
 * Subclasses pass their drawable through the protected constructor. The public constructor passes
 * 0, which leaves the layout's own icon.
 */
package com.doctors.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.doctorslist.R;

import java.util.List;

/**
 * Binds each entry to a row with an icon, its name, mobile and address; doctors keep the row's
 * own icon.
 */
public class OtherDoctorsAdapter extends RecyclerView.Adapter<OtherDoctorsAdapter.ViewHolder> {
    private final List<DoctorItem> items;
    /**
     * 0 means no override; any other value is a drawable resource applied to every row this
     * adapter creates.
     */
    private final int icon;

    public OtherDoctorsAdapter(List<DoctorItem> items) {
        this(items, 0);
    }

    /** A non-zero icon replaces the row's own. */
    protected OtherDoctorsAdapter(List<DoctorItem> items, int icon) {
        this.items = items;
        this.icon = icon;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView mobile;
        public final TextView address;

        public ViewHolder(View row) {
            super(row);
            icon = (ImageView) row.findViewById(R.id.icon);
            name = (TextView) row.findViewById(R.id.name);
            mobile = (TextView) row.findViewById(R.id.mobile);
            address = (TextView) row.findViewById(R.id.address);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_row, parent, false);
        ViewHolder holder = new ViewHolder(row);
        if (icon != 0) {
            holder.icon.setImageResource(icon);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView within getItemCount(), which is the size of this
        // same list.
        DoctorItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.mobile.setText(item.getMobile());
        holder.address.setText(item.getAddress());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
