package stubserver;

import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in for the app's API server: its method and its form parameters, named
 * by the Java field names of the app's request bean (a list field sends its key repeated).
 */
final class Req {

    final String method;
    final Map<String, List<String>> params;

    Req(String method, Map<String, List<String>> params) {
        this.method = method;
        this.params = params;
    }

    boolean isPost() {
        return "POST".equals(method);
    }

    /** The parameter's first value, trimmed; null when absent or blank. */
    String get(String name) {
        List<String> values = params.get(name);
        if (values == null || values.isEmpty() || values.get(0).trim().isEmpty() || "null".equals(values.get(0))) {
            return null;
        }
        return values.get(0).trim();
    }

    /** The first of the named parameters that is present. */
    String first(String... names) {
        for (String name : names) {
            String value = get(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The parameter, refused with "Please give <what>" when absent. */
    String need(String name, String what) {
        String value = get(name);
        if (value == null) {
            throw new Refused("Please give " + what);
        }
        return value;
    }

    int number(String name, int orElse) {
        String value = get(name);
        try {
            return value == null ? orElse : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** pageNo counted from 1 (0 or absent is the first page). */
    int pageNo() {
        return Math.max(1, number("pageNo", 1));
    }

    /** pageSize, 10 when absent or 0. */
    int pageSize() {
        int size = number("pageSize", 10);
        return size > 0 ? size : 10;
    }
}
