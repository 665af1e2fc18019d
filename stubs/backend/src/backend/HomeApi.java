/*
 * Part of the backend stand-in (see Backend): sign-in, sign-out, the app detail and what the
 * mechanic home screen lists, each for the signed-in user's reach.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.text;

public class HomeApi {

    static void register(final Backend backend) {
        backend.route("POST", "sales/login", request -> {
            JsonObject user = backend.find("users", "salesId", request.param("salesId"));
            if (user == null || !text(user, "password").equals(request.param("password"))) {
                throw new Backend.ApiException(401, "Invalid Partner ID or Password");
            }
            JsonObject reply = Backend.message("true", "Login successful");
            reply.addProperty("token", backend.newSession(user));
            reply.addProperty("partnerCode", text(user, "partnerCode"));
            reply.addProperty("userType", text(user, "userType"));
            reply.addProperty("name", text(user, "name"));
            reply.addProperty("mobileNo", text(user, "mobileNo"));
            return reply;
        });
        backend.route("POST", "sales/logout", request -> {
            request.user();
            backend.sessions.remove(request.token());
            return Backend.message("true", "Logged out");
        });
        backend.route("GET", "sales/about", request -> backend.data.getAsJsonObject("app"));
        backend.route("GET", "sales/countNotifications", request -> {
            String salesId = text(request.user(), "salesId");
            int unread = 0;
            for (JsonElement element : backend.list("notifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (salesId.equals(text(notification, "salesId")) && "0".equals(text(notification, "isRead"))) {
                    unread++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("NOTIFY_UNREAD_COUNT", unread);
            return reply;
        });
        backend.route("GET", "sales/SHList", request -> {
            request.user();
            return backend.list("stateHeads");
        });
        backend.route("GET", "sales/dealerList", request -> {
            String shCode = request.param("SHCode");
            JsonArray dealers = new JsonArray();
            for (JsonObject dealer : dealersInReach(backend, request.user())) {
                if (shCode.isEmpty() || "ALL".equals(shCode) || shCode.equals(text(dealer, "SH_CODE"))) {
                    dealers.add(dealer);
                }
            }
            return dealers;
        });
        backend.route("GET", "sales/mechanic/points", request -> {
            JsonObject user = request.user();
            List<JsonObject> mechanics = mechanicsInReach(backend, user);
            long points = 0;
            long redeemed = 0;
            int pending = 0;
            for (JsonObject mechanic : mechanics) {
                points += Long.parseLong(text(mechanic, "balancePoints"));
                redeemed += Long.parseLong(text(mechanic, "redeemedPoints"));
                if ("PENDING".equalsIgnoreCase(text(mechanic, "KYC_STATUS"))) {
                    pending++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("totalPoints", String.valueOf(points));
            reply.addProperty("totalMechanic", String.valueOf(mechanics.size()));
            reply.addProperty("totalKycPending", String.valueOf(pending));
            reply.addProperty("totalrEDEMEDPoints", String.valueOf(redeemed));
            reply.addProperty("totalDistributor", String.valueOf(dealersInReach(backend, user).size()));
            return reply;
        });
        backend.route("GET", "sales/mechanicUnderDist", request -> {
            String shCode = request.param("SH_CODE");
            String distributorId = request.param("distributorId");
            String kyc = request.param("kyc");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject mechanic : mechanicsInReach(backend, request.user())) {
                JsonObject dealer = backend.find("dealers", "dealerCode", text(mechanic, "distributorId"));
                boolean stateHead = isAll(shCode) || (dealer != null && shCode.equals(text(dealer, "SH_CODE")));
                boolean distributor = isAll(distributorId) || distributorId.equals(text(mechanic, "distributorId"));
                boolean kycStatus = isAll(kyc) || kyc.equalsIgnoreCase(text(mechanic, "KYC_STATUS"));
                if (stateHead && distributor && kycStatus) {
                    found.add(mechanic);
                }
            }
            if ("TOP20".equals(request.param("type"))) {
                found = topFifth(found);
            }
            JsonArray reply = new JsonArray();
            for (JsonObject mechanic : found) {
                reply.add(mechanic);
            }
            return reply;
        });
    }

    /** "ALL", "NO" and "" put no limit on a filter. */
    static boolean isAll(String filter) {
        return filter.isEmpty() || "ALL".equals(filter) || "NO".equals(filter);
    }

    /** The fifth of the mechanics with the most points (at least one when any). */
    static List<JsonObject> topFifth(List<JsonObject> mechanics) {
        List<JsonObject> sorted = new ArrayList<>(mechanics);
        sorted.sort((a, b) -> Long.compare(Long.parseLong(text(b, "balancePoints")), Long.parseLong(text(a, "balancePoints"))));
        return sorted.subList(0, (int) Math.ceil(sorted.size() / 5.0));
    }

    /**
     * HO, RH and PH users reach every dealer; a state head the dealers of their state; an MSR the
     * dealers assigned to them; a distributor only themselves.
     */
    public static List<JsonObject> dealersInReach(Backend backend, JsonObject user) {
        String type = text(user, "userType");
        Set<String> assigned = new HashSet<>();
        if (user.has("dealers")) {
            for (JsonElement code : user.getAsJsonArray("dealers")) {
                assigned.add(code.getAsString());
            }
        }
        List<JsonObject> dealers = new ArrayList<>();
        for (JsonElement element : backend.list("dealers")) {
            JsonObject dealer = element.getAsJsonObject();
            boolean reached;
            if (type.contains("DIST")) {
                reached = text(user, "partnerCode").equals(text(dealer, "dealerCode"));
            } else if (type.equals("MSR_CODE")) {
                reached = assigned.contains(text(dealer, "dealerCode"));
            } else if (type.equals("SH_CODE")) {
                reached = text(user, "SH_CODE").equals(text(dealer, "SH_CODE"));
            } else {
                reached = true;
            }
            if (reached) {
                dealers.add(dealer);
            }
        }
        return dealers;
    }

    /** The mechanics registered under the dealers the user reaches. */
    public static List<JsonObject> mechanicsInReach(Backend backend, JsonObject user) {
        Set<String> dealerCodes = new HashSet<>();
        for (JsonObject dealer : dealersInReach(backend, user)) {
            dealerCodes.add(text(dealer, "dealerCode"));
        }
        List<JsonObject> mechanics = new ArrayList<>();
        for (JsonElement element : backend.list("mechanics")) {
            JsonObject mechanic = element.getAsJsonObject();
            if (dealerCodes.contains(text(mechanic, "distributorId"))) {
                mechanics.add(mechanic);
            }
        }
        return mechanics;
    }
}
