// Stand-in for the XMPP side of the app's backend: it drives ejabberd's HTTP admin API (mod_http_api)
// the way the real backend kept accounts, rosters and group rooms in step with its data.
package com.mitebex.worktop.stub;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Ejabberd {
    static final String HOST = "worktop_im_node";
    static final String MUC = "conference." + HOST;

    private final String api;
    private final HttpClient http = HttpClient.newHttpClient();

    /** api is e.g. http://127.0.0.1:5280/api; null turns every call into a no-op. */
    Ejabberd(String api) {
        this.api = api == null || api.isEmpty() ? null : api.replaceAll("/+$", "");
    }

    /** Errors (ejabberd answers 400 with a text body, e.g. for an existing user) are only logged. */
    void call(String command, Object... keyValues) {
        if (api == null) return;
        Map<String, Object> args = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        try {
            HttpResponse<String> r = http.send(HttpRequest.newBuilder(URI.create(api + "/" + command))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(Backend.GSON.toJson(args))).build(),
                    HttpResponse.BodyHandlers.ofString());
            if (r.statusCode() != 200) System.out.println("ejabberd " + command + " " + args + " -> " + r.statusCode() + " " + r.body());
        } catch (Exception e) {
            System.out.println("ejabberd " + command + " failed: " + e);
        }
    }

    void register(Map<String, Object> person) {
        call("register", "user", person.get("resource_id"), "host", HOST, "password", person.get("stream_token"));
    }

    void rosterBoth(Map<String, Object> owner, Map<String, Object> contact) {
        call("add_rosteritem", "localuser", owner.get("resource_id"), "localhost", HOST,
                "user", contact.get("resource_id"), "host", HOST,
                "nick", contact.get("resource_name"), "group", "Team", "subs", "both");
    }

    void createRoom(Map<String, Object> group) {
        call("create_room_with_opts", "name", group.get("group_id"), "service", MUC, "host", HOST,
                "options", List.of(option("title", group.get("group_name")),
                        option("description", group.get("group_description") == null ? "" : group.get("group_description")),
                        option("persistent", "true"), option("allow_subscription", "true")));
    }

    void subscribe(Map<String, Object> group, Map<String, Object> person) {
        // Nick = "<Name>_<resource id>", as jabber/JabberFunctions.kt myMucJid builds it.
        call("subscribe_room", "user", person.get("resource_id") + "@" + HOST,
                "nick", person.get("resource_name") + "_" + person.get("resource_id"),
                "room", group.get("group_id") + "@" + MUC, "nodes", "urn:xmpp:mucsub:nodes:messages");
    }

    void unsubscribe(Map<String, Object> group, String resourceId) {
        call("unsubscribe_room", "user", resourceId + "@" + HOST, "room", group.get("group_id") + "@" + MUC);
    }

    void affiliation(Map<String, Object> group, String resourceId, String affiliation) {
        call("set_room_affiliation", "name", group.get("group_id"), "service", MUC,
                "jid", resourceId + "@" + HOST, "affiliation", affiliation);
    }

    private static Map<String, Object> option(String name, Object value) {
        return Map.of("name", name, "value", String.valueOf(value));
    }
}
