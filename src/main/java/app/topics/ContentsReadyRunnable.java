/*
 * Hands the end of loading to SavedContentsReadyRunnable.finishLoading, so the database path and
 * the saved-copy path finish the same way; it reads only owner.activity from its owner.
 */
package app.topics;

/**
 * Runs 1.5 s after the contents came from the database: the loading dialog goes, and on a first
 * start the "How to Use this app" dialog shows.
 */
public final class ContentsReadyRunnable implements Runnable {
    public final ContentsCallback owner;

    public ContentsReadyRunnable(ContentsCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SavedContentsReadyRunnable.finishLoading(owner.activity);
    }
}
