package com.ralvitro.grsa;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvitro.SearchActivity;
import com.ralvitro.grsa.adapters.MechanicListAdapter;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.List;

/**
 * Mechanic search, started from MechanicListActivity: the retailer search's screen, asking for
 * mechanics. MechanicListAdapter opens the detail of a tapped row and closes this screen.
 */
public class MechanicSearchActivity extends SearchActivity {

    @Override
    protected ResponseTypes searchType() {
        return ResponseTypes.SEARCH_MECHANIC;
    }

    @Override
    protected RecyclerView.Adapter rows(List<?> found) {
        return new MechanicListAdapter(this, (List<MechanicModel>) found);
    }
}
