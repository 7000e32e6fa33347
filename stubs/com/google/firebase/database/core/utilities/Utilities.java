// Stand-in for the database client's URL parser (the Firebase client is not served).
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.net.URI;

public final class Utilities {
    private Utilities() {
    }

    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) throw new IllegalArgumentException();
            String root = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            // The query is dropped, where the client's parser reads a namespace from its ns
            // parameter.
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
            return new ParsedUrl(root, path);
        } catch (Exception e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }
}
