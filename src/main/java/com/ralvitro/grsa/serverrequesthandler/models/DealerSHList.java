/*
 * Pairs a list of DealerModel entries with a list of StateHeadModel entries in one bean. Both
 * lists are stored and returned as given, and each is null until set.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

import java.util.List;

public class DealerSHList {

    private List<DealerModel> dealerList;
    private List<StateHeadModel> SHList;

    public List<DealerModel> getDealerList() {
        return dealerList;
    }

    public void setDealerList(List<DealerModel> dealerList) {
        this.dealerList = dealerList;
    }

    public List<StateHeadModel> getSHList() {
        return SHList;
    }

    public void setSHList(List<StateHeadModel> SHList) {
        this.SHList = SHList;
    }
}
