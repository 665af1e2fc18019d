/*
 * Part of the backend stand-in (see Backend): the signed-in user's notifications and their read
 * state, the links, the gift catalogue of each type with each gift's detail, and the password
 * change.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.text;

public class InfoApi {

    static void register(final Backend backend) {
        backend.route("GET", "sales/notifications", request -> {
            String salesId = text(request.user(), "salesId");
            JsonArray notifications = new JsonArray();
            for (JsonElement element : backend.list("notifications")) {
                if (salesId.equals(text(element.getAsJsonObject(), "salesId"))) {
                    notifications.add(element);
                }
            }
            return notifications;
        });
        backend.route("POST", "sales/readNotification", request -> {
            String salesId = text(request.user(), "salesId");
            JsonObject notification = backend.find("notifications", "notificationId", request.param("notificationId"));
            if (notification == null || !salesId.equals(text(notification, "salesId"))) {
                throw new Backend.ApiException(404, "Notification not found");
            }
            notification.addProperty("isRead", "1");
            return Backend.message("true", "Notification marked as read");
        });
        backend.route("GET", "sales/links", request -> {
            request.user();
            return backend.list("links");
        });
        backend.route("GET", "sales/reward", request -> {
            request.user();
            String type = request.param("type");
            JsonArray rewards = new JsonArray();
            for (JsonElement element : backend.list("rewards")) {
                if (type.equalsIgnoreCase(text(element.getAsJsonObject(), "type"))) {
                    rewards.add(element);
                }
            }
            return rewards;
        });
        backend.route("GET", "sales/rewardDetail", request -> {
            request.user();
            JsonArray rewards = new JsonArray();
            JsonObject reward = backend.find("rewards", "productCode", request.param("productCode"));
            if (reward != null) {
                rewards.add(reward);
            }
            return rewards;
        });
        backend.route("POST", "sales/changePassword", request -> {
            JsonObject user = request.user();
            JsonObject body = request.json();
            if (!body.has("oldPassword") || !text(user, "password").equals(body.get("oldPassword").getAsString())) {
                throw new Backend.ApiException(400, "Current password is incorrect");
            }
            user.add("password", body.get("newPassword"));
            return Backend.message("true", "Password changed successfully");
        });
    }
}
