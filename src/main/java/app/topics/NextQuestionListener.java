/*
 * One instance sits on each question's Next button, and id is that question's number. The button's
 * parent, the whole question layout, is removed first. While id is below activity.queries.size()
 * the next question is shown; otherwise the choices that RadioCheckListener gathered in
 * sortedItems are sent.
 */
package app.topics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrarix.java25hours.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Next removes the question shown and shows the next one. Submit, on the last question, ends the
 * quiz and sends the chosen answers to the answerMap node.
 */
public final class NextQuestionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final LinearLayout.LayoutParams layoutParams;
    public final int id;

    public NextQuestionListener(MainActivity activity, LinearLayout.LayoutParams layoutParams, int id) {
        this.activity = activity;
        this.layoutParams = layoutParams;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        activity.contentLayout.removeView((View) view.getParent());
        if (id < activity.queries.size()) {
            activity.showQuestion(id + 1);
            return;
        }
        Map<String, Object> answers = new HashMap<>();
        for (Map.Entry<Integer, String> answer : activity.sortedItems.entrySet()) {
            // The keys become strings because the database accepts only string map keys. For
            // example, the choice for question 2 is stored under "2".
            answers.put(String.valueOf(answer.getKey()), answer.getValue());
        }
        // push() adds a new child with a generated key, so each submission is kept beside the
        // earlier ones.
        activity.answerMapRef.push().setValue(answers);
        TextView done = new TextView(activity);
        done.setText("Thank you! Your answers have been sent.");
        activity.contentLayout.addView(done, 0, layoutParams);
    }
}
