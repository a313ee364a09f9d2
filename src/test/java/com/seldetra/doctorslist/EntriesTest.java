/*
 * Exercises the add form and the category list against Firestore under Robolectric. Records are
 * written with the field names dn, mo and ad that DoctorRecord reads back, and documents fetches
 * them synchronously. After any click or screen start that touches Firestore, the main looper is
 * idled so completion listeners run before the asserts. Tests using failingBackend open it in
 * try-with-resources, so the static mock is closed and cannot leak into later tests.
 */
package com.seldetra.doctorslist;

import static com.seldetra.doctorslist.NavigationTest.open;
import static com.seldetra.doctorslist.NavigationTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.doctors.model.DoctorRecord;
import com.doctors.model.HospitalAdapter;
import com.doctors.model.MedicalAdapter;
import com.doctors.model.OtherDoctorsAdapter;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Adding an entry for review, and listing the entries of a category. */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    static List<DocumentSnapshot> documents(String collection) {
        // getResult assumes the read task has already finished; it is not awaited here.
        return FirebaseFirestore.getInstance().collection(collection).get(Source.DEFAULT).getResult().getDocuments();
    }

    static void put(String collection, String id, String name, String mobile, String address) {
        Map<String, Object> record = new HashMap<>();
        // Keys match DoctorRecord's getters, so toObject on these documents fills dn, mo and ad.
        record.put("dn", name);
        record.put("mo", mobile);
        record.put("ad", address);
        FirebaseFirestore.getInstance().collection(collection).document(id).set(record);
    }

    static int resId(ImageView view, boolean background) {
        // The add form shows its icon as a background, while list rows set it with
        // setImageResource, so callers choose which drawable to inspect.
        return shadowOf(background ? view.getBackground() : view.getDrawable()).getCreatedFromResId();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void addFormSendsEntryForReview() {
        Main5Activity form = open(Main5Activity.class, "Medical");
        EditText name = form.findViewById(R.id.edn);
        EditText address = form.findViewById(R.id.eda);
        EditText mobile = form.findViewById(R.id.emo);
        // The Medical category picks the medical icon and puts the category name into every label
        // and hint.
        assertEquals(R.drawable.ic_medicne, resId((ImageView) form.findViewById(R.id.dis), true));
        assertEquals("Add Medical", text(form.getWindow().getDecorView(), R.id.taddtitle));
        assertEquals("Enter Medical Name", name.getHint().toString());
        assertEquals("Enter Medical Address", address.getHint().toString());
        assertEquals("Enter Medical Mobile No", mobile.getHint().toString());
        assertEquals("View Medical", text(form.getWindow().getDecorView(), R.id.vd));

        form.findViewById(R.id.badd).performClick();
        // An empty name stops the add with an error on the name field, and nothing reaches
        // Medicaltemp, the category name plus temp.
        assertEquals("Pl Enter Doctor Name", name.getError().toString());
        assertTrue(documents("Medicaltemp").isEmpty());

        name.setText("City Medical");
        address.setText("1 Main Road");
        mobile.setText("5550100");
        form.findViewById(R.id.badd).performClick();
        // Idling lets the write's completion run, which clears the fields, shows the toast and
        // opens the dialog checked below.
        shadowOf(Looper.getMainLooper()).idle();

        List<DocumentSnapshot> sent = documents("Medicaltemp");
        assertEquals(1, sent.size());
        DoctorRecord record = sent.get(0).toObject(DoctorRecord.class);
        assertEquals("City Medical", record.getDn());
        assertEquals("1 Main Road", record.getAd());
        assertEquals("5550100", record.getMo());
        assertEquals("", name.getText().toString());
        assertEquals("", address.getText().toString());
        assertEquals("", mobile.getText().toString());
        assertEquals("Data Added", ShadowToast.getTextOfLatestToast());

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.ok).performClick();
        assertFalse(done.isShowing());

        form.findViewById(R.id.vd).performClick();
        // vd starts Main2Activity with the form's category as title, linking the form to that
        // category's list.
        assertEquals("Medical", started(form, Main2Activity.class).getStringExtra("title"));
    }

    /** Makes every read and write of FirebaseFirestore.getInstance() fail, as the backend does when it rejects them. */
    static MockedStatic<FirebaseFirestore> failingBackend() {
        FirebaseFirestore firestore = mock(FirebaseFirestore.class);
        CollectionReference collection = mock(CollectionReference.class);
        DocumentReference document = mock(DocumentReference.class);
        when(firestore.collection(anyString())).thenReturn(collection);
        // Each mocked task has already failed, so listeners get the failure as soon as the looper
        // runs.
        when(collection.get(any())).thenReturn(Tasks.forException(new Exception("rejected")));
        when(collection.document(anyString())).thenReturn(document);
        when(document.set(any())).thenReturn(Tasks.forException(new Exception("rejected")));
        MockedStatic<FirebaseFirestore> backend = mockStatic(FirebaseFirestore.class);
        // Only getInstance is stubbed; other static calls on FirebaseFirestore return Mockito
        // defaults while the mock is open.
        backend.when(FirebaseFirestore::getInstance).thenReturn(firestore);
        return backend;
    }

    @Test
    public void addFormReportsFailedWriteAndKeepsFields() {
        try (MockedStatic<FirebaseFirestore> backend = failingBackend()) {
            Main5Activity form = open(Main5Activity.class, "Dentist");
            EditText name = form.findViewById(R.id.edn);
            name.setText("Dr. Rao");
            ((EditText) form.findViewById(R.id.eda)).setText("2 Hill Street");
            ((EditText) form.findViewById(R.id.emo)).setText("5550200");
            form.findViewById(R.id.badd).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // A failed write shows no dialog and leaves the typed values in place for another try.
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("Data Not Added", ShadowToast.getTextOfLatestToast());
            assertEquals("Dr. Rao", name.getText().toString());
        }
    }

    @Test
    public void addFormChecksAddressAndMobileInTurn() {
        Main5Activity form = open(Main5Activity.class, "Dentist");
        EditText address = form.findViewById(R.id.eda);
        EditText mobile = form.findViewById(R.id.emo);
        ((EditText) form.findViewById(R.id.edn)).setText("Dr. Rao");
        form.findViewById(R.id.badd).performClick();
        // Checks stop at the first empty field: the address error is set and mobile is not checked
        // yet.
        assertEquals("Pl Enter Address", address.getError().toString());
        assertNull(mobile.getError());

        address.setText("2 Hill Street");
        form.findViewById(R.id.badd).performClick();
        assertEquals("Pl Enter Mobile No", mobile.getError().toString());
        // With mobile still empty, the add is refused and Dentisttemp stays empty.
        assertTrue(documents("Dentisttemp").isEmpty());
    }

    static RecyclerView list(String title) {
        Main2Activity screen = open(Main2Activity.class, title);
        // Idling delivers the read result that decides between an adapter and the placeholder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.recycler_view1);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create child views;
        // without it getChildCount would be 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    @Test
    public void listShowsEachRecordOfTheCategory() {
        put("Hospital", "h1", "General Hospital", "5550001", "3 Park Lane");
        put("Hospital", "h2", "Children's Hospital", "5550002", "4 Lake View");
        RecyclerView rows = list("Hospital");
        assertSame(HospitalAdapter.class, rows.getAdapter().getClass());
        // Two children are expected: child 0 from h1 and child 1 from h2.
        assertEquals(2, rows.getChildCount());
        View second = rows.getChildAt(1);
        assertEquals("Children's Hospital", text(second, R.id.name));
        assertEquals("5550002", text(second, R.id.mobile));
        assertEquals("4 Lake View", text(second, R.id.address));
        // HospitalAdapter's icon replaces the row layout's icon, set through setImageResource.
        assertEquals(R.drawable.ic_hospital, resId((ImageView) second.findViewById(R.id.icon), false));
        assertEquals("General Hospital", text(rows.getChildAt(0), R.id.name));
    }

    @Test
    public void listPicksAdapterAndIconByCategory() {
        put("Medical", "m1", "City Medical", "5550003", "5 Market Street");
        RecyclerView medical = list("Medical");
        assertSame(MedicalAdapter.class, medical.getAdapter().getClass());
        assertEquals(R.drawable.ic_medicne, resId((ImageView) medical.getChildAt(0).findViewById(R.id.icon), false));

        put("Child Specialist", "c1", "Dr. Iyer", "5550004", "6 School Road");
        RecyclerView other = list("Child Specialist");
        assertSame(OtherDoctorsAdapter.class, other.getAdapter().getClass());
        // The plain adapter passes icon 0, so the row keeps the drawable from doctor_row, which
        // the test expects to be ic_doctor.
        assertEquals(R.drawable.ic_doctor, resId((ImageView) other.getChildAt(0).findViewById(R.id.icon), false));
    }

    @Test
    public void failedReadShowsPlaceholderAndSaysSo() {
        try (MockedStatic<FirebaseFirestore> backend = failingBackend()) {
            RecyclerView rows = list("Dentist");
            // A failed read installs no adapter and shows the inul view, a sibling of the list.
            assertNull(rows.getAdapter());
            assertEquals(View.VISIBLE, ((View) rows.getParent()).findViewById(R.id.inul).getVisibility());
            assertEquals("Data Not Loaded", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void emptyCategoryShowsPlaceholderAndComingSoon() {
        // No record was put for this category, so the read succeeds with nothing and the screen
        // shows the placeholder with Coming Soon instead of Data Not Loaded.
        RecyclerView rows = list("Eye Specialist");
        assertNull(rows.getAdapter());
        assertEquals(View.VISIBLE, ((View) rows.getParent()).findViewById(R.id.inul).getVisibility());
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
    }
}
