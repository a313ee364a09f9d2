package com.doctors.model;

/**
 * One stored entry, as Main5Activity writes it: name (dn), mobile (mo) and address (ad).
 */
public class DoctorRecord {
    private String dn;
    private String mo;
    private String ad;

    /**
     * Firestore's toObject needs this no-argument constructor to build a record from a stored
     * document.
     */
    public DoctorRecord() {
    }

    public String getDn() {
        return dn;
    }

    public String getMo() {
        return mo;
    }

    public String getAd() {
        return ad;
    }
}
