/*
 * Part of the backend stand-in (see Backend): the products and the unique codes printed on them.
 * A scan of a unique code answers its product and claims the code for the signed-in user, so a
 * later scan answers "Coupon has been used" and who claimed it. A part number answers the product
 * alone, and any other code INVALID_PRODUCT.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Backend.text;

public class ScanApi {

    static void register(final Backend backend) {
        Backend.Route scan = request -> scan(backend, request.user(), request.param("barCode"));
        backend.route("POST", "sales/barCodeScan", scan);
        backend.route("POST", "sales/mechanic/barCodeScan", scan);
        backend.route("POST", "sales/multipleBarCodeScan", request -> scan(backend, request.user(), request.param("UNIQUE_CODE")));
        backend.route("GET", "sales/mechanic/uinqueCodeDetail", request -> {
            request.user();
            JsonArray reply = new JsonArray();
            JsonObject code = backend.find("productCodes", "UNIQUE_CODE", request.param("uniqueCode"));
            if (code != null) {
                reply.add(product(backend, code));
            }
            return reply;
        });
    }

    static JsonObject scan(Backend backend, JsonObject user, String scanned) {
        JsonObject code = backend.find("productCodes", "UNIQUE_CODE", scanned);
        JsonObject part = backend.find("products", "PART_NUMBER", scanned);
        if (code == null && part == null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", "Invalid product");
            reply.addProperty("type", "INVALID_PRODUCT");
            reply.addProperty("errorTitle", "Invalid Unique Code");
            reply.addProperty("errorMessage", "No product carries the code " + scanned);
            return reply;
        }
        JsonObject reply = code != null ? product(backend, code) : part.deepCopy();
        reply.addProperty("type", "VALID_PRODUCT");
        reply.addProperty("isUniqueCode", code != null);
        if (code != null && !text(code, "claimedBy").isEmpty()) {
            reply.addProperty("success", "Coupon has been used");
            reply.addProperty("isClaimed", true);
            reply.addProperty("errorTitle", "Coupon has been used");
            reply.addProperty("errorMessage", "Claimed by " + text(code, "claimedByName") + " (" + text(code, "claimedBy") + ")");
            return reply;
        }
        if (code != null) {
            code.addProperty("claimedBy", text(user, "salesId"));
            code.addProperty("claimedByName", text(user, "name"));
        }
        reply.addProperty("success", "Valid product");
        reply.addProperty("isClaimed", false);
        return reply;
    }

    /** The product of a unique code, with the code's box, bag and distributor. */
    static JsonObject product(Backend backend, JsonObject code) {
        JsonObject reply = backend.find("products", "PART_NUMBER", text(code, "PART_NUMBER")).deepCopy();
        for (String field : new String[]{"UNIQUE_CODE", "BoxNumber", "BagNumber", "DISTRIBUTOR_CODE"}) {
            reply.addProperty(field, text(code, field));
        }
        JsonObject dealer = backend.find("dealers", "dealerCode", text(code, "DISTRIBUTOR_CODE"));
        if (dealer != null) {
            reply.addProperty("distributorName", text(dealer, "dealerName"));
        }
        return reply;
    }
}
