/*
 * Click handler that opens the clicked view's tag, parsed as a URI, through a VIEW intent.
 */
package app.topics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenTagUrlClickListener implements View.OnClickListener {
    public final TopicNavigationListener owner;

    public OpenTagUrlClickListener(TopicNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(view.getTag().toString());
        Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
        // A view whose tag is null throws before this line, and a URI no app accepts makes
        // startActivity throw ActivityNotFoundException.
        owner.activity.startActivity(viewIntent);
    }

}
