/*
 * Click handler that shows the activity's shared compile dialog with "Compiling..." and, after a
 * delay, the program output carried in the clicked view's tag.
 */
package app.topics;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public final class CompileClickListener implements View.OnClickListener {
    public final TopicNavigationListener owner;
    public final Map.Entry entry;

    public CompileClickListener(TopicNavigationListener owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        TopicNavigationListener navigationListener = this.owner;
        Map.Entry selectedEntry = this.entry;
        // The dialog is one shared instance, so its message and both buttons are reset on every
        // click before it is shown.
        navigationListener.activity.compileDialog.setMessage("Compiling...");
        DialogInterface.OnClickListener buttonListener = DismissClickListener.INSTANCE;
        navigationListener.activity.compileDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", buttonListener);
        buttonListener = new ShareDialogClickListener(navigationListener, selectedEntry);
        navigationListener.activity.compileDialog.setButton(DialogInterface.BUTTON_NEUTRAL, " Copy/Share \ud83d\udcf2 ", buttonListener);
        navigationListener.activity.compileDialog.show();
        String output = view.getTag().toString();
        String separator = "\\$";
        // The tag holds two parts split at '$'. For the tag "src$Hi/nBye" the output is "Hi/nBye",
        // and a tag with no '$' throws ArrayIndexOutOfBoundsException on the next line.
        String[] parts = output.split(separator);
        output = parts[1];
        // Line breaks in the tag are the two characters "/n", not a newline character, and they
        // become "<br>" so the output renders as HTML: "Hi/nBye" becomes "Hi<br>Bye".
        separator = "/n";
        String lineBreak = "<br>";
        output = output.replaceAll(separator, lineBreak);
        // The output replaces "Compiling..." after a short delay
        Handler handler = new Handler(Looper.getMainLooper());
        HtmlMessageRunnable messageRunnable = new HtmlMessageRunnable(navigationListener, view, output);
        handler.postDelayed(messageRunnable, 2500L);
    }
}
