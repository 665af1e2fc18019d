/*
 * Part of the backend stand-in (see Backend): the mechanic forms' lookups (districts, the states
 * that hold a district, the pincodes of a district in a state), distributors and their check, one
 * mechanic's detail, adding a mechanic and the KYC decision.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Backend.text;

public class MechanicApi {

    /** Form fields that steer a request and are not stored on the mechanic. */
    private static final Set<String> CONTROL = new HashSet<>(java.util.Arrays.asList("PARTNER_CODE", "STATUS", "REMARKS", "DISTRIBUTOR_ID", "STATE", "RETAILER_DATA",
            "KYC_STATUS", "distributorId", "balancePoints"));

    static void register(final Backend backend) {
        backend.route("GET", "sales/district", request -> {
            request.user();
            Set<String> names = new HashSet<>();
            JsonArray districts = new JsonArray();
            for (JsonElement element : backend.list("districts")) {
                JsonObject district = element.getAsJsonObject();
                if (names.add(text(district, "DISTRICT"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("DISTRICT_ID", text(district, "DISTRICT_ID"));
                    item.addProperty("DISTRICT", text(district, "DISTRICT"));
                    districts.add(item);
                }
            }
            return districts;
        });
        backend.route("GET", "sales/state", request -> {
            request.user();
            JsonArray states = new JsonArray();
            for (JsonElement element : backend.list("districts")) {
                JsonObject district = element.getAsJsonObject();
                JsonObject state = backend.find("states", "STATE_ID", text(district, "STATE_ID"));
                if (state != null && text(district, "DISTRICT").equalsIgnoreCase(request.param("DISTRICT"))) {
                    states.add(state);
                }
            }
            return states;
        });
        backend.route("GET", "sales/pincodeList", request -> {
            request.user();
            JsonArray pincodes = new JsonArray();
            for (JsonElement element : backend.list("districts")) {
                JsonObject district = element.getAsJsonObject();
                JsonObject state = backend.find("states", "STATE_ID", text(district, "STATE_ID"));
                if (state != null && text(district, "DISTRICT").equalsIgnoreCase(request.param("DISTRICT"))
                        && text(state, "STATE").equalsIgnoreCase(request.param("STATE"))) {
                    for (JsonElement code : district.getAsJsonArray("pincodes")) {
                        JsonObject item = new JsonObject();
                        item.addProperty("DISTRICT_ID", text(district, "DISTRICT_ID"));
                        item.addProperty("DISTRICT", text(district, "DISTRICT"));
                        item.addProperty("PINCODE", code.getAsString());
                        pincodes.add(item);
                    }
                }
            }
            return pincodes;
        });
        backend.route("GET", "sales/distributorList", request -> {
            JsonArray distributors = new JsonArray();
            for (JsonObject dealer : HomeApi.dealersInReach(backend, request.user())) {
                JsonObject item = new JsonObject();
                item.addProperty("distributorCode", text(dealer, "dealerCode"));
                item.addProperty("distributorName", text(dealer, "dealerName"));
                distributors.add(item);
            }
            return distributors;
        });
        backend.route("POST", "sales/verifyDistributor", request -> {
            request.user();
            JsonObject dealer = backend.find("dealers", "dealerCode", request.param("distributorCode").trim());
            return dealer == null ? Backend.message("Invalid distributor code", "false")
                    : Backend.message("Distributor verified: " + text(dealer, "dealerName"), "true");
        });
        backend.route("GET", "sales/mechanicDetail1", request -> {
            JsonObject mechanic = mechanic(backend, request.user(), request.param("partnerCode")).deepCopy();
            mechanic.addProperty("isDistributorAvailable", text(mechanic, "distributorId").isEmpty() ? "0" : "1");
            if (!mechanic.has("action_taken_by")) {
                mechanic.addProperty("action_taken_by", "NA");
            }
            return mechanic;
        });
        backend.route("POST", "sales/addMechanic1", request -> {
            request.user();
            JsonObject form = request.json();
            JsonObject mechanic = new JsonObject();
            mechanic.addProperty("PARTNER_CODE", String.format(Locale.US, "M%04d", backend.list("mechanics").size() + 1));
            mechanic.addProperty("KYC_STATUS", "PENDING");
            mechanic.addProperty("distributorId", "");
            mechanic.addProperty("balancePoints", "0");
            mechanic.addProperty("redeemedPoints", "0");
            mechanic.add("RETAILER_DATA", form.has("RETAILER_DATA") ? form.get("RETAILER_DATA") : new JsonArray());
            store(backend, mechanic, form);
            backend.list("mechanics").add(mechanic);
            return Backend.message("Mechanic added successfully", "true");
        });
        backend.route("POST", "sales/updateMechanic", request -> {
            JsonObject user = request.user();
            JsonObject form = request.json();
            JsonObject mechanic = mechanic(backend, user, text(form, "PARTNER_CODE"));
            String type = text(user, "userType");
            if (type.equals("MSR_CODE") || type.equals("HO_CODE")) {
                throw new Backend.ApiException(403, "You are not allowed to update KYC");
            }
            if (!"PENDING".equalsIgnoreCase(text(mechanic, "KYC_STATUS"))) {
                throw new Backend.ApiException(409, "KYC is already " + text(mechanic, "KYC_STATUS"));
            }
            String status = text(form, "STATUS").toUpperCase(Locale.US);
            if (!status.equals("APPROVED") && !status.equals("REJECTED")) {
                throw new Backend.ApiException(400, "Unknown KYC status " + status);
            }
            store(backend, mechanic, form);
            mechanic.addProperty("KYC_STATUS", status);
            mechanic.addProperty("previousStatus", status);
            mechanic.addProperty("action_taken_by", text(user, "name"));
            mechanic.addProperty("action_date", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(new Date()));
            mechanic.addProperty("action_remark", text(form, "REMARKS"));
            return Backend.message("KYC " + status.toLowerCase(Locale.US), "true");
        });
    }

    /** A mechanic the user reaches, or one mapped to no distributor yet; refuses any other code. */
    static JsonObject mechanic(Backend backend, JsonObject user, String partnerCode) {
        JsonObject mechanic = backend.find("mechanics", "PARTNER_CODE", partnerCode);
        if (mechanic == null || !(text(mechanic, "distributorId").isEmpty() || HomeApi.mechanicsInReach(backend, user).contains(mechanic))) {
            throw new Backend.ApiException(404, "Mechanic not found");
        }
        return mechanic;
    }

    /**
     * Copies the form's filled fields onto the mechanic. The form sends the state's id, stored as
     * its name, and a distributor code that maps the mechanic when it is a known distributor.
     */
    static void store(Backend backend, JsonObject mechanic, JsonObject form) {
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            if (!CONTROL.contains(field.getKey()) && field.getValue().isJsonPrimitive() && !field.getValue().getAsString().isEmpty()) {
                mechanic.add(field.getKey(), field.getValue());
            }
        }
        JsonObject state = backend.find("states", "STATE_ID", text(form, "STATE"));
        if (state != null) {
            mechanic.addProperty("STATE", text(state, "STATE"));
        }
        JsonObject dealer = backend.find("dealers", "dealerCode", text(form, "DISTRIBUTOR_ID"));
        if (dealer != null) {
            mechanic.addProperty("distributorId", text(dealer, "dealerCode"));
        }
    }
}
