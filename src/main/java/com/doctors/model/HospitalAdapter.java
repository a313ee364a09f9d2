package com.doctors.model;

import com.seldetra.doctorslist.R;

import java.util.List;

/**
 * The entry rows with the hospital icon.
 */
public class HospitalAdapter extends OtherDoctorsAdapter {

    public HospitalAdapter(List<DoctorItem> items) {
        // Every row gets the hospital icon in place of the layout's own.
        super(items, R.drawable.ic_hospital);
    }
}
