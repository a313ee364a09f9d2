package com.doctors.model;

import com.seldetra.doctorslist.R;

import java.util.List;

/**
 * The entry rows with the medical icon.
 */
public class MedicalAdapter extends OtherDoctorsAdapter {

    public MedicalAdapter(List<DoctorItem> items) {
        // Every row gets the medical icon in place of the layout's own.
        super(items, R.drawable.ic_medicne);
    }
}
