// Stand-in for the database client's URL parser (the Firebase client is not served).
package c.c.b.s.t.x0;

import java.net.URI;

public final class m {
    private m() {
    }

    public static g_2 c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) throw new IllegalArgumentException();
            String root = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
            return new g_2(root, path);
        } catch (Exception e) {
            throw new c.c.b.s.d_2("Invalid Firebase Database url specified: " + url);
        }
    }
}
