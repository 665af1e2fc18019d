/*
 * Part of the backend stand-in (see Backend): the dashboard's figures. Each is computed from the
 * seed's records (mechanics with their KYC status and date added, dealers' sales in misSales,
 * mechanics' scanned points in misScans and redemptions in misRedemptions) for the signed-in
 * user's reach, or for the user or mechanic searched; and the users below the signed-in one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static backend.Backend.text;

public class DashboardApi {

    /** User types from the top down; a user reaches those of a later rank. */
    static final List<List<String>> RANKS = Arrays.asList(Arrays.asList("HO_CODE", "PH"),
            Collections.singletonList("RH_CODE"), Collections.singletonList("SH_CODE"),
            Collections.singletonList("MSR_CODE"), Collections.singletonList("DIST"));

    static void register(final Backend backend) {
        backend.route("GET", "sales/mechanicRegistered", request -> {
            int pending = 0, approved = 0, rejected = 0;
            for (JsonObject mechanic : HomeApi.mechanicsInReach(backend, subject(backend, request))) {
                String status = text(mechanic, "KYC_STATUS");
                pending += "PENDING".equalsIgnoreCase(status) ? 1 : 0;
                approved += "APPROVED".equalsIgnoreCase(status) ? 1 : 0;
                rejected += "REJECTED".equalsIgnoreCase(status) ? 1 : 0;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("PENDING", String.valueOf(pending));
            reply.addProperty("APPROVED", String.valueOf(approved));
            reply.addProperty("REJECTED", String.valueOf(rejected));
            return reply;
        });
        backend.route("GET", "sales/mechanicAddedMonthWise", request ->
                byMonth(HomeApi.mechanicsInReach(backend, subject(backend, request)), "addedOn", null, "userCount"));
        backend.route("GET", "sales/graphDetailsForMechanic", request ->
                byMonth(records(backend, "misScans", mechanics(backend, request)), "date", "points", "points"));
        backend.route("GET", "sales/mechanicOverAllPoints", request -> {
            List<JsonObject> mechanics = HomeApi.mechanicsInReach(backend, subject(backend, request));
            double rate = backend.data.get("rupeesPerPoint").getAsDouble();
            long balance = total(mechanics, "balancePoints");
            long earned = total(since(records(backend, "misScans", mechanics), yearStart()), "points");
            List<JsonObject> redeemed = since(records(backend, "misRedemptions", mechanics), yearStart());
            JsonObject reply = new JsonObject();
            reply.addProperty("pointsBalanceOverAll", String.valueOf(balance));
            reply.addProperty("pointsEarnedCurrentYear", String.valueOf(earned));
            reply.addProperty("pointsRedeemedCurrentYear", String.valueOf(total(redeemed, "points")));
            reply.addProperty("pointsRedeemedCurrentYearMsg", yearMessage());
            reply.addProperty("rupeesEarnedCurrentYear", Math.round(earned * rate));
            reply.addProperty("rupeesRedeemedCurrentYear", total(redeemed, "value"));
            reply.addProperty("rupeesBalanceOverAll", Math.round(balance * rate));
            return reply;
        });
        backend.route("GET", "sales/pointsCollection", request -> {
            List<JsonObject> mechanic = mechanics(backend, request);
            long balance = total(mechanic, "balancePoints");
            JsonObject reply = new JsonObject();
            reply.addProperty("totalPoints", String.valueOf(balance + total(mechanic, "redeemedPoints")));
            reply.addProperty("totalPointsThisYear", String.valueOf(total(since(records(backend, "misScans", mechanic), yearStart()), "points")));
            reply.addProperty("redeemedPoints", String.valueOf(total(since(records(backend, "misRedemptions", mechanic), yearStart()), "points")));
            reply.addProperty("balancePoints", String.valueOf(balance));
            reply.addProperty("pointsRedeemedCurrentYearMsg", yearMessage());
            return reply;
        });
        backend.route("GET", "sales/yesterdayTotalSales", request -> {
            LocalDate yesterday = LocalDate.now().minusDays(1);
            List<JsonObject> sales = new ArrayList<>();
            for (JsonObject sale : sales(backend, request.user(), yesterday)) {
                if (LocalDate.parse(text(sale, "date")).equals(yesterday)) {
                    sales.add(sale);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("yesterdayTotalSales", total(sales, "amount"));
            return reply;
        });
        backend.route("GET", "sales/FTMTotalSales", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("FTM_totalSales", total(sales(backend, request.user(), LocalDate.now().withDayOfMonth(1)), "amount"));
            return reply;
        });
        backend.route("GET", "sales/YTDTotalSales", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("YTD_totalSales", total(sales(backend, request.user(), yearStart()), "amount"));
            return reply;
        });
        backend.route("GET", "sales/FTMTotalPAYTMRedemmedPoints", request ->
                paytm(backend, HomeApi.mechanicsInReach(backend, request.user()), "FTM"));
        backend.route("GET", "sales/YTDTotalPAYTMRedemmedPoints", request ->
                paytm(backend, HomeApi.mechanicsInReach(backend, request.user()), "YTD"));
        backend.route("GET", "sales/FTMTotalPAYTMRedemmedUserDetails", request ->
                paytm(backend, mechanics(backend, request), "FTM"));
        backend.route("GET", "sales/YTDTotalPAYTMRedemmedUserDetails", request ->
                paytm(backend, mechanics(backend, request), "YTD"));
        backend.route("GET", "sales/getManagerList", request -> {
            JsonObject user = request.user();
            List<String> types = new ArrayList<>();
            for (JsonObject under : usersUnder(backend, user)) {
                if (!types.contains(text(under, "userType"))) {
                    types.add(text(under, "userType"));
                }
            }
            types.sort((a, b) -> rank(a) - rank(b));
            if (!HomeApi.mechanicsInReach(backend, user).isEmpty()) {
                types.add("MECHANIC");
            }
            JsonArray reply = new JsonArray();
            for (String type : types) {
                JsonObject entry = new JsonObject();
                entry.addProperty("userType", type);
                reply.add(entry);
            }
            return reply;
        });
        backend.route("GET", "sales/getManagerListForSalesId", request -> {
            String type = request.param("salesIDType");
            JsonArray reply = new JsonArray();
            if ("MECHANIC".equals(type)) {
                for (JsonObject mechanic : HomeApi.mechanicsInReach(backend, request.user())) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("mobileNo", text(mechanic, "MOBILE_NO1"));
                    entry.addProperty("name", text(mechanic, "MECHANIC_NAME"));
                    reply.add(entry);
                }
                return reply;
            }
            for (JsonObject under : usersUnder(backend, request.user())) {
                if (type.equals(text(under, "userType"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("salesId", text(under, "salesId"));
                    entry.addProperty("name", text(under, "name"));
                    entry.addProperty("mobileNo", text(under, "mobileNo"));
                    reply.add(entry);
                }
            }
            return reply;
        });
    }

    static int rank(String type) {
        for (int i = 0; i < RANKS.size(); i++) {
            if (RANKS.get(i).contains(type)) {
                return i;
            }
        }
        return RANKS.size();
    }

    /** The users of a lower rank than this one who reach no dealer it doesn't reach. */
    static List<JsonObject> usersUnder(Backend backend, JsonObject user) {
        Set<String> reach = dealerCodes(HomeApi.dealersInReach(backend, user));
        List<JsonObject> under = new ArrayList<>();
        for (JsonElement element : backend.list("users")) {
            JsonObject other = element.getAsJsonObject();
            if (rank(text(other, "userType")) > rank(text(user, "userType"))
                    && reach.containsAll(dealerCodes(HomeApi.dealersInReach(backend, other)))) {
                under.add(other);
            }
        }
        return under;
    }

    /** The signed-in user, or the one below them that sales_id names. */
    static JsonObject subject(Backend backend, Backend.Request request) {
        JsonObject user = request.user();
        String salesId = request.param("sales_id");
        if (salesId.isEmpty()) {
            return user;
        }
        for (JsonObject under : usersUnder(backend, user)) {
            if (salesId.equals(text(under, "salesId"))) {
                return under;
            }
        }
        throw new Backend.ApiException(404, "No user " + salesId + " under you");
    }

    /** The mechanic in reach that MOBILE_NO1 names, or, without it, those the subject reaches. */
    static List<JsonObject> mechanics(Backend backend, Backend.Request request) {
        String mobile = request.param("MOBILE_NO1");
        if (mobile.isEmpty()) {
            return HomeApi.mechanicsInReach(backend, subject(backend, request));
        }
        for (JsonObject mechanic : HomeApi.mechanicsInReach(backend, request.user())) {
            if (mobile.equals(text(mechanic, "MOBILE_NO1"))) {
                return Collections.singletonList(mechanic);
            }
        }
        throw new Backend.ApiException(404, "No mechanic with mobile number " + mobile);
    }

    static Set<String> dealerCodes(List<JsonObject> dealers) {
        Set<String> codes = new HashSet<>();
        for (JsonObject dealer : dealers) {
            codes.add(text(dealer, "dealerCode"));
        }
        return codes;
    }

    /** The records of a collection that belong to these mechanics (by MOBILE_NO1). */
    static List<JsonObject> records(Backend backend, String collection, List<JsonObject> mechanics) {
        Set<String> mobiles = new HashSet<>();
        for (JsonObject mechanic : mechanics) {
            mobiles.add(text(mechanic, "MOBILE_NO1"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backend.list(collection)) {
            if (mobiles.contains(text(element.getAsJsonObject(), "MOBILE_NO1"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The records dated from this day up to today. */
    static List<JsonObject> since(List<JsonObject> records, LocalDate from) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            LocalDate date = LocalDate.parse(text(record, "date"));
            if (!date.isBefore(from) && !date.isAfter(LocalDate.now())) {
                found.add(record);
            }
        }
        return found;
    }

    /** The sales of the dealers the user reaches, from this day up to today. */
    static List<JsonObject> sales(Backend backend, JsonObject user, LocalDate from) {
        Set<String> reach = dealerCodes(HomeApi.dealersInReach(backend, user));
        List<JsonObject> sales = new ArrayList<>();
        for (JsonElement element : backend.list("misSales")) {
            if (reach.contains(text(element.getAsJsonObject(), "dealerCode"))) {
                sales.add(element.getAsJsonObject());
            }
        }
        return since(sales, from);
    }

    /** Paytm redemptions of these mechanics this month ("FTM") or this year ("YTD"). */
    static JsonObject paytm(Backend backend, List<JsonObject> mechanics, String period) {
        List<JsonObject> paytm = new ArrayList<>();
        LocalDate from = "FTM".equals(period) ? LocalDate.now().withDayOfMonth(1) : yearStart();
        for (JsonObject redemption : since(records(backend, "misRedemptions", mechanics), from)) {
            if ("PAYTM".equals(text(redemption, "mode"))) {
                paytm.add(redemption);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty(period + "_totalPoints", total(paytm, "points"));
        reply.addProperty(period + "_value", total(paytm, "value"));
        return reply;
    }

    /** One entry a month of the last twelve that has any: the records' count, or their sum. */
    static JsonArray byMonth(List<JsonObject> records, String dateField, String valueField, String key) {
        JsonArray months = new JsonArray();
        YearMonth now = YearMonth.now();
        for (int back = 11; back >= 0; back--) {
            YearMonth month = now.minusMonths(back);
            long total = 0;
            for (JsonObject record : records) {
                if (YearMonth.from(LocalDate.parse(text(record, dateField))).equals(month)) {
                    total += valueField == null ? 1 : Long.parseLong(text(record, valueField));
                }
            }
            if (total > 0) {
                JsonObject entry = new JsonObject();
                entry.addProperty("month", month.format(DateTimeFormatter.ofPattern("MMM yy", Locale.ENGLISH)));
                entry.addProperty(key, total);
                months.add(entry);
            }
        }
        return months;
    }

    static long total(List<JsonObject> records, String field) {
        long total = 0;
        for (JsonObject record : records) {
            total += Long.parseLong(text(record, field));
        }
        return total;
    }

    static LocalDate yearStart() {
        return LocalDate.now().withDayOfYear(1);
    }

    static String yearMessage() {
        return "Since " + yearStart().format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
    }
}
