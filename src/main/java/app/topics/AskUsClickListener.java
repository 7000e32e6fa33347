/*
 * Builds and shows a new "Ask us" dialog on every tap, with a fresh text field that the Send
 * lambda reads only when it is pressed. A question is written through activity.userQueriesRef
 * under a new child key from push(), so earlier questions are never overwritten.
 */
package app.topics;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenrarix.java25hours.MainActivity;
import com.zenrarix.java25hours.R;

/**
 * "Ask us": a dialog with a text field. Send writes the question to the UserQueries node; an
 * empty question is not sent.
 */
public final class AskUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AskUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final EditText questionText = new EditText(activity);
        questionText.setHint("Write your question about Java here");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Ask us");
        builder.setIcon(R.drawable.logo);
        builder.setView(questionText);
        builder.setNegativeButton("Cancel", DismissClickListener.INSTANCE);
        builder.setPositiveButton("Send", (dialog, which) -> {
            // trim() makes a question of only spaces count as empty, and " What is a record? " is
            // stored as "What is a record?".
            String question = questionText.getText().toString().trim();
            if (TextUtils.isEmpty(question)) {
                Toast.makeText(activity, "Please write your question first", Toast.LENGTH_SHORT).show();
                // The dialog still closes after this button, so the user has to tap Ask us again
                // to try once more.
                return;
            }
            activity.userQueriesRef.push().setValue(question);
            Toast.makeText(activity, "Thank you! We will answer your question soon.", Toast.LENGTH_LONG).show();
        });
        builder.create().show();
    }
}
