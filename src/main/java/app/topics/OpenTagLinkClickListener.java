/*
 * Click handler that reads the clicked view's tag as a URI and opens it with whichever app handles
 * VIEW intents.
 */
package app.topics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenTagLinkClickListener implements View.OnClickListener {
    public final TopicNavigationListener owner;

    public OpenTagLinkClickListener(TopicNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(view.getTag().toString());
        Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
        // If no app handles the URI, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        owner.activity.startActivity(viewIntent);
    }

}
