/*
 * Part of the backend stand-in (see Backend): the retailer side. Retailers in the signed-in
 * user's reach (those of the dealers HomeApi.dealersInReach gives), filtered by state head,
 * dealer and sort band; retailer and mechanic searches; each retailer's totals, invoices and
 * redemptions; adding a retailer; the scanning feedback.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.text;

public class RetailerApi {

    static final String[] ADD_FIELDS = {"retailerName", "retailerMobile", "email", "dateOfBirth", "address", "state", "pincode", "retailerImage", "retailerIdProof"};

    static void register(final Backend backend) {
        backend.route("GET", "sales/filterRetailerList", request -> {
            String shCode = request.param("SH_CODE");
            String dealerCode = request.param("dealerCode");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject retailer : retailersInReach(backend, request.user())) {
                JsonObject dealer = backend.find("dealers", "dealerCode", text(retailer, "dealerCode"));
                if ((HomeApi.isAll(shCode) || shCode.equals(text(dealer, "SH_CODE")))
                        && (HomeApi.isAll(dealerCode) || dealerCode.equals(text(retailer, "dealerCode")))) {
                    found.add(retailer);
                }
            }
            return toArray(band(backend, found, request.param("type")));
        });
        backend.route("GET", "sales/searchRetailer", request -> {
            String search = request.param("search").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject retailer : retailersInReach(backend, request.user())) {
                if (matches(search, retailer, "partnerCode", "outletName", "ownerName", "mobileNo")) {
                    found.add(retailer);
                }
            }
            return toArray(found);
        });
        backend.route("GET", "sales/searchMechanic", request -> {
            String search = request.param("search").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject mechanic : HomeApi.mechanicsInReach(backend, request.user())) {
                if (matches(search, mechanic, "PARTNER_CODE", "MECHANIC_NAME", "GARAGE_NAME", "MOBILE_NO1")) {
                    found.add(mechanic);
                }
            }
            return toArray(found);
        });
        backend.route("GET", "sales/retailerHistory", request -> {
            JsonObject retailer = retailer(backend, request);
            JsonObject profile = retailer.deepCopy();
            long sale = 0;
            for (JsonObject invoice : of(backend, "invoices", retailer)) {
                sale += Long.parseLong(text(invoice, "amount"));
            }
            long redeemed = 0;
            for (JsonObject redemption : of(backend, "retailerRedemptionHistory", retailer)) {
                redeemed += Long.parseLong(text(redemption, "points"));
            }
            profile.addProperty("totalSale", String.valueOf(sale));
            profile.addProperty("totalPoints", String.valueOf(points(backend, retailer)));
            profile.addProperty("totalRedemption", String.valueOf(redeemed));
            JsonObject reply = new JsonObject();
            JsonArray profiles = new JsonArray();
            profiles.add(profile);
            reply.add("profile", profiles);
            reply.add("redemption", toArray(of(backend, "retailerRedemptionHistory", retailer)));
            return reply;
        });
        backend.route("GET", "sales/transactionHistory", request -> toArray(of(backend, "invoices", retailer(backend, request))));
        backend.route("GET", "sales/redemptionHistory", request -> toArray(of(backend, "retailerRedemptionHistory", retailer(backend, request))));
        backend.route("POST", "sales/addRetailer", request -> {
            JsonObject user = request.user();
            JsonObject form = request.json();
            for (String field : ADD_FIELDS) {
                if (text(form, field).trim().isEmpty()) {
                    throw new Backend.ApiException(400, "Missing " + field);
                }
            }
            if (backend.find("retailers", "mobileNo", text(form, "retailerMobile")) != null) {
                throw new Backend.ApiException(409, "Retailer already registered with this mobile number");
            }
            List<JsonObject> dealers = HomeApi.dealersInReach(backend, user);
            if (dealers.isEmpty()) {
                throw new Backend.ApiException(403, "No distributor to add the retailer under");
            }
            JsonObject retailer = new JsonObject();
            retailer.addProperty("partnerCode", String.format("R%04d", backend.list("retailers").size() + 1));
            retailer.addProperty("outletName", text(form, "retailerName"));
            retailer.addProperty("ownerName", text(form, "retailerName"));
            retailer.addProperty("mobileNo", text(form, "retailerMobile"));
            retailer.addProperty("address", text(form, "address"));
            retailer.addProperty("email", text(form, "email"));
            retailer.addProperty("dob", text(form, "dateOfBirth"));
            retailer.addProperty("state", text(form, "state"));
            retailer.addProperty("pincode", text(form, "pincode"));
            retailer.addProperty("image", text(form, "retailerImage"));
            retailer.addProperty("idProof", text(form, "retailerIdProof"));
            retailer.addProperty("dealerCode", text(dealers.get(0), "dealerCode"));
            retailer.addProperty("addedBy", text(user, "salesId"));
            backend.list("retailers").add(retailer);
            return Backend.message("true", "Retailer added");
        });
        backend.route("GET", "sales/getFeedback", request -> {
            String salesId = text(request.user(), "salesId");
            JsonObject reply = Backend.message("true", "Feedback status");
            reply.addProperty("isFeedbackGiven", String.valueOf(backend.find("scanRatings", "salesId", salesId) != null));
            return reply;
        });
        backend.route("POST", "sales/rating", request -> {
            JsonObject user = request.user();
            int rating;
            try {
                rating = Integer.parseInt(request.param("rating"));
            } catch (NumberFormatException e) {
                rating = 0;
            }
            if (rating < 1 || rating > 5) {
                throw new Backend.ApiException(400, "Please give a rating from 1 to 5");
            }
            JsonObject record = new JsonObject();
            record.addProperty("salesId", text(user, "salesId"));
            record.addProperty("rating", String.valueOf(rating));
            record.addProperty("comment", request.param("comment"));
            backend.list("scanRatings").add(record);
            return Backend.message("true", "Thank you for your feedback");
        });
    }

    /** The retailers under the dealers the user reaches. */
    static List<JsonObject> retailersInReach(Backend backend, JsonObject user) {
        List<String> dealerCodes = new ArrayList<>();
        for (JsonObject dealer : HomeApi.dealersInReach(backend, user)) {
            dealerCodes.add(text(dealer, "dealerCode"));
        }
        List<JsonObject> retailers = new ArrayList<>();
        for (JsonElement element : backend.list("retailers")) {
            if (dealerCodes.contains(text(element.getAsJsonObject(), "dealerCode"))) {
                retailers.add(element.getAsJsonObject());
            }
        }
        return retailers;
    }

    /** The retailer named by the partnerCode parameter, if the user reaches it. */
    static JsonObject retailer(Backend backend, Backend.Request request) {
        String partnerCode = request.param("partnerCode");
        for (JsonObject retailer : retailersInReach(backend, request.user())) {
            if (partnerCode.equals(text(retailer, "partnerCode"))) {
                return retailer;
            }
        }
        throw new Backend.ApiException(404, "Retailer not found");
    }

    /** The records of a collection that belong to the retailer. */
    static List<JsonObject> of(Backend backend, String collection, JsonObject retailer) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : backend.list(collection)) {
            if (text(retailer, "partnerCode").equals(text(element.getAsJsonObject(), "partnerCode"))) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    /** The points a retailer earned on its invoices. */
    static long points(Backend backend, JsonObject retailer) {
        long points = 0;
        for (JsonObject invoice : of(backend, "invoices", retailer)) {
            points += Long.parseLong(text(invoice, "points"));
        }
        return points;
    }

    /**
     * Sort bands by points earned: TOP20 the top fifth, BOTTOM20 the bottom fifth (each at least
     * one retailer when any), AVERAGE60 those between; any other type keeps the list as it is.
     */
    static List<JsonObject> band(Backend backend, List<JsonObject> retailers, String type) {
        if (!type.equals("TOP20") && !type.equals("AVERAGE60") && !type.equals("BOTTOM20")) {
            return retailers;
        }
        List<JsonObject> sorted = new ArrayList<>(retailers);
        sorted.sort((a, b) -> Long.compare(points(backend, b), points(backend, a)));
        int fifth = (int) Math.ceil(sorted.size() / 5.0);
        if (type.equals("TOP20")) {
            return sorted.subList(0, fifth);
        } else if (type.equals("BOTTOM20")) {
            return sorted.subList(sorted.size() - fifth, sorted.size());
        }
        return sorted.subList(fifth, Math.max(fifth, sorted.size() - fifth));
    }

    static boolean matches(String search, JsonObject record, String... fields) {
        if (search.isEmpty()) {
            return false;
        }
        for (String field : fields) {
            if (text(record, field).toLowerCase().contains(search)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }
}
