// Stand-in for the bots behind the XMPP domain worktop_im_bot: an XEP-0114 component (plain socket) that
// answers each seed bot by the "flow" the seed gives it. A flow is named steps; "start" is the first. A step
// has a "text" (or a "type" BAR_CHART/LINE_CHART/PIE_CHART and a "chart" sent as the JSON body) and "choices",
// each {"text", "next", optional "action" DATE/TIME/TEXTINPUT}. "Back" goes to the previous step, "Restart"
// and "Start" to the first; at a step with an action choice any other answer leads to that choice's next,
// and "{answer}" in the next step's text is replaced by it.
package com.mitebex.worktop.stub;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unchecked")
class BotComponent {
    static final String DOMAIN = "worktop_im_bot";
    private final String host, secret;
    private final int port;
    private final Map<String, Map<String, Object>> flows = new HashMap<>();   // keyword -> steps
    private final Map<String, Deque<String>> paths = new HashMap<>();         // person + bot -> steps taken
    private Writer out;

    BotComponent(String address, String secret, List<Map<String, Object>> bots) {
        host = address.substring(0, address.lastIndexOf(':'));
        port = Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
        this.secret = secret;
        for (Map<String, Object> b : bots) if (b.get("flow") != null) flows.put((String) b.get("keyword"), (Map<String, Object>) b.get("flow"));
    }

    /** Keeps the component connected: (re)connects every 5 s while ejabberd is away or refuses it. */
    void start() {
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket socket = new Socket(host, port)) {
                    run(socket);
                } catch (Exception e) {
                    System.out.println("bot component: " + e.getMessage());
                }
                try { Thread.sleep(5000); } catch (InterruptedException e) { return; }
            }
        }, "bot-component");
        t.setDaemon(true);
        t.start();
    }

    private void run(Socket socket) throws Exception {
        out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        write("<?xml version='1.0'?><stream:stream xmlns='jabber:component:accept'"
                + " xmlns:stream='http://etherx.jabber.org/streams' to='" + DOMAIN + "'>");
        XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(socket.getInputStream(), "UTF-8");
        int depth = 0;
        Map<String, String> stanza = null;
        StringBuilder body = null;
        while (in.hasNext()) {
            int event = in.next();
            if (event == XMLStreamConstants.START_ELEMENT) {
                depth++;
                String name = in.getLocalName();
                if (depth == 1) {
                    write("<handshake>" + sha1(in.getAttributeValue(null, "id") + secret) + "</handshake>");
                } else if (depth == 2) {
                    stanza = new HashMap<>();
                    stanza.put("", name);
                    for (int i = 0; i < in.getAttributeCount(); i++) stanza.put(in.getAttributeLocalName(i), in.getAttributeValue(i));
                } else if (depth == 3 && name.equals("body")) {
                    body = new StringBuilder();
                }
            } else if (event == XMLStreamConstants.CHARACTERS && body != null) {
                body.append(in.getText());
            } else if (event == XMLStreamConstants.END_ELEMENT) {
                if (depth == 3 && body != null) { stanza.put("body", body.toString()); body = null; }
                if (depth == 2) {
                    String name = stanza.get("");
                    if (name.equals("handshake")) System.out.println("bot component connected as " + DOMAIN);
                    else if (name.equals("error")) throw new IOException("stream error from the server");
                    else if (name.equals("message") && stanza.get("body") != null && !"error".equals(stanza.get("type"))) answer(stanza);
                }
                depth--;
            }
        }
    }

    private void answer(Map<String, String> m) throws IOException {
        String bot = m.get("to").split("@")[0], from = m.get("from");
        Map<String, Object> flow = flows.get(bot);
        if (flow == null) return;
        String said = m.get("body").trim();
        Deque<String> path = paths.computeIfAbsent(from.split("/")[0] + " " + bot, k -> new ArrayDeque<>());
        Map<String, Object> step = path.isEmpty() ? null : (Map<String, Object>) flow.get(path.peek());
        String next = null, answer = null;
        if (said.equals("Start") || said.equals("Restart") || path.isEmpty()) {
            path.clear();
            next = "start";
        } else if (said.equals("Back")) {
            if (path.size() > 1) path.pop();
            next = path.pop();
        } else {
            List<Map<String, Object>> choices = (List<Map<String, Object>>) step.getOrDefault("choices", List.of());
            for (Map<String, Object> c : choices) if (c.get("action") == null && said.equals(c.get("text"))) next = (String) c.get("next");
            for (Map<String, Object> c : choices) if (next == null && c.get("action") != null) { next = (String) c.get("next"); answer = said; }
        }
        if (next == null) {
            reply(m, step, "Please pick one of the choices.");
            return;
        }
        path.push(next);
        Map<String, Object> nextStep = (Map<String, Object>) flow.get(next);
        reply(m, nextStep, String.valueOf(nextStep.get("text")).replace("{answer}", answer == null ? "" : answer));
    }

    private void reply(Map<String, String> m, Map<String, Object> step, String text) throws IOException {
        String type = (String) step.getOrDefault("type", "TEXT");
        String body = type.equals("TEXT") ? text : Backend.GSON.toJson(step.get("chart"));
        StringBuilder x = new StringBuilder("<message type='chat' from='" + esc(m.get("to")) + "' to='" + esc(m.get("from"))
                + "' id='" + UUID.randomUUID() + "'><body>" + esc(body) + "</body><content_type xmlns='content:type'>"
                + type.toLowerCase() + "</content_type>");
        List<Map<String, Object>> choices = (List<Map<String, Object>>) step.getOrDefault("choices", List.of());
        if (!choices.isEmpty()) x.append("<content_choices xmlns='content:choices'>");
        for (Map<String, Object> c : choices) {
            x.append("<choice xmlns='content:choices:item'")
                    .append(c.get("action") == null ? "" : " action='" + c.get("action") + "'")
                    .append('>').append(esc((String) c.get("text"))).append("</choice>");
        }
        write(x.append(choices.isEmpty() ? "" : "</content_choices>").append("</message>").toString());
    }

    private synchronized void write(String xml) throws IOException {
        out.write(xml);
        out.flush();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
