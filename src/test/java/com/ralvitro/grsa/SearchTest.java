/*
 * Tests the two search screens that the homes open. SearchActivity matches retailers by name, and
 * MechanicSearchActivity matches mechanics within the signed-in user's reach. Text typed into
 * etSearch is matched after idle(), and rows are read and tapped through Rows, which binds them
 * without layout. A tapped retailer row opens RetailerDetailActivity with its partnerCode. A
 * tapped mechanic row opens MechanicDetailActivity and closes the search. No match shows tvNoData,
 * and an empty or blank query hides it.
 */
package com.ralvitro.grsa;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.SearchActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTest {

    @Test
    public void retailerSearchListsMatchesAndOpensTheTappedRetailer() {
        signIn("HO001", "ho@123");
        RetailerListActivity home = start(RetailerListActivity.class, new Intent());
        home.tvSearch.performClick();
        SearchActivity search = start(SearchActivity.class, nextStarted(home));

        ((EditText) search.findViewById(R.id.etSearch)).setText("spares");
        // The query runs asynchronously, so the rows are read only after idle().
        idle();
        assertEquals(Arrays.asList("Om Spares", "Coastal Spares"), Rows.texts(search.findViewById(R.id.rlHistory), R.id.tvName));
        // Row 1 is Coastal Spares, whose partner code R0005 is passed to the detail screen.
        Rows.tap(search.findViewById(R.id.rlHistory), 1);
        Intent detail = nextStarted(search);
        assertEquals(RetailerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R0005", detail.getStringExtra("partnerCode"));

        ((EditText) search.findViewById(R.id.etSearch)).setText("nobody");
        idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNoData).getVisibility());

        ((EditText) search.findViewById(R.id.etSearch)).setText("");
        idle();
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rlHistory)).getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void mechanicSearchListsMatchesInReachAndClosesOnATap() {
        signIn("SH001", "sh@123");
        MechanicListActivity home = start(MechanicListActivity.class, new Intent());
        home.tvSearchMechanic.performClick();
        MechanicSearchActivity search = start(MechanicSearchActivity.class, nextStarted(home));

        // Gowda Garage is under another state head's dealer, so it is left out.
        ((EditText) search.findViewById(R.id.etSearch)).setText("garage");
        idle();
        assertEquals(Arrays.asList("Ramesh Pawar", "Mahesh Rane"), Rows.texts(search.findViewById(R.id.rlHistory), R.id.tvName));
        // Tapping a mechanic opens its detail and finishes the search screen.
        Rows.tap(search.findViewById(R.id.rlHistory), 0);
        assertEquals(MechanicDetailActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        assertTrue(search.isFinishing());

        ((EditText) search.findViewById(R.id.etSearch)).setText("Kiran");
        idle();
        assertEquals(Collections.emptyList(), Rows.texts(search.findViewById(R.id.rlHistory), R.id.tvName));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNoData).getVisibility());

        ((EditText) search.findViewById(R.id.etSearch)).setText(" ");
        idle();
        assertEquals(View.GONE, search.findViewById(R.id.tvNoData).getVisibility());
    }
}
