// Stand-in for the AWS AppSync resolvers behind the app's GraphQL API: the seed data lives in memory
// as maps, queries read it and mutations change it, so a later query shows the change.
package com.mitebex.worktop.stub;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
class Resolvers {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, Object> org, cabinet;
    private final List<Map<String, Object>> people, groups, bots, workflows, qrCodes, initiations, transactions,
            dataStore, audit = new ArrayList<>();
    private final Ejabberd xmpp;
    private int displaySeq;

    Resolvers(Map<String, Object> seed, Ejabberd xmpp) {
        this.xmpp = xmpp;
        org = (Map<String, Object>) seed.get("organization");
        cabinet = (Map<String, Object>) seed.get("cabinet");
        people = list(seed, "people");
        groups = list(seed, "groups");
        bots = list(seed, "bots");
        workflows = list(seed, "workflows");
        qrCodes = list(seed, "qr_codes");
        initiations = list(seed, "initiations");
        transactions = list(seed, "transactions");
        dataStore = list(seed, "data_store");
        displaySeq = 1000 + initiations.size();
    }

    private static List<Map<String, Object>> list(Map<String, Object> seed, String key) {
        Object v = seed.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    /** Registers the seed people's XMPP accounts, their roster and the seed group rooms. */
    void syncXmpp() {
        for (Map<String, Object> p : people) xmpp.register(p);
        for (Map<String, Object> a : people)
            for (Map<String, Object> b : people) if (a != b) xmpp.rosterBoth(a, b);
        for (Map<String, Object> g : groups) {
            xmpp.createRoom(g);
            for (String m : members(g)) xmpp.subscribe(g, person(m));
            xmpp.affiliation(g, (String) g.get("owner"), "owner");
        }
    }

    // ---- lookups ----

    Map<String, Object> person(String id) { return find(people, "resource_id", id); }

    Map<String, Object> personByEmail(String email) {
        return email == null ? null : people.stream()
                .filter(p -> email.equalsIgnoreCase((String) p.get("resource_email"))).findFirst().orElse(null);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        return value == null ? null : list.stream().filter(m -> value.equals(m.get(key))).findFirst().orElse(null);
    }

    private static Map<String, Object> need(Map<String, Object> m, String what) {
        if (m == null) throw new RuntimeException(what + " not found");
        return m;
    }

    private static Map<String, Object> in(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        return in == null ? Map.of() : in;
    }

    private static String s(Map<String, Object> m, String key) { return (String) m.get(key); }

    private static String now() { return ISO.format(Instant.now()); }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private String name(String resourceId) {
        Map<String, Object> p = person(resourceId);
        return p == null ? null : s(p, "resource_name");
    }

    private static List<String> members(Map<String, Object> g) { return (List<String>) g.get("members"); }

    // ---- people and organization ----

    private boolean inTeam(String policy, Map<String, Object> me, Map<String, Object> p) {
        String myId = s(me, "resource_id");
        switch (policy) {
            case "REPORTEES": return myId.equals(p.get("reporting_manager_id"));
            case "REPORTEES_RM": return myId.equals(p.get("reporting_manager_id")) || p.get("resource_id").equals(me.get("reporting_manager_id"));
            case "DESIGNATION": return Objects.equals(me.get("resource_designation"), p.get("resource_designation"));
            case "DEPARTMENT": return Objects.equals(me.get("resource_department"), p.get("resource_department"));
            case "LOCATION": return Objects.equals(me.get("resource_location"), p.get("resource_location"));
            default: return true;
        }
    }

    /** Active colleagues of the given person under a TeamListType policy; the person is left out. */
    private Map<String, Object> team(Map<String, Object> me, String policy) {
        need(me, "Resource");
        List<Map<String, Object>> items = people.stream()
                .filter(p -> p != me && "ACTIVE".equals(p.get("resource_status")) && inTeam(policy, me, p))
                .collect(Collectors.toList());
        return map("items", items, "nextToken", null);
    }

    private Object currentUser(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> p = in.get("resource_email") != null ? personByEmail(s(in, "resource_email")) : person(s(in, "resource_id"));
        need(p, "User");
        long pending = transactions.stream().filter(t -> isOpen(t) && p.get("resource_id").equals(t.get("pending_on"))).count();
        return map("Resource", p, "Organization", org, "Stream_token", p.get("stream_token"),
                "Pending_approvals_count", String.valueOf(pending));
    }

    private Object updateResource(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> p = need(person(s(in, "resource_id")), "Resource");
        in.forEach((k, v) -> { if (v != null) p.put(k, v); });
        return p;
    }

    private Object updateAppDetails(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> p = need(person(s(in, "resource_id")), "Resource");
        p.put("fcm_token", in.get("FCM_token"));
        p.put("is_installed", true);
        for (String k : List.of("app_version", "platform", "os_version", "mobile_build")) p.put(k, in.get(k));
        return p;
    }

    // ---- groups ----

    private Map<String, Object> group(String id) { return need(find(groups, "group_id", id), "Group"); }

    private static void ownerOnly(Map<String, Object> g, String resourceId) {
        if (!Objects.equals(g.get("owner"), resourceId)) throw new RuntimeException("Only the group owner can do this");
    }

    private Object createGroup(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        String owner = s(in, "resource_id");
        need(person(owner), "Resource");
        if (in.get("group_name") == null || s(in, "group_name").isBlank()) throw new RuntimeException("Group name is required");
        List<String> members = new ArrayList<>(List.of(owner));
        for (String u : (List<String>) Objects.requireNonNullElse(in.get("user_list"), List.of()))
            if (person(u) != null && !members.contains(u)) members.add(u);
        Map<String, Object> g = map("group_id", "g" + UUID.randomUUID().toString().replace("-", "").substring(0, 10),
                "group_name", in.get("group_name"), "group_description", in.get("group_description"),
                "owner", owner, "members", members, "created_on", now(), "organization_id", in.get("organization_id"));
        groups.add(g);
        xmpp.createRoom(g);
        for (String m : members) xmpp.subscribe(g, person(m));
        xmpp.affiliation(g, owner, "owner");
        return map("status_message", "Group " + in.get("group_name") + " created");
    }

    private Object addToGroup(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> g = group(s(in, "group_id"));
        ownerOnly(g, s(in, "resource_id"));
        int added = 0;
        for (String u : (List<String>) Objects.requireNonNullElse(in.get("user_list"), List.of())) {
            if (person(u) == null || members(g).contains(u)) continue;
            members(g).add(u);
            xmpp.subscribe(g, person(u));
            added++;
        }
        return "Added " + added + " participant(s)";
    }

    private Object changeOwner(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> g = group(s(in, "group_id"));
        ownerOnly(g, s(in, "resource_id"));
        String user = s(in, "user_id");
        if (!members(g).contains(user)) throw new RuntimeException("User is not a participant");
        String old = s(g, "owner");
        g.put("owner", user);
        xmpp.affiliation(g, user, "owner");
        xmpp.affiliation(g, old, "member");
        return "Owner changed";
    }

    private Object removeFromGroup(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> g = group(s(in, "group_id"));
        String user = s(in, "user_id");
        Map<String, Object> caller = env.getGraphQlContext().get("caller");
        if (!user.equals(caller.get("resource_id"))) ownerOnly(g, s(caller, "resource_id"));
        if (user.equals(g.get("owner"))) throw new RuntimeException("The owner cannot be removed");
        if (!members(g).remove(user)) throw new RuntimeException("User is not a participant");
        xmpp.unsubscribe(g, user);
        return "Removed";
    }

    private Object groupUsers(DataFetchingEnvironment env) {
        Map<String, Object> g = group(s(in(env), "group_id"));
        List<Map<String, Object>> users = members(g).stream().map(this::person).filter(Objects::nonNull)
                .map(p -> map("resource_id", p.get("resource_id"), "profile_url", p.get("profile_url"),
                        "group_id", g.get("group_id"), "team_id", org.get("org_display_id"), "resource_name", p.get("resource_name"),
                        "group_name", g.get("group_name"), "group_description", g.get("group_description"),
                        "muc_user_status", "ACTIVE", "is_admin", p.get("resource_id").equals(g.get("owner"))))
                .collect(Collectors.toList());
        return map("count", users.size(), "users", users);
    }

    // ---- workflows ----

    private Map<String, Object> workflow(String id) { return need(find(workflows, "workflow_id", id), "Workflow"); }

    private static List<Map<String, Object>> steps(Map<String, Object> wf) {
        return (List<Map<String, Object>>) ((Map<String, Object>) wf.get("workflow_definition")).get("steps");
    }

    private Object scanQr(DataFetchingEnvironment env) {
        Map<String, Object> qr = find(qrCodes, "qr_id", s(in(env), "qr_id"));
        if (qr == null) throw new RuntimeException("Invalid QR code");
        Map<String, Object> wf = (Map<String, Object>) Backend.copy(workflow(s(qr, "workflow_id")));
        Map<String, Object> values = (Map<String, Object>) qr.get("values");
        for (Map<String, Object> f : (List<Map<String, Object>>) ((Map<String, Object>) wf.get("form_definition")).get("template"))
            if (values.containsKey(f.get("field_id"))) f.put("value", values.get(f.get("field_id")));
        return map("type", "WORKFLOW_INITIATE", "workflow", wf);
    }

    private static boolean isOpen(Map<String, Object> tx) { return Boolean.TRUE.equals(tx.get("open")); }

    private Map<String, Object> initiation(Map<String, Object> tx) {
        return need(find(initiations, "initiated_id", tx.get("initiated_id")), "Request");
    }

    private Map<String, Object> latestTransaction(Map<String, Object> ini) {
        Map<String, Object> last = null;
        for (Map<String, Object> t : transactions) if (ini.get("initiated_id").equals(t.get("initiated_id"))) last = t;
        return last;
    }

    /** What the app reads of one transaction: the step it is at, plus its request's data and history. */
    private Map<String, Object> txView(Map<String, Object> tx) {
        Map<String, Object> ini = initiation(tx);
        Map<String, Object> wf = workflow(s(ini, "workflow_id"));
        String by = s(ini, "initated_by");
        List<Object> geo = (List<Object>) ini.get("geo_location_history");
        return map("transaction_id", tx.get("transaction_id"), "workflow_id", wf.get("workflow_id"),
                "workflow_transcation_name", wf.get("workflow_name"),
                "workflow_transcation_description", wf.get("workflow_description"),
                "workflow_transcation_status", ini.get("status"),
                "transaction_status", isOpen(tx) ? "IN_PROGRESS" : "COMPLETED",
                "initiated_id", ini.get("initiated_id"), "initated_by", by, "initator_name", name(by),
                "initator_contact", person(by) == null ? null : person(by).get("resource_email"),
                "initated_on", ini.get("initated_on"), "initator_data", ini.get("initator_data"),
                "acted_by", tx.get("acted_by"), "acted_by_name", name(s(tx, "acted_by")), "acted_on", tx.get("acted_on"),
                "transaction_action", ini.get("transaction_action"), "transaction_comments", tx.get("transaction_comments"),
                "pending_on", tx.get("pending_on"), "pending_name", name(s(tx, "pending_on")),
                "pending_since", tx.get("pending_since"), "comments_history", ini.get("comments_history"),
                "app_id", wf.get("workflow_id"), "app_name", wf.get("workflow_name"),
                "workflow_display_id", ini.get("workflow_display_id"),
                "workflow_action_definition", steps(wf).get(((Number) tx.get("step")).intValue()).get("action_definition"),
                "geo_location_history", geo == null || geo.isEmpty() ? null : geo,
                "workflow_attachments", ini.get("workflow_attachments"));
    }

    private List<Map<String, Object>> txViews(Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : transactions) if (which.test(t)) out.add(0, txView(t));
        return out;
    }

    private Object pending(DataFetchingEnvironment env) {
        String me = s(in(env), "resource_id");
        List<Map<String, Object>> items = txViews(t -> isOpen(t) && Objects.equals(me, t.get("pending_on")));
        return map("items", items, "nextToken", null, "pending_approvals_count", items.size());
    }

    private Object initiated(DataFetchingEnvironment env) {
        String me = s(in(env), "resource_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> ini : initiations)
            if (Objects.equals(me, ini.get("initated_by")) && !Boolean.TRUE.equals(ini.get("knocked_off"))
                    && !"WITHDRAWN".equals(ini.get("transaction_action")))
                items.add(0, txView(latestTransaction(ini)));
        return map("items", items, "nextToken", null);
    }

    private String resolvePendingOn(String rule, Map<String, Object> ini) {
        String by = s(ini, "initated_by");
        switch (rule) {
            case "INITIATOR": return by;
            case "SELECTED": return ini.get("initiator_selected") != null ? s(ini, "initiator_selected") : by;
            case "MANAGER":
                Object manager = person(by) == null ? null : person(by).get("reporting_manager_id");
                if (manager != null) return (String) manager;
                return people.stream().filter(p -> Boolean.TRUE.equals(p.get("root_admin")))
                        .map(p -> s(p, "resource_id")).findFirst().orElse(by);
            default: return rule;
        }
    }

    private void openStep(Map<String, Object> ini, int step, String pendingOn) {
        Map<String, Object> wf = workflow(s(ini, "workflow_id"));
        if (pendingOn == null) pendingOn = resolvePendingOn(s(steps(wf).get(step), "pending_on"), ini);
        transactions.add(map("transaction_id", UUID.randomUUID().toString(), "initiated_id", ini.get("initiated_id"),
                "step", step, "pending_on", pendingOn, "pending_since", now(), "open", true));
    }

    /** Appends the comment and, when given, the location and attachments a step sends. */
    private void record(Map<String, Object> ini, String who, String what, Map<String, Object> in, String comment) {
        ((List<Object>) ini.get("comments_history")).add(map("label", name(who) + " (" + what + ")", "value", comment));
        if (in.get("geo_lat") != null)
            ((List<Object>) ini.get("geo_location_history")).add(map("geo_lat", in.get("geo_lat"), "geo_long", in.get("geo_long")));
        if (in.get("workflow_attachments") != null)
            ((List<Object>) ini.get("workflow_attachments")).addAll((List<Object>) in.get("workflow_attachments"));
    }

    private Object initiate(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> wf = workflow(s(in, "workflow_id"));
        String by = s(in, "initated_by");
        need(person(by), "Resource");
        Map<String, Object> ini = map("initiated_id", in.get("initiated_id") != null ? in.get("initiated_id") : UUID.randomUUID().toString(),
                "workflow_id", wf.get("workflow_id"), "workflow_display_id", org.get("org_display_id") + "-" + (++displaySeq),
                "initated_by", by, "initiator_selected", in.get("initiator_selected"), "initated_on", now(),
                "status", "IN_PROGRESS", "initator_data", in.get("initator_data"),
                "comments_history", new ArrayList<>(), "geo_location_history", new ArrayList<>(), "workflow_attachments", new ArrayList<>());
        String type = s((Map<String, Object>) wf.get("workflow_action_definition"), "type");
        record(ini, by, "SUBMIT".equals(type) ? "submitted" : "assigned", in, s(in, "initator_comments"));
        initiations.add(ini);
        openStep(ini, 0, null);
        return map("status", "SUCCESS");
    }

    private Map<String, Object> takeAction(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> tx = need(find(transactions, "transaction_id", in.get("transaction_id")), "Transaction");
        Map<String, Object> ini = initiation(tx);
        String action = s(in, "transaction_action"), actor = s(in, "resource_id");
        if (action == null) throw new RuntimeException("transaction_action is required");
        if (!isOpen(tx)) throw new RuntimeException("This request is no longer pending");
        if (action.equals("WITHDRAWN") ? !Objects.equals(actor, ini.get("initated_by")) : !Objects.equals(actor, tx.get("pending_on")))
            throw new RuntimeException("This request is not pending on you");
        if (action.equals("FORWARD") && person(s(in, "forward_resource_id")) == null)
            throw new RuntimeException("Pick a team member to forward to");
        tx.putAll(map("open", false, "acted_by", actor, "acted_on", now(), "transaction_action", action,
                "transaction_comments", in.get("transaction_comments")));
        if (in.get("initator_data") != null) ini.put("initator_data", in.get("initator_data"));
        int step = ((Number) tx.get("step")).intValue();
        String buttons = String.valueOf(((Map<String, Object>) steps(workflow(s(ini, "workflow_id"))).get(step).get("action_definition")).get("action_button"));
        record(ini, actor, Map.of("ACCEPTED", buttons.contains("APPROVE") ? "approved" : "submitted", "REJECTED", "rejected",
                "FORWARD", "forwarded", "WITHDRAWN", "withdrew").get(action), in, s(in, "transaction_comments"));
        if (action.equals("FORWARD")) openStep(ini, step, s(in, "forward_resource_id"));
        else if (action.equals("ACCEPTED") && step + 1 < steps(workflow(s(ini, "workflow_id"))).size()) openStep(ini, step + 1, null);
        else ini.putAll(map("status", "COMPLETED", "transaction_action", action));
        return tx;
    }

    private Object knockOff(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        Map<String, Object> ini = need(find(initiations, "initiated_id", in.get("initiated_id")), "Request");
        if (!Objects.equals(in.get("resource_id"), ini.get("initated_by"))) throw new RuntimeException("Only the initiator can knock off a request");
        if (!"COMPLETED".equals(ini.get("status"))) throw new RuntimeException("Only finished requests can be knocked off");
        ini.put("knocked_off", true);
        ini.put("reason_for_knockoff", in.get("reason_for_knockoff"));
        return "Knocked off";
    }

    private Object auditLog(DataFetchingEnvironment env) {
        Map<String, Object> entry = new LinkedHashMap<>(in(env));
        entry.put("audited_on", now());
        audit.add(entry);
        System.out.println("audit " + entry);
        return "SUCCESS";
    }

    // ---- cabinet (S3 paths and credentials) ----

    private Object document(DataFetchingEnvironment env) {
        Map<String, Object> in = in(env);
        String rid = String.valueOf(in.get("resource_id")), orgId = String.valueOf(in.get("organization_id"));
        String upload = in.get("upload_type") == null ? "documents" : s(in, "upload_type").toLowerCase();
        List<Map<String, Object>> folders = new ArrayList<>();
        for (Map<String, Object> f : (List<Map<String, Object>>) cabinet.get("folders")) {
            Map<String, Object> folder = folderBase();
            folder.putAll(f);
            folder.put("key", s(f, "key").replace("{organization_id}", orgId).replace("{resource_id}", rid));
            folders.add(folder);
        }
        switch (String.valueOf(in.get("command"))) {
            case "GET_ROOT_DOCS_PATH": return map("folders", folders);
            case "GET_MY_DOCS_PATH": return folders.get(0);
            case "GET_TEAM_DOCS_PATH": return folders.get(1);
            default:
                Map<String, Object> path = folderBase();
                path.put("key", s(cabinet, "upload_key").replace("{organization_id}", orgId)
                        .replace("{resource_id}", rid).replace("{upload_type}", upload));
                return path;
        }
    }

    private Map<String, Object> folderBase() {
        String access = System.getenv("S3_ACCESS_KEY"), secret = System.getenv("S3_SECRET_KEY");
        return map("bucket_name", cabinet.get("bucket_name"), "region", cabinet.get("region"),
                "credentials", map("access_key", access != null ? access : "local-identity",
                        "secret_key", secret != null ? secret : "local-credential"));
    }

    // ---- wiring ----

    RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .scalar(Backend.AWSJSON)
                .type("Query", t -> t
                        .dataFetcher("getCurrentUser", this::currentUser)
                        .dataFetcher("getTeamList", env -> team(person(s(in(env), "resource_id")),
                                in(env).get("user_policy") == null ? "ALL_TEAM" : s(in(env), "user_policy")))
                        .dataFetcher("getMyTeamList", env -> team(in(env).get("resource_id") != null
                                ? person(s(in(env), "resource_id")) : personByEmail(s(in(env), "resource_email")), "ALL_TEAM"))
                        .dataFetcher("getMyReporteeList", env -> team(person(s(in(env), "resource_id")), "REPORTEES"))
                        .dataFetcher("getAllResourcesForOrg", env -> people)
                        .dataFetcher("getResourceDetailsByResourceID", env -> need(person(s(in(env), "resource_id")), "Resource"))
                        .dataFetcher("getOrganizationDetails", env -> org)
                        .dataFetcher("getGroupsOfUser", env -> {
                            List<Map<String, Object>> mine = groups.stream()
                                    .filter(g -> members(g).contains(s(in(env), "resource_id"))).collect(Collectors.toList());
                            return map("count", mine.size(), "groups", mine);
                        })
                        .dataFetcher("getGroupInfo", env -> group(s(in(env), "group_id")))
                        .dataFetcher("getAllUsersForGroup", this::groupUsers)
                        .dataFetcher("getAllBotsForOrg", env -> map("items", bots.stream()
                                .filter(b -> in(env).get("bot_type") == null || in(env).get("bot_type").equals(b.get("bot_type")))
                                .collect(Collectors.toList()), "nextToken", null))
                        .dataFetcher("getAllworkflowsForOrg", env -> map("items", workflows.stream()
                                .filter(w -> in(env).get("workflow_status") == null || in(env).get("workflow_status").equals(w.get("workflow_status")))
                                .collect(Collectors.toList()), "nextToken", null))
                        .dataFetcher("getAllWorkflowsForOrganization", env -> map("items", workflows, "nextToken", null))
                        .dataFetcher("getWorkflowDetailsByWorkflowID", env -> workflow(s(in(env), "workflow_id")))
                        .dataFetcher("getWorkflowsByWorkflowidResourceid", env -> workflow(s(in(env), "workflow_id")))
                        .dataFetcher("scanQR", this::scanQr)
                        .dataFetcher("getMyPendingApprovalsv2", this::pending)
                        .dataFetcher("getMyPendingApprovals", this::pending)
                        .dataFetcher("getMyInitiatedHistory", this::initiated)
                        .dataFetcher("getMyApprovalHistory", env -> map("items",
                                txViews(x -> Objects.equals(s(in(env), "resource_id"), x.get("acted_by"))), "nextToken", null))
                        .dataFetcher("getWorkflowDetailsByTransactionID", env ->
                                txView(need(find(transactions, "transaction_id", in(env).get("transaction_id")), "Transaction")))
                        .dataFetcher("getHolidayListForOrg", env -> List.of())
                        .dataFetcher("getAllItemsForParent", env -> dataStore.stream()
                                .filter(d -> Objects.equals(in(env).get("parent_key"), d.get("parent_key"))).collect(Collectors.toList()))
                        .dataFetcher("documentQuery", this::document))
                .type("Mutation", t -> t
                        .dataFetcher("updateResourceDetails", this::updateResource)
                        .dataFetcher("updateResourceAppDetails", this::updateAppDetails)
                        .dataFetcher("updateResTimeZone", this::updateResource)
                        .dataFetcher("createAdminChatRoomForOrg", this::createGroup)
                        .dataFetcher("addUsersToChatRoom", this::addToGroup)
                        .dataFetcher("changeGroupOwner", this::changeOwner)
                        .dataFetcher("deleteUserFromChatRoom", this::removeFromGroup)
                        .dataFetcher("initiateWorkflowv2", this::initiate)
                        .dataFetcher("takeActionOnPendingWorkflowv2", env -> { takeAction(env); return "SUCCESS"; })
                        .dataFetcher("takeActionOnPendingWorkflow", env -> txView(takeAction(env)))
                        .dataFetcher("knockoffWorkflow", this::knockOff)
                        .dataFetcher("insertAuditLog", this::auditLog))
                .type("Resource", t -> t.dataFetcher("resource_manager_name", env -> name(s(env.getSource(), "reporting_manager_id"))))
                .type("Group", t -> t.dataFetcher("users_count", env -> members(env.getSource()).size()))
                .type("TransactionHistory", t -> t.dataFetcher("geo_location_history", (DataFetcher<Object>) env -> {
                    List<Object> geo = (List<Object>) ((Map<String, Object>) env.getSource()).get("geo_location_history");
                    return geo == null ? null : geo.stream().map(Backend.GSON::toJson).collect(Collectors.toList());
                }))
                .build();
    }
}
