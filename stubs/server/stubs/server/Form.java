package stubs.server;

import okhttp3.mockwebserver.RecordedRequest;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** A request body read as fields: application/x-www-form-urlencoded, or multipart/form-data (text parts and files). */
public final class Form {
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** A received file part: only its name and size are kept. */
    public record FilePart(String filename, int bytes) {
    }

    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, FilePart> files = new LinkedHashMap<>();

    /** The field's trimmed value, "" when absent. */
    public String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    static Form parse(RecordedRequest request) {
        Form form = new Form();
        // ISO-8859-1 maps each byte to one char, so binary parts keep their length
        String raw = new String(request.getBody().clone().readByteArray(), ISO_8859_1);
        String type = request.getHeader("Content-Type");
        String boundary = null;
        if (type != null && type.contains("boundary=")) {
            boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        } else if (raw.startsWith("--") && raw.indexOf("\r\n") > 2) {
            boundary = raw.substring(2, raw.indexOf("\r\n"));
        }
        if (boundary != null) {
            form.readMultipart(raw, boundary);
        } else if (!raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.fields.put(decode(key), decode(value));
            }
        }
        return form;
    }

    private void readMultipart(String raw, String boundary) {
        for (String chunk : raw.split(Pattern.quote("--" + boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (chunk.startsWith("--") || split < 0) {
                continue; // the preamble or the closing delimiter
            }
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher filename = FILENAME.matcher(head);
            if (filename.find()) {
                files.put(name.group(1), new FilePart(filename.group(1), content.length()));
            } else {
                fields.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(new String(s.getBytes(ISO_8859_1), UTF_8), UTF_8);
    }
}
