// Stand-in for the app's backend: AWS AppSync (POST /graphql) and Cognito user-pool sign-in (/auth/*),
// served on 127.0.0.1 from schema.graphqls and seed.json. Run: java -jar backend-stub-1.0.jar [port]
// (or env BACKEND_PORT, default 8910); env EJABBERD_API makes it keep ejabberd's accounts and rooms in step;
// env BOT_COMPONENT (host:port) and BOT_SECRET connect the seed bots to ejabberd (BotComponent).
// Self check: java -jar backend-stub-1.0.jar --check <dir of the generated *Query/*Mutation.java files>
package com.mitebex.worktop.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.ParseAndValidate;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** AppSync's AWSJSON: JSON carried on the wire as a string. Seed values may be objects; they are encoded. */
    static final GraphQLScalarType AWSJSON = GraphQLScalarType.newScalar().name("AWSJSON").coercing(new Coercing<Object, Object>() {
        @Override public Object serialize(Object value) { return value instanceof String ? value : GSON.toJson(value); }
        @Override public Object parseValue(Object input) { return input instanceof String ? input : GSON.toJson(input); }
        @Override public Object parseLiteral(Object input) {
            if (input instanceof StringValue) return ((StringValue) input).getValue();
            throw new CoercingParseLiteralException("AWSJSON must be a string");
        }
    }).build();

    private final Resolvers data;
    private final GraphQL graphQL;
    private final Map<String, String> tokens = new HashMap<>();     // token -> resource_id
    private final Map<String, String> sessions = new HashMap<>();   // new-password session -> resource_id
    private final Map<String, String> resetCodes = new HashMap<>(); // resource_id -> code still valid
    private final Map<String, String> mailedCodes = new HashMap<>(); // resource_id -> last code sent
    private final SecureRandom random = new SecureRandom();

    Backend(Map<String, Object> seed, Ejabberd xmpp) throws IOException {
        data = new Resolvers(seed, xmpp);
        // Errors carry the resolver's own message, as AppSync's do.
        graphQL = GraphQL.newGraphQL(schema(data)).defaultDataFetcherExceptionHandler(params ->
                CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                        .message(String.valueOf(params.getException().getMessage())).path(params.getPath())
                        .location(params.getSourceLocation()).build()).build())).build();
    }

    static Object copy(Object json) { return GSON.fromJson(GSON.toJson(json), Object.class); }

    private static String resource(String name) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static GraphQLSchema schema(Resolvers resolvers) throws IOException {
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(resource("schema.graphqls")), resolvers.wiring());
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> seed = GSON.fromJson(resource("seed.json"), Map.class);
        if (args.length == 2 && args[0].equals("--check")) {
            System.exit(check(new File(args[1]), schema(new Resolvers(seed, new Ejabberd(null)))));
        }
        String portText = args.length > 0 ? args[0] : System.getenv().getOrDefault("BACKEND_PORT", "8910");
        Backend backend = new Backend(seed, new Ejabberd(System.getenv("EJABBERD_API")));
        backend.data.syncXmpp();
        if (System.getenv("BOT_COMPONENT") != null && System.getenv("BOT_SECRET") != null)
            new BotComponent(System.getenv("BOT_COMPONENT"), System.getenv("BOT_SECRET"), (List<Map<String, Object>>) seed.get("bots")).start();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(portText)), 0);
        // No executor: one thread handles the requests one by one, so the data needs no locking.
        server.createContext("/graphql", ex -> backend.handle(ex, true));
        server.createContext("/auth/", ex -> backend.handle(ex, false));
        server.start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + portText);
    }

    // ---- self check: every OPERATION_DEFINITION the app sends must validate against the schema ----

    private static final Pattern OPERATION = Pattern.compile("OPERATION_DEFINITION\\s*=\\s*((?:\"(?:[^\"\\\\]++|\\\\.)*+\"\\s*+\\+?\\s*+)++);");
    private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]++|\\\\.)*+)\"");

    static int check(File dir, GraphQLSchema schema) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".java"));
        Arrays.sort(files);
        int operations = 0, failed = 0;
        for (File f : files) {
            Matcher m = OPERATION.matcher(Files.readString(f.toPath()));
            if (!m.find()) continue;
            StringBuilder text = new StringBuilder();
            Matcher lit = LITERAL.matcher(m.group(1));
            while (lit.find()) text.append(lit.group(1).replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\"));
            List<GraphQLError> errors = ParseAndValidate.parseAndValidate(schema,
                    ExecutionInput.newExecutionInput(text.toString()).build()).getErrors();
            operations++;
            if (!errors.isEmpty()) failed++;
            System.out.println((errors.isEmpty() ? "OK   " : "FAIL ") + f.getName());
            for (GraphQLError e : errors) System.out.println("     " + e.getMessage());
        }
        System.out.println(operations + " operations checked, " + failed + " failed");
        return failed == 0 && operations > 0 ? 0 : 1;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex, boolean graphql) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Cognito only mails reset codes and has no such call; here GET /auth/lastCode returns
            // the last code sent to that user, or an empty code.
            if (path.equals("/auth/lastCode") && ex.getRequestMethod().equals("GET")) {
                String user = queryParam(ex, "username");
                Map<String, Object> p = data.personByEmail(user);
                send(ex, 200, Map.of("code", p == null ? "" : mailedCodes.getOrDefault((String) p.get("resource_id"), "")));
                return;
            }
            if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, Map.of("error", "Use POST")); return; }
            Map<String, Object> body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            if (body == null) body = Map.of();
            if (graphql) graphql(ex, body);
            else auth(ex, path.substring("/auth/".length()), body);
        } catch (RuntimeException e) {
            send(ex, 400, Map.of("error", String.valueOf(e.getMessage())));
        }
    }

    private void graphql(HttpExchange ex, Map<String, Object> body) throws IOException {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        // The header must match a token from signedIn exactly, where AppSync with Cognito auth
        // expects a JWT.
        Map<String, Object> caller = token == null ? null : data.person(tokens.get(token));
        if (caller == null) {
            send(ex, 401, Map.of("errors", List.of(Map.of("message", "Unauthorized"))));
            return;
        }
        Map<String, Object> variables = (Map<String, Object>) body.get("variables");
        ExecutionInput.Builder input = ExecutionInput.newExecutionInput((String) body.get("query"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("caller", caller));
        if (body.get("operationName") != null) input.operationName((String) body.get("operationName"));
        ExecutionResult result = graphQL.execute(input.build());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", result.getData());
        answer.putAll(result.toSpecification());
        System.out.println("graphql " + body.get("operationName") + " by " + caller.get("resource_id")
                + (result.getErrors().isEmpty() ? "" : " errors " + answer.get("errors")));
        send(ex, 200, answer);
    }

    /**
     * Cognito's API takes every command at one endpoint, picked by an X-Amz-Target header; here
     * each command is its own path under /auth/ with a plain JSON body.
     */
    private void auth(HttpExchange ex, String command, Map<String, Object> body) throws IOException {
        Map<String, Object> p = data.personByEmail((String) body.get("username"));
        if (p == null) { send(ex, 400, Map.of("error", "User does not exist.")); return; }
        String id = (String) p.get("resource_id"), email = (String) p.get("resource_email");
        switch (command) {
            case "signIn":
                if (!p.get("password").equals(body.get("password"))) {
                    send(ex, 400, Map.of("error", "Incorrect username or password."));
                } else if (Boolean.TRUE.equals(p.get("new_password_required"))) {
                    // This session lasts until confirmSignIn succeeds, whereas a Cognito session
                    // expires after a few minutes.
                    String session = UUID.randomUUID().toString();
                    sessions.put(session, id);
                    send(ex, 200, Map.of("state", "NEW_PASSWORD_REQUIRED", "session", session));
                } else {
                    signedIn(ex, p);
                }
                return;
            case "confirmSignIn":
                if (!id.equals(sessions.get((String) body.get("session")))) {
                    send(ex, 400, Map.of("error", "Invalid session for the user, session is expired."));
                } else if (passwordRejected(ex, body.get("newPassword"))) {
                    return;
                } else {
                    sessions.remove((String) body.get("session"));
                    p.put("password", body.get("newPassword"));
                    p.remove("new_password_required");
                    signedIn(ex, p);
                }
                return;
            case "forgotPassword":
                // The code never expires and only the next forgotPassword replaces it, while
                // Cognito's codes lapse after a set time.
                String code = String.format("%06d", random.nextInt(1_000_000));
                resetCodes.put(id, code);
                mailedCodes.put(id, code);
                System.out.println("reset code for " + email + ": " + code);
                send(ex, 200, Map.of("state", "CONFIRMATION_CODE", "destination",
                        email.charAt(0) + "***@" + email.substring(email.indexOf('@') + 1), "deliveryMedium", "EMAIL"));
                return;
            case "confirmForgotPassword":
                if (!resetCodes.containsKey(id) || !resetCodes.get(id).equals(body.get("code"))) {
                    send(ex, 400, Map.of("error", "Invalid verification code provided, please try again."));
                } else if (!passwordRejected(ex, body.get("newPassword"))) {
                    resetCodes.remove(id);
                    p.put("password", body.get("newPassword"));
                    p.remove("new_password_required");
                    send(ex, 200, Map.of("state", "DONE"));
                }
                return;
            default:
                send(ex, 404, Map.of("error", "Unknown command " + command));
        }
    }

    private boolean passwordRejected(HttpExchange ex, Object password) throws IOException {
        // Only length is checked, six or more; Cognito's default policy asks for eight characters
        // with upper and lower case letters, digits and symbols.
        if (password instanceof String && ((String) password).length() >= 6) return false;
        send(ex, 400, Map.of("error", "Password does not conform to policy: Password not long enough"));
        return true;
    }

    private void signedIn(HttpExchange ex, Map<String, Object> p) throws IOException {
        // Tokens are random hex strings that never expire, unlike Cognito's signed JWTs.
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), (String) p.get("resource_id"));
        System.out.println("signed in " + p.get("resource_email"));
        send(ex, 200, Map.of("state", "DONE", "token", token.toString(), "username", p.get("resource_email")));
    }

    private static String queryParam(HttpExchange ex, String name) {
        String query = ex.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
