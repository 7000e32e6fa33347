// Stand-in for a parsed database URL (the Firebase client is not served): the database root
// and the path that follows it.
package com.google.firebase.database.core.utilities;

public final class ParsedUrl {
    /** The database root, scheme and host. */
    public final String repoInfo;
    /** The path after the root, empty for the root itself. */
    public final String path;

    public ParsedUrl(String root, String path) {
        this.repoInfo = root;
        this.path = path;
    }
}
