/*
 * Part of the backend stand-in (see Backend): retailer and mechanic redemption requests, listed and
 * decided at the signed-in user's approval level (state head 1, regional or PH 2, head office 3;
 * level 3 only for cash rewards, category "1"). Also holds the stand-in for the payment service
 * that an HO approval of a mechanic's cash reward pays through: it checks and debits the HO
 * wallet (seed key "hoWallet"), records the payout in "payouts" and returns its status message.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import static backend.Backend.text;

public class RedemptionApi {

    static final String RETAILER = "retailerRedemptions";
    static final String MECHANIC = "mechanicRedemptions";

    static void register(final Backend backend) {
        for (final String kind : new String[]{RETAILER, MECHANIC}) {
            String prefix = kind.equals(MECHANIC) ? "sales/mechanic/" : "sales/";
            backend.route("GET", prefix + "redemptionStatus", request -> {
                JsonObject user = request.user();
                return list(backend, kind, user, level(user), "OTHER".equals(request.param("type")));
            });
            backend.route("GET", prefix + "redemptionStatusDetails", request -> {
                request.user();
                return detail(backend, kind, find(backend, kind, request.param("id")));
            });
            backend.route("POST", prefix + "addRedemptionStatus", request -> {
                JsonObject user = request.user();
                return decide(backend, kind, user, request.json());
            });
        }
        backend.route("GET", "sales/mechanic/specialRedemptionStatus", request -> {
            request.user();
            JsonObject detail = detail(backend, MECHANIC, find(backend, MECHANIC, request.param("id")));
            JsonObject balance = new JsonObject();
            balance.addProperty("walletBalance", text(backend.data.getAsJsonObject("hoWallet"), "walletBalance"));
            detail.getAsJsonObject("rewardData").add("payTmAccountBalanceHo", balance);
            return detail;
        });
    }

    /** SH_CODE decides at level 1, RH_CODE and PH at level 2, HO_CODE at level 3; others at none. */
    static int level(JsonObject user) {
        String type = text(user, "userType");
        if (type.equals("SH_CODE")) {
            return 1;
        } else if (type.equals("RH_CODE") || type.equals("PH")) {
            return 2;
        } else if (type.equals("HO_CODE")) {
            return 3;
        }
        return 0;
    }

    /** Cash rewards (category "1") go up to the head office; the others end at level 2. */
    static int levels(JsonObject request) {
        return "1".equals(text(request, "categoryCode")) ? 3 : 2;
    }

    /** Waiting for this level: every lower level approved and this one still pending. */
    static boolean pendingAt(JsonObject request, int level) {
        if (level < 1 || level > levels(request) || !"PENDING".equals(text(request, "approval" + level))) {
            return false;
        }
        for (int lower = 1; lower < level; lower++) {
            if (!"APPROVED".equals(text(request, "approval" + lower))) {
                return false;
            }
        }
        return true;
    }

    static JsonObject find(Backend backend, String kind, String id) {
        JsonObject request = backend.find(kind, "id", id);
        if (request == null) {
            throw new Backend.ApiException(404, "No such redemption request");
        }
        return request;
    }

    /** Who asked: a retailer is held in the request, a mechanic is looked up by partner code. */
    static JsonObject requester(Backend backend, String kind, JsonObject request) {
        if (kind.equals(RETAILER)) {
            return request.getAsJsonObject("retailer");
        }
        JsonObject mechanic = backend.find("mechanics", "PARTNER_CODE", text(request, "partnerCode"));
        JsonObject info = new JsonObject();
        info.addProperty("partnerCode", text(mechanic, "PARTNER_CODE"));
        info.addProperty("outletName", text(mechanic, "GARAGE_NAME"));
        info.addProperty("ownerName", text(mechanic, "MECHANIC_NAME"));
        info.addProperty("mobileNo", text(mechanic, "MOBILE_NO1"));
        info.addProperty("dealerCode", text(mechanic, "distributorId"));
        return info;
    }

    /** The requests in the user's reach: PENDING at the user's level, or OTHER, decided there. */
    static JsonArray list(Backend backend, String kind, JsonObject user, int level, boolean other) {
        Set<String> dealers = new HashSet<>();
        for (JsonObject dealer : HomeApi.dealersInReach(backend, user)) {
            dealers.add(text(dealer, "dealerCode"));
        }
        JsonArray reply = new JsonArray();
        for (JsonElement element : backend.list(kind)) {
            JsonObject request = element.getAsJsonObject();
            String status = text(request, "approval" + level);
            boolean listed = other ? level >= 1 && (status.equals("APPROVED") || status.equals("REJECTED"))
                    : pendingAt(request, level);
            if (listed && dealers.contains(text(requester(backend, kind, request), "dealerCode"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "image", "SKUName", "productCode", "quantity", "points",
                        "totalPoints", "redemptionDate", "category", "categoryCode"}) {
                    row.add(field, request.get(field));
                }
                row.addProperty("status", status);
                reply.add(row);
            }
        }
        return reply;
    }

    /** The approver of a level: the one who decided, else the one it waits for. */
    static JsonObject approver(Backend backend, JsonObject request, String dealerCode, int level) {
        JsonObject found = backend.find("users", "partnerCode", text(request, "approver" + level));
        if (found == null && level == 1) {
            JsonObject dealer = backend.find("dealers", "dealerCode", dealerCode);
            for (JsonElement element : backend.list("users")) {
                JsonObject user = element.getAsJsonObject();
                if (level(user) == 1 && dealer != null && text(dealer, "SH_CODE").equals(text(user, "SH_CODE"))) {
                    found = user;
                }
            }
        } else if (found == null) {
            found = backend.find("users", "userType", level == 2 ? "RH_CODE" : "HO_CODE");
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"name", "mobileNo", "partnerCode"}) {
            info.addProperty(field, found == null ? "" : text(found, field));
        }
        return info;
    }

    static JsonObject detail(Backend backend, String kind, JsonObject request) {
        JsonObject requester = requester(backend, kind, request);
        JsonObject detail = new JsonObject();
        detail.add("retailerInfo", requester);
        JsonObject approvals = new JsonObject();
        for (int level = 1; level <= levels(request); level++) {
            approvals.addProperty("approval" + level, text(request, "approval" + level));
            detail.add("level" + level + "Info", approver(backend, request, text(requester, "dealerCode"), level));
        }
        approvals.addProperty("overAllStatus", overall(request));
        detail.add("approvallInfo", approvals);
        JsonObject reward = new JsonObject();
        for (String field : new String[]{"image", "productCode", "description", "SKUName", "points", "categoryCode",
                "cashbackValue", "transferMode", "PAYTM_NO", "ACCOUNT_NO", "IFSC", "BANK_ACCOUNT_HOLDER_NAME"}) {
            if (request.has(field)) {
                reward.add(field, request.get(field));
            }
        }
        reward.addProperty("partnerCode", text(requester, "partnerCode"));
        reward.addProperty("mobileNo", text(requester, "mobileNo"));
        detail.add("rewardData", reward);
        return detail;
    }

    static String overall(JsonObject request) {
        for (int level = 1; level <= levels(request); level++) {
            String status = text(request, "approval" + level);
            if (!status.equals("APPROVED")) {
                return status;
            }
        }
        return "APPROVED";
    }

    static JsonObject decide(Backend backend, String kind, JsonObject user, JsonObject body) {
        JsonObject request = find(backend, kind, text(body, "id"));
        String status = text(body, "status");
        int level = level(user);
        if (!status.equals("APPROVED") && !status.equals("REJECTED")) {
            throw new Backend.ApiException(400, "Status must be APPROVED or REJECTED");
        }
        if (!pendingAt(request, level)) {
            throw new Backend.ApiException(403, "This request is not pending at your level");
        }
        JsonObject reply = Backend.message("Redemption request " + status.toLowerCase(), status);
        if (kind.equals(MECHANIC) && level == 3 && status.equals("APPROVED")) {
            reply.add("paytmResponse", payout(backend, request, body.get("bankTransfer")));
        }
        request.addProperty("approval" + level, status);
        request.addProperty("approver" + level, text(user, "partnerCode"));
        request.addProperty("remarks" + level, text(body, "remarks"));
        return reply;
    }

    /**
     * The payment service stand-in: pays the cashback out of the HO wallet by the request's
     * transfer mode (for a bank transfer, the NEFT/IMPS choice sent) and records the payout.
     */
    static JsonObject payout(Backend backend, JsonObject request, JsonElement bankTransfer) {
        JsonObject wallet = backend.data.getAsJsonObject("hoWallet");
        BigDecimal balance = new BigDecimal(text(wallet, "walletBalance"));
        BigDecimal amount = new BigDecimal(text(request, "cashbackValue"));
        if (balance.compareTo(amount) < 0) {
            throw new Backend.ApiException(402, "Insufficient balance in the HO wallet");
        }
        wallet.addProperty("walletBalance", balance.subtract(amount).toPlainString());
        JsonObject payout = new JsonObject();
        payout.addProperty("orderId", "ORD" + (backend.list("payouts").size() + 1));
        payout.addProperty("redemptionId", text(request, "id"));
        payout.addProperty("amount", amount.toPlainString());
        payout.addProperty("transferMode", text(request, "transferMode"));
        payout.add("bankTransfer", bankTransfer);
        backend.list("payouts").add(payout);
        String mode = bankTransfer == null || text(payout, "bankTransfer").isEmpty()
                ? text(request, "transferMode") : text(payout, "bankTransfer");
        JsonObject response = new JsonObject();
        response.addProperty("status", "SUCCESS");
        response.addProperty("statusCode", "SUCCESS");
        response.addProperty("statusMessage", "Rs " + amount.toPlainString() + " sent by " + mode
                + ", order " + text(payout, "orderId"));
        return response;
    }
}
