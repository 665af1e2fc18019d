/*
 * Drives the add-mechanic form that the mechanic home's drawer opens. Its helpers fill text
 * fields, choose spinner entries by label, and pick autocomplete suggestions once their filter
 * result has reached the form. The tests then check the record the backend stored, the validation
 * errors and toasts, that an oversized image is held back, and the birth-date format the picker
 * produces.
 */
package com.ralvitro.grsa;

import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;

import com.ralvitro.grsa.serverrequesthandler.MechanicStateModel;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddMechanicTest extends MechanicScreensTest {

    private AddMechanicActivityNew openForm() {
        session("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, null);
        home.nvView.getMenu().performIdentifierAction(R.id.action_add_mechanic, 0);
        return start(AddMechanicActivityNew.class, nextStarted(home));
    }

    /** Picks the suggestion whose text is the label, after typing the prefix. */
    private static void suggest(androidx.appcompat.widget.AppCompatAutoCompleteTextView field, String prefix, String label) {
        // The distributor field publishes its filter result into distributorModels and the other
        // field into districtModels, so the wait below compares the adapter with the matching
        // list.
        boolean distributor = field.getId() == R.id.tv_sug_distributorCode;
        field.setText(prefix);
        ListAdapter adapter = field.getAdapter();
        // A throwaway ListView serves as the parent for getView and as the AdapterView handed to
        // the form's click listener.
        android.widget.ListView dropDown = new android.widget.ListView(field.getContext());
        dropDown.setAdapter(adapter);
        // The typed text is filtered on a worker thread and published on the main one.
        for (int wait = 0; wait < 100 && !filtered(adapter, distributor ? AddMechanicActivityNew.distributorModels : AddMechanicActivityNew.districtModels); wait++) {
            idle();
            android.os.SystemClock.sleep(20);
        }
        // After at most 100 rounds of idling and sleeping 20 ms, about two seconds, the rows are
        // scanned whatever the filter state. If no row's name text equals the label, the error
        // below names both the label and the prefix.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, dropDown);
            if (label.equals(text(row, R.id.tv_retrailerName))) {
                // Calling the form's own item listener runs its pick logic, and the row position
                // is passed as the id as well.
                field.getOnItemClickListener().onItemClick(dropDown, row, i, i);
                return;
            }
        }
        throw new AssertionError(label + " not suggested for " + prefix);
    }

    /** True once the adapter's filter result has been handed to the form's list. */
    private static boolean filtered(ListAdapter adapter, java.util.List<?> published) {
        // An empty adapter, or a published list of another size, means the filter result has not
        // reached the form yet, so the wait goes on.
        if (adapter.getCount() == 0 || published.size() != adapter.getCount()) {
            return false;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared by identity rather than equals, so this holds only when the
            // adapter and the form's list contain the very same objects in the same order.
            if (adapter.getItem(i) != published.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static void select(android.widget.Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            // District and state items are matched by their name getters and other entries by
            // toString, so the labels passed in are plain names.
            String name = item instanceof DistrictModel ? ((DistrictModel) item).getDISTRICT()
                    : item instanceof MechanicStateModel ? ((MechanicStateModel) item).getSTATE() : item.toString();
            if (label.equals(name)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    private void fillDetails(AddMechanicActivityNew form) {
        form.etMechanicName.setText("Rahul Deshmukh");
        form.etDob.setText("14-02-1991");
        form.etMobile1.setText("9900000012");
        form.etMobile2.setText("9911000012");
        form.etShopName.setText("Deshmukh Motors");
        select(form.spTypeOfVehicle, "Two Wheeler");
        form.etAddres.setText("11 Paud Road, Pune");
        select(form.spDistrict, "Pune");
        select(form.spState, "Maharashtra");
        // Typing 4110 starts the pin-code filter, and 411038 is picked; the stored mechanic later
        // carries that value as PIN_CODE.
        suggest(form.tvAutoPincode, "4110", "411038");
        select(form.spMartailStatus, "Married");
        select(form.spLanguagePreference, "English");
        suggest(form.tvSugDistributorCode, "gan", "Ganesh Motors D002");
    }

    @Test
    public void aFullFormWithTwoRetailersListsTheMechanic() throws Exception {
        AddMechanicActivityNew form = openForm();
        fillDetails(form);
        // Answering the distributor question after the pick keeps the picked distributor.
        select(form.spDistributor, "Yes");
        locate(form, form.ivGeoLocation, 18.5074, 73.8077);
        pickAndCrop(form, form.llPhotograph, picture("face.png", 400));
        pickAndCrop(form, form.llGarage, picture("garage.png", 400));
        select(form.spGovtIDProof, "Voter ID");
        pickAndCrop(form, form.llGovtPhoto, picture("id.png", 400));
        assertEquals("Uploaded Successfully", ShadowToast.getTextOfLatestToast());

        // Each plus icon opens a retailer slot and its add link commits it. The two committed
        // slots become the two RETAILER_DATA entries checked below.
        form.ivRetailerPlus1.performClick();
        form.etRetailerName1.setText("Om Auto Spares");
        form.etRetailerAddress1.setText("5 Karve Road, Pune");
        form.etRetailer1Phone.setText("9822000011");
        form.tvAddRetailer1.performClick();
        form.ivRetailerPlus2.performClick();
        form.etRetailerName2.setText("Sai Tyres");
        form.etRetailerAddress2.setText("9 FC Road, Pune");
        form.etRetailerPhone2.setText("9822000012");
        form.tvAddRetailer2.performClick();

        form.btnSubmit.performClick();
        idle();
        assertEquals("Mechanic added successfully", ShadowToast.getTextOfLatestToast());
        // The form finishes after a successful submit, and a new home is started so the mechanic
        // is listed from a fresh load.
        assertTrue(form.isFinishing());

        MechanicListActivity home = start(MechanicListActivity.class, null);
        MechanicDetailActivity detail = start(MechanicDetailActivity.class, tapRow(home, "Rahul Deshmukh"));
        assertEquals("PENDING", text(detail, R.id.tvKYCStatus));
        // The refusal test's count of 12 - 1 shows the backend starts with eleven mechanics, so
        // the added one is looked up as M0012.
        com.google.gson.JsonObject added = mechanic("M0012");
        assertEquals("D002", added.get("distributorId").getAsString());
        assertEquals("411038", added.get("PIN_CODE").getAsString());
        assertEquals(2, added.getAsJsonArray("RETAILER_DATA").size());
        String photo = added.get("PHOTO").getAsString();
        // The stored PHOTO name must resolve under uploads/image and yield at least one byte,
        // since read returns -1 on an empty stream.
        assertTrue(new java.net.URL(backend.url() + "uploads/image/" + photo).openStream().read() >= 0);
    }

    @Test
    public void theFormRefusesMissingOrWrongEntries() {
        AddMechanicActivityNew form = openForm();
        // An empty form stops at its first check, the mechanic name.
        form.btnSubmit.performClick();
        assertEquals("Please enter mechanic name", String.valueOf(form.etMechanicName.getError()));

        fillDetails(form);
        form.etMobile1.setText("98765");
        form.btnSubmit.performClick();
        assertEquals("Mobile number must be 10 digits", String.valueOf(form.etMobile1.getError()));

        form.etMobile1.setText("9900000012");
        // Coordinates are typed in directly here; with no photo picked, the submit is still
        // refused with the photograph toast.
        form.etGeoLocation.setText("18.5,73.8");
        form.btnSubmit.performClick();
        idle();
        assertEquals("Please upload mechanic photograph", ShadowToast.getTextOfLatestToast());
        // The count is still eleven, so none of the three refused submits reached the backend.
        assertEquals(12 - 1, backend.list("mechanics").size());
    }

    @Test
    public void anImageOfThreeMegabytesOrMoreIsNotUploaded() throws Exception {
        AddMechanicActivityNew form = openForm();
        Uri big = picture("big.png", 2400);
        // The 2400-pixel picture is first confirmed to be at least 3 * 1024 * 1024 = 3,145,728
        // bytes, so the size limit is really exercised.
        assertTrue(new File(big.getPath()).length() >= 3 * 1024 * 1024);
        pickAndCrop(form, form.llPhotograph, big);
        assertEquals(View.VISIBLE, form.tvImageAlert.getVisibility());
        // No toast at all means no upload finished; only the inline alert appeared.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateOfBirthComesFromThePickerAsDayMonthYear() {
        AddMechanicActivityNew form = openForm();
        form.ivCalender.performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("Datepickerdialog");
        assertTrue(picker.isVisible());

        // The month argument is zero-based, so (2000, 2, 5) means 5 March 2000, which the form
        // writes as 05-03-2000.
        picker.onDayOfMonthSelected(2000, 2, 5);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
        assertEquals("05-03-2000", form.etDob.getText().toString());
    }
}
